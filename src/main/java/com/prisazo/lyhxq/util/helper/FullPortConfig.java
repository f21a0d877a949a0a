/*
 * Full-screen portrait variant of the authorization page. bindCallback first lets the base class
 * register listeners and compute sizes, then adds a custom layout with close, onWechatLogin and
 * phone buttons, then builds the page style from the base settings and hands it to the SDK. The
 * custom buttons report through the callback stored by the base class and check agreementChecked,
 * showing the base toast when it is false.
 */
package com.prisazo.lyhxq.util.helper;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.prisazo.lyhxq.R;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class FullPortConfig extends BaseUIConfig {

    /**
     * The same helper as the base authHelper field, kept separately for the inner view delegate.
     */
    private PhoneNumberAuthHelper authHelper2;
    private final String tag = "FullPortConfigDR";

    // 构造方法
    public FullPortConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
        this.authHelper2 = authHelper;
    }

    // 添加切换视图
    private void addSwitchView() {
        // The SDK inflates layout_switch_other_login and calls onViewCreated, which wires the
        // three views by id.
        AuthRegisterXmlConfig registerXmlConfig = new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_switch_other_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {

                        findViewById(R.id.image_view_close).setOnClickListener(v -> onCloseClick(v));
                        findViewById(R.id.ll_wx).setOnClickListener(v -> onWechatClick(v));
                        findViewById(R.id.ll_phone).setOnClickListener(v -> onPhoneClick(v));
                    }

                    // 关闭按钮点击事件
                    private void onCloseClick(View view) {
                        // 处理关闭逻辑
                        authHelper2.quitLoginPage();
                        if (null != callback) {
                            callback.onCancel();
                        }

                    }

                    // 微信按钮点击事件
                    private void onWechatClick(View view) {
                        // 处理微信相关逻辑
                        if (agreementChecked && null != callback) {
                            callback.onWechatLogin();
                        } else {
                            showToast();
                        }
                    }

                    // 手机按钮点击事件
                    private void onPhoneClick(View view) {
                        // 处理手机相关逻辑
                        if (agreementChecked && null != callback) {
                            callback.onPhoneLogin();
                            authHelper2.quitLoginPage();
                        } else {
                            showToast();
                        }
                    }
                })
                .build();

        authHelper2.addAuthRegisterXmlConfig(registerXmlConfig);
    }

    @Override
    protected AuthUIConfig.Builder createUIConfig() {
        AuthUIConfig.Builder uiConfig = super.createUIConfig();

        uiConfig.setSwitchAccHidden(true)
                .setNavColor(Color.WHITE)
                .setNavHidden(true)
                .setStatusBarColor(0)
                .setStatusBarUIFlag(1024);


        authHelper2.setAuthUIConfig(uiConfig.create());
        return uiConfig;

    }

    @Override
    public void bindCallback(AliAuthLoginHelper.AuthCallback bindCallback) {
        // The base class runs first, so sizes are computed and old XML configs removed before
        // addSwitchView registers the new layout; the page style is applied last.
        super.bindCallback(bindCallback);
        addSwitchView();

        createUIConfig();

    }
}
