/*
 * Sets up the SDK's login authorization page. create picks a subclass and gives it the activity
 * and SDK helper; bindCallback then registers UI-click and activity-result listeners, removes
 * earlier custom layouts and derives layout sizes from the screen. Sizes flow from updateSizes
 * into widthDp and heightDp, then into btnWidthDp, offsetBase, unit and paddingY, which
 * createUIConfig turns into offsets for the privacy text, number, slogan and button, so
 * bindCallback must run before createUIConfig. onUiEvent reacts to page clicks: it mirrors the
 * agreement checkbox into agreementChecked, which subclasses read, and shows a toast when login is
 * pressed unchecked.
 */
package com.prisazo.lyhxq.util.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.lyhxq.R;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseUIConfig {
    private static final String TAG = "BaseUIConfig";
    /**
     * Set by bindCallback and read by the subclass's custom buttons.
     */
    protected AliAuthLoginHelper.AuthCallback callback;
    public Context context;
    protected int screenOrientation;
    public Activity activity;
    public PhoneNumberAuthHelper authHelper;
    protected int unit;
    protected int heightDp;
    protected int widthDp;
    protected int btnWidthDp;
    protected int offsetBase;
    /**
     * Starts false, matching setPrivacyState(false) in createUIConfig, and changes only on event
     * 700003.
     */
    public boolean agreementChecked;
    protected int paddingY;

    /**
     * context holds the application context, used for toasts and screen sizes; activity is kept
     * for resources, views and rotation.
     */
    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.authHelper = authHelper;
    }

    public void reset() {
    }


    // 授权页点击事件回调
    private void onUiEvent(String code, Context context, String data) {
        Log.i(TAG, "configAuthPage: " + data);

        // Empty data leaves jsonObj null. Malformed JSON becomes an empty object, so optBoolean
        // then yields false and optString yields an empty string.
        JSONObject jsonObj;
        try {
            if (!TextUtils.isEmpty(data)) {
                jsonObj = new JSONObject(data);
            }else{
                jsonObj = null;
            }
        } catch (JSONException e) {
            jsonObj = new JSONObject();
        }
        switch (code) {
            case "700000":
                Log.e(TAG, "点击了授权页默认返回按钮");
                // Code 700000 closes the page directly from the click listener.
                authHelper.quitLoginPage();
                break;
            case "700001":
                Log.e(TAG, "点击了授权页默认切换其他登录方式");
                break;
            case "700002":
                // 一键登录点击事件
                boolean isChecked = jsonObj.optBoolean("isChecked");
                if (!isChecked) {
                    showToast();
                }
                break;
            case "700003":
                // 复选框选择事件
                agreementChecked = jsonObj.optBoolean("isChecked");
                break;
            case "700004":
                // 协议点击事件
                String accessCode = jsonObj.optString("name");
                String protocolUrl = jsonObj.optString("url");
                Log.e(TAG, "点击协议，name: " + accessCode + ", url: " + protocolUrl);
                break;

            default:
                break;
        }
    }


    /**
     * Relies on bindCallback having set heightDp and unit. Example: heightDp 800 gives unit 47, so
     * the privacy offset is 600, the number field 15, the login button 235 and the slogan 141.
     */
    protected AuthUIConfig.Builder createUIConfig() {

        Resources resources = activity.getResources();
        String one = resources.getString(R.string.user_protocol);
        String two = resources.getString(R.string.privacy_protocol);

        // On API level 26 the page follows the orientation of the activity behind it; on other
        // levels it is sensor portrait.
        int orientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                ?ActivityInfo.SCREEN_ORIENTATION_BEHIND
                :ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        return new AuthUIConfig.Builder()
                .setAppPrivacyOne(one, AppManager.getInstance().getServiceAgreementUrl())
                .setAppPrivacyTwo(two, AppManager.getInstance().getPrivacyPolicyUrl())
                .setPrivacyOffsetY((int) (heightDp * 0.75f))
                .setNavHidden(true)
                .setStatusBarColor(0)
                .setWebNavColor(Color.WHITE)
                .setNumFieldOffsetY(unit/3)
                .setLogBtnOffsetY(unit * 5)
                .setSloganOffsetY(unit * 3)
                .setSloganTextColor(ContextCompat.getColor(activity, R.color.b797979))
                .setLogBtnText(resources.getString(R.string.a_key_to_log_in))
                .setLogBtnTextColor(ContextCompat.getColor(activity, R.color.color_735300))
                .setLogBtnTextSizeDp(ConvertUtils.px2dp(ConvertUtils.sp2px(20f)))
                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.register_login_go))
                .setWebNavTextSizeDp(20)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAppPrivacyColor(ContextCompat.getColor(activity, R.color.color_8), ContextCompat.getColor(activity, R.color.b0094ff))
                .setPrivacyState(false)
                .setScreenOrientation(orientation)
                .setUncheckedImgDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_vector_onekey_false))
                .setCheckedImgDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_vector_onekey_true));
    }

    /**
     * Page clicks are routed to onUiEvent and activity results to handleActivityResult. Removing
     * the XML and view configs drops custom layouts from any earlier page, so a subclass can add
     * its own afresh.
     */
    public void bindCallback(AliAuthLoginHelper.AuthCallback authCallback) {
        this.callback = authCallback;
        if (authHelper != null) {
            authHelper.setActivityResultListener((requestCode, resultCode, data) -> {
                handleActivityResult(requestCode, resultCode, data);
            });
        }
        authHelper.setUIClickListener((code, context, json) -> {
            onUiEvent(code, context, json);
        });
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();




        // Same orientation rule as createUIConfig; it is passed to updateSizes so width and height
        // match the page's orientation.
        screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                ?ActivityInfo.SCREEN_ORIENTATION_BEHIND
                :ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        updateSizes(screenOrientation);

        // Set button width
        btnWidthDp = (int) (widthDp * 0.8f);

        // Calculate offsets and padding
        offsetBase = (int) (heightDp * 0.65f) - 50;
        // Example: a 400 by 800 dp portrait screen gives btnWidthDp 320, offsetBase 470, unit 47
        // and paddingY 56.
        unit = offsetBase / 10;
        paddingY = (int) (unit * 1.2);
    }


    /**
     * Only type 0 yields a config; any other type returns null.
     */
    public static BaseUIConfig create(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        switch (type) {
            case 0:
                return new FullPortConfig(activity, authHelper);
            default:
                return null;
        }
    }

    /**
     * Only logs; the request, result and intent are not used.
     */
    private static void handleActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult: ");
    }

    // 创建切换登录方式view
    protected View createSwitchView(int topMargin) {
        // Builds a horizontally centred TextView, 50dp tall, placed topMargin dp below its
        // parent's top.
        TextView switchTextView = new TextView(activity);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(50));
        layoutParams.setMargins(0, ConvertUtils.dp2px(topMargin), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchTextView.setText(R.string.switch_msg);
        switchTextView.setTextColor(Color.BLACK);
        switchTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        switchTextView.setLayoutParams(layoutParams);
        return switchTextView;
    }


    /**
     * Screen size is read in dp from DisplayUtils. A requested orientation of 3 is replaced by the
     * activity's own requested orientation. Values 0, 6 and 11 force rotation 1, and values 1, 7
     * and 12 force rotation 2; any other value keeps the display's actual rotation. Rotation 0 or
     * 2 keeps width and height as measured, while 1 or 3 swaps them. Example: on a 400 by 800 dp
     * screen, orientation 0 gives widthDp 800 and heightDp 400.
     */
    protected void updateSizes(int screenOrientation) {
        int screenHeightDp = DisplayUtils.px2dp(context, DisplayUtils.getScreenHeight(context));
        int screenWidthDp = DisplayUtils.px2dp(context, DisplayUtils.getScreenWidth(context));
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();

        if (screenOrientation == 3) {
            screenOrientation = activity.getRequestedOrientation();
        }
        switch (screenOrientation) {
            case 0:
            case 6:
            case 11:
                rotation = 1;
                break;
            case 1:
            case 7:
            case 12:
                rotation = 2;
                break;
        }
        switch (rotation) {
            case 0:
            case 2:
                widthDp = screenWidthDp;
                heightDp = screenHeightDp;
                break;
            case 1:
            case 3:
                widthDp = screenHeightDp;
                heightDp = screenWidthDp;
                break;
        }
    }

    /**
     * Shown when login or a switch button is pressed before the agreement is ticked.
     */
    protected void showToast() {
        Toast.makeText(context, R.string.custom_toast, Toast.LENGTH_SHORT).show();
    }




}
