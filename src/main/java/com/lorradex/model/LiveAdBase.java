package com.lorradex.model;

import com.lorradex.entity.ConvertLink;
import com.lorradex.entity.CouponModel;
import com.lorradex.entity.DeepLink;
import com.lorradex.entity.DeviceIdentifiers;
import com.lorradex.entity.SaasClickMaterial;
import com.lorradex.entity.SaasInfo;

import org.json.JSONObject;

/**
 * A live-stream ad: the room, its links, coupon and live details.
 */
public interface LiveAdBase {
    DeepLink getDeepLinkModel();

    ConvertLink getConvertLinkModel();

    CouponModel getCouponModel();

    DeviceIdentifiers getLiveInfoModel();

    SaasInfo getSaasInfoModel();

    SaasClickMaterial getSaasClickMaterialModel();

    String getUnionSessionKey();

    String getDynamicConfigs();

    String getEcSchema();

    String getExt();

    JSONObject getExtJson();

    String getLiveParams();

    String getRoomId();

    int getLiveType();

    boolean isRewardLive();
}
