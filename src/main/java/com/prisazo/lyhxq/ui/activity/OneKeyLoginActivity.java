/*
 * Drives a one-tap phone-number login through the gateway auth SDK. On each resume it builds a
 * token listener, gets the PhoneNumberAuthHelper, applies the auth page UI config and requests a
 * login token. A success code of "600000" hands the token to exchangeToken, which trades it for a
 * phone number. loginByPhone then copies member info into the shared client account and session,
 * and fetchLoginInit requests login-init data before onLoginComplete tracks the login and
 * finishes. Failed requests on that chain hide the SDK loading, open the regular login screen and
 * close through quitAndFinish. The fromIntent flag, read from the "extra" boolean, is passed to
 * every login and order navigation.
 */
package com.prisazo.lyhxq.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.AuthPresenter;
import com.prisazo.commonbusiness.mvp.presenter.LoginTokenAliPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserLoginPhone2Presenter;
import com.prisazo.commonbusiness.util.DateUtil;
import com.prisazo.commonbusiness.util.PushRegistrar;
import com.prisazo.event.OneKeyLoginCheckEvent;
import com.prisazo.lyhxq.databinding.ActivityOneKeyLoginBinding;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.onekeylogin.config.OneKeyLoginUi;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.lyhxq.util.helper.AliAuthLoginHelper;
import com.prisazo.umeng.UmengTracker;
import com.dr.iptv.msg.res.AliTokenResponse;
import com.dr.iptv.msg.res.user.info.MemberInfoResponse;
import com.dr.iptv.msg.res.user.init.LoginInitResponse;
import com.dr.iptv.msg.vo.UserVo;
import com.hms.hw.AnalyticsTracker;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import mvp.base.BaseViewDelegate;
import data.store.SessionHolder;
import app.common.UserInfo;

