// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served): the TextureView the video is drawn on.
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

public class GSYRenderView extends TextureView implements TextureView.SurfaceTextureListener {

    /** Told when the drawing surface comes, changes and goes. */
    public interface SurfaceListener {
        void onSurfaceAvailable(Surface surface);

        void onSurfaceSizeChanged(Surface surface, int width, int height);

        boolean onSurfaceDestroyed(Surface surface);

        void onSurfaceUpdated(Surface surface);
    }

    private final SurfaceListener listener;
    private Surface surface;

    public GSYRenderView(Context context, SurfaceListener listener) {
        super(context);
        this.listener = listener;
        setSurfaceTextureListener(this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        listener.onSurfaceAvailable(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        listener.onSurfaceSizeChanged(surface, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        listener.onSurfaceDestroyed(surface);
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        listener.onSurfaceUpdated(surface);
    }
}
