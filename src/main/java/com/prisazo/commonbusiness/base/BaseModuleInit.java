/*
 * Default ModuleInit whose two hooks return false. The ahead hook also logs the runtime class
 * name, so any subclass that keeps it shows up in the logs.
 */
package com.prisazo.commonbusiness.base;

import android.app.Application;

import com.prisazo.libweb.util.LogUtil;

public class BaseModuleInit implements ModuleInit {


    private static final String tag = "BaseModuleInit";

    @Override
    public boolean onInitAsync(Application application) {
        return false;
    }

    @Override
    public boolean onInitAhead(Application application) {
        LogUtil.debug(tag, "onInitAhead: " + getClass().getName());
        return false;
    }
}
