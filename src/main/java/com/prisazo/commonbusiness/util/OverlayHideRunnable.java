/*
 * Reverses the activity-launch reveal when run. It shrinks the overlay ImageView held by the given
 * RevealStartActivityListener from maxRadius to 0, at the same centre and duration, then leaves
 * removal of the view to OverlayRemoveListener.
 */
package com.prisazo.commonbusiness.util;

import android.animation.Animator;
import android.view.ViewAnimationUtils;

class OverlayHideRunnable implements Runnable {
    /**
     * Supplies the overlay view, centre, radius, duration and parent.
     */
    final RevealStartActivityListener listener;

    @Override
    public void run() {
        final Animator animator = ViewAnimationUtils.createCircularReveal(listener.imageView, listener.centerX,
                listener.centerY, listener.maxRadius, 0);
        animator.setDuration(listener.duration);
        animator.addListener(new OverlayRemoveListener(this));
        animator.start();
    }

    OverlayHideRunnable(RevealStartActivityListener listener) {
        this.listener = listener;
    }
}
