/*
 * A process-wide singleton that initializes the GDT ad SDK and builds the ad helpers of this
 * package. initSdk registers the application and starts the SDK, logging only the start result.
 * The factory methods return SplashAdManager, TemplateExpressAd, SelfRenderImageAd and
 * SelfRenderVideoAd objects, starting display or loading at once for the splash and template
 * kinds. setPersonalized writes the SDK's global personalization state.
 */
package com.cyralin.ylh;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import ad.AdCallback;
import com.prisazo.commonbusiness.base.BaseApp;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import ad.callback.VisibilityListener;

public class AdManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    static AdManager instance = new AdManager();
    public static AdManager getInstance(){
        return instance;
    }
    public void initSdk(Application application){
        //初始化sdk
        GDTAdSdk.initWithoutStart(application, "YOUR_GDT_APP_ID");
        //开始初始化，等待回调
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartFailed(Exception e) {
                Log.e("gdt onStartFailed:", e.toString());
            }

            @Override
            public void onStartSuccess() {
                Log.e("gdt onStartSuccess:", "success");
            }
        });
    }
    //开屏
    public SplashAdManager createBannerAd(String posId, Activity activity, FrameLayout container, VisibilityListener callback){

        SplashAdManager splashAdManager = new SplashAdManager(callback,container,activity);
        // Display starts here with posId, before the manager is returned.
        splashAdManager.showSplash(posId);
        return splashAdManager;
    }
    //信息流-自渲染图片广告
    public SelfRenderImageAd createSelfRenderAd(){
        return new SelfRenderImageAd();
    }
    //信息流-模板
    public TemplateExpressAd createExpressAd(String posId, FrameLayout container, TextView downText, TextView closeText, Activity activity, AdCallback<NativeExpressADView> callback){
        TemplateExpressAd expressAd = new TemplateExpressAd(callback,activity,container,downText,closeText);
        // Loading starts with posId before the ad object is returned.
        expressAd.loadAd(posId);
        return expressAd;
    }

    /**
     * Unlike the splash and template factories this returns an unstarted controller; CustomADView
     * calls showAd on it itself.
     */
    public SelfRenderVideoAd createController(){
        return new SelfRenderVideoAd();
    }

    public Context getContext(){
        // Returns the application context held by BaseApp, never an Activity.
        return BaseApp.getAppContext();
    }

    public void setPersonalized(boolean isPersonalized) {
        // Maps the flag to 0 for personalized and 1 for not.
        GlobalSetting.setPersonalizedState(isPersonalized ? 0 : 1);
    }
}
