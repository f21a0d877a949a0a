/*
 * Drives one-tap phone-number login through the SDK's PhoneNumberAuthHelper, kept in one app-wide
 * instance. initAuthHelper must run first: it builds the token listener, creates the SDK helper
 * with it and starts a pre-verification. startLogin stores the AuthCallback, lets BaseUIConfig
 * style and wire the login page, then asks the SDK for a login token. A token that reaches the
 * listener goes to loginWithToken, whose presenter exchanges it with the server; the returned
 * phone number is stored on the client's user info, the page is closed and the outcome goes out
 * through the shared callback. preVerify, startLogin's token request, requestVerifyToken and
 * releaseLoginPage skip their SDK calls while authHelper is still null.
 */
package com.prisazo.lyhxq.util.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.LoginTokenAliPresenter;
import com.prisazo.commonbusiness.util.JsonUtil;
import com.dr.iptv.msg.res.AliTokenResponse;
import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import mvp.base.BaseViewDelegate;

public class AliAuthLoginHelper {
    private static final String TAG = "AliAuthLoginHelper";
    /**
     * Created lazily by getInstance. The callback field is replaced on each startLogin, so only
     * the most recent caller receives results.
     */
    private static AliAuthLoginHelper instance;
    private PhoneNumberAuthHelper authHelper;
    private TokenResultListener tokenListener;
    /**
     * Handed to setAuthSDKInfo in initAuthHelper before pre-verification and any token request.
     */
    public final static String authSdkInfo = "YOUR_AUTH_SDK_INFO";

    /**
     * Outcome notifications for the login flow. This helper's listeners call onSuccess, onFailed,
     * onCancel and onTokenFailed, while FullPortConfig's extra buttons call onCancel,
     * onWechatLogin and onPhoneLogin.
     */
    public interface AuthCallback {
        void onSuccess();

        void onFailed();

        void onCancel();//主动取消

        void onWechatLogin();

        void onPhoneLogin();

        void onProtocolClick();

        void onTokenFailed(String msg);
    }

    private AuthCallback callback;
    private String vendor;


    /**
     * Timeout value handed to both getLoginToken and getVerifyToken.
     */
    private int timeout = 5000;

    /**
     * Starts true, and is set true again when the token listener sees code 600005; isReady exposes
     * it.
     */
    private boolean ready = true;

    /**
     * synchronized so two threads racing on the first call cannot build two helpers.
     */
    public static synchronized AliAuthLoginHelper getInstance() {
        if (instance == null) {
            instance = new AliAuthLoginHelper();
        }
        return instance;
    }

    /**
     * Asks the SDK to speed up later verification, with a timeout of 3000. On success the reported
     * vendor is kept in the vendor field; on failure it is only logged.
     */
    public void preVerify() {
        LogUtils.i("AliAuthLoginHelper" + "accelerateVerify: ");
        if (null != authHelper) {
            authHelper.accelerateVerify(3000, new PreLoginResultListener() {
                @Override
                public void onTokenSuccess(final String vendor1) {
                    vendor = vendor1;
                    LogUtils.i("AliAuthLoginHelper" + "onTokenSuccess:" + "vendor= " + vendor);
                }

                @Override
                public void onTokenFailed(final String vendor1, final String msg) {
                    LogUtils.i("AliAuthLoginHelper" + "onTokenFailed:" + "vendor= " + vendor1 + " msg=" + msg);
                }
            });
        }
    }


    private LoginTokenAliPresenter presenter;
    /**
     * The presenter is built once and reused, so the delegate registered on the first call handles
     * every later reply.
     */
    public void loginWithToken(String token) {
        Log.i(TAG, "getResultWithToken");
        if (null == presenter) {
            presenter = new LoginTokenAliPresenter(new ApiRepository());
            presenter.setViewDelegate(new BaseViewDelegate<AliTokenResponse>() {
                @Override
                public void onDataLoaded(AliTokenResponse response) {
                    // Clears the SDK listener and closes the authorization page before reporting,
                    // whatever the reply.
                    AliAuthLoginHelper.this.releaseLoginPage();
                    if (null != callback) {
                        // onSuccess fires only when the reply is a success carrying a non-empty
                        // phone number; any other reply calls onFailed.
                        if (null != response && response.isSuccess() && !TextUtils.isEmpty(response.getPhoneNumber())) {
                            // Stored before onSuccess, so the callback can already read the number
                            // from user info.
                            AppManager.getInstance().getClient().getUserInfo().setPhoneNumber(response.getPhoneNumber());
                            callback.onSuccess();
                        } else {
                            callback.onFailed();
                        }
                    }
                }

                @Override
                public void onFailed(String errMsg) {
                    AliAuthLoginHelper.this.releaseLoginPage();
                    if (null != callback) {
                        callback.onFailed();
                    }
                }
            });
        }
        presenter.loginWithToken(token);
    }

