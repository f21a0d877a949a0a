/*
 * Lazily created singleton that fetches popup lists through PopupListPresenter. Each loadPopups
 * call builds a new presenter over a new ApiRepository, binds a delegate that forwards the outcome
 * to the callback, then triggers the load. The presenter field is cleared once a result arrives. A
 * response counts as success only when it reports success and contains at least one popup.
 */
package com.prisazo.commonbusiness.util;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.PopupListPresenter;
import com.dr.iptv.msg.res.PopupListResponse;

import mvp.base.BaseViewDelegate;

/**
 * 弹窗管理类
 */
public class PopupListManager {

    public interface PopupListCallback {
        /**
         * 加载成功
         * @param response
         */
        void onSuccess(PopupListResponse response);

        /**
         * 加载失败
         * @param error
         */
        void onFailed(String error);

    }

    private static PopupListManager instance;

    /**
     * Holds only the most recent presenter; overlapping loadPopups calls replace it.
     */
    private PopupListPresenter presenter;

    public static PopupListManager getInstance() {
        if(instance == null) {
            synchronized (PopupListManager.class) {
                if(instance == null) {
                    instance = new PopupListManager();
                }
            }
        }
        return instance;
    }

    private PopupListManager() {

    }

    /**
     * 拉取弹窗
     * @param popupPos
     * @param callback
     */
    public void loadPopups(int popupPos, PopupListCallback callback) {
        presenter = new PopupListPresenter(new ApiRepository());
        presenter.bindView(new BaseViewDelegate<PopupListResponse>() {
            @Override
            public void onDataLoaded(PopupListResponse data) {
                // A successful response with a null or empty popup list is reported through
                // onFailed, using the response's text.
                if (data.isSuccess() && data.getPopups() != null && data.getPopups().size() > 0) {
                    callback.onSuccess(data);
                    presenter = null;
                } else {
                    callback.onFailed(data.getText());
                    presenter = null;
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                callback.onFailed(errorMsg);
                presenter = null;
            }
        });
        // bindView is done first so the delegate is in place when the result is delivered.
        presenter.loadPopups(popupPos);
    }

}
