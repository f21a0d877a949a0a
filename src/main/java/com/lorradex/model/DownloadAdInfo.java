/*
 * Holds the inputs of one download-type ad action as public fields tagged with JsonField keys. The
 * nested JSON objects app, app_manage and download_conf become AppModel, AppManage and
 * DownloadConf on the first getter call, but only when the raw object is non-null, and each built
 * instance is cached in a public field. getAppModel copies the id and url fields into the parsed
 * model, so those must already be set when it first runs. ext is a JSON string that getExtJson
 * reparses on every call, and getAdIdFromJson reads ad_id from it.
 */
package com.lorradex.model;

import android.content.Context;

import com.lorradex.annotation.AdapterAnnotation;
import com.lorradex.callback.DownloadStatusChangeListener;
import com.lorradex.dialog.LandingPageConverter;
import com.lorradex.entity.AppManage;
import com.lorradex.entity.AppModel;
import com.lorradex.entity.DownloadConf;
import com.lorradex.json.JsonField;
import com.lorradex.json.JsonModel;
import com.lorradex.parser.AppModelParser;
import com.lorradex.pip.PipController;
import com.lorradex.popup.DownloadPopupManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@AdapterAnnotation(
    { 0,
      1,
      1148,
      92
    }
)
@JsonModel
public class DownloadAdInfo implements DownloadAdBase, ExtraParams {

    /**
     * activity 上下文
     */
    @JsonField(key = "context")
    public Context context;

    public Context getContext() {
        return context;
    }

    /**
     * 下载相关 appInfo
     */
    @JsonField(key = "app")
    public JSONObject app;
    public AppModel appInfo;
    @Override
    public AppModel getAppModel() {
        // The model is built only when app is present. A null app returns null, and the build is
        // retried on each call.
        if (appInfo == null && app != null) {
            appInfo = AppModelParser.parse(app);
            // id and url are copied only on this first build. Values assigned to them later never
            // reach the cached AppModel.
            appInfo.setId(id);
            appInfo.setUrl(url);
        }
        return appInfo;
    }


    /**
     * 获取多链路数据
     */
    @JsonField(key = "app_manage")
    public JSONObject appManage;
    public AppManage downloadInfo;

    @Override
    public AppManage getDownloadInfo() {
        // While app_manage is absent this returns null, and it tries again on later calls.
        if (downloadInfo == null && appManage != null) {
            downloadInfo = new AppManage(appManage);
        }
        return downloadInfo;
    }

    /**
     * 获取下载统一配置信息
     */
    @JsonField(key = "download_conf")
    public JSONObject downloadConf;
    public DownloadConf downloadModel;

    @Override
    public DownloadConf getDownloadConfModel() {
        // Same pattern as above: the DownloadConf is created once from a non-null download_conf
        // and then reused.
        if (downloadModel == null && downloadConf != null) {
            downloadModel = new DownloadConf(downloadConf);
        }
        return downloadModel;
    }

    /**
     * 注册监听
     */
    @JsonField(key = "download_status_listener")
    public DownloadStatusChangeListener downloadStatusListener;

    public DownloadStatusChangeListener getDownloadStatusListener() {
        return downloadStatusListener;
    }


    /**
     * 从DSL中获取
     */
    @JsonField(key = "id", source = "DSL")
    public String id;

    // This overwrites any bound download_url, and getDownloadUrl returns whatever was written
    // last.
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * 从DSL中获取
     */
    @JsonField(key = "url", source = "DSL")
    public String url;

    /**
     * 画中画的实例
     */
    @JsonField(key = "pip_controller")
    public PipController pipController;

    public PipController getPipController() {
        return pipController;
    }

    /**
     * 归因id
     */
    @JsonField(key = "union_session_key")
    public String unionSessionKey;

    @Override
    public String getUnionSessionKey() {
        return unionSessionKey;
    }

    /**
     * 当前sdk的点击事件
     */
    @JsonField(key = "event_tag")
    public String eventTag;