    /**
     * Order matters: the callback is stored first, then showLoginPage registers listeners and
     * layouts on the SDK, and only then does getLoginToken open the page. The token arrives later,
     * in tokenListener.
     */
    public void startLogin(Activity context, AuthCallback callback) {
        this.callback = callback;
        showLoginPage(context, callback);
        //需要关闭授权页调用quitLoginPage();
        if (null != authHelper) {
            authHelper.getLoginToken(BaseApp.getAppContext(), timeout);
        }//拉起授权页方法
    }


    /**
     * The result reaches the same tokenListener, which acts only on codes 600000 and 600005.
     */
    public void requestVerifyToken() {
        if (null != authHelper) {
            authHelper.getVerifyToken(timeout);
        }
    }


    /**
     * Calling this again builds a new listener and fetches the SDK instance again with it.
     */
    public void initAuthHelper() {
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                LogUtils.i("AliAuthLoginHelper" + "onTokenSuccess");
                try {
                    // Parsing errors are caught and printed, so a malformed success string is
                    // silently ignored.
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    String code = tokenRet.getCode();
                    LogUtils.i("AliAuthLoginHelper" + "onTokenSuccess: " + code);
                    // Code 600001 does nothing. Code 600000 hands the token to loginWithToken and
                    // then detaches this listener, so later SDK events no longer arrive here. Code
                    // 600005 sets ready. Any other code is ignored.
                    if ("600001".equals(code)) {

                    } else if ("600000".equals(code)) {
                        loginWithToken(tokenRet.getToken());
                        authHelper.setAuthListener(null);//获取token后setAuthListener设置为空
                    } else if ("600005".equals(code)) {
                        ready = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                LogUtils.i("AliAuthLoginHelper" + "onTokenFailed: " + s);
                // The failure string is parsed with Gson. Code 700000 and code 600008 (the latter
                // with the TokenRet message) return early. Everything else, including an empty
                // string, a null parse result or a missing callback, falls through to the generic
                // report below.
                if (!TextUtils.isEmpty(s)) {
                    TokenRet tokenRet = new Gson().fromJson(s, TokenRet.class);
                    if (null != tokenRet) {
                        String code = tokenRet.getCode();
                        if (null != callback) {
                            if ("700000".equals(code)) {
                                // 点击授权页返回按钮
                                callback.onCancel();
                                return;
                            } else if ("600008".equals(code)) {
                                callback.onTokenFailed(tokenRet.getMsg());
                                return;
                            }
                        }
                    }
                }
                if (null != callback) {
                    // The generic report passes the "msg" field that JsonUtil reads straight from
                    // the raw string.
                    String msg = JsonUtil.getStringValue(s, "msg");
                    callback.onTokenFailed(msg);
                }

            }
        };
        // Uses the application context. Pre-verification runs last, once authHelper is assigned;
        // before that, preVerify would skip its call.
        authHelper = PhoneNumberAuthHelper.getInstance(BaseApp.getContext(), tokenListener);
        authHelper.getReporter().setLoggerEnable(false);
        authHelper.setAuthSDKInfo(authSdkInfo);
        preVerify();
    }


    /**
     * Detaches the token listener, then closes the page. Does nothing before initAuthHelper.
     */
    public void releaseLoginPage(){
        if(null != authHelper){
            authHelper.setAuthListener(null);
            authHelper.quitLoginPage();
        }
    }


    /**
     * Type 0 yields a FullPortConfig. Binding the callback registers listeners, the custom layout
     * and the page style on the SDK helper, so the config object itself need not be kept.
     */
    public void showLoginPage(Activity activity, AuthCallback bindCallback) {
        BaseUIConfig baseConfig = BaseUIConfig.create(0, activity, getAuthHelper()); // Create UI configuration
        baseConfig.bindCallback(bindCallback); // Bind callback
    }

    public PhoneNumberAuthHelper getAuthHelper() {
        return authHelper;
    }

    public boolean isReady() {
        return ready;
    }
}
