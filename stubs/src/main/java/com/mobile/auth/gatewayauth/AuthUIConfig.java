// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth, vendor AAR, not served).
// The login page's look; every setting is kept as given (no login page is drawn here).
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {

    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setAppPrivacyColor(int v0, int v1) {
            return put("AppPrivacyColor", new Object[]{v0, v1});
        }

        public Builder setAppPrivacyOne(String v0, String v1) {
            return put("AppPrivacyOne", new Object[]{v0, v1});
        }

        public Builder setAppPrivacyTwo(String v0, String v1) {
            return put("AppPrivacyTwo", new Object[]{v0, v1});
        }

        public Builder setAuthPageActIn(String v0, String v1) {
            return put("AuthPageActIn", new Object[]{v0, v1});
        }

        public Builder setAuthPageActOut(String v0, String v1) {
            return put("AuthPageActOut", new Object[]{v0, v1});
        }

        public Builder setCheckboxHidden(boolean v0) {
            return put("CheckboxHidden", v0);
        }

        public Builder setCheckedImgDrawable(Drawable v0) {
            return put("CheckedImgDrawable", v0);
        }

        public Builder setCheckedImgPath(String v0) {
            return put("CheckedImgPath", v0);
        }

        public Builder setLightColor(boolean v0) {
            return put("LightColor", v0);
        }

        public Builder setLogBtnBackgroundDrawable(Drawable v0) {
            return put("LogBtnBackgroundDrawable", v0);
        }

        public Builder setLogBtnBackgroundPath(String v0) {
            return put("LogBtnBackgroundPath", v0);
        }

        public Builder setLogBtnHeight(int v0) {
            return put("LogBtnHeight", v0);
        }

        public Builder setLogBtnMarginLeftAndRight(int v0) {
            return put("LogBtnMarginLeftAndRight", v0);
        }

        public Builder setLogBtnOffsetY(int v0) {
            return put("LogBtnOffsetY", v0);
        }

        public Builder setLogBtnOffsetY_B(int v0) {
            return put("LogBtnOffsetY_B", v0);
        }

        public Builder setLogBtnText(String v0) {
            return put("LogBtnText", v0);
        }

        public Builder setLogBtnTextColor(int v0) {
            return put("LogBtnTextColor", v0);
        }

        public Builder setLogBtnTextSizeDp(int v0) {
            return put("LogBtnTextSizeDp", v0);
        }

        public Builder setLogBtnToastHidden(boolean v0) {
            return put("LogBtnToastHidden", v0);
        }

        public Builder setLogoHidden(boolean v0) {
            return put("LogoHidden", v0);
        }

        public Builder setLogoImgPath(String v0) {
            return put("LogoImgPath", v0);
        }

        public Builder setNavColor(int v0) {
            return put("NavColor", v0);
        }

        public Builder setNavHidden(boolean v0) {
            return put("NavHidden", v0);
        }

        public Builder setNumFieldOffsetY(int v0) {
            return put("NumFieldOffsetY", v0);
        }

        public Builder setNumberColor(int v0) {
            return put("NumberColor", v0);
        }

        public Builder setNumberSizeDp(int v0) {
            return put("NumberSizeDp", v0);
        }

        public Builder setPackageName(String v0) {
            return put("PackageName", v0);
        }

        public Builder setPageBackgroundPath(String v0) {
            return put("PageBackgroundPath", v0);
        }

        public Builder setPrivacyAlertAlignment(int v0) {
            return put("PrivacyAlertAlignment", v0);
        }

        public Builder setPrivacyAlertBackgroundColor(int v0) {
            return put("PrivacyAlertBackgroundColor", v0);
        }

        public Builder setPrivacyAlertBtnTextColor(int v0) {
            return put("PrivacyAlertBtnTextColor", v0);
        }

        public Builder setPrivacyAlertBtnTextColorPath(String v0) {
            return put("PrivacyAlertBtnTextColorPath", v0);
        }

        public Builder setPrivacyAlertContentAlignment(int v0) {
            return put("PrivacyAlertContentAlignment", v0);
        }

        public Builder setPrivacyAlertContentBaseColor(int v0) {
            return put("PrivacyAlertContentBaseColor", v0);
        }

        public Builder setPrivacyAlertContentColor(int v0) {
            return put("PrivacyAlertContentColor", v0);
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int v0) {
            return put("PrivacyAlertContentHorizontalMargin", v0);
        }

        public Builder setPrivacyAlertContentTextSize(int v0) {
            return put("PrivacyAlertContentTextSize", v0);
        }

        public Builder setPrivacyAlertContentVerticalMargin(int v0) {
            return put("PrivacyAlertContentVerticalMargin", v0);
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] v0) {
            return put("PrivacyAlertCornerRadiusArray", v0);
        }

        public Builder setPrivacyAlertEntryAnimation(String v0) {
            return put("PrivacyAlertEntryAnimation", v0);
        }

        public Builder setPrivacyAlertHeight(int v0) {
            return put("PrivacyAlertHeight", v0);
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean v0) {
            return put("PrivacyAlertIsNeedAutoLogin", v0);
        }

        public Builder setPrivacyAlertIsNeedShow(boolean v0) {
            return put("PrivacyAlertIsNeedShow", v0);
        }

        public Builder setPrivacyAlertMaskIsNeedShow(boolean v0) {
            return put("PrivacyAlertMaskIsNeedShow", v0);
        }

        public Builder setPrivacyAlertOneColor(int v0) {
            return put("PrivacyAlertOneColor", v0);
        }

        public Builder setPrivacyAlertOperatorColor(int v0) {
            return put("PrivacyAlertOperatorColor", v0);
        }

        public Builder setPrivacyAlertThreeColor(int v0) {
            return put("PrivacyAlertThreeColor", v0);
        }

        public Builder setPrivacyAlertTitleColor(int v0) {
            return put("PrivacyAlertTitleColor", v0);
        }

        public Builder setPrivacyAlertTitleTextSize(int v0) {
            return put("PrivacyAlertTitleTextSize", v0);
        }

        public Builder setPrivacyAlertTwoColor(int v0) {
            return put("PrivacyAlertTwoColor", v0);
        }

        public Builder setPrivacyAlertWidth(int v0) {
            return put("PrivacyAlertWidth", v0);
        }

        public Builder setPrivacyBefore(String v0) {
            return put("PrivacyBefore", v0);
        }

        public Builder setPrivacyConectTexts(String[] v0) {
            return put("PrivacyConectTexts", v0);
        }

        public Builder setPrivacyOffsetY(int v0) {
            return put("PrivacyOffsetY", v0);
        }

        public Builder setPrivacyOperatorIndex(int v0) {
            return put("PrivacyOperatorIndex", v0);
        }

        public Builder setPrivacyState(boolean v0) {
            return put("PrivacyState", v0);
        }

        public Builder setProtocolAction(String v0) {
            return put("ProtocolAction", v0);
        }

        public Builder setScreenOrientation(int v0) {
            return put("ScreenOrientation", v0);
        }

        public Builder setSloganHidden(boolean v0) {
            return put("SloganHidden", v0);
        }

        public Builder setSloganOffsetY(int v0) {
            return put("SloganOffsetY", v0);
        }

        public Builder setSloganTextColor(int v0) {
            return put("SloganTextColor", v0);
        }

        public Builder setStatusBarColor(int v0) {
            return put("StatusBarColor", v0);
        }

        public Builder setStatusBarUIFlag(int v0) {
            return put("StatusBarUIFlag", v0);
        }

        public Builder setSwitchAccHidden(boolean v0) {
            return put("SwitchAccHidden", v0);
        }

        public Builder setSwitchOffsetY_B(int v0) {
            return put("SwitchOffsetY_B", v0);
        }

        public Builder setUncheckedImgDrawable(Drawable v0) {
            return put("UncheckedImgDrawable", v0);
        }

        public Builder setUncheckedImgPath(String v0) {
            return put("UncheckedImgPath", v0);
        }

        public Builder setVendorPrivacyPrefix(String v0) {
            return put("VendorPrivacyPrefix", v0);
        }

        public Builder setVendorPrivacySuffix(String v0) {
            return put("VendorPrivacySuffix", v0);
        }

        public Builder setWebNavColor(int v0) {
            return put("WebNavColor", v0);
        }

        public Builder setWebNavTextSizeDp(int v0) {
            return put("WebNavTextSizeDp", v0);
        }

        public Builder setWebViewStatusBarColor(int v0) {
            return put("WebViewStatusBarColor", v0);
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
