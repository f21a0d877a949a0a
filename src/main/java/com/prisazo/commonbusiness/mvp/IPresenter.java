package com.prisazo.commonbusiness.mvp;

import androidx.lifecycle.LifecycleObserver;

/**
 * Extends LifecycleObserver so onStart can add presenters to a Lifecycle.
 */
public interface IPresenter extends LifecycleObserver {

    /**
     * invoke at child root view is prepared
     */
    void onStart();
}
