/*
 * Answers a web page's payment bridge calls: pay records an analytics event and opens the app's
 * order screen, getUserInfo reports the user's phone or id, and most lifecycle hooks only log.
 * onCreate must run before ensureLoginInfo, since it stores the activity that method uses, and
 * destroy clears both the activity and the callback.
 */
package com.prisazo.lyhxq.pay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.libweb.util.WebUtil;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.hms.hw.AnalyticsTracker;

import callback.PayCallback;
import delegate.PayDelegate;

import org.json.JSONException;

public class DefaultPayDelegate implements PayDelegate {

  private String tag = "DefaultPayDelegate";

  protected Activity activity;
  /**
   * Stored by setCallback and cleared by destroy; the methods here use the callback passed as an
   * argument instead.
   */
  protected PayCallback callback;

  @Override
  public void pay(Context context, String data, PayCallback callback) {
    LogUtil.info(tag, "order: " + data);
    //添加埋点
    AnalyticsTracker.getInstance().trackEvent("$VipClick", "$UserID", AppManager.getInstance().getClient().getUserId(),
      "$VipLocation", "网页端调用开通会员");
    // The order data is only logged; the order screen opens with no order argument.
    new OpenActivityUtil(context).openOrder(null, true);
  }

  @Override
  public boolean ensureLoginInfo(boolean isLogout) {
    new OpenActivityUtil(activity).ensureLoginInfo(isLogout);
    // Returns true whatever the login state is.
    return true;
  }

  @Override
  public void destroy() {
    LogUtil.info(tag, "destroy: ");
    activity = null;
    callback = null;
  }

  @Override
  public String getUserInfo(String data, PayCallback callback) {
    LogUtil.info(tag, "getUserInfo: " + data);
    // The phone number is preferred; an empty or null phone falls back to getUserId. The same
    // value goes to the callback, when one is given, and is returned.
    String userId = AppManager.getInstance().getClient().getPhone();
    if (TextUtils.isEmpty(userId)) {
      userId = getUserId();
    }
    if (callback != null) {
      callback.onSuccess(userId);
    }
    return userId;
  }

  @Override
  public String getPageName() {
    // A fixed page name, the same for every caller.
    return "mbeggs_shouye";
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    try {
      // The result intent is turned into JSON only to log it; a parse failure is printed and
      // otherwise ignored.
      String originData = WebUtil.intentToJsonString(data);
      LogUtil.info(tag, "onActivityResult: " + requestCode + " ,resultCode=" + resultCode + " json=" + originData);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onCreate(Activity activity) {
    this.activity = activity;
    LogUtil.info(tag, "onCreate: ");
  }

  @Override
  public void init(Application app) {
    LogUtil.info(tag, "init: ");
  }

  @Override
  public void onNewIntent(Intent intent) {
    LogUtil.info(tag, "onNewIntent: ");
  }

  @Override
  public void getPlayUrl(String data, PayCallback callback) {
    LogUtil.info(tag, "getPlayUrl: " + data);
  }

  @Override
  public String getUserId() {
    return AppManager.getInstance().getClient().getUserId();
  }

  @Override
  public void auth(String data, PayCallback callback) {
    LogUtil.info(tag, "auth: " + data);
  }

  @Override
  public void setCallback(PayCallback cb) {
    this.callback = cb;
  }

  @Override
  public void onResume() {
    LogUtil.info(tag, "onResume: ");
  }
}
