package com.prisazo.umeng;

import android.app.Application;

import com.prisazo.commonbusiness.base.ModuleInit;

public class BaseModuleInit implements ModuleInit {
    @Override
    public boolean preInit(Application application) {
        // Umeng pre-initialisation runs here, before init supplies the app key and channel;
        // returning false is the result for both steps.
        UmengManager.getInstance().preInit(application);
        return false;
    }

    @Override
    public boolean init(Application application) {
        String channel = com.prisazo.commonbusiness.manager.AppManager.getInstance().getAppInfo().getChannel();

        UmengManager.getInstance().init(application, "YOUR_UMENG_APP_KEY", channel);
        return false;
    }
}
