/*
 * Binds a WeChat account for the current user. The login button starts WeChat login through
 * WeChatUtil, and the result comes back as a WeChatLoginEvent on EventBus. The fragment listens
 * for that event from initViews until onDestroy. A successful "bind" event sends its code to
 * PhoneBindWxAppPresenter. On a successful response the client account is updated, BindInfoEvent
 * is posted, a registration check runs through AuthPresenter, and BindingActivity is closed.
 */
package com.prisazo.lyhxq.ui.fragment.login;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.event.BindInfoEvent;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.AuthPresenter;
import com.prisazo.commonbusiness.mvp.presenter.PhoneBindWxAppPresenter;
import com.prisazo.commonbusiness.util.DateUtil;
import com.prisazo.event.WeChatLoginEvent;
import com.prisazo.lyhxq.databinding.FragmentBindWechatBinding;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.ui.activity.BindingActivity;
import com.prisazo.wechat.WeChatUtil;
import com.dr.iptv.msg.res.LoginPhoneResponse;
import com.dr.iptv.msg.res.user.init.LoginInitResponse;
import com.dr.iptv.msg.vo.UserVo;
import com.hms.hw.AnalyticsTracker;

import app.common.UserInfo;

import mvp.base.BaseViewDelegate;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 微信绑定手机
 */
public class BindWechatFragment extends BaseFragment {

    private FragmentBindWechatBinding binding;

    private AuthPresenter authPresenter;
    private PhoneBindWxAppPresenter phoneBindPresenter;

    @Override
    protected View createContentView() {
        binding = FragmentBindWechatBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {
        // Registered here and unregistered in onDestroy. The two calls must stay paired, because
        // EventBus keeps a reference to every registered subscriber.
        EventBus.getDefault().register(this);

        binding.tvSkip.setOnClickListener(this::onBackClick);
        // Only starts WeChat login; nothing else happens here until the result event arrives
        // through onWeChatBindEvent.
        binding.tvBindLogin.setOnClickListener(BindWechatFragment::onCustomerServiceClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onWeChatBindEvent(WeChatLoginEvent event) {
        // Only events whose action equals "bind" and whose result is true are handled; a null
        // action simply does not match, and events with other actions are ignored.
        if (Objects.equals(event.getAction(), "bind") && event.isResult()) {
            if (phoneBindPresenter == null) {
                phoneBindPresenter = new PhoneBindWxAppPresenter(
                        new ApiRepository(),
                        new BaseViewDelegate<LoginPhoneResponse>() {
                            @Override
                            public void onSuccess(LoginPhoneResponse response) {
                                if (response == null) {
                                    return;
                                }
                                ToastHelper.showToast(response.getText());
                                // Needs both success and a non-empty member id. The same id is
                                // then written as the account mobile and as the client's union id,
                                // and the account is marked logged in.
                                if (response.isSuccess() && !TextUtils.isEmpty(response.getMemberId())) {
                                    AppManager.getInstance().getClient().getAccount().setMobile(response.getMemberId());
                                    AppManager.getInstance().getClient().setUnionId(response.getMemberId());
                                    AppManager.getInstance().getClient().getAccount().setLoggedIn(true);

                                    // 登录成功，发送绑定成功EventBus
                                    EventBus.getDefault().post(new BindInfoEvent());

                                    // 上报注册事件
                                    reportRegistration();

                                    ActivityUtils.finishActivity(BindingActivity.class);
                                }
                            }

                            @Override
                            public void onFailed(String msg) {
                                ToastHelper.showToast(msg);
                            }
                        });
            }
            // Each matching event sends one bind request carrying that event's code.
            phoneBindPresenter.bindPhone(event.code);
        }
    }

    private void onBackClick(View view) {
        // Skip finishes whichever activity hosts this fragment, while the success path closes
        // BindingActivity by class.
        requireActivity().finish();
    }

    private static void onCustomerServiceClick(View view) {
        WeChatUtil.getInstance().login();
    }

    /**
     * 上报注册事件
     */
    private void reportRegistration() {
        if (authPresenter == null) {
            // This delegate is given the fragment itself, unlike the other delegates in this file.
            authPresenter = new AuthPresenter(new BaseViewDelegate<LoginInitResponse>(this) {
                @Override
                public void onSuccess(LoginInitResponse response) {
                    // A null or unsuccessful response sends nothing to analytics.
                    if (response == null || !response.isSuccess()) {
                        return;
                    }
                    UserVo userVo = response.getUserVo();
                    if (userVo != null) {
                        // 注册日期
                        long regTime = userVo.getRegTime();
                        UserInfo userInfo = AppManager.getInstance().getClient();

                        // 用户已登录并且regTime在当天
                        if (userInfo.isLoggedIn() && DateUtil.isToday(regTime)) {
                            // 此用户为当天新注册
                            AnalyticsTracker.getInstance().trackEvent(
                                    "$RegisterAccount",
                                    "regTime", "" + regTime,
                                    "userId", userInfo.getPhone());
                        }
                    }
                }

                @Override
                public void onFailed(String msg) {

                }
            });
        }
        // The presenter is built once and reused, so later bind successes send a new request
        // through the same delegate.
        authPresenter.requestLoginInit();
    }
}
