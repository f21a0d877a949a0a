/*
 * Contract between presenters and screens, in which only showLoading, hideLoading and onFailed
 * must be implemented. The default methods forward to each other: messages go to showToast,
 * progress and dialog calls go to the dialog loading methods, showNoNetwork and showError(message)
 * fall back to showError(), and getContext resolves through getContext2 to getViewContext, which
 * returns null unless overridden.
 */
package com.prisazo.commonbusiness.mvp;

import android.content.Context;

import androidx.annotation.NonNull;

public interface BaseView {

    default void showToast(@NonNull String msg) {
    }

    default void showError(@NonNull String errorMsg) {
        // The message is dropped; override this method to display it.
        showError();
    }

    default void showError() {
    }

    void showLoading();

    default void showEmpty() {
    }

    void hideLoading();

    default void hideDialog() {
        hideDialogLoading();
    }

    void onFailed();

    default void showRetry() {
    }

    default void detach() {
    }

    default Context getContext2() {
        // Overriding getContext directly skips this chain.
        return getViewContext();
    }

    default Context getViewContext() {
        return null;
    }

    default Context getContext() {
        return getContext2();
    }

    default void showContent() {
    }

    default void onRetry() {
    }

    default void showMessage(@NonNull String message) {
        showToast(message);
    }

    default void showErrorMessage(@NonNull String message) {
        showToast(message);
    }

    default void showNoNetwork() {
        showError();
    }

    default void showDialogLoading() {
    }

    default void hideDialogLoading() {
    }

    default void hideDialogLoadingWithMessage(@NonNull String message) {
        hideDialogLoading();
        showToast(message);
    }

    /**
     * CommonSubscriber's progress is the dialog loading.
     */
    default void showProgress() {
        showDialogLoading();
    }

    default void hideProgress() {
        hideDialogLoading();
    }
}
