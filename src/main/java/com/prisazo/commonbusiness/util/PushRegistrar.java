/*
 * A lazily created singleton that sends this device's JPush registration ID to the server through
 * PushRegistrationPresenter. The presenter and its delegate are built on the first register() and
 * reused afterwards. The delegate ignores both the success and the failure result.
 */
package com.prisazo.commonbusiness.util;

import cn.jpush.android.api.JPushInterface;

import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.PushRegistrationPresenter;
import com.dr.iptv.msg.res.base.BaseResponse;

import mvp.base.BaseViewDelegate;

public class PushRegistrar {
    private static PushRegistrar instance;
    /**
     * Null until the first register() call. After that the same presenter serves every later call.
     */
    private PushRegistrationPresenter pushPresenter;

    public static PushRegistrar getInstance() {
        if (instance == null) {
            synchronized (PushRegistrar.class) {
                if (instance == null) {
                    instance = new PushRegistrar();
                }
            }
        }
        return instance;
    }

    private PushRegistrar() {
    }

    public void register() {
        if (pushPresenter == null) {
            pushPresenter = new PushRegistrationPresenter(new ApiRepository());
            pushPresenter.setViewDelegate(new BaseViewDelegate<BaseResponse>() {
                @Override
                public void onDataLoaded(BaseResponse res) {

                }

                @Override
                public void onFailed(String err) {

                }
            });
        }
        // Reads the registration ID fresh on each call, using the app's base context, and sends it
        // every time, even if it has not changed.
        pushPresenter.register(JPushInterface.getRegistrationID(BaseApp.instance.getBaseContext()));
    }


}
