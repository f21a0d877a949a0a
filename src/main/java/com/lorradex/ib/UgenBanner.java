/*
 * Shows a templated banner inside this FrameLayout. loadAd checks the ad material and hands off to
 * loadAdInternal. That method loads a template asynchronously through AdMaterialRenderer, renders
 * it with AdRenderer using icon, app name, title and button text as data, and stores the result in
 * contentView. 3000 ms after loadAdInternal passes its checks, show adds contentView with the
 * configured top margin and slides it in, unless hide has run. A banner_click event from the
 * template notifies the AdLoadListener and, when requested, hides the banner.
 */
package com.lorradex.ib;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.lorradex.action.ClickAction;
import com.lorradex.annotation.AdapterAnnotation;
import com.lorradex.core.AdContext;
import com.lorradex.listener.AdLoadListener;
import com.lorradex.log.LogUtils2;
import com.lorradex.model.AdMaterial;
import com.lorradex.model.AdMaterialUtils;
import com.lorradex.node.RenderResult;
import com.lorradex.render.AdRenderer;
import com.lorradex.render.RenderCallback;
import com.lorradex.render.RenderEvent;
import com.lorradex.template.AdMaterialRenderer;
import com.prisazo.lyhxq.util.helper.DisplayUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

@AdapterAnnotation(value = {0, 1, 47, 1742})
public class UgenBanner extends FrameLayout {

    // Set by the first loadAdInternal call that gets past the null-context check; nothing in this
    // class clears it, so later loads on the same instance return immediately.
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public View contentView;
    // Held weakly, so hide can cancel a running slide-in without this view keeping the finished
    // animator reachable.
    public WeakReference<ObjectAnimator> animatorRef;
    public AdRenderer renderer;
    public int topMargin;
    public boolean hidden;

    public UgenBanner(Context context) {
        super(context);
    }

    public void loadAd(AdMaterial adMaterial, AdLoadListener listener) {
        // Requires app info with a non-empty app name; otherwise loading is skipped without
        // notifying the listener.
        if(adMaterial.getAppInfo() == null || TextUtils.isEmpty(adMaterial.getAppInfo().getAppName())) return;
        String txt = TextUtils.isEmpty(adMaterial.getButtonText()) ? "立即下载" : adMaterial.getButtonText();
        // Passes false for hideAfterClick, so clicks from this path leave the banner visible.
        loadAdInternal(AdMaterialUtils.toAdContext(adMaterial), adMaterial, listener, adMaterial.getAppInfo().getAppName(), adMaterial.getTitle(), txt, false);
    }

    public void loadAdInternal(AdContext adContext, final AdMaterial material, final AdLoadListener listener, final String appName, final String title, final String buttonText, final boolean hideAfterClick) {
        if(adContext == null) return;
        if(loading.getAndSet(true)) return;
        if(material.getIcon() == null || TextUtils.isEmpty(material.getIcon().getUrl())) return;
        // The template arrives in a callback; contentView stays null until that completes and
        // renderAd returns a view.
        AdMaterialRenderer.loadTemplate(adContext, new AdMaterialRenderer.Callback() {
            @Override
            public void onLoaded(JSONObject ad) {
                if(ad == null)return;
                JSONObject extra = new JSONObject();
                try {
                    // These keys become the renderer's data; if a put throws, the exception is
                    // logged and rendering goes on with the keys already set.
                    extra.put("icon", material.getIcon().getUrl());
                    extra.put("app_name", appName);
                    extra.put("title", title);
                    extra.put("button_text", buttonText);
                } catch (JSONException e) {
                    LogUtils2.log(e);
                }
                contentView = renderAd(ad, extra, new RenderCallback() {
                    @Override
                    public void onEvent(RenderEvent event, RenderCallback.EventSource data, RenderCallback.EventResult params) {
                        if(event.getParams() == null) return;
                        if("banner_click".equals(event.getParams().optString("type"))){
                            contentView.setTag(2114387594, true);
                            listener.onAdClicked(contentView, null);
                            if(hideAfterClick){
                                hide();
                            }
                        }
                    }

                    @Override
                    public void onNodeEvent(RenderResult result, String name, ClickAction.Callback callback) {
                    }
                });
            }
        });
        // Scheduled regardless of template progress; if contentView is still null when it fires,
        // show returns, and this class schedules no further attempt.
        postDelayed(
            new Runnable() {
                @Override
                public void run() {
                    show();
                }
            }, 3000);
    }

    public void show() {
        if(contentView == null) return;
        if(hidden) return;
        popContent();
    }

    public void hide() {
        // Setting the flag first makes a still-pending show a no-op even before contentView
        // exists.
        hidden = true;
        if(contentView!=null){
            this.contentView.setVisibility(View.GONE);
        }
        if(animatorRef != null){
            ObjectAnimator at = animatorRef.get();
            if(at != null){
                at.cancel();
            }
        }
    }

    private void popContent() {
        // Reuses the FrameLayout.LayoutParams set in renderAd, keeping its size and 16 dp side
        // margins, and only overrides topMargin.
        FrameLayout.LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        if (lp == null) {
            lp = generateDefaultLayoutParams();
        }
        lp.topMargin = topMargin;
        addView(this.contentView, lp);
        // translationY goes from -400 px to 0 over 600 ms, so the banner slides down into place.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.contentView, "translationY", -400, 0);
        animator.setDuration(600);
        animator.start();
        animatorRef = new WeakReference<ObjectAnimator>(animator);
    }

    private View renderAd(JSONObject ad, JSONObject extra, RenderCallback callback) {
        //渲染
        renderer = new AdRenderer(getContext());
        RenderResult<View> renderResult = renderer.render(ad);
        renderer.setCallback(callback);
        renderer.setData(extra);
        // A null render result leaves contentView null, which makes show do nothing.
        if(renderResult == null) return null;
        View v = renderResult.getView();
        if(v != null){
            // Size comes from the render result; the left and right margins are 16 dp converted to
            // pixels for this context.
            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(renderResult.getWidth(), renderResult.getHeight());
            p.leftMargin = DisplayUtils.dp2px(getContext(), 16);
            p.rightMargin = DisplayUtils.dp2px(getContext(), 16);
            v.setLayoutParams(p);

        }
        return v;
    }

    // Only read when popContent adds the content, so it must be set before show runs to take
    // effect.
    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }
}
