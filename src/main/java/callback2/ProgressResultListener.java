/*
 * Callback that pairs integer progress updates with a final success flag and output file.
 */
package callback2;

import java.io.File;

public interface ProgressResultListener {
    void onProgress(int progress, int total);
    void result(boolean success, File outputFile);
}
