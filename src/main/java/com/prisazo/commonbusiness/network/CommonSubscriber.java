/*
 * Bridges an Rx stream to a BaseView, driven by two flags. onStart shows the progress and/or
 * loading UI, onNext hides the loading UI, and onComplete hides both. onError hides both, then
 * either shows the view's generic error or passes an ApiException to the supplied handler. A null
 * view makes every UI call a no-op and makes onError return before any handling.
 */
package com.prisazo.commonbusiness.network;

import com.prisazo.commonbusiness.mvp.BaseView;
import com.prisazo.libweb.util.LogUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import exception.ApiException;

/**
 * 通用的订阅
 */
public abstract class CommonSubscriber<T> extends DisposableObserver<T> {
    private static final String TAG = "CommonSubscriber";
    private BaseView view;
    private boolean progressEnabled;
    private boolean loadingEnabled;
    private Consumer<ApiException> errorHandler;
    private boolean debug;

    public CommonSubscriber(BaseView view, boolean progressEnabled, boolean loadingEnabled, Consumer<ApiException> errorHandler) {
        this.view = view;
        this.progressEnabled = progressEnabled;
        this.loadingEnabled = loadingEnabled;
        this.errorHandler = errorHandler;
    }


    @Override
    public void onComplete() {
        if (debug)
            LogUtil.info(TAG, "onComplete: ");
        if (null != view && progressEnabled) {
            view.hideProgress();
        }

        if (null != view && loadingEnabled) {
            view.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view == null) {
            return;
        }
        String message = e.getMessage();
        LogUtil.info(TAG, "onError: " + message);
        if (progressEnabled) {
            view.hideProgress();
        }
        if (null != view && loadingEnabled) {
            view.hideLoading();
        }

        ApiException apiException = null;
        if (e instanceof ApiException) {
            apiException = (ApiException) e;
        }
        // Error routing: with loadingEnabled the view always shows its error state, even when a
        // handler was given. Otherwise the handler is used if present, and the view's error is the
        // last resort.
        if (loadingEnabled) {
            view.showError(null);
        } else if (errorHandler != null) {
            try {
                // Any other throwable is wrapped with code -1 and its message, so the handler
                // always receives an ApiException. Anything the handler throws is caught and
                // dropped.
                if (apiException == null) {
                    apiException = new ApiException(-1, message);
                }
                errorHandler.accept(apiException);
            } catch (Exception ignored) {

            }
        } else {
            view.showError(null);
        }
    }

    @Override
    public void onNext(T t) {
        if (debug)
            LogUtil.info(TAG, "onNext: ");
        // Only the loading UI is hidden per item; the progress UI stays up until onComplete or
        // onError.
        if (null != view && loadingEnabled) {
            view.hideLoading();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (debug)
            LogUtil.info(TAG, "onStart: ");
        if (null != view && progressEnabled) {
            view.showProgress();
        }

        if (null != view && loadingEnabled) {
            view.showLoading();
        }
    }
}
