/*
 * Holds the inputs of one live-room ad action as public fields tagged with JsonField keys, some of
 * them marked with source DSL. The nested objects deep_link, saas_info, live_info,
 * sub_convert_link, coupon and saas_on_click_material, plus the ext string, are turned into models
 * on the first getter call and cached in public fields. Some getters also copy plain fields into
 * the new model: linkUrl into DeepLink, and toast, couponScene, hasCoupon and amount into
 * CouponModel. Those fields must therefore hold their final values before the first call. The
 * remaining members are returned exactly as stored.
 */
package com.lorradex.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lorradex.annotation.AdapterAnnotation;
import com.lorradex.entity.ConvertLink;
import com.lorradex.entity.CouponModel;
import com.lorradex.entity.DeepLink;
import com.lorradex.entity.DeviceIdentifiers;
import com.lorradex.entity.SaasClickMaterial;
import com.lorradex.entity.SaasInfo;
import com.lorradex.json.JsonField;
import com.lorradex.json.JsonModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@AdapterAnnotation(
    { 0,
      1,
      1148,
      76
    }
)
@JsonModel
public class LiveAdInfo implements LiveAdBase, ExtraParams {

    /**
     * 直播deeplink相关参数
     */
    @JsonField(key = "deep_link")
    public JSONObject deepLink;
    public DeepLink deepLinkModel;

    @Override
    public DeepLink getDeepLinkModel() {
        // The DeepLink is built even when deepLink is null. After that, linkUrl is applied only if
        // TextUtils.isEmpty reports it non-empty, meaning neither null nor "".
        if (deepLinkModel == null) {
            deepLinkModel = new DeepLink(deepLink) ;
            //设置密文
            if (!TextUtils.isEmpty(linkUrl)) {
                // This runs only on the first build, so a linkUrl assigned after the model is
                // cached has no effect on it.
                deepLinkModel.setLinkUrl(linkUrl);
            }
        }
        return deepLinkModel;
    }

    @Override
    public String getUnionSessionKey() {
        return unionSessionKey;
    }

    @JsonField(key = "union_session_key")
    public String unionSessionKey;

    /**
     * request_id
     */
    @JsonField(key = "req_id")
    public String reqId;

    @Override
    public String getReqId() {
        return reqId;
    }

    /**
     * saasInfo
     */
    @JsonField(key = "saas_info")
    public JSONObject saasInfo;
    public SaasInfo saasInfoModel;

    @Override
    public SaasInfo getSaasInfoModel() {
        if (saasInfoModel == null) {
            // The getter returns null while saas_info is absent. If fromJson returns null, the
            // conversion is tried again on the next call.
            if (saasInfo != null) {
                saasInfoModel = SaasInfo.fromJson(saasInfo);
            }
        }
        return saasInfoModel;
    }


    /**
     * 直播类型
     */
    @JsonField(key = "live_type", source ="DSL")
    public int liveType;

    @Override
    public int getLiveType() {
        return liveType;
    }

    public int getLiveSaasInteractionType() {
        return liveSaasInteractionType;
    }

    /**
     * -1 无定义
     */
    @JsonField(key = "live_saas_interaction_type")
    public int liveSaasInteractionType = -1;

    /**
     * 直播间详情信息
     */
    @JsonField(key = "live_info")
    public JSONObject liveInfo;
    public DeviceIdentifiers liveInfoModel;

    @Override
    public DeviceIdentifiers getLiveInfoModel() {
        // The live_info object is parsed into DeviceIdentifiers once and reused. It stays null
        // while live_info is absent.
        if (liveInfo != null && liveInfoModel == null) {
            liveInfoModel = DeviceIdentifiers.fromJson(liveInfo);
        }
        return liveInfoModel;
    }

    /**
     * 转化链路参数
     */
    @JsonField(key = "sub_convert_link")
    public JSONObject subConvertLink;
    public ConvertLink linkParams;
    @Override
    public ConvertLink getConvertLinkModel() {
        // The ConvertLink is built only from a non-null sub_convert_link, always with false as the
        // second argument.
        if (linkParams == null && subConvertLink != null) {
            linkParams = new ConvertLink(subConvertLink,false);
        }
        return linkParams;
    }

    public Map<String, Object> getHandleChainData() {
        return handleChainData;
    }


    @JsonField(key = "handle_chain_data")
    public Map<String, Object> handleChainData;

    public Context getContext() {
        return context;
    }

