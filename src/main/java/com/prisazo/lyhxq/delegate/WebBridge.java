/*
 * Exposes native features through JavaScript interface methods to the page shown in a
 * BaseWebActivity. Asynchronous results go back to the page as JavaScript calls through the
 * LogDelegate from getEpgLogDelegate. HTTP results arrive via runCallback, and payment, auth, user
 * and play-URL results via ResultCallback objects tagged with a name. Provider results go through
 * ContentProviderDelegate, which receives the same delegate in setEpgLogDelegate; until a delegate
 * is set, HTTP results are dropped. Back-key interception is forwarded to a parent bridge when one
 * is set, so nested pages share one flag.
 */
package com.prisazo.lyhxq.delegate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.prisazo.commonbusiness.bean.ShareBean;
import com.prisazo.commonbusiness.util.HttpRequestUtil;
import com.prisazo.libweb.delegate.AppInterface;
import com.prisazo.libweb.delegate.LogDelegate;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.libweb.util.SystemProperties;
import com.prisazo.libweb.util.WebUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.dialog.ShareBonusDialog;
import com.prisazo.lyhxq.pay.PayManager;
import com.prisazo.lyhxq.ui.activity.web.BaseWebActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.wechat.WeChatUtil;
import com.dr.iptv.msg.vo.ElementVo;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import jsbridge.JsBridgeApi;
import jscallback.ResultCallback;

public class WebBridge extends AppInterface implements JsBridgeApi {

    private BaseWebActivity activity;
    /**
     * Built over the same activity in the constructor; its callback is only set once
     * setEpgLogDelegate runs.
     */
    private final ContentProviderDelegate dataBridge;
    private String logTag = "AppJavaScriptDelegate";
    /**
     * Read and written by the page through isShowProgressBar and setShowProgressBar.
     */
    private boolean showProgressBar = true;
    /**
     * When set, back-key interception state is read from and written to this bridge instead of
     * this one's own.
     */
    private AppInterface parentDelegate;

    public WebBridge(BaseWebActivity baseWebActivity) {
        super(baseWebActivity);

        this.activity = baseWebActivity;
        this.dataBridge = new ContentProviderDelegate(activity);
    }

