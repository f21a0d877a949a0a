/*
 * Presenter for a view of ProgressResponseBody values, built on its own new ApiRepository; its
 * only shown behaviour logs a failure message and forwards it to an attached view.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.network.ProgressResponseBody;
import com.prisazo.libweb.util.LogUtil;

import mvp.base.BaseViewDelegate;

public class FilePresenter extends BasePresenter<ApiRepository, BaseViewDelegate<ProgressResponseBody>> {
    private static final String TAG = "FilePresenter";
    private String path;
    private String name;

    public FilePresenter(BaseViewDelegate<ProgressResponseBody> view) {
        super(new ApiRepository(),view);
    }

    private void notifyFailed(String msg) {
        // Logging happens before the view check, so the message is logged even when no view is
        // attached.
        LogUtil.info(TAG, "onFailed: " + msg);
        if (view != null) {
            view.onFailed(msg);
        }
    }


    public void cancel() {
    }

}
