package logging;

import android.util.Log;

/**
 * Log lines of the service registry.
 */
public class Logger {
    private static final String TAG = "ServiceManager";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }
}
