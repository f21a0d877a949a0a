/*
 * Screen for binding a phone number or changing it, using a typed verify code. One test, both
 * getGender() and getUnionId() of the client being non-empty, picks between two flows wherever it
 * appears. The change-phone flow sends the code through SendChangePhoneCodePresenter and submits
 * through ChangePhoneNumberPresenter. The phone-login flow uses AuthCodePresenter and then
 * UserLoginPhonePresenter. Each presenter is built on first use and then reused. A successful
 * submit in either flow updates the stored session, posts BindInfoEvent and closes
 * BindingActivity.
 */
package com.prisazo.lyhxq.ui.fragment.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.event.BindInfoEvent;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.AuthCodePresenter;
import com.prisazo.commonbusiness.mvp.presenter.ChangePhoneNumberPresenter;
import com.prisazo.commonbusiness.mvp.presenter.SendChangePhoneCodePresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserLoginPhonePresenter;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentBindPhoneBinding;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.ui.activity.BindingActivity;
import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.res.user.info.MemberInfoResponse;
import com.dr.iptv.msg.vo.MemberVo;

import mvp.base.BaseViewDelegate;

import org.greenrobot.eventbus.EventBus;

import data.store.SessionHolder;
import user.session.UserInfo;

/**
 * 绑定手机
 */
public class BindPhoneFragment extends BaseFragment {

    /**
     * Set in createContentView; later methods, onDestroy included, read it without a null check.
     */
    private FragmentBindPhoneBinding binding;

    /**
     * Each presenter below stays null until its flow first runs, then is kept so its view callback
     * is attached only once.
     */
    private AuthCodePresenter authCodePresenter;
    private UserLoginPhonePresenter loginPresenter;
    private SendChangePhoneCodePresenter sendCodePresenter;
    private ChangePhoneNumberPresenter changePhonePresenter;

    @Override
    protected View createContentView() {
        binding = FragmentBindPhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        initView();
    }

    @Override
    protected void loadData() {

    }


