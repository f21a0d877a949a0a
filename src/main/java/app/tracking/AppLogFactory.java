/*
 * Creates a named AppLogService through AppLogFactoryImpl.
 */
package app.tracking;

import androidx.annotation.Nullable;

import g0.AppLogFactoryImpl;
import g0.AppLogUtils;

public final class AppLogFactory {

    @Nullable
    public static AppLogService createInstance(String app) {

        // A blank name, as judged by AppLogUtils.isBlank, yields null, so callers must check the
        // result.
        if (AppLogUtils.isBlank(app)) {
            return null;
        }
        return AppLogFactoryImpl.create(app);
    }
}
