/*
 * Module startup hook that plugs into the BaseModuleInit lifecycle; both its async and
 * ahead-of-time initialisation steps defer wholly to the base class.
 */
package com.cyralin.kedaxunfei;

import android.app.Application;

import com.prisazo.commonbusiness.base.BaseModuleInit;

/**
 * 模块初始化类
 */
public class ModuleInit extends BaseModuleInit {

    @Override
    public boolean onInitAsync(Application application) {
        return super.onInitAsync(application);
    }

    @Override
    public boolean onInitAhead(Application application) {
        return super.onInitAhead(application);
    }
}
