/* Stand-in for the DataRangers AppLog SDK's internal helper g0.AppLogUtils. */
package g0;

import android.text.TextUtils;
import android.util.Log;

public class AppLogUtils {
    private static final String TAG = "AppLog";

    /**
     * Logs the message and returns true when the service was already initialized.
     */
    public static boolean warnIfInitialized(boolean initialized, String message) {
        if (initialized) {
            Log.w(TAG, message);
        }
        return initialized;
    }

    public static boolean isBlank(String s) {
        return TextUtils.isEmpty(s) || TextUtils.isEmpty(s.trim());
    }
}
