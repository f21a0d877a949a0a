/*
 * Implements the ad SDK's app download listener by logging which stage fired (idle, active,
 * paused, failed, finished or installed) at info level under one tag. The byte counts, file name
 * and app name each callback receives are ignored, so the log shows only the stage, never the
 * progress.
 */
package ad.callback;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class AdDownloadListener implements TTAppDownloadListener {
    private static final String TAG = "AdDownListener";

    @Override
    public void onIdle() {
        Log.i(TAG, "onIdle: ");
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        Log.i(TAG, "onDownloadActive: ");
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Log.i(TAG, "onDownloadPaused: ");
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        Log.i(TAG, "onDownloadFailed: ");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Log.i(TAG, "onDownloadFinished: ");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        Log.i(TAG, "onInstalled: ");
    }
}
