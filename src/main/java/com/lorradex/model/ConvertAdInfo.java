/*
 * Holds the inputs of one ad conversion as public fields tagged with JsonField keys, some of them
 * marked with source DSL. Raw JSONObject fields are turned into entity models lazily: each model
 * getter builds its model on the first call, stores it in a public field and returns that stored
 * instance afterwards. Integer and JSON flags, such as ifDoubleDeeplink and the isValid entry of
 * rewardLive, are reduced to booleans only when asked. The getters serve the AdInfo and
 * ExtraParams interfaces.
 */
package com.lorradex.model;

import android.content.Context;

import com.lorradex.annotation.AdapterAnnotation;
import com.lorradex.download.DownloadAdapter;
import com.lorradex.entity.AppModel;
import com.lorradex.entity.ConvertLink;
import com.lorradex.entity.DeepLink;
import com.lorradex.entity.RewardLiveDeepLinkModel;
import com.lorradex.json.JsonField;
import com.lorradex.json.JsonModel;
import com.lorradex.parser.AppModelParser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 转化相关的数据合集
 */
@AdapterAnnotation(
    { 0,
      1,
      1148,
      20
    }
)
@JsonModel
public class ConvertAdInfo implements AdInfo, ExtraParams {

    public Context getContext() {
        return context;
    }

    /**
     * deeplink相关参数
     */
    @JsonField(key = "deep_link")
    public JSONObject deepLink;
    // This is a public cache. If it is assigned before the first getDeepLinkModel call, the getter
    // returns that value and never reads deepLink.
    public DeepLink deepLinkModel;

    @Override
    public DeepLink getDeepLinkModel() {
        // The only check is on the cache, so a DeepLink is built even when deepLink is null. The
        // outcome then rests on how the DeepLink constructor treats null.
        if (deepLinkModel == null) {
            deepLinkModel = new DeepLink(deepLink) ;
        }
        return deepLinkModel;
    }


    /**
     * 转化链相关的数据
     */
    @JsonField(key = "sub_convert_link")
    public JSONObject subConvertLink;
    public ConvertLink convertLinkModel;

    @Override
    public ConvertLink getConvertLinkModel() {
        if (convertLinkModel == null) {
            // As with the deep link, the model is built even when subConvertLink is null, and
            // false is always passed as the second constructor argument.
            convertLinkModel = new ConvertLink(subConvertLink,false);
        }
        return convertLinkModel;
    }

    /**
     * app 下载相关的数据
     */
    @JsonField(key = "app")
    public JSONObject app;
    public AppModel appModel;

    @Override
    public AppModel getAppModel() {
        if (appModel == null) {
            // If AppModelParser.parse returns null, for example for a null app, the cache stays
            // null and parsing runs again on the next call.
            appModel = AppModelParser.parse(app);
        }
        return appModel;
    }


    /**
     * 多链路参数
     */
    @JsonField(key = "reward_live_deep_link_params")
    public JSONObject rewardLiveDeepLinkParams;
    public RewardLiveDeepLinkModel appManageModel;

    @Override
    public RewardLiveDeepLinkModel getAppManageModel() {
        // Unlike the other model getters, this one skips construction while the params are null.
        // It returns null until reward_live_deep_link_params is present and retries on every call.
        if (appManageModel == null && getRewardLiveDeepLinkParams()!=null) {
            appManageModel = new RewardLiveDeepLinkModel(getRewardLiveDeepLinkParams());
        }
        return appManageModel;
    }


    public JSONObject getRewardLive() {
        return rewardLive;
    }

    /**
     * 一条链路数据相关
     */
    @JsonField(key = "reward_live")
    public JSONObject rewardLive;

    @JsonField(key = "if_double_deeplink")
    public int ifDoubleDeeplink;

    @Override
    public boolean isDoubleDeeplink() {
        // Only the exact value 1 counts as true, so 0, 2 and -1 all give false.
        return ifDoubleDeeplink == 1;
    }

    /**
     * context 上下文
     */
    @JsonField(key = "context")
    public Context context;

    /**
     * 发生跳转的方式
     */
    @JsonField(key = "type", source = "DSL")
    public int type;

    public int getType() {
        return type;
    }

    /**
     * sdk的点击事件
     */
    @JsonField(key = "event_tag")
    public String eventTag;

    public String getEventTag() {
        return eventTag;
    }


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
     * 一次广告交互的唯一标识
     */
    @JsonField(key = "req_id")
    public String reqId;

    @Override
    public String getReqId() {
        return reqId;
    }

    /**
     * 转化的标签
     */
    @JsonField(key = "convert_tag")
    public String convertTag;

    public String getConvertTag() {
        return convertTag;
    }

    /**
     * landing page 发生转化的标记
     */
    @JsonField(key = "convert_from_landing_page")
    public boolean convertFromLandingPage;

    public boolean isConvertFromLandingPage() {
        return convertFromLandingPage;
    }

    /**
     * 下载类型
     */
    @JsonField(key = "download_conf.download_type")
    public int downloadType = -1;
    @Override
    public int getDownloadType() {
        return downloadType;
    }

    /**
     * 自定义下载模式
     */
    @JsonField(key = "download_adapter")
    public DownloadAdapter downloadAdapter;

    public DownloadAdapter getDownloadAdapter() {
        return downloadAdapter;
    }

    /**
     * 用户点击的标记
     */
    @JsonField(key = "is_click_button")
    public volatile boolean isClickButton;

    public boolean isClickButton() {
        return isClickButton;
    }

    /**
     * 是否是直播间的发起转化
     */
    @JsonField(key = "live_interaction_type")
    public int liveInteractionType;

    @Override
    public int getLiveInteractionType() {
        return liveInteractionType;
    }

    /**
     * 是否是下载器发起的转化
     */
    @JsonField(key = "convert_from_downloader")
    public boolean convertFromDownloader;

    public boolean isConvertFromDownloader() {
        return convertFromDownloader;
    }

    /**
     * 落地页的链接
     */
    @JsonField(key = "url",source = "DSL")
    public String url;

    public String getUrl() {
        return url;
    }

    /**
     * 业务方是否需要二次校验链路是否符合要求
     */
    @JsonField(key = "is_web_meta")
    public boolean isWebMeta;

    @Override
    public boolean isWebMeta() {
        return isWebMeta;
    }

    /**
     * 特殊转发的标记
     */
    @JsonField(key = "is_market_covert")
    public boolean isMarketCovert;
    public boolean isMarketCovert() {
        return isMarketCovert;
    }

    /**
     * 额外参数
     */
    @Override
    public Map<String, String> getExtraParams() {
        // A new empty map is returned on each call, so entries put into it are not kept.
        return new HashMap<>();
    }

    /**
     * 子链路数据
     */
    public JSONObject getRewardLiveDeepLinkParams() {
        return rewardLiveDeepLinkParams;
    }

    @Override
    public boolean isRewardLiveValid() {
        // Both the object and its isValid entry are needed. For example, {"isValid":true} gives
        // true, while {} or a null rewardLive gives false, because optBoolean falls back to false.
        return getRewardLive()!=null && getRewardLive().optBoolean("isValid", false);
    }
}