    @JsonField(key = "context")
    public Context context;

    @Override
    public Map<String, String> getExtraParams() {
        // Each call returns a new empty map, so entries put into it are not kept.
        return new HashMap<>();
    }

    /**
     * 是否是奖励积分广告
     */
    @JsonField(key = "reward_live")
    public JSONObject rewardLive;

    @Override
    public boolean isRewardLive() {
        // This is true whenever a reward_live object is present, whatever it contains.
        // ConvertAdInfo, by contrast, also requires isValid.
        return rewardLive!=null;
    }

    @JsonField(key = "live_params", source = "DSL")
    public String liveParams;

    @Override
    public String getLiveParams() {
        return liveParams;
    }

    /**
     * 点击转化按钮/广告的最终跳转的唯一标识
     */
    @JsonField(key = "ext")
    public String ext;

    @Override
    public String getExt() {
        return ext;
    }

    @Override
    public JSONObject getExtJson() {
        // Unlike DownloadAdInfo, the parsed result is cached, so ext is parsed once. A malformed
        // ext leaves extJson null and is reparsed on every call, and changes to ext after a
        // successful parse are not reflected.
        if (ext != null && extJson == null) {
            try {
                extJson = new JSONObject(ext);
            } catch (JSONException e) {
            }
        }
        return extJson;
    }

    public JSONObject extJson;

    /**
     * 	toast信息
     */
    @JsonField(key = "toast", source = "DSL")
    public String toast;

    @JsonField(key = "room_id", source = "DSL")
    public String roomId;

    @Override
    public String getRoomId() {
        return roomId;
    }

    /**
     * 有coupon埋点使用
     */
    @JsonField(key = "has_coupon", source = "DSL")
    public boolean hasCoupon;

    @JsonField(key = "amount", source = "DSL")
    public int amount;

    @JsonField(key = "coupon_scene", source = "DSL")
    public int couponScene;

    @JsonField(key = "coupon")
    public JSONObject coupon;
    public CouponModel couponModel;
    @Override
    public CouponModel getCouponModel() {
        if (coupon != null && couponModel == null) {
            // The DSL values are copied only once. For example, an amount of 500 bound before the
            // first call ends up in the model, but a later change to amount does not.
            couponModel = CouponModel.fromJson(coupon);
            couponModel.setToast(toast);
            couponModel.setCouponScene(couponScene);
            couponModel.setHasCoupon(hasCoupon);
            couponModel.setAmount(amount);
        }
        return couponModel;
    }
    public int getLiveStatus() {
        return liveStatus;
    }

    // This overwrites the value bound from live_sdk_status_while_first_click.
    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    @JsonField(key = "live_sdk_status_while_first_click")
    public int liveStatus;

    public View getView() {
        return view;
    }

    @JsonField(key = "view")
    public View view;

    @Override
    public SaasClickMaterial getSaasClickMaterialModel() {
        // The SaasClickMaterial is built from saas_on_click_material once and cached. It is null
        // while that object is absent.
        if (saasOnClickMaterial != null && saasClickMaterialModel == null) {
            saasClickMaterialModel = SaasClickMaterial.fromJson(saasOnClickMaterial);
        }
        return saasClickMaterialModel;
    }
    public SaasClickMaterial saasClickMaterialModel;
    /**
     * saas 推流的打点模型
     */
    @JsonField(key = "saas_on_click_material")
    public JSONObject saasOnClickMaterial;



    @Override
    public String getEcSchema() {
        return ecSchema;
    }
    /**
     * 直接跳转ec相关
     */
    @JsonField(key = "ec_schema", source = "DSL")
    public String ecSchema;

    @Override
    public String getDynamicConfigs() {
        return dynamicConfigs;
    }

    /**
     * 存储DCO动态组件更新所需的动态配置
     */
    @JsonField(key = "dynamic_configs")
    public String dynamicConfigs;

    @JsonField(key = "dpa_tag")
    public String dpaTag;

    public String getDpaTag() {
        return dpaTag;
    }

    // linkUrl is read only by getDeepLinkModel, on the first call that builds the deep link model.
    @JsonField(key = "link_url", source = "DSL")
    public String linkUrl;
    @Override
    public String getAdId() {
        return adId;
    }

    @JsonField(key = "ad_id")
    public String adId;

    @JsonField(key = "event_tag")
    public String eventTag;

    public String getEventTag() {
        return eventTag;
    }

}
