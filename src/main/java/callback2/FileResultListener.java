/*
 * Callback that reports a success flag together with the resulting File.
 */
package callback2;

import java.io.File;

public interface FileResultListener {
    void result(boolean success, File file);
}
