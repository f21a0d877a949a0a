/*
 * Module startup hook that defers entirely to BaseModuleInit and returns its asynchronous init
 * result.
 */
package com.cyralin.ylh;

import android.app.Application;

import com.prisazo.commonbusiness.base.BaseModuleInit;

public class ModuleInit extends BaseModuleInit {
    @Override
    public boolean onInitAsync(Application application) {
        return super.onInitAsync(application);
    }
}
