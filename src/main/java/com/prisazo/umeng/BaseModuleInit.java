package com.prisazo.umeng;

import android.app.Application;

import com.prisazo.commonbusiness.base.ModuleInit;

public class BaseModuleInit implements ModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        // Umeng pre-initialisation runs here, with the app key and channel; the SDK itself starts
        // in onInitAsync. Returning false is the result for both steps.
        String channel = com.prisazo.commonbusiness.manager.AppManager.getInstance().getRepository().getChannel();
        UmengTracker.getInstance().preInit(application, "YOUR_UMENG_APP_KEY", channel);
        return false;
    }

    @Override
    public boolean onInitAsync(Application application) {
        UmengTracker.getInstance().initSdk(application);
        return false;
    }
}
