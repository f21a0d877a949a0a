/*
 * Wraps one d0_2 feed ad so it can be placed into a caller's container. renderView empties the
 * container, detaches the ad's view from any earlier parent and adds it, with an optional close
 * icon on top. It then calls the ad's render and showInteractionExpressAd with an activity, and
 * installs the dislike handling from BaseDislikeCallback. The listener passed to renderView is
 * used both by the close icon and, through setCloseListener, by the dislike callbacks, so each of
 * them ends in VisibilityListener.onClose.
 */
package com.cj.sg.lib_ad.drad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ad.callback.VisibilityListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.bytedance.sdk.openadsdk.d0_2;
import com.cj.sg.lib_ad.R;
import com.cj.sg.lib_ad.opad.BaseOppoAd;
import com.prisazo.core.utils.DensityUtil;

public class FeedAdObject extends BaseOppoAd {

    private static final String TAG3 = "AdObject";

    /**
     * May be null; renderView then only stores the container and shows nothing.
     */
    private d0_2 ttFeedAd;
    private ImageView closeButton;

    public FeedAdObject(d0_2 ttFeedAd){
        this.ttFeedAd = ttFeedAd;
    }

    @Override
    protected void render() {
    }

    public void renderView(ViewGroup container, VisibilityListener listener, boolean showClose){
        Log.i(TAG3, "renderView: ");
        this.container = container;
        if(ttFeedAd != null){
            setCloseListener(listener);
            View view = ttFeedAd.getAdView();
            if(container != null && view != null) {

                // Clearing first means repeated renderView calls on one container never stack old
                // ad views or close icons.
                container.removeAllViews();
                // A View can have only one parent, and addView throws IllegalStateException for a
                // view that still has one, so the view is detached first.
                ViewParent parent = view.getParent();
                if(parent instanceof ViewGroup){
                    ((ViewGroup)parent).removeView(view);
                }
                if(container instanceof FrameLayout){
                    // Other container types keep whatever params the view already has.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER;
                    view.setLayoutParams(params);
                }
                container.addView(view);

                // Added after the ad view so it draws on top: a 15dp square icon, 20dp from the
                // left and 85dp from the top.
                if (showClose) {
                    ImageView imageView = new ImageView(container.getContext());
                    imageView.setImageResource(R.drawable.ic_download_confirm_close);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(DensityUtil.dp2px(15.0F), DensityUtil.dp2px(15.0F));
                    params.leftMargin = DensityUtil.dp2px(20.0F);
                    params.topMargin = DensityUtil.dp2px(85.0F);
                    imageView.setLayoutParams(params);
                    imageView.setTag(TAG3);
                    // A click only calls the listener's onClose and removes no views, so whoever
                    // owns the listener must clear the container.
                    imageView.setOnClickListener(v -> onCloseClick(listener, v));
                    container.addView(imageView);
                }
            }
            ttFeedAd.render();

            // Resolved only once and then reused on later calls; the container's own context is
            // preferred when it is an Activity, otherwise ActivityUtils supplies the top activity.
            if(activity == null) {
                Context context = container.getContext();
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }else {
                    activity = ActivityUtils.getTopActivity();
                }
            }
            ttFeedAd.showInteractionExpressAd(activity);
            // Uses the useDislikeDialog flag from the base class, which selects callback mode
            // unless it was turned on earlier.
            setDislikeCallbackDefault(activity, getTtFeedAd());
        }
    }

    /**
     * Static, so the lambda holds only the listener; a null listener makes the click do nothing.
     */
    private static void onCloseClick(VisibilityListener listener, View view) {
        if (listener != null) {
            listener.onClose();
        }
    }

    public d0_2 getTtFeedAd(){
        return ttFeedAd;
    }

    public void renderViewWithoutClose(ViewGroup container, VisibilityListener listener){
        renderView(container, listener, false);
    }
}
