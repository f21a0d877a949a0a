/*
 * Abstract base for login page setups: it keeps the activity, its application context, the auth
 * helper and screen size fields for subclasses, and create2 returns the custom XML setup, whose
 * applyUiConfig pushes the settings into the helper.
 */
package com.prisazo.lyhxq.onekeylogin.config;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 界面配置类
 */
public abstract class OneKeyLoginUi {


  public Activity activity;
  public Context context;
  public PhoneNumberAuthHelper authHelper;

  /**
   * Not assigned in this class; the custom setup reads them to size the privacy alert.
   */
  public int screenWidth;
  public int screenHeight;

  public OneKeyLoginUi(Activity activity, PhoneNumberAuthHelper authHelper) {
    this.activity = activity;
    this.context = activity.getApplicationContext();
    this.authHelper = authHelper;
  }

  public static Typeface loadTypeface(Context context, String fontPath) {
    AssetManager mgr = context.getAssets();
    return Typeface.createFromAsset(mgr, fontPath);
  }

  /**
   * Does nothing here; subclasses may override it.
   */
  public void reset() {
  }

  /**
   * 创建自定义 XML 布局的授权页配置
   */
  public static OneKeyLoginUi create2(Activity activity, PhoneNumberAuthHelper authHelper, boolean isProtocolChecked) {
    return new CustomXmlAuthUi(activity, authHelper, isProtocolChecked);
  }

  public abstract void applyUiConfig();

}
