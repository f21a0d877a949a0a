/*
 * Base for the ad types. It holds an activity and an ad loader created from it, and defines the
 * show flow: showIn and showWithListener store the container, make it visible and call the
 * subclass's render. destroy undoes this by dropping the listener and activity, then emptying,
 * hiding and releasing the container.
 */
package com.cj.sg.lib_ad.opad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import ad.callback.VisibilityListener;

import com.bytedance.sdk.openadsdk.v_2;
import com.bytedance.sdk.openadsdk.w_2;

/**
 * 广告基类
 */
public abstract class BaseOppoAd extends BaseDislikeCallback {

    protected static String TAG2 = "BaseOppoAd";

    protected Activity activity;
    /**
     * Created only by the constructor that takes a non-null activity; the no-argument constructor
     * and setActivity leave it null.
     */
    protected v_2 adLoader;

    public BaseOppoAd() {
    }

    public BaseOppoAd(Activity activity) {
        this.activity = activity;
        if(activity != null) {
            adLoader = w_2.a().createAdNative(activity);
        }
    }

    /**
     * 将广告画到container中
     */
    protected abstract void render();

    /**
     * 销毁
     */
    public void destroy(){
        // Subclasses call this first and then release their own ad objects.
        closeListener = null;
        activity = null;
        if(container != null){
            container.removeAllViews();
            container.setVisibility(View.GONE);
            container = null;
        }
    }
    /**
     * 显示在container中
     * @param container     广告容器
     */
    public void showIn(ViewGroup container){
        // A null container is ignored and the previously stored container is kept.
        if(container == null){
            return;
        }
        this.container = container;
        container.setVisibility(View.VISIBLE);
        render();
    }
    /**
     * 显示在container中
     * @param container     广告容器
     * @param adCloseListener   广告主动关闭回调
     */
    public void showWithListener(ViewGroup container, VisibilityListener adCloseListener){
        // Set before showIn so the listener is already in place when render runs.
        this.closeListener = adCloseListener;
        showIn(container);
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
