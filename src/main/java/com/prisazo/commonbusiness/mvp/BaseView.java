package com.prisazo.commonbusiness.mvp;

import android.content.Context;

import androidx.annotation.NonNull;

public interface BaseView {

    void showToast(@NonNull String msg);

    void showError(@NonNull String errorMsg);

    void showLoading();

    void showEmpty();

    void hideLoading();

    void hideDialog();

    void onFailed();

    void showRetry();

    /**
     * BasePresenter.destroy calls this before clearing its view reference.
     */
    void detach();

    Context getContext2();
}