    private void launchAppOrMarket(String appName, String url) {
        Intent launchIntentForPackage = activity.getApplication().getPackageManager().getLaunchIntentForPackage(appName);
        if (launchIntentForPackage == null) {
            if (TextUtils.isEmpty(appName)) {
                launchIntentForPackage = new Intent("android.intent.action.VIEW");
                launchIntentForPackage.setData(Uri.parse(url));
            } else if (!TextUtils.isEmpty(appName)) {
                Uri marketUri = Uri.parse("market://details?id=" + appName);
                launchIntentForPackage = new Intent("android.intent.action.VIEW", marketUri);
            }
        }
        try {
            if (activity instanceof Activity) {
                activity.startActivity(launchIntentForPackage);
            } else {
                launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(launchIntentForPackage);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * position receives the HTTP result code. If jsInfo[0] names a function, it is called first
     * with jsInfo[1] and the data, so jsInfo must be non-null and hold two entries when the first
     * is set. Then the function named by tag gets the data, plus extra when it is non-empty. For
     * tag doGet, data ok and extra x, the page runs doGet('ok','x').
     */
    private void runCallback(int position, String tag, String data, String extra, String[] jsInfo) {
        LogDelegate epgLogDelegate = getEpgLogDelegate();
        // With status 0, a result stored under "result" + tag replaces the response data.
        String stored = MMKV.defaultMMKV().getString("result" + tag, data);
        // getString falls back to data itself, so nothing changes when no entry is stored; an
        // empty stored value is also ignored.
        if (position == 0 && !TextUtils.isEmpty(stored)) {
            data = stored;
        }
        if (epgLogDelegate != null) {
            if (!TextUtils.isEmpty(jsInfo[0])) {
                epgLogDelegate.loadJavascript(String.format("%s('%s','%s')", jsInfo[0], escapeJs(jsInfo[1]), escapeJs(data)));
            }
            if (TextUtils.isEmpty(extra)) {
                epgLogDelegate.loadJavascript(String.format(tag + "('%s')", escapeJs(data)));
            } else {
                epgLogDelegate.loadJavascript(String.format(tag + "('%s','%s')", escapeJs(data), escapeJs(extra)));
            }
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private static String escapeJs(String value) {
        // A null value stays null, and String.format then writes the text null into the script.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so that the ones added for quotes and line breaks are not
        // doubled again; it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public void setEpgLogDelegate(LogDelegate logDelegate) {
        // Keeps the provider bridge on the same page delegate, so provider callbacks and HTTP
        // callbacks reach the same page.
        super.setEpgLogDelegate(logDelegate);
        this.dataBridge.setCallback(getEpgLogDelegate());
    }

    @JavascriptInterface
    public long getAppVersionCode(String packageName) {
        // Stays 0 when the package is not installed, because the lookup exception is caught.
        long versionCode = 0;
        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                // From Android P the long code is used, which also carries the major version;
                // older releases fall back to the int field.
                versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @JavascriptInterface
    public void getHttpClient(String url) {
        LogUtil.info(logTag, "getHttpClient: " + url);
        // Results go to the page function doGet with no extra.
        HttpRequestUtil.doGet(url, (code, data, jsInfo) -> onHttpResult(code, data, jsInfo));
    }

    @JavascriptInterface
    public void getHttpClientPost(String url, String params) {
        LogUtil.info(logTag, "getHttpClientPost: " + url + " ," + params);
        // params is passed as both the params and the body argument, and with no extra the page's
        // doPost gets only the data.
        postHttp(url, params, params, null);
    }

    @JavascriptInterface
    public String getUser(String key) {
        LogUtil.info(logTag, "getUser: " + key);
        // The callback is tagged User and bound to the current page delegate; the string
        // PayManager returns is also handed back directly.
        ResultCallback resultCallback = new ResultCallback("User", getEpgLogDelegate());
        return PayManager.getInstance().getUserInfo(key, resultCallback);
    }

    @JavascriptInterface
    public void getplayUrl(String itemCode) {
        LogUtil.info(logTag, "getplayUrl: " + itemCode);
        ResultCallback resultCallback = new ResultCallback("PlayUrl", getEpgLogDelegate());
        PayManager.getInstance().getPlayUrl(itemCode, resultCallback);
    }

    @JavascriptInterface
    public void insert(String json, String uri) {
        // The JSON object is turned into a map before insertion under uri.
        dataBridge.insert(WebUtil.jsonToMap(json), uri);
    }

    @JavascriptInterface
    public boolean isExitApp(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageManager packageManager = activity.getApplication().getPackageManager();
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
        // True only when the package has a launch intent that at least one activity resolves; an
        // empty name gives false without a lookup.
        return (launchIntentForPackage == null || packageManager.queryIntentActivities(launchIntentForPackage, PackageManager.MATCH_ALL).isEmpty()) ? false : true;
    }

    @Override
    @JavascriptInterface
    public boolean isInterceptBackKey() {
        // With a parent set, its flag is used so that a nested bridge and its parent agree.
        AppInterface appInterface = this.parentDelegate;
        if (appInterface != null) {
            return appInterface.isInterceptBackKey();
        }
        return super.isInterceptBackKey();
    }

    @JavascriptInterface
    public boolean isSelfApp(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        return TextUtils.equals(packageName, activity.getPackageName());
    }

    @Override
    @JavascriptInterface
    public void killProgress() {
        // PayManager is destroyed before the activity finishes.
        PayManager.getInstance().destroy();
        if (activity != null) {
            activity.finish();
        }
    }

    @JavascriptInterface
    public void login() {
        new OpenActivityUtil(activity).isLoggedIn();
    }

    @Override
    @JavascriptInterface
    public void onClickElement(String json) {
        // Gson throws JsonSyntaxException on malformed JSON, and then no element is opened.
        new OpenActivityUtil(activity).openElement(new Gson().fromJson(json, ElementVo.class));
    }

    @JavascriptInterface
    public void openApp(final String appName, final String url) {
        // Nothing is launched until the user agrees; cancel only dismisses the dialog.
        new AlertDialog.Builder(activity).setMessage("即将打开新的页面").setNegativeButton(R.string.cancel, (dialog, which) -> dismissDialog(dialog, which)).setPositiveButton(R.string.agree, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                launchAppOrMarket(appName, url);
            }
        }).show();
    }

    @Override
    @JavascriptInterface
    public void openPay(String json) {
        LogUtil.info(logTag, "openPay: " + json);
        // Results come back through a callback tagged Pay; reqAuth below uses Auth in the same
        // way.
        PayManager.getInstance().pay(activity, json, new ResultCallback("Pay", getEpgLogDelegate()));
    }

    @JavascriptInterface
    public void postHttp(String url, String params, String body, String extra) {
        LogUtil.info(logTag, "getHttpClientPost: " + url + " ," + params);
        // Unlike the other post methods, this one passes body separately from params; results go
        // to doPost together with extra.
        HttpRequestUtil.doPost(url, params, body, (code, data, jsInfo) -> onPostResult(extra, code, data, jsInfo));
    }

    @JavascriptInterface
    public void postHttpClient(String url, String params, String extra) {
        LogUtil.info(logTag, "getHttpClientPost: " + url + " ," + params);
        // params doubles as the body, and extra is forwarded to doPost.
        postHttp(url, params, params, extra);
    }

    @Override
    @JavascriptInterface
    public void reqAuth(String json) {
        LogUtil.info(logTag, "reqAuth: " + json);
        PayManager.getInstance().auth(json, new ResultCallback("Auth", getEpgLogDelegate()));
    }

    @Override
    @JavascriptInterface
    public void setInterceptBackKey(boolean intercept) {
        // Writes go to the parent when one is set, matching where isInterceptBackKey reads.
        AppInterface appInterface = this.parentDelegate;
        if (appInterface != null) {
            appInterface.setInterceptBackKey(intercept);
        } else {
            super.setInterceptBackKey(intercept);
        }
    }

    @JavascriptInterface
    public boolean shareBonus(String title, String content) {
        // A null or empty title or content returns false without showing a dialog.
        if (title == null || title.isEmpty() || content == null || content.isEmpty()) {
            return false;
        }
        new ShareBonusDialog(title, content).showDialog(activity.getSupportFragmentManager());
        return true;
    }

    @JavascriptInterface
    public void shareContent(String text, String description, String url) {
        // Uses channel type 0.
        shareContent(text, description, url, 0);
    }

    @JavascriptInterface
    public void shareContent(String text, String description, String url, int channelType) {
        ShareBean shareBean = new ShareBean();
        shareBean.setText(text);
        shareBean.setDescription(description);
        shareBean.setChannelType(channelType);
        shareBean.setUrl(url);
        // Marked as a web share before it is handed to WeChatUtil.
        shareBean.setWeb(true);
        WeChatUtil.getInstance().share(shareBean);
    }

    @JavascriptInterface
    public void getHttpClient(String url, String extra) {
        LogUtil.info(logTag, "getHttpClient: " + url);
        // extra reaches the page as the second argument of doGet.
        HttpRequestUtil.doGet(url, (code, data, jsInfo) -> onHttpResultWithCallback(extra, code, data, jsInfo));
    }

    private void onHttpResult(int code, String data, String[] jsInfo) {
        runCallback(code, "doGet", data, null, jsInfo);
    }

    private void onHttpResultWithCallback(String extra, int code, String data, String[] jsInfo) {
        runCallback(code, "doGet", data, extra, jsInfo);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onPostResult(String extra, int code, String data, String[] jsInfo) {
        runCallback(code, "doPost", data, extra, jsInfo);
    }

    @JavascriptInterface
    public String callContentProvider(String uri, String method, String arg, String extra) {
        // Provider calls run through dataBridge and return its string result synchronously.
        return this.dataBridge.callProvider(uri, method, arg, extra);
    }

    @JavascriptInterface
    public String getAppName() {
        return AppUtils.getAppName();
    }

    @JavascriptInterface
    public String getCursorJson(String uri, String selection, String[] selectionArgs) {
        return this.dataBridge.query(uri, selection, selectionArgs);
    }

    @JavascriptInterface
    public String getTypeString(String uri) {
        return this.dataBridge.getType(uri);
    }

    @JavascriptInterface
    public String getUserId() {
        return PayManager.getInstance().getUserId();
    }

    @JavascriptInterface
    public String getUserInfo(String uri, String columnName) {
        return this.dataBridge.queryValue(uri, columnName);
    }

    @JavascriptInterface
    public String getValue(String key) {
        // Reads a system property by key through SystemProperties.
        return SystemProperties.getSystemProperty(key);
    }

    @JavascriptInterface
    public boolean isAndroidAppWeb() {
        // Always true, so page script can tell it is running inside this app's web view.
        return true;
    }

    @JavascriptInterface
    public boolean isShowProgressBar() {
        return showProgressBar;
    }

    public void setParentDelegate(WebBridge webBridge) {
        // Any WebBridge can be the parent; passing null returns control to this bridge's own
        // back-key flag.
        this.parentDelegate = webBridge;
    }

    @JavascriptInterface
    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }
}
