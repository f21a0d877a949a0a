/*
 * Holds the string names of attribution events as constants, one per event kind, such as register,
 * purchase, order, download, deep link, two-day retention and the custom activation and register
 * events. The class has no behavior of its own.
 */
package com.prisazo.lyhxq.util;

public class AttributionEvents {

    /**
     * Each value is the prefix grown_attribution_event_ followed by the event kind, spelled
     * exactly as written here, so callers should use the constant instead of retyping the string.
     */
    public static final String EVENT_REGISTER = "grown_attribution_event_register";//注册

    public static final String EVENT_PURCHASE = "grown_attribution_event_purchase";//购买

    public static final String EVENT_KEY_BEHAVIOR = "grown_attribution_event_key_behavior";//关键行为

    public static final String EVENT_ORDER = "grown_attribution_event_order";//下单

    public static final String EVENT_DOWNLOAD = "grown_attribution_event_download";//下载

    public static final String EVENT_DEEPLINK = "grown_attribution_event_deelink";//拉活

    public static final String EVENT_AUTHORIZATION = "grown_attribution_event_authorization";//授权

    public static final String EVENT_AD_PURCHASE = "grown_attribution_event_ad_purchase";//广告消耗

    public static final String EVENT_RETENTION_2D = "grown_attribution_event_retention_2d";//2日留存

    public static final String EVENT_ADD_TO_CART = "grown_attribution_event_add_to_cart";//添加到购物车

    public static final String EVENT_FORM_SUBMIT = "grown_attribution_event_form_submit";//表单提交成功

    public static final String EVENT_APP_RE_ACTIVE_WAKE_UP = "grown_attribution_event_app_re_active_wake_up";//APP再次被拉起

    public static final String EVENT_CUSTOM_ACTIVATION = "grown_attribution_event_custom_activition";//自定义激活事件

    public static final String EVENT_CUSTOM_REGISTER = "grown_attribution_event_custom_register";//自定义注册事件

}
