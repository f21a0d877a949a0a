/*
 * Hooks the analytics tracker into module start-up: the async init step runs initialize, the ahead
 * step does nothing.
 */
package com.hms.hw;

import android.app.Application;

import com.prisazo.commonbusiness.base.ModuleInit;

public class HMSModuleInit implements ModuleInit {
    @Override
    public boolean onInitAsync(Application application) {
        AnalyticsTracker.getInstance().initialize(application);
        return false;
    }

    @Override
    public boolean onInitAhead(Application application) {
        return false;
    }
}
