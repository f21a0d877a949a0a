/*
 * Builds a configuration object from bytedance openadsdk types and passes it with the application
 * to w_2.d, allowing one pending attempt at a time. buildPrivacyConfig reads the checkPrivacy flag
 * from the default MMKV store. buildAdConfig wraps that value in a second a0_2 whose answers also
 * depend on the canUse* switches and extraParam. These are read each time the library calls the
 * overrides, not when the config is built. A failure callback clears initStarted so that a later
 * initAds call can try again.
 */
package com.cyralin.oppo.csj;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.a0_2;
import com.bytedance.sdk.openadsdk.mediation.init.e_2;
import com.bytedance.sdk.openadsdk.q;
import com.bytedance.sdk.openadsdk.w_2;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.StackTraceUtils;
import com.prisazo.core.utils.AppInfoUtils;
import com.tencent.mmkv.MMKV;

import app.context.AppContext;

public class OppoAdManager {
    private static final String TAG = "AppOppoAdUtil";
    /**
     * Each switch is combined with checkPrivacy in the config from buildAdConfig. Because the
     * overrides read these fields at call time, setters called after initAds still change later
     * answers.
     */
    private boolean canUseLocation = true;
    private boolean canUsePhoneState = true;
    private boolean canUseStorage = true;
    private String extraParam;
    private static OppoAdManager INSTANCE = new OppoAdManager();
    private Application application;
    /**
     * Blocks a second w_2.d call while one is pending; only the failure callback resets it.
     */
    private boolean initStarted = false;

    /**
     * checkPrivacy is read once here and is false when never stored, so the returned object keeps
     * that value even if the stored flag changes. Every boolean override returns it, and f()
     * returns an e_2 whose overrides give true and false.
     */
    private a0_2 buildPrivacyConfig() {
        final boolean checkPrivacy = MMKV.defaultMMKV().getBoolean("checkPrivacy", false);
        return new a0_2() {
            @Override
            public boolean h() {
                return checkPrivacy;
            }

            @Override
            public boolean i() {
                return checkPrivacy;
            }

            @Override
            public boolean l() {
                return checkPrivacy;
            }

            @Override
            public boolean m() {
                return checkPrivacy;
            }

            @Override
            public boolean n() {
                return checkPrivacy;
            }

            @Override
            public e_2 f() {
                return new e_2() {
                    @Override
                    public boolean b() {
                        return true;
                    }

                    @Override
                    public boolean e() {
                        return false;
                    }
                };
            }

        };
    }

    /**
     * b() prefers the OAID stored by AppInfoUtils and falls back to the repository's when that is
     * null or empty. e() returns the extraParam from the last initAds call, null before any call.
     * i, l and m need both their canUse switch and checkPrivacy, while h, n and f pass the privacy
     * config's answers through.
     */
    public q buildAdConfig(String appId) {
        final a0_2 privacyConfig = buildPrivacyConfig();
        // AppContext.isSdkInitialized() is read only once, when this config is built.
        return new q.b_2().c(appId)
                .m(new com.bytedance.sdk.openadsdk.mediation.init.c_2.b_2().a())
                .b(true).r(true)
                .h(AppContext.isSdkInitialized())
                .f(new a0_2() {
                    @Override
                    public @Nullable
                    String b() {
                        return TextUtils.isEmpty(AppInfoUtils.getStoredOaid()) ?
                                AppManager.getInstance().getRepository().getOaid() : AppInfoUtils.getStoredOaid();
                    }

                    @Override
                    public String e() {
                        return extraParam;
                    }

                    @Override
                    public boolean h() {
                        return privacyConfig.h();
                    }

                    @Override
                    public boolean i() {
                        return canUseLocation && privacyConfig.i();
                    }

                    @Override
                    public boolean l() {
                        return canUsePhoneState && privacyConfig.l();
                    }

                    @Override
                    public boolean m() {
                        return canUseStorage && privacyConfig.m();
                    }

                    @Override
                    public boolean n() {
                        return privacyConfig.n();
                    }

                    @Override
                    public e_2 f() {
                        return privacyConfig.f();
                    }
                })
                .i().o(false).e();
    }

    /**
     * The application and extraParam are assigned before the w_2.g() and initStarted checks, so a
     * repeat call still replaces them. Calls from other processes return before anything is
     * stored.
     */
    public void initAds(Application application, String appId, String extraParam) {
        if (!AppInfoUtils.isMainProcess()) {
            return;
        }
        this.application = application;
        this.extraParam = extraParam;
        if (w_2.g()) {
            return;
        }
        if (initStarted) {
            return;
        }
        initStarted = true;
        w_2.d(application, buildAdConfig(appId));
        // The logged duration runs from after w_2.d returns until callback a fires.
        long start = System.currentTimeMillis();
        w_2.h(new w_2.a_2() {
            @Override
            public void a() {
                Log.i("DRSplashAd", "init: " + (System.currentTimeMillis() - start) + "  " + StackTraceUtils.getCallerLocation());
                Log.i("广告聚合sdk", "success: " + w_2.g());
            }

            @Override
            public void b(int code, String msg) {
                Log.i("广告聚合sdk", "fail: " + msg);
                // Clearing the flag lets the next initAds call attempt setup again.
                initStarted = false;
            }
        });
    }

    public static OppoAdManager getInstance() {
        return INSTANCE;
    }


    /**
     * Needs an earlier initAds call in the main process; application is null until then.
     */
    public Context getContext() {
        return application.getApplicationContext();
    }

    /**
     * Returns this so the switch setters can be chained.
     */
    public OppoAdManager setCanUseLocation(boolean canUseLocation) {
        this.canUseLocation = canUseLocation;
        return this;
    }

    public OppoAdManager setCanUsePhoneState(boolean canUsePhoneState) {
        this.canUsePhoneState = canUsePhoneState;
        return this;
    }

    public OppoAdManager setCanUseStorage(boolean canUseStorage) {
        this.canUseStorage = canUseStorage;
        return this;
    }


}
