/*
 * Single callback reporting a GSY GL render's event name, numeric state and whether it is playing.
 */
package video.surface;

public interface RenderEventListener {
    /**
     * 渲染器事件回调
     *
     * @param render 触发事件的渲染器实例
     */
    void onRenderStateChanged(
            com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender render,
            String event,
            int state,
            boolean isPlaying
    );
}
