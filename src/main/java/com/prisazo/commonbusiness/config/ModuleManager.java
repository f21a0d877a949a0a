package com.prisazo.commonbusiness.config;

import android.app.Application;

import com.prisazo.commonbusiness.base.ModuleInit;
import com.prisazo.libweb.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the start hooks of the app's modules. init runs each module's onInitAhead (BaseApp.initBase);
 * terminate runs each module's onInitAsync (BaseApp.initModules, after the privacy consent).
 * Modules are found by class name, so a module left out of the build is skipped.
 */
public class ModuleManager {
    private static final String TAG = "ModuleManager";
    private static final String[] MODULES = {
            "com.cj.sg.lib_ad.app.AdDRModule",
            "com.hms.hw.HMSModuleInit",
            "com.cyralin.kedaxunfei.ModuleInit",
            "com.cyralin.ylh.ModuleInit",
    };
    private static final ModuleManager instance = new ModuleManager();
    private List<ModuleInit> modules;

    public static ModuleManager getInstance() {
        return instance;
    }

    private synchronized List<ModuleInit> getModules() {
        if (modules == null) {
            modules = new ArrayList<>();
            for (String name : MODULES) {
                try {
                    modules.add((ModuleInit) Class.forName(name).getDeclaredConstructor().newInstance());
                } catch (Exception | LinkageError e) {
                    LogUtil.info(TAG, "module not loaded: " + name + " " + e);
                }
            }
        }
        return modules;
    }

    public void init(Application application) {
        for (ModuleInit module : getModules()) {
            module.onInitAhead(application);
        }
    }

    public void terminate(Application application) {
        for (ModuleInit module : getModules()) {
            module.onInitAsync(application);
        }
    }
}
