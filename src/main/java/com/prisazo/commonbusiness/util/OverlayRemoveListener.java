/*
 * Removes the overlay ImageView from its parent when the closing reveal ends, reaching both
 * through the hide runnable's listener; any exception during removal is printed and ignored.
 */
package com.prisazo.commonbusiness.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class OverlayRemoveListener extends AnimatorListenerAdapter {
    final OverlayHideRunnable hideRunnable;

    @Override
    public void onAnimationEnd(Animator endAnimator) {
        super.onAnimationEnd(endAnimator);
        try {
            //收起动画结束后，移除动画View
            hideRunnable.listener.parent.removeView(hideRunnable.listener.imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    OverlayRemoveListener(OverlayHideRunnable hideRunnable) {
        this.hideRunnable = hideRunnable;
    }
}
