/*
 * Callback for progress, with current and total counts, speed and content length.
 */
package callback2;

public interface ProgressListener {
    void onProgress(long current, long total, long speed, long contentLength);
}
