/*
 * Base for presenters that link a model and a view, run network requests and tie their cleanup to
 * an Android lifecycle. A presenter gets its view through attachView or one of its aliases, which
 * also registers it (and a model that is a LifecycleObserver) with the view's lifecycle owner. A
 * request is built with newRequest or an alias, then passed with an Observable to subscribe, which
 * adds response handling and threading and binds the subscription to that lifecycle. destroy or
 * ON_DESTROY dispose the last recorded request, and destroy also releases the model and view.
 */
package com.prisazo.commonbusiness.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.prisazo.commonbusiness.network.CommonSubscriber;
import com.prisazo.commonbusiness.network.ResponseTransformer;
import com.prisazo.commonbusiness.util.LifecycleState;
import com.prisazo.commonbusiness.util.RxBus;
import com.prisazo.commonbusiness.util.RxLifecycleUtils;
import com.dr.iptv.msg.res.base.BaseResponse;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import exception.ApiException;
import mvp.base.BaseViewDelegate;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import scheduler.SchedulerProvider;

/**
 * Generic over the model and view types; the lifecycle owner is taken from the view.
 */
public abstract class BasePresenter<M extends PresenterModel, V extends BaseView> extends DisposableHost implements IPresenter {
    /**
     * Simple class name, so each subclass gets its own tag.
     */
    private final String tag = getClass().getSimpleName();
    protected M model;
    protected V view;
    /**
     * The presenters reach the model and view under these names too; they always hold the same
     * objects as model and view.
     */
    protected M mRepository;
    protected M repository;
    protected V mView;
    protected V mvpView;

    /**
     * Sets only the model; no view is set and onStart is not called, so attachView is needed
     * before lifecycle cleanup is registered.
     */
    public BasePresenter(M model) {
        this.setModel(model);
    }


    /**
     * Sets both and registers lifecycle observers at once.
     */
    public BasePresenter(M model, V view) {
        this.setModel(model);
        this.setView(view);
        this.onStart();
    }

    public void setModel(M model) {
        // Chained assignment keeps all three model fields holding the same object.
        this.model = this.mRepository = this.repository = model;
    }

    public void setView(V view) {
        // Sets the three view fields together but does not call onStart, so no lifecycle observer
        // is added.
        this.view = this.mView = this.mvpView = view;
    }

    /**
     * Sets the view and registers the lifecycle cleanup (onStart). The screens call it under
     * several names.
     */
    public void attachView(V view) {
        // Order matters: onStart finds the lifecycle owner through the view just set.
        this.setView(view);
        this.onStart();
    }

    public void setCallback(V view) {
        this.attachView(view);
    }

    public void setViewDelegate(V view) {
        this.attachView(view);
    }

    public void setResultView(V view) {
        this.attachView(view);
    }

    public void bindView(V view) {
        this.attachView(view);
    }

    public void detach() {
        // Full teardown, releasing both the model and the view.
        this.destroy();
    }

    public void cancelRequest() {
        // Disposes only the most recently recorded request.
        this.disposeCurrent();
    }

