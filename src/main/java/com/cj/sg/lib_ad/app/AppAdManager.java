/*
 * Process-wide singleton that starts the ad SDK and creates new reward, interstitial, banner,
 * splash and feed ad objects on request. Two externally set flags are kept here. loadNewAd gates
 * showOpenAd together with the client's ad-free status. notLoadRewardAd is only reported back
 * through isNotLoadRewardAd and isAdDisabled. setForegroundAdValue, onInterstitialShow and
 * updateLastShowTime stamp lastShowTime.
 */
package com.cj.sg.lib_ad.app;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.cj.sg.lib_ad.opad.BannerAd;
import com.cj.sg.lib_ad.opad.DRFeedAd;
import com.cj.sg.lib_ad.opad.DRInterAd;
import com.cj.sg.lib_ad.opad.DRRewardAd;
import com.cj.sg.lib_ad.opad.SplashAdHelper;
import com.prisazo.commonbusiness.manager.AppManager;
import com.cyralin.oppo.csj.OppoAdManager;

import org.jetbrains.annotations.NotNull;

import ad.callback.AdEventListener;
import ad.callback.VisibilityListener;

public class AppAdManager {

    private static final String TAG = "AppADUtils";

    /**
     * Built eagerly at class load, so getInstance needs no lock and never returns null.
     */
    static AppAdManager instance = new AppAdManager();

    private Application application;

    private long lastShowTime;

    private int showInterval;

    /**
     * Static and starting at -1, so the first rotating call uses slot 0.
     */
    private static int adIndex  = -1;


    private boolean loadNewAd;

    private boolean notLoadRewardAd;

    public boolean adEnabled;

    public void showRotatingAd(FragmentActivity activityList, AdEventListener adEventListener){
        // rewardSlotIds needs at least four ids. The first four calls use slots 0 to 3, and the
        // fifth call returns to slot 0.
        adIndex++;
        DRRewardAd drRewardAd = new DRRewardAd(activityList);
        drRewardAd.loadRewardAd(adEventListener, DRRewardAd.rewardSlotIds[adIndex %4]);
    }


    public void showAd(FragmentActivity activity,AdEventListener adEventListener,String rewardId){
        // Neither blocking flag is checked here.
        DRRewardAd   drRewardAd =  new DRRewardAd(activity);
        drRewardAd.loadRewardAd(adEventListener, rewardId);
    }


    public void init(Application application, String appKey) {
        this.application = application;
        // The feature flag from the repository is passed to the SDK as a string through
        // String.valueOf.
        OppoAdManager.getInstance().initAds(application, appKey, String.valueOf(AppManager.getInstance().getRepository().isFeatureEnabled()));
    }

    public void showOpenAd(@NotNull Activity activity, String slodId, VisibilityListener visibilityListener) {
        // When the request is skipped, the listener is never attached, so it gets no close
        // callback.
        if (!loadNewAd && !AppManager.getInstance().getClient().isAdFree()) {
            // Use the SDK to request ads
            DRInterAd drInterAd = new DRInterAd(activity);
            drInterAd.setCloseListener(visibilityListener);
            drInterAd.requestAd(slodId, 300, 450);
        }
    }


    public void setForegroundAdValue(int interval){
        // 首次设置间隔时记录当前时间
        if (showInterval == 0){
            updateLastShowTime();
        }
        // The check above reads the old interval, so calls of 30 then 60 stamp the time only once.
        // Setting 0 re-arms the stamp for the next call.
        showInterval = interval;

    }

    public void setAdBlocked(boolean loadAd) {
        Log.i(TAG, "setLoadNewIAd: loadAd= " + loadAd);
        // true stops showOpenAd from requesting anything until the flag is set back to false.
        this.loadNewAd = loadAd;
    }

    public void setPageAdBlocked(boolean notLoadReWardAd) {
        Log.i(TAG, "setLoadReWardAd: notLoadReWardAd= " + notLoadReWardAd);
        // showAd and showRotatingAd do not read this flag.
        this.notLoadRewardAd = notLoadReWardAd;
    }



    public static AppAdManager getInstance() {
        return instance;
    }

    public Application getApplication() {
        return application;
    }

    public BannerAd createBannerHelper(Activity activity) {
        // Each call returns a new helper bound to the given activity.
        return new BannerAd(activity);
    }

    public SplashAdHelper createSplashHelper(Activity activity) {
        return new SplashAdHelper(activity);
    }

    public DRFeedAd createRewardHelper(Activity activity) {
        // This returns a DRFeedAd, not a reward ad object.
        return new DRFeedAd(activity);
    }



    public boolean isLoadNewAd() {
        return loadNewAd;
    }

    public boolean isNotLoadRewardAd() {
        return notLoadRewardAd;
    }

    public void onInterstitialShow() {
        updateLastShowTime();
    }

    /**
     * Reward ads are off while notLoadRewardAd is set.
     */
    public boolean isAdDisabled() {
        // Returns the same flag as isNotLoadRewardAd.
        return notLoadRewardAd;
    }

    public void updateLastShowTime() {
        // Wall-clock milliseconds, so a change to the device clock shifts this value.
        lastShowTime = System.currentTimeMillis();
    }

}
