package com.cyralin.ylh;

import android.app.Activity;
import android.util.Log;

import ad.AdCallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.manager.AppManager;
import com.cyralin.ylh.utils.AdConfig;
import com.cyralin.ylh.utils.AdDataHelper;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Image-only native ad; loadAd requires init first, otherwise nothing is requested.
 */
public class SelfRenderImageAd implements NativeADUnifiedListener {
    private static final String TAG = "SelfRenderImageADYLH";
    public static final String[] PLACEMENT_IDS = {
            "YOUR_PLACEMENT_ID_1",
            "YOUR_PLACEMENT_ID_2",
            "YOUR_PLACEMENT_ID_3",
            "YOUR_PLACEMENT_ID_4"
    };
    protected NativeUnifiedAD nativeAd;
    private AdCallback<NativeUnifiedADData> callback;
    private Activity activity;
    private NativeUnifiedADData adData;
    public void init(String placementId ,AdCallback<NativeUnifiedADData> callback, Activity activity){
        LogUtils.e(TAG, "init");
        this.callback = callback;
        this.activity = activity;
        nativeAd = new NativeUnifiedAD(activity, placementId,this);
    }
    public void loadAd(int num) {
        // Ad-free users get onClose at once and no request is made.
        if(AppManager.getInstance().getClient().isAdFree()){
            if(callback != null){
                callback.onClose();
            }
            return;
        }
        // The previous ad is destroyed before a new request so only one ad data is held.
        if (adData != null) {
            adData.destroy();
            adData = null;
        }

        if (nativeAd != null) {
            final Map<String, String> nlr = new HashMap<>();
            nlr.put("custom_key", "native_unified");
            // activity comes from init; loadAd before init with a non-null nativeAd is not
            // possible since init creates both.
            nlr.put("staIn",activity.getPackageName());
            LoadAdParams loadAdParams = new LoadAdParams();
            loadAdParams.setDevExtra(nlr);
            nativeAd.loadData(num, loadAdParams);
        }
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        if (list != null && list.size() > 0) {
            LogUtils.e(TAG,"onADLoaded数量："+list.size());
            adData = list.get(0);
            // A video pattern is treated as a non-image ad: a toast is shown and the callback is
            // never called.
            if (adData.getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                ToastUtils.showShort("广告配置出错，非图片广告");
                return;
            }
            // Prepared and bid price set before the callback so the receiver gets a ready ad.
            fillAdData(adData);

            if (AdConfig.useDownloadConfirm) {
                adData.setDownloadConfirmListener(AdConfig.downloadConfirmListener);
            }
            NativeUnifiedADAppMiitInfo miitInfo = adData.getAppMiitInfo();
            if (miitInfo != null) {
                String miitInfoStr = "miit info appName ='" + miitInfo.getAppName() + '\'' +
                        ", authorName='" + miitInfo.getAuthorName() + '\'' +
                        ", packageSizeBytes=" + miitInfo.getPackageSizeBytes() +
                        ", permissionsUrl='" + miitInfo.getPermissionsUrl() + '\'' +
                        ", privacyAgreement='" + miitInfo.getPrivacyAgreement() + '\'' +
                        ", versionName='" + miitInfo.getVersionName() + '\'' +
                        ", descriptionUrl='" + miitInfo.getDescriptionUrl() + '\'' +
                        ", icpNumber='" + miitInfo.getIcpNumber() + '\'' +
                        '}';
                LogUtils.e(TAG,miitInfoStr);
            } else {
                LogUtils.e(TAG,"miit info is null");
            }


            LogUtils.d(TAG, String.format(Locale.getDefault(), "(pic_width,pic_height) = (%d , %d)", adData.getPictureWidth(), adData.getPictureHeight()));

            // Delivered before the extra-info logging; a null extra-info map would throw after the
            // callback already ran.
            callback.onLoad(list);

            Map<String, Object> infoMap = adData.getExtraInfo();
            Object extraInfo = infoMap.get("mp");
            Object token = infoMap.get("token");
            Object requestId = infoMap.get("request_id");
            Log.d(TAG, "eCPMLevel = " + adData.getECPMLevel()
                    + "， ECPM: " + adData.getECPM() + " ,videoDuration = "
                    + adData.getVideoDuration() + ", testExtraInfo:" + extraInfo
                    + ", token:" + token + ", request_id:" + requestId);

            Object widgetInfo = infoMap.get("widget_info");
            LogUtils.e(TAG, "widget_info:" + widgetInfo);

        } else {
            LogUtils.e(TAG,"onADLoaded数量：0");
            // An empty or null list is reported as close, same as ad-free.
            callback.onClose();
        }
    }

    /**
     * 填充广告内容
     */
    private void fillAdData(final NativeUnifiedADData data) {
        AdDataHelper.prepare(data);

        // Bids back at the ad's own eCPM.
        data.setBidECPM(data.getECPM());
    }
    @Override
    public void onNoAD(AdError adError) {
        LogUtils.e(TAG, "onNoAD-->adError:"+adError.getErrorCode()+"----message:"+adError.getErrorMsg());
        // Error messages containing the not-initialised text trigger SDK init and one retry of a
        // single ad; start is asynchronous, so the retry may run before it completes. Every other
        // error closes.
        if(adError.getErrorMsg().contains("未初始化")){
            AdManager.getInstance().initSdk(ActivityUtils.getTopActivity().getApplication());
            loadAd(1);
        }else{
            callback.onClose();
        }
    }
}