    /**
     * 网络请求调度
     *
     * @param <T>
     * @return
     */
    public <T> LifecycleState<T> buildRequest(LifecycleOwner lifecycleOwner, BaseView view, boolean isAttached, boolean isLoading) {
        // Wraps the given view; the lifecycle owner supplies only the disposal scope.
        LifecycleState<T> lifecycleState = new LifecycleState<>(view);
        // Without an owner no AutoDispose converter is set, and subscribeInternal then subscribes
        // without lifecycle binding.
        if (lifecycleOwner != null) {
            lifecycleState.setDisposable(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)));
        }
        lifecycleState.setAttached(isAttached);
        lifecycleState.setLoading(isLoading);
        return lifecycleState;
    }

    /**
     * 请求的结果处理与线程调度
     *
     * @param <T>
     * @return
     */
    public <T extends BaseResponse> Observable<T> applySchedulers(Observable<T> upstream) {
        // Response handling is composed before the scheduler transformer, so results are processed
        // first and the threads are switched afterwards.
        return upstream.compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 销毁
     * 本函数内不可调用 addDisposable() 函数
     */
    public void destroy() {
        // The request is disposed before the view and model are released, so no callback reaches a
        // detached view.
        this.disposeCurrent();
        if (view != null) {
            view.detach();
        }
        if (model != null) {
            model.onDestroy();
        }
        // After clearing, getLifecycleOwner returns null and later requests get no lifecycle
        // binding.
        setModel(null);
        setView(null);
    }

    @Override
    public void onStart() {
        // With no owner nothing is registered, so onDestroy is not called by the lifecycle.
        LifecycleOwner owner = this.getLifecycleOwner();
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            lifecycle.addObserver(this);
            // The model is observed only when it implements LifecycleObserver.
            if (this.model != null && this.model instanceof LifecycleObserver) {
                lifecycle.addObserver((LifecycleObserver) this.model);
            }
        }
    }

    protected LifecycleOwner getLifecycleOwner() {
        // The view itself is preferred; a BaseViewDelegate instead supplies the owner it holds.
        if (this.view instanceof LifecycleOwner) {
            return (LifecycleOwner) this.view;
        } else if (this.view instanceof BaseViewDelegate) {
            return ((BaseViewDelegate<?>) this.view).getLifecycleOwner();
        }
        return null;
    }

    /**
     * 脱离主视图的简单订阅，不设置失败回调
     *
     * @param observable 被订阅者
     * @param state      订阅视图（lifecycle 可为空）
     * @param onNext     成功 回调
     */
    public <T extends BaseResponse> void subscribe2(Observable<T> observable, LifecycleState<T> state, Consumer<T> onNext) {
        // Passes no error consumer.
        this.subscribeInternal(observable, state, onNext, null);
    }

    /**
     * 网络请求调度
     *
     * @param observable 被订阅者
     * @param state      订阅视图
     * @param onNext     回调成功 consumer
     * @param onError    回调错误 consumer
     */
    @SuppressWarnings("unused")
    public <T extends BaseResponse> DisposableObserver<T> subscribeInternal(Observable<T> observable, LifecycleState<T> state, Consumer<T> onNext, Consumer<ApiException> onError) {
        // A null state means nothing is subscribed and null is returned.
        if (state != null) {
            AutoDisposeConverter disposable = state.getDisposable();
            CommonSubscriber<T> subscriber = new CommonSubscriber<T>(state.getView(), state.isLoading(), state.isAttached(), onError) {
                @Override
                public void onNext(T responseResult) {
                    // The base handling runs before the caller's consumer.
                    super.onNext(responseResult);
                    // Exceptions from the caller's consumer are caught and printed here, so they
                    // never reach the stream's error path.
                    try {
                        onNext.accept(responseResult);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                }
            };
            // Transformers are applied before subscribing, so the chain has result handling and
            // threading in place.
            observable = this.applySchedulers(observable);
            // With a converter the subscription is disposed by AutoDispose when the lifecycle
            // ends; otherwise it lives until it completes or is disposed.
            if (disposable != null) {
                ((ObservableSubscribeProxy<T>) observable.as(disposable)).subscribe(subscriber);
            } else {
                observable.subscribe(subscriber);
            }
            // Returned so the caller can dispose this request directly.
            return subscriber;
        }
        return null;
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        // Stops observing so this presenter is not notified again by this owner.
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
        }
        this.disposeCurrent();
    }

    /**
     * 订阅事件，随生命周期自动解除
     */
    protected <T> void observeEvent(Class<T> eventType, Consumer<T> consumer) {
        // Events reach the consumer only while the bound lifecycle is active.
        RxBus.getInstance().observe(this.lifecycleTransformer(), eventType, consumer);
    }

    /**
     * 与当前生命周期绑定的 AutoDisposeConverter
     */
    protected <T> AutoDisposeConverter<T> lifecycleTransformer() {
        return RxLifecycleUtils.bindLifecycle(getLifecycleOwner());
    }

    /**
     * Newing a request with current view
     *
     * @see #subscribeInternal(Observable, LifecycleState, Consumer, Consumer)
     */
    protected <T> LifecycleState<T> newRequest(boolean isLoading) {
        // Always passes false for attached, together with the current view and its lifecycle
        // owner.
        return this.buildRequest(this.getLifecycleOwner(), this.view, false, isLoading);
    }


    /**
     * The presenters name newRequest in these other ways.
     */
    protected <T> LifecycleState<T> loading(boolean isLoading) {
        // These aliases all delegate to newRequest with the same flag.
        return this.newRequest(isLoading);
    }

    protected <T> LifecycleState<T> transformer(boolean isLoading) {
        return this.newRequest(isLoading);
    }

    protected <T> LifecycleState<T> applyLoading(boolean isLoading) {
        return this.newRequest(isLoading);
    }

    /**
     * Overloads applySchedulers(Observable); a boolean argument selects this one, which only
     * builds a request state.
     */
    protected <T> LifecycleState<T> applySchedulers(boolean isLoading) {
        return this.newRequest(isLoading);
    }

    protected <T> LifecycleState<T> createTransformer(boolean isLoading) {
        return this.newRequest(isLoading);
    }

    /**
     * @see #subscribeInternal(Observable, LifecycleState, Consumer, Consumer)
     */
    public <T extends BaseResponse> DisposableObserver<T> subscribe(Observable<T> observable, LifecycleState<T> state, Consumer<T> onNext, Consumer<ApiException> onError) {
        // Same behaviour as subscribeInternal.
        return this.subscribeInternal(observable, state, onNext, onError);
    }

    /**
     * 销毁当前的订阅 请求
     * <p>
     * 若销毁当前订阅的 最耗时的 长连接 仍需要子类实现
     */
    protected void disposeCurrent() {
        // Subclasses override to also close longer connections.
        this.disposeLast();
    }

}
