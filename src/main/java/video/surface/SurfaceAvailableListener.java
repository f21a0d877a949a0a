package video.surface;

import android.view.Surface;

/**
 * Receives only the availability event, unlike SurfaceListener's four callbacks.
 */
public interface SurfaceAvailableListener {
    /**
     * 当表面可用时调用
     *
     * @param surface 可用的 Surface 实例
     */
    void onSurfaceAvailable(Surface surface);
}
