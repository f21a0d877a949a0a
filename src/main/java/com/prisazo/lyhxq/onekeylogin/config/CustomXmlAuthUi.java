/*
 * Configures the phone-number one-key login page of the gateway auth SDK through the shared
 * PhoneNumberAuthHelper. applyUiConfig first registers a click listener that turns SDK event codes
 * into app actions. It then clears earlier registered layouts, adds a custom full-screen layout
 * with its own close button, and finally sets the page styling, agreement titles and privacy
 * alert. The activity given at construction is the target of every navigation, and it is finished
 * when the user leaves the page by a back button, the back key or the close icon. The checkbox
 * flag given at construction is only forwarded to the other login screen.
 */
package com.prisazo.lyhxq.onekeylogin.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.AgreementTipDialogActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomXmlAuthUi extends OneKeyLoginUi {

  private final String logTag = "CustomXmlConfig";
  /**
   * Set once in the constructor and read only by the 700001 case; the 700003 checkbox event logs
   * the new state but does not update this field.
   */
  private boolean isProtocolChecked;

  /**
   * Same activity as the base class field; used here to start screens and to finish the host when
   * the login page is left.
   */
  private final Activity mActivity;

  public CustomXmlAuthUi(Activity activity, PhoneNumberAuthHelper authHelper, boolean isProtocolChecked) {
    super(activity, authHelper);
    this.mActivity = activity;
    this.isProtocolChecked = isProtocolChecked;
  }

  @Override
  public void applyUiConfig() {
    authHelper.setUIClickListener(new AuthUIControlClickListener() {
      @Override
      public void onClick(String code, Context context, String jsonObj) {
        // Stays null when the payload is null or empty; text that fails to parse becomes an empty
        // object, on which optBoolean gives false and optString gives an empty string.
        JSONObject jsonObject = null;
        try {
          if (!TextUtils.isEmpty(jsonObj)){
            jsonObject = new JSONObject(jsonObj);
          }
        } catch (JSONException e) {
          jsonObject = new JSONObject();
        }
        // Codes not matched below are ignored.
        switch (code) {
          case "700001":
            Log.e(logTag, "点击了授权页默认切换其他登录方式");
            // Forwards the checkbox state captured at construction, not the live checkbox state;
            // the second argument is true in both branches.
            if (isProtocolChecked){
              new OpenActivityUtil(mActivity).openLogin(true, true);
            }else {
              new OpenActivityUtil(mActivity).openLogin(false, true);
            }
            // The SDK page is closed only after the other login screen is started, and the host
            // activity is not finished in this case.
            authHelper.quitLoginPage();
            break;
          case "700003":
            Log.e(logTag, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
            break;
          case "700002":
            // Login button click: when the box is unchecked, or the payload has no isChecked key,
            // the agreement tip screen is shown.
            if (!jsonObject.optBoolean("isChecked")){
              Intent intent = new Intent(mActivity, AgreementTipDialogActivity.class);
              mActivity.startActivity(intent);
            }
            break;
          case "700000":
            Log.e(logTag, "点击了授权页默认返回按钮");
            authHelper.quitLoginPage();
            mActivity.finish();
            break;
          case "700004":
            Log.e(logTag, "点击协议，name: " + jsonObject.optString("name")
              + ", url: " + jsonObject.optString("url"));
            String name = jsonObject.optString("name");
            String url = jsonObject.optString("url");
            // An empty url ends the handler with no screen opened. Names come from the agreement
            // titles set further down: "《隐私协议》" contains "隐私协议" and opens agreement 2, "《用户服务协议》"
            // opens agreement 1, and any other title opens its own url.
            if (!TextUtils.isEmpty(url)){
              if (name.contains("用户服务")){
                new OpenActivityUtil(mActivity).openAgreement(1);
              }else if (name.contains("隐私协议")){
                new OpenActivityUtil(mActivity).openAgreement(2);
              }else {
                new OpenActivityUtil(mActivity).openPrivacy(url);
              }
            }else {
              return;
            }
            break;
          case "700010":
            /**
             * 用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制
             */
            Log.e(logTag, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
            // Same exit as the 700000 back button: close the SDK page, then finish the host
            // activity.
            authHelper.quitLoginPage();
            mActivity.finish();
            break;
          case "700011":
            /**
             * 用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制
             */
            Log.e(logTag, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
            // The physical back key after the same handover exits exactly like the top-left back
            // button.
            authHelper.quitLoginPage();
            mActivity.finish();
            break;
        }

      }
    });

    // Clears every XML and view config registered earlier on this helper, privacy-page ones
    // included, so only the layout added below is active when applyUiConfig runs again.
    authHelper.removeAuthRegisterXmlConfig();
    authHelper.removeAuthRegisterViewConfig();
    authHelper.removePrivacyAuthRegisterViewConfig();
    authHelper.removePrivacyRegisterXmlConfig();
    //Android 8.0 使用 SCREEN_ORIENTATION_BEHIND，其他版本使用随传感器的竖屏
    int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
      screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
    }
    // The SDK inflates custom_full_port into its page; findViewById searches that inflated layout,
    // and the close icon leaves the same way as the back buttons.
    authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
    .setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
      @Override
      public void onViewCreated(View view) {
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            authHelper.quitLoginPage();
            mActivity.finish();
          }
        });
      }
    })
    .build());

    // Applied after the listener and layout. The checkbox always starts unchecked, whatever
    // isProtocolChecked holds. The alert size uses the base class screen fields and truncates: on
    // a 1081 by 2340 screen, 1081*3/4.0f is 810.75, giving width 810, and height 1170. Image and
    // background settings are resource names passed as text.
    authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
            //设置协议的自定义文字
            .setAppPrivacyOne("《用户服务协议》", "file:///android_asset/yhxy.html")
            .setAppPrivacyTwo("《隐私协议》", AppManager.getInstance().getMbAgreementUrl())
            .setPrivacyOperatorIndex(2)
            //协议文字颜色
            .setAppPrivacyColor(Color.parseColor("#646566"), Color.parseColor("#00c0c0"))
            //协议关联符号
            .setPrivacyConectTexts(new String[]{"", "", ""})
            //协议前缀文字
            .setPrivacyBefore("我已阅读并同意")
            //隐藏导航栏
            .setNavHidden(true)
            // 设置 logo 图标是否隐藏
            .setLogoHidden(true)
            //隐藏slogan标识
            .setSloganHidden(true)
            //协议web界面动作
            .setProtocolAction("lyh_agreement")
            //协议web界面使用的包名
            .setPackageName(mActivity.getPackageName())
            // 设置授权页的切换其他登录方式按钮是否隐藏
            .setSwitchAccHidden(false)
            // 设置授权页的切换其他登录方式按钮距底部的偏移
            .setSwitchOffsetY_B(200)
            // 设置协议栏的checkbox默认状态
            .setPrivacyState(false)
            // 设置协议栏的checkbox是否隐藏
            .setCheckboxHidden(false)
            // 设置未选中的按钮图片路径
            .setUncheckedImgPath("ckb_uncheck_icon")
            // 设置选中的按钮图片路径
            .setCheckedImgPath("ckb_checked_icon")
            // 设置状态栏文字颜色风格
            .setLightColor(true)
            // 设置协议 web 界面状态栏颜色
            .setWebViewStatusBarColor(Color.TRANSPARENT)
            // 设置状态栏颜色
            .setStatusBarColor(Color.TRANSPARENT)
            // 设置状态栏UI flag
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            //协议web界面导航栏字体大小
            .setWebNavTextSizeDp(20)
            //手机号码字体大小
            .setNumberSizeDp(24)
            //手机号码字体颜色
            .setNumberColor(Color.BLACK)
            //手机号码 y 轴偏移
            .setNumFieldOffsetY(400)
            // 设置授权页进场动画
            .setAuthPageActIn("in_activity", "out_activity")
            // 设置授权页出场动画
            .setAuthPageActOut("in_activity", "out_activity")
            //运营商协议名称的前后缀
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            //自定义授权页背景图
            .setPageBackgroundPath("page_background_color")
            //授权页图标设置
            .setLogoImgPath("mytel_app_launcher")
            //授权页登录按钮背景
            .setLogBtnBackgroundPath("shape_log_btn_bg")
            //设置授权页登录按钮距离底部的距离
            .setLogBtnOffsetY_B(240)
            //自定义授权页登录按钮左右间距
            .setLogBtnMarginLeftAndRight(36)
            //设置登录按钮的文字大小
            .setLogBtnTextSizeDp(16)
            //设置授权页的登录按钮高度
            .setLogBtnHeight(44)
            //设置授权页屏幕方向
            .setScreenOrientation(screenOrientation)
            //隐藏登录按钮的toast
            .setLogBtnToastHidden(true)
            //协议二次弹窗配置
            .setPrivacyAlertIsNeedShow(false)
            .setPrivacyAlertIsNeedAutoLogin(true)
            .setPrivacyAlertMaskIsNeedShow(true)
            .setPrivacyAlertAlignment(Gravity.CENTER)
            .setPrivacyAlertBackgroundColor(Color.WHITE)
            .setPrivacyAlertOneColor(Color.BLUE)
            .setPrivacyAlertTwoColor(Color.BLACK)
            .setPrivacyAlertThreeColor(Color.GRAY)
            .setPrivacyAlertOperatorColor(Color.RED)
            //弹窗宽为屏幕宽的3/4，高为屏幕高的一半
            .setPrivacyAlertWidth((int)(screenWidth*3/4.0f))
            .setPrivacyAlertHeight((int)(screenHeight/2.0f))
            .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})
            .setPrivacyAlertTitleTextSize(15)
            .setPrivacyAlertTitleColor(Color.BLACK)
            .setPrivacyAlertContentTextSize(12)
            .setPrivacyAlertContentColor(Color.GREEN)
            .setPrivacyAlertContentBaseColor(Color.GRAY)
            .setPrivacyAlertContentHorizontalMargin(40)
            .setPrivacyAlertContentAlignment(Gravity.CENTER)
            .setPrivacyAlertContentVerticalMargin(30)
            .setPrivacyAlertBtnTextColor(Color.WHITE)
            .setPrivacyAlertBtnTextColorPath("privacy_alert_btn_color")
            .setPrivacyAlertEntryAnimation("in_activity")
            .create());



  }
}
