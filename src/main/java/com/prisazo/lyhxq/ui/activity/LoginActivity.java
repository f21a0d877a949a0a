package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.AuthPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserLoginPhonePresenter;
import com.prisazo.commonbusiness.mvp.presenter.WXMemberPresenter;
import com.prisazo.commonbusiness.util.PushRegistrar;
import com.prisazo.event.WeChatLoginEvent;
import com.prisazo.lyhxq.databinding.ActLoginBinding;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.ui.fragment.login.LoginBindFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.umeng.UmengTracker;
import com.prisazo.wechat.WeChatUtil;
import com.dr.iptv.msg.res.LoginQrResponse;
import com.dr.iptv.msg.res.user.info.MemberInfoResponse;
import com.dr.iptv.msg.res.user.init.LoginInitResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import data.store.SessionHolder;
import mvp.base.BaseViewDelegate;
import user.session.UserInfo;

/**
 * 登录: WeChat login (act_login) with the phone + SMS code login of LoginBindFragment over it.
 * Opened by OpenActivityUtil.openLogin/requireLogin and by the one-key login page when it fails.
 * Extras: "extra" opens the order page after login; "key_is_reopen_one_key_login" is passed on.
 */
public class LoginActivity extends BaseActivity {

    private ActLoginBinding loginBinding;
    private boolean openOrder;
    private UserLoginPhonePresenter loginPresenter;
    private AuthPresenter authPresenter;
    private WXMemberPresenter wxMemberPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginBinding = ActLoginBinding.inflate(getLayoutInflater());
        setContentView(loginBinding.getRoot());
        openOrder = getIntent().getBooleanExtra("extra", false);

        loginBinding.ivCloseWx.setOnClickListener(v -> finishIfLoggedIn());
        loginBinding.clWxLogin.setOnClickListener(this::onWxLoginClick);
        loginBinding.textViewPhoneLogin.setOnClickListener(v -> showPhoneLogin());
        if (savedInstanceState == null) {
            showPhoneLogin();
        }
        registerEventBus();
    }

    /**
     * The code WeChat granted (WXEntryActivity, signed out) signs in through wx/app/userinfo; the
     * member is kept as the phone login keeps it. A refusal is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatLogin(WeChatLoginEvent event) {
        if (!WeChatLoginEvent.ACTION_LOGIN.equals(event.getAction()) || !event.isResult()) {
            return;
        }
        if (wxMemberPresenter == null) {
            wxMemberPresenter = new WXMemberPresenter(new ApiRepository());
            wxMemberPresenter.setView(new BaseViewDelegate<LoginQrResponse>() {
                @Override
                public void onSuccess(LoginQrResponse response) {
                    if (response == null || TextUtils.isEmpty(response.getMemberId())) {
                        ToastHelper.showToast(response == null ? null : response.getText());
                        return;
                    }
                    AppManager.getInstance().getClient().setUnionId(response.getUnionId());
                    keepSession(response.getMemberId(), response.getPhoneNumber(), response.getUid());
                }

                @Override
                public void onFailed(String errorMessage) {
                    ToastHelper.showToast(errorMessage);
                }
            });
        }
        wxMemberPresenter.login(event.code);
    }

    private void showPhoneLogin() {
        if (getSupportFragmentManager().findFragmentByTag("login_phone") == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new LoginBindFragment(), "login_phone")
                    .commitNowAllowingStateLoss();
        }
    }

    private void onWxLoginClick(View view) {
        if (!loginBinding.cbAgreeCheck.isChecked()) {
            ToastHelper.showToast(loginBinding.tvReadTip.getText().toString());
            return;
        }
        WeChatUtil.getInstance().login();
    }

    /**
     * Signs in with the phone number and the SMS code the server sent (user/login/phone), then
     * stores the session the way the one-key login does and asks for the login init.
     */
    public void loginWithPhone(String phone, String code, boolean bind) {
        if (loginPresenter == null) {
            loginPresenter = new UserLoginPhonePresenter(new ApiRepository());
            loginPresenter.setView(new BaseViewDelegate<MemberInfoResponse>() {
                @Override
                public void onSuccess(MemberInfoResponse response) {
                    if (response == null || TextUtils.isEmpty(response.getMemberId())) {
                        ToastHelper.showToast(response == null ? null : response.getText());
                        return;
                    }
                    AppManager.getInstance().getClient().getAccount().setVip(response.isBindPhone());
                    keepSession(response.getMemberId(), response.getInfo() != null && !TextUtils.isEmpty(response.getInfo().getMobile())
                            ? response.getInfo().getMobile() : phone, response.getUid());
                }

                @Override
                public void onFailed(String errorMessage) {
                    ToastHelper.showToast(errorMessage);
                }
            });
        }
        if (bind) {
            loginPresenter.getRequest().setMemberId(AppManager.getInstance().getClient().getPhone());
        }
        loginPresenter.loginByPhone(phone, code);
    }

    /**
     * Keeps the signed-in member as the session (its phone as the account's device type), registers
     * for push and asks for the login init.
     */
    private void keepSession(String memberId, String phone, long uid) {
        UserInfo info = AppManager.getInstance().getClient().getAccount();
        info.setMobile(memberId);
        info.setDeviceType(phone);
        info.setLoggedIn(true);
        info.setLastLoginTime(uid);
        SessionHolder.getInstance().updateSession(info);
        AppManager.getInstance().getClient().setMemberId(memberId);
        PushRegistrar.getInstance().register();
        fetchLoginInit();
    }

    private void fetchLoginInit() {
        if (authPresenter == null) {
            authPresenter = new AuthPresenter(new BaseViewDelegate<LoginInitResponse>(this) {
                @Override
                public void onSuccess(LoginInitResponse loginInitResponse) {
                    onLoginComplete();
                }

                @Override
                public void onFailed(String errorMessage) {
                    onLoginComplete();
                }
            });
        }
        authPresenter.requestLoginInit();
    }

    private void onLoginComplete() {
        UmengTracker.getInstance().trackLoginSuccess(AppManager.getInstance().getClient().getPhone());
        if (openOrder) {
            new OpenActivityUtil(this).openOrder(null, true);
        }
        finish();
    }

    /**
     * The close button: leaves the page (the session, if any, is kept).
     */
    public void finishIfLoggedIn() {
        finish();
    }
}
