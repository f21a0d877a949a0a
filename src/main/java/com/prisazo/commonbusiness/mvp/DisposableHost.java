package com.prisazo.commonbusiness.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Manages the disposables of one page's requests,
 * extended by the presenters.
 */
abstract class DisposableHost {

    private CompositeDisposable disposables = new CompositeDisposable();
    private Disposable lastDisposable;

    public DisposableHost() {
    }

    /**
     * 保存当前请求的 Disposable
     * 并将其加入 disposables 统一管理
     *
     * @param disposable 当前请求的 Disposable
     */
    protected void addDisposable(Disposable disposable) {
        // lastDisposable is overwritten even with null, which makes disposeLast do nothing until
        // the next add.
        this.lastDisposable = disposable;
        if (disposables != null && disposable != null) {
            disposables.add(disposable);
        }
    }

    /**
     * 吊销 目前这个类 可管理的 所有 disposables
     */
    public void disposeAll() {
        // A disposed CompositeDisposable disposes anything added later at once, so requests added
        // after this call are cancelled immediately.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /***
     * 吊销这个类，管理的最新加入的 Disposable
     */
    public void disposeLast() {
        if (lastDisposable != null && !lastDisposable.isDisposed()) {
            lastDisposable.dispose();
        }
    }

}
