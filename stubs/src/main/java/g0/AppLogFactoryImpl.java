package g0;

import app.tracking.AppLogService;

/* Stand-in for the DataRangers AppLog SDK's internal factory g0.AppLogFactoryImpl. */
public class AppLogFactoryImpl {
    public static AppLogService create(String app) {
        return new AppLogImpl();
    }
}
