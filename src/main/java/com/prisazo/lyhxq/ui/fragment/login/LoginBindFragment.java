/*
 * Phone login screen that also handles binding. When the client's getUnionId() is non-empty it
 * switches to bind mode, which changes the title texts on each resume and the flag passed to the
 * host. It checks the typed phone and code, then hands both to LoginActivity.loginWithPhone, so
 * the login itself runs in the host activity. Only the verify-code request is made here, through
 * an AuthCodePresenter built on first use that starts the button countdown on success.
 */
package com.prisazo.lyhxq.ui.fragment.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.presenter.AuthCodePresenter;
import com.prisazo.commonbusiness.util.TextViewUtils;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentLoginBindBinding;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.ui.activity.LoginActivity;
import com.prisazo.umeng.UmengTracker;
import com.dr.iptv.msg.res.base.BaseResponse;

import mvp.base.BaseViewDelegate;

/**
 * 手机号登录和绑定
 */
public class LoginBindFragment extends BaseFragment {

    private FragmentLoginBindBinding binding;
    /**
     * Cast from getActivity in onCreate, so this fragment must be hosted by LoginActivity or the
     * cast throws ClassCastException.
     */
    private LoginActivity loginActivity;

    private AuthCodePresenter authCodePresenter;

    @Override
    protected View createContentView() {
        binding = FragmentLoginBindBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        initViews2();
        initListeners();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginActivity = (LoginActivity) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the code button's countdown once the fragment is destroyed.
        binding.getCodeButton.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every resume, so the texts follow the client state if it changed while
        // the screen was hidden.
        updateBindMode();
    }

    @Override
    protected void loadData() {

    }

    private void initViews2() {

    }

    private void initListeners() {
        // Passes 50 to TextViewUtils.expandClickArea to enlarge the close icon's touch area.
        TextViewUtils.expandClickArea(binding.closeIcon, 50);

        // The title view itself acts as the login button.
        binding.bindPhoneTitle.setOnClickListener(this::onLoginClick);
        binding.closeIcon.setOnClickListener(this::onBackClick);
        binding.getCodeButton.setClick(this::onSendCodeClick);
    }

    /**
     * 登录按钮点击事件
     */
    private void onLoginClick(View view) {
        UmengTracker.getInstance().trackLogin("login");

        submitLogin();
    }

    /**
     * 提交登录
     */
    private void submitLogin() {
        // The phone is read from phoneCodeEditText and the code from phoneEditText.
        // onSendCodeClick reads phoneCodeEditText too, so change both places together if the
        // layout changes.
        String phone = binding.phoneCodeEditText.getText().toString().trim();
        String verifyCode = binding.phoneEditText.getText().toString().trim();
        if (phone.length() < 11) {
            showError(getString(R.string.mine_phone_error_tip));
            return;
        }
        // Any non-empty code passes here; there is no minimum length.
        if (TextUtils.isEmpty(verifyCode)) {
            showError(getString(R.string.mine_code_error_tip));
            return;
        }

        // 登录
        if (isBindMode()) {
            // 绑定模式
            loginActivity.loginWithPhone(phone, verifyCode, true);
        } else {
            loginActivity.loginWithPhone(phone, verifyCode, false);
        }
    }

    /**
     * 关闭按钮点击事件
     */
    private void onBackClick(View view) {
        // Whether the screen closes is left to LoginActivity.finishIfLoggedIn.
        loginActivity.finishIfLoggedIn();
    }

    /**
     * 获取验证码按钮点击事件
     */
    private void onSendCodeClick(View view) {
        // The phone is not trimmed here, unlike in submitLogin, so surrounding spaces count toward
        // the 11-character check: 10 digits plus a trailing space pass.
        sendAuthCode(binding.phoneCodeEditText.getText().toString());
    }

    /**
     * 请求验证码
     */
    private void sendAuthCode(String phone) {
        if (phone.length() < 11) {
            showError(getString(R.string.mine_phone_error_tip));
            return;
        }
        if (authCodePresenter == null) {
            authCodePresenter = new AuthCodePresenter(new BaseViewDelegate<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    ToastHelper.showToast(response.getText());
                    binding.getCodeButton.start();
                }

                @Override
                public void onFailed(String msg) {
                    // Failures go through showError rather than a toast.
                    showError(msg);
                }
            });
        }
        authCodePresenter.requestAuthCode(phone);
    }

    /**
     * 是否为绑定模式
     */
    private boolean isBindMode() {
        String registerTime = AppManager.getInstance().getClient().getUnionId();
        // Bind mode means any non-empty getUnionId(); null or empty means plain login.
        return !TextUtils.isEmpty(registerTime);
    }

    /**
     * 刷新标题显示
     * */
    private void updateBindMode() {
        if (isBindMode()) {
            // 绑定模式
            binding.bindPhoneTipText.setText(R.string.bind_phone);
            binding.bindPhoneTitle.setText(R.string.mine_bind);
        } else {
            binding.bindPhoneTipText.setText(R.string.mine_phone_login_tip);
            binding.bindPhoneTitle.setText(R.string.mine_login);
        }
    }
}