public class OneKeyLoginActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "OneKeyLoginActivity";
    /**
     * Assigned twice on each resume, both times with the current tokenListener: first in
     * initPhoneAuth with the activity, then in initAuthPage with the application context. Most
     * callbacks dereference it without a null check, so it must be set before any token result or
     * check event arrives.
     */
    private PhoneNumberAuthHelper phoneAuthHelper;
    private ProgressDialog progressDialog;
    private ActivityOneKeyLoginBinding binding;
    private AliAuthLoginHelper.AuthCallback authCallback;
    private OpenActivityUtil openActivityUtil;
    private UserLoginPhone2Presenter phoneLoginPresenter;
    private TokenResultListener tokenListener;
    private OneKeyLoginUi authConfig;
    private LoginTokenAliPresenter loginTokenPresenter;
    private AuthPresenter authPresenter;
    private boolean fromIntent;
    private boolean autoLogin = true;
    private static final String authSdkInfo = "YOUR_AUTH_SDK_INFO";


    @Override
    public void onClick(View v) {
    }

    /**
     * Closes the SDK auth page and clears its listener before finishing, so the helper no longer
     * calls back into this activity's listener. Every exit path in this class ends here.
     */
    private void quitAndFinish() {
        if (phoneAuthHelper != null) {
            phoneAuthHelper.quitLoginPage();
            phoneAuthHelper.setAuthListener(null);
        }
        finish();
    }

    /**
     * The presenter is created once and reused, and each call runs loadData again. This method
     * takes no input; the phone number obtained by exchangeToken has only been stored on the
     * client account at this point.
     */
    private void loginByPhone() {
        if (phoneLoginPresenter == null) {
            phoneLoginPresenter = new UserLoginPhone2Presenter(new ApiRepository(), new BaseViewDelegate<MemberInfoResponse>() {
                @Override
                public void onSuccess(MemberInfoResponse response) {
                    // A null response or an empty member id sends the user to the normal login
                    // screen with false as the second flag, whereas onFailed passes true.
                    if (response != null && !TextUtils.isEmpty(response.getMemberId())) {
                        String phone = response.getMemberId();
                        String uid = response.getWxLoginMemberId();

                        // Copies response fields onto the shared account object. The pairings are
                        // exactly as written, for example isBindWX sets the logged-in flag and
                        // getUid goes to the last login time.
                        UserInfo userInfo = AppManager.getInstance().getClient();
                        user.session.UserInfo info = userInfo.getAccount();
                        info.setMobile(phone);
                        userInfo.setUnionId(uid);
                        info.setVip(response.isBindPhone());
                        info.setLoggedIn(response.isBindWX());
                        info.setLastLoginTime(response.getUid());

                        // The device type prefers the mobile value from the response's info. If
                        // that is empty it falls back to the client's gender value, and if both
                        // are empty it keeps the value set in exchangeToken.
                        if (response.getInfo() != null && !TextUtils.isEmpty(response.getInfo().getMobile())) {
                            info.setDeviceType(response.getInfo().getMobile());
                        } else if (!TextUtils.isEmpty(AppManager.getInstance().getClient().getGender())) {
                            info.setDeviceType(AppManager.getInstance().getClient().getGender());
                        }

                        // The session is updated first, then push registration and the login-init
                        // request start. The success path of fetchLoginInit later reaches
                        // onLoginComplete.
                        SessionHolder.getInstance().updateSession(info);
                        PushRegistrar.getInstance().register();
                        fetchLoginInit();

                        // Uses the same isBindWX value that was stored as the logged-in flag
                        // above; when it is false, the binding screen is opened with 1.
                        if (!response.isBindWX()) {
                            openActivityUtil.openBinding(1);
                        }

                        // The activity is finished here without waiting for the login-init
                        // response started above.
                        phoneAuthHelper.hideLoginLoading();
                        quitAndFinish();
                    } else {
                        openActivityUtil.openLogin(fromIntent, false);
                        phoneAuthHelper.hideLoginLoading();
                        quitAndFinish();
                    }
                }

                @Override
                public void onFailed(String errorMessage) {
                    ToastHelper.showToast(errorMessage);
                    phoneAuthHelper.hideLoginLoading();
                    openActivityUtil.openLogin(fromIntent, true);
                    quitAndFinish();
                }
            });
        }
        phoneLoginPresenter.loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init reads the intent extras before EventBus registration. openActivityUtil is created
        // last because it is only used from asynchronous callbacks.
        binding = ActivityOneKeyLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();

        EventBus.getDefault().register(this);

        openActivityUtil = new OpenActivityUtil(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Order matters: initPhoneAuth creates tokenListener and the helper, create2 needs that
        // helper, and initAuthPage uses both tokenListener and authConfig. Because this runs on
        // every resume, returning to the activity rebuilds the listener and requests a fresh
        // token.
        initPhoneAuth(authSdkInfo);
        authConfig = OneKeyLoginUi.create2(this, phoneAuthHelper, fromIntent);
        authConfig.reset();
        initAuthPage();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Defaults to false when the extra is absent.
        fromIntent = intent.getBooleanExtra("extra", false);
    }

    private void init() {
        readIntentExtras();
    }

    private void onLoginComplete() {
        // The phone number is read from the client rather than from a response, so it reflects
        // whatever loginByPhone and exchangeToken left there.
        String phone = AppManager.getInstance().getClient().getPhone();

        //友盟统计登录
        UmengTracker.getInstance().trackLoginSuccess(phone);
        // When fromIntent is true, the order screen is opened with null and true before the
        // activity closes; the local OpenActivityUtil shadows the field.
        if (fromIntent) {
            OpenActivityUtil openActivityUtil = new OpenActivityUtil(this);
            openActivityUtil.openOrder(null, true);
        }
        phoneAuthHelper.hideLoginLoading();
        quitAndFinish();
    }

    private void initAuthPage() {
        // Replaces the helper built in initPhoneAuth with one obtained from the application
        // context and the same listener. The UI config is applied before requestLoginToken, which
        // brings up the page.
        phoneAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), tokenListener);
        phoneAuthHelper.checkEnvAvailable();
        authConfig.applyUiConfig();
        phoneAuthHelper.userControlAuthPageCancel();
        phoneAuthHelper.keepAuthPageLandscapeFullSreen(true);
        phoneAuthHelper.keepAllPageHideNavigationBar();
        phoneAuthHelper.expandAuthPageCheckedScope(true);
        // 5000 is passed straight to getLoginToken as its timeout.
        requestLoginToken(5000);
    }

    private void fetchLoginInit() {
        // The presenter is created once, and its delegate is given this activity.
        if (authPresenter == null) {
            authPresenter = new AuthPresenter(new BaseViewDelegate<LoginInitResponse>(this) {
                @Override
                public void onSuccess(LoginInitResponse loginInitResponse) {
                    // The register event is tracked only for a successful response with a user
                    // whose client is logged in and whose regTime is today. onLoginComplete still
                    // runs for any success callback, including a null or unsuccessful response.
                    if (loginInitResponse != null && loginInitResponse.isSuccess()) {
                        UserVo userVo = loginInitResponse.getUserVo();
                        if (userVo != null) {
                            long regTime = userVo.getRegTime();
                            UserInfo userInfo = AppManager.getInstance().getClient();
                            if (userInfo.isLoggedIn()) {
                                if (DateUtil.isToday(regTime)) {
                                    String phone = userInfo.getPhone();
                                    // Arguments after the event name are key/value pairs; a
                                    // regTime of 1700000000000 is sent as the string
                                    // "1700000000000".
                                    AnalyticsTracker.getInstance().trackEvent("$RegisterAccount", "regTime", regTime + "", "userId", phone);
                                }
                            }
                        }
                    }
                    onLoginComplete();
                }

                @Override
                public void onFailed(String errorMessage) {
                    ToastHelper.showToast(errorMessage);
                    openActivityUtil.openLogin(fromIntent, true);
                    quitAndFinish();
                }
            });
        }
        authPresenter.requestLoginInit();
    }

    public void exchangeToken(String token) {
        Log.i(TAG, "getResultWithToken");
        if (loginTokenPresenter == null) {
            // Created once; later calls reuse the same presenter and delegate and only pass the
            // new token.
            loginTokenPresenter = new LoginTokenAliPresenter(new ApiRepository());
            loginTokenPresenter.setView(new BaseViewDelegate<AliTokenResponse>() {
                @Override
                public void onSuccess(AliTokenResponse tokenResponse) {
                    // Unsuccessful or phone-less responses are handled the same way as a failed
                    // request.
                    if (tokenResponse == null || !tokenResponse.isSuccess()) {
                        // Calls this delegate's own onFailed, so the authCallback notification,
                        // loading hide and login-screen navigation are shared with request
                        // failures.
                        onFailed(null);
                        return;
                    }
                    if (TextUtils.isEmpty(tokenResponse.getPhoneNumber())) {
                        onFailed(null);
                        return;
                    }

                    // Stores the phone number in the account's device type; loginByPhone may
                    // overwrite it with the member info mobile.
                    AppManager.getInstance().getClient().getAccount().setDeviceType(tokenResponse.getPhoneNumber());

                    // Notified only when set; otherwise the flow continues straight to
                    // loginByPhone.
                    if (authCallback != null) {
                        authCallback.onSuccess();
                    }

                    loginByPhone();
                }

                @Override
                public void onFailed(String errorMessage) {
                    if (authCallback != null) {
                        authCallback.onFailed();
                    }
                    phoneAuthHelper.hideLoginLoading();
                    openActivityUtil.openLogin(fromIntent, true);
                    quitAndFinish();
                }
            });
        }
        loginTokenPresenter.loginWithToken(token);
    }


    /**
     * 拉起授权页并请求登录token
     */
    public void requestLoginToken(int timeout) {
        // The SDK brings up the auth page, then the progress dialog is shown; both token callbacks
        // hide it.
        phoneAuthHelper.getLoginToken(OneKeyLoginActivity.this, timeout);
        showLoadingDialog("正在唤起授权页");
    }


    /**
     * 初始化 PhoneNumberAuthHelper 并设置取号结果回调
     */
    public void initPhoneAuth(String authSdkInfo) {
        // A new listener is built on each call, and that same instance is handed to both helper
        // lookups.
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    if ("600001".equals(tokenRet.getCode())) {
                    }
                    // Only "600000" starts the exchange. The listener is cleared right after, so
                    // no further token results reach this activity; other codes only hide the
                    // progress dialog and leave the page open.
                    if ("600000".equals(tokenRet.getCode())) {
                        exchangeToken(tokenRet.getToken());
                        phoneAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    // A parse failure hides the SDK loading but leaves the page and activity as
                    // they are.
                    if (phoneAuthHelper != null) {
                        phoneAuthHelper.hideLoginLoading();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                hideLoadingDialog();
                phoneAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);

                    // "700000" closes without opening the login screen; any other code opens it
                    // with false as the second flag.
                    if ("700000".equals(tokenRet.getCode())) {
                        quitAndFinish();
                    } else {
                        OpenActivityUtil openActivityUtil = new OpenActivityUtil(OneKeyLoginActivity.this);
                        openActivityUtil.openLogin(fromIntent, false);
                        quitAndFinish();
                    }
                } catch (Exception e) {
                    phoneAuthHelper.hideLoginLoading();
                    e.printStackTrace();
                }
                // Runs after every branch, including the catch, so the page is closed and the
                // listener is cleared even when parsing fails.
                phoneAuthHelper.quitLoginPage();
                phoneAuthHelper.setAuthListener(null);
            }
        };

        phoneAuthHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        // 关闭SDK日志
        phoneAuthHelper.getReporter().setLoggerEnable(false);

        phoneAuthHelper.setAuthSDKInfo(authSdkInfo);
    }


    public void showLoadingDialog(String message) {
        // Created once and reused; each call replaces the message and allows cancelling by back
        // press.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        }
        progressDialog.setMessage(message);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public void hideLoadingDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Delivered on the main thread. Only a checked event marks the protocol as checked; an
     * unchecked event never clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheck(OneKeyLoginCheckEvent event) {
        if (event != null && event.isChecked) {
            phoneAuthHelper.setProtocolChecked(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
