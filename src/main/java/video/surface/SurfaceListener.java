package video.surface;

import android.view.Surface;

/**
 * Covers available, destroyed, resized and updated events. Only the destroy callback returns a
 * result to its caller.
 */
public interface SurfaceListener {
    /**
     * 当表面可用时调用
     *
     * @param surface 可用的 Surface 实例
     */
    void onSurfaceAvailable(Surface surface);

    /**
     * 当表面销毁时调用
     *
     * @param surface 销毁的 Surface 实例
     */
    boolean onSurfaceDestroyed(Surface surface);

    /**
     * 当表面尺寸变化时调用
     *
     * @param surface 尺寸变化的 Surface 实例
     * @param width   新的宽度
     * @param height  新的高度
     */
    void onSurfaceSizeChanged(Surface surface, int width, int height);

    /**
     * 当表面内容更新时调用
     *
     * @param surface 更新的 Surface 实例
     */
    void onSurfaceUpdated(Surface surface);
}
