/* Stand-in for the DataRangers AppLog SDK's internal factory g0.AppLogFactoryImpl. */
package g0;

import app.tracking.AppLogService;

public class AppLogFactoryImpl {
    public static AppLogService create(String app) {
        return new AppLogImpl();
    }
}
