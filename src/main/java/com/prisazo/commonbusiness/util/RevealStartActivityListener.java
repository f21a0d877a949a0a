/*
 * Finishes the reveal launch started by startActivityForResultWithRevealFull. When the growing
 * circle ends, it starts the activity, choosing the call by which of requestCode and options are
 * null. It then swaps the window transition for a fade and posts OverlayHideRunnable on fromView
 * one second later to shrink and remove the cover. Its fields are package-private so that runnable
 * and its remover can read them.
 */
package com.prisazo.commonbusiness.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class RevealStartActivityListener extends AnimatorListenerAdapter {

    /**
     * These fields carry the reveal geometry and launch arguments from the launcher and are fixed
     * at construction.
     */
    final int maxRadius;
    final int centerY;
    final int centerX;
    final Activity activity;
    final Intent startIntent;
    final View fromView;
    final ImageView imageView;
    final Integer requestCode;
    final Bundle options;
    final long duration;
    final ViewGroup parent;


    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // A null requestCode means startActivity, with options ignored; a requestCode without
        // options uses two-argument startActivityForResult; both together use the three-argument
        // form. The fade override follows the start call so it applies to this transition.
        if (requestCode == null) {
            activity.startActivity(startIntent);
        } else if (options == null) {
            activity.startActivityForResult(startIntent, requestCode);
        } else {
            activity.startActivityForResult(startIntent, requestCode, options);
        }
        //覆盖转场动画
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        //延时移除动画View
        fromView.postDelayed(new OverlayHideRunnable(this), 1000L);
    }

    RevealStartActivityListener(Integer requestCode, Activity activity, Intent startIntent, Bundle options,
                                View fromView, ImageView imageView, int cX, int cY, int maxRadius,
                                long duration, ViewGroup parent) {
        this.requestCode = requestCode;
        this.activity = activity;
        this.startIntent = startIntent;
        this.options = options;
        this.fromView = fromView;
        this.imageView = imageView;
        this.centerX = cX;
        this.centerY = cY;
        this.maxRadius = maxRadius;
        this.duration = duration;
        this.parent = parent;
    }
}