    public String getEventTag() {
        return eventTag;
    }

    /**
     * 下载链接
     */
    @JsonField(key = "download_url")
    public String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * 0-关闭，1-打开
     */
    @JsonField(key = "if_both_open")
    public int ifBothOpen;

    /**
     * 广告id
     */
    @JsonField(key = "ad_id")
    public String adId;

    @Override
    public String getAdId() {
        return adId;
    }




    /**
     * 用户点击的标记
     */
    @JsonField(key = "is_click_button")
    public volatile boolean isClickButton;

    public boolean isClickButton() {
        return isClickButton;
    }

    @JsonField(key = "not_valid_download_url")
    public boolean notValidDownloadUrl;

    @Override
    public boolean isNotValidDownloadUrl() {
        return notValidDownloadUrl;
    }
    /**
     * 请求的id
     */

    @JsonField(key = "req_id")
    public String reqId;

    @Override
    public String getReqId() {
        return reqId;
    }


    /**
     * landing page 发生转化的标记
     */
    @JsonField(key = "convert_from_landing_page")
    public volatile boolean convertFromLandingPage = false;

    public boolean isConvertFromLandingPage() {
        return convertFromLandingPage;
    }

    /**
     * 落地页预拦截功能字段
     */
    @JsonField(key = "market_url")
    public String marketUrl;

    @Override
    public String getMarketUrl() {
        return marketUrl;
    }

    public boolean isOpenMarketInterceptForDsp() {
        return isOpenMarketInterceptForDsp;
    }

    // The field is volatile, so isOpenMarketInterceptForDsp always reads the latest write.
    @JsonField(key = "is_open_market_intercept_for_dsp")
    public volatile boolean isOpenMarketInterceptForDsp;

    /**
     * dsl下载拓展信息
     */
    @JsonField(key = "ext")
    public String ext;

    @Override
    public JSONObject getExtJson() {
        // Nothing is cached. Every call parses ext into a new JSONObject.
        if (getExt() == null) {
            return null;
        }
        // Malformed JSON is caught and ignored, so callers get null. For example, "abc" yields
        // null, while {"ad_id":"7"} yields an object holding ad_id 7.
        try {
            return new JSONObject(getExt());
        } catch (JSONException e) {
        }
        return null;
    }

    public String getExt() {
        return ext;
    }

    /**
     * 是否需要上报合规项
     */
    @JsonField(key = "need_check_compliance")
    public int needCheckCompliance = 0;

    public int getNeedCheckCompliance() {
        return needCheckCompliance;
    }

    public boolean isEnableUpdateDownloadModel() {
        return enableUpdateDownloadModel;
    }

    @JsonField(key = "enable_update_download_model")
    public boolean enableUpdateDownloadModel;

    @JsonField(key = "download_popup_manager")
    public DownloadPopupManager downloadPopupManager;

    public DownloadPopupManager getDownloadPopupManager() {
        return downloadPopupManager;
    }

    @JsonField(key = "dialog_to_landing_page_convert")
    public LandingPageConverter dialogToLandingPageConvert;

    public LandingPageConverter getDialogToLandingPageConvert() {
        return dialogToLandingPageConvert;
    }

    @Override
    public boolean isBothOpen() {
        // Only 1 gives true. Any other value, including the default 0, gives false.
        return ifBothOpen == 1 ? true : false;
    }

    /**
     * 从ext中读取ad_id
     */
    @Override
    public String getAdIdFromJson() {
        // getExtJson is called twice here, so ext is parsed twice. A null or malformed ext returns
        // "".
        if (getExtJson()!=null) {
            // optString gives "" for a missing key. For example, {"ad_id":"42"} gives "42", and {}
            // gives "".
            return getExtJson().optString("ad_id");
        }
        return "";
    }

    @Override
    public Map<String, String> getExtraParams() {
        // A fresh empty map is returned on each call, so nothing added to it persists.
        return new HashMap<>();
    }
}
