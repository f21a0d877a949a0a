/*
 * Starts ads during the module's async init phase by passing a literal app id to AppAdManager,
 * then defers to the base class.
 */
package com.cj.sg.lib_ad.app;

import android.app.Application;

import com.prisazo.commonbusiness.base.BaseModuleInit;

/**
 * 广告 模块初始化
 */
public class AdDRModule extends BaseModuleInit {

    @Override
    public boolean onInitAsync(Application application) {
        AppAdManager.getInstance().init(application,"YOUR_APP_ID");
        return super.onInitAsync(application);
    }

    @Override
    public boolean onInitAhead(Application application) {
        // Nothing ad-related happens in this earlier phase.
        return super.onInitAhead(application);
    }
}