    protected void initView() {
        // Both values must be non-empty for the change-phone wording. The same test is repeated in
        // onSubmitClick and onSendCodeClick, so changing it here alone would let the labels and
        // the actions disagree.
        if (!TextUtils.isEmpty(AppManager.getInstance().getClient().getGender()) &&
                !TextUtils.isEmpty(AppManager.getInstance().getClient().getUnionId())) {
            binding.tvBindLogin.setText(getString(R.string.change_phone));
            binding.tvBindPhoneTip.setText(getString(R.string.change_phone_tip));
        } else {
            // 未绑定
            binding.tvBindLogin.setText(getString(R.string.bind_and_login));
            binding.tvBindPhoneTip.setText(getString(R.string.bind_phone_tip));
        }

        // 跳过按钮
        binding.tvSkip.setOnClickListener(BindPhoneFragment::onCancelClick);

        // A change in either field recomputes the submit state from both fields.
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        });

        binding.etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        });

        // 提交事件
        binding.ocBindLogin.setOnClickListener(this::onSubmitClick);
        // The code button has its own click setter. Its countdown is started only from a
        // successful send and cancelled in onDestroy.
        binding.tvGetVerifyCode.setClick(this::onSendCodeClick);
        binding.tvGetVerifyCode.setOnFinishListener(BindPhoneFragment::onCountdownFinished);
    }

    private static void onCountdownFinished() {

    }

    private void onSubmitClick(View view) {
        String phone = binding.etPhone.getText().toString().trim();
        String verifyCode = binding.etVerifyCode.getText().toString().trim();
        // Only a lower bound on the trimmed length is checked: a 10-character input is rejected,
        // while 11 or more pass, and the characters themselves are not checked.
        if (phone.length() < 11) {
            showError(getString(R.string.mine_phone_error_tip));
            return;
        }
        // A code of 4 or more characters passes; one of 3 is rejected.
        if (verifyCode.length() < 4) {
            showError(getString(R.string.mine_code_error_tip));
            return;
        }
        // The flow is chosen at submit time, so it follows the client state as it is now rather
        // than as it was when the labels were set.
        if (!TextUtils.isEmpty(AppManager.getInstance().getClient().getGender()) &&
                !TextUtils.isEmpty(AppManager.getInstance().getClient().getUnionId())) {
            // 更换手机号流程
            bindNewPhone(phone, verifyCode);
        } else {
            // 手机号登陆流程
            loginByPhone(phone, verifyCode);
        }
    }

    /**
     * 已登陆绑定新手机号
     */
    private void bindNewPhone(String phone, String verifyCode) {
        if (changePhonePresenter == null) {
            changePhonePresenter = new ChangePhoneNumberPresenter(new ApiRepository());
            changePhonePresenter.setView(new BaseViewDelegate<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    // The server text is shown whether or not the change succeeded.
                    ToastHelper.showToast(response.getText());
                    if (response.isSuccess()) {
                        // 更新Session
                        AppManager.getInstance().getClient().getAccount().setDeviceType(phone);
                        UserInfo userInfo = AppManager.getInstance().getClient().getAccount();
                        userInfo.setVip(true);
                        userInfo.setDeviceType(phone);
                        SessionHolder.getInstance().updateSession(userInfo);

                        // 发送绑定成功事件
                        EventBus.getDefault().post(new BindInfoEvent());
                        // 关闭
                        ActivityUtils.finishActivity(BindingActivity.class);
                    }
                }

                @Override
                public void onFailed(String msg) {

                }
            });
        }

        // The arguments are, in order, getGender(), the new phone, the typed code and the client's
        // getPhone().
        changePhonePresenter.changePhoneNumber(
                AppManager.getInstance().getClient().getGender(),
                phone,
                verifyCode,
                AppManager.getInstance().getClient().getPhone());
    }

    private void onSendCodeClick(View view) {
        if (!TextUtils.isEmpty(AppManager.getInstance().getClient().getGender()) &&
                !TextUtils.isEmpty(AppManager.getInstance().getClient().getUnionId())) {
            // 已绑定，更换手机号
            sendChangePhoneCode(binding.etPhone.getText().toString().trim());
        } else {
            // 未绑定，请求登录验证码
            sendAuthCode(binding.etPhone.getText().toString().trim());
        }
    }

    private void sendChangePhoneCode(String number) {
        // Same 11-character lower bound as on submit, so a short number never reaches the
        // presenter.
        if (number.length() < 11) {
            showError(getString(R.string.mine_phone_error_tip));
            return;
        }

        if (sendCodePresenter == null) {
            sendCodePresenter = new SendChangePhoneCodePresenter(new ApiRepository());
            sendCodePresenter.setView(new BaseViewDelegate<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    ToastHelper.showToast(response.getText());
                    // The countdown starts only after a successful send; a failed send only shows
                    // the message.
                    binding.tvGetVerifyCode.start();
                }

                @Override
                public void onFailed(String msg) {
                    ToastHelper.showToast(msg);
                }
            });
        }
        sendCodePresenter.sendCode(
                number, AppManager.getInstance().getClient().getUserId(),
                AppManager.getInstance().getClient().getPhone());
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
            // Unlike the other presenters here, this one takes its view in the constructor and
            // gets no repository.
            authCodePresenter = new AuthCodePresenter(new BaseViewDelegate<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    ToastHelper.showToast(response.getText());
                    binding.tvGetVerifyCode.start();
                }

                @Override
                public void onFailed(String msg) {
                    ToastHelper.showToast(msg);
                }
            });
        }
        authCodePresenter.requestAuthCode(phone);
    }

    /**
     * 根据输入的手机号和验证码刷新提交按钮状态
     * */
    private void refreshSubmitState() {
        final String phone = binding.etPhone.getText().toString().trim();
        final String verifyCode = binding.etVerifyCode.getText().toString().trim();
        final boolean phoneEmpty = phone.isEmpty();
        final boolean codeEmpty = verifyCode.isEmpty();
        // Enabled only when both trimmed fields are non-empty; for example, phone "123" with an
        // empty code stays disabled. The length rules are checked only on submit, so the button
        // can look enabled while submit still fails.
        final boolean enable = !phoneEmpty && !codeEmpty;
        // Only the look changes: the overlay shows while disabled, but the click listener stays
        // attached, so the checks in onSubmitClick are what actually guard the action.
        binding.ocBindLogin.setOverlayVisible(!enable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops a running countdown so it does not keep ticking after the fragment is destroyed.
        binding.tvGetVerifyCode.cancel();
    }

    public void loginByPhone(String phone, String code) {
        if (loginPresenter == null) {
            loginPresenter = new UserLoginPhonePresenter(new ApiRepository());
            loginPresenter.setView(new BaseViewDelegate<MemberInfoResponse>() {
                @Override
                public void onSuccess(MemberInfoResponse response) {
                    // A null response is dropped without any toast.
                    if (response == null) {
                        return;
                    }
                    ToastHelper.showToast(response.getText());
                    if (response.isSuccess()) {
                        // 填充用户信息
                        MemberVo vo = response.getInfo();
                        UserInfo account = AppManager.getInstance().getClient().getAccount();
                        if (vo != null) {
                            String deviceType = vo.getMobile();
                            // The mobile from the server is kept only if it is exactly 11
                            // characters long; otherwise the account keeps its existing value. The
                            // typed phone is used only when the response carries no info at all.
                            if (deviceType != null && deviceType.length() == 11) {
                                account.setDeviceType(deviceType);
                            }
                        } else {
                            account.setDeviceType(phone);
                        }
                        account.setVip(true);

                        // 更新session
                        SessionHolder.getInstance().updateSession(account);

                        // 登录成功，发送绑定成功EventBus
                        EventBus.getDefault().post(new BindInfoEvent());
                        ActivityUtils.finishActivity(BindingActivity.class);
                    }
                }

                @Override
                public void onFailed(String msg) {
                    ToastHelper.showToast(msg);
                }
            });
        }
        // The request is filled from the client before every login call, so it always carries the
        // current getUnionId() and getPhone().
        loginPresenter.getRequest().setWxLoginMemberId(AppManager.getInstance().getClient().getUnionId());
        loginPresenter.getRequest().setMemberId(AppManager.getInstance().getClient().getPhone());
        loginPresenter.loginByPhone(phone, code);
    }

    private static void onCancelClick(View view) {
        // Skip closes BindingActivity by class through ActivityUtils, not just the activity
        // hosting this fragment.
        ActivityUtils.finishActivity(BindingActivity.class);
    }
}
