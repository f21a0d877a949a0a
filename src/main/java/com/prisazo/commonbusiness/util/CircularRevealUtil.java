/*
 * Runs circular clip animations on views through ViewAnimationUtils. Show variants grow a circle
 * from a start radius to just past the view's diagonal, making the view visible first. Hide
 * variants shrink from that diagonal radius down to the given radius and set the view INVISIBLE
 * when the animation ends. The short-form methods pass INITIAL_RADIUS and ANIMATION_DURATION to
 * the longer ones. The activity launcher covers the window with an ImageView grown from the tapped
 * view's centre, then hands control to RevealStartActivityListener, which starts the activity and
 * later has OverlayHideRunnable shrink the cover and OverlayRemoveListener remove it.
 */
package com.prisazo.commonbusiness.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * desc :   动画渐现/渐隐的工具类
 */

public class CircularRevealUtil {

    /**
     * Start radius for the short-form show methods and end radius for the short-form hide methods,
     * in pixels; 0 is a fully closed circle.
     */
    public static final int INITIAL_RADIUS = 0;
    /**
     * Default duration in milliseconds for the short-form methods and the activity launchers.
     */
    public static final long ANIMATION_DURATION = 618L;

    /**
     * 默认的动画渐隐,使用默认动画时间,618ms
     *
     * @param viewRoot
     */
    public static void circularHide(View viewRoot) {
        // Shrinks from the diagonal radius to 0 and leaves viewRoot INVISIBLE, with no callback.
        circularHideWithDuration(viewRoot, INITIAL_RADIUS, ANIMATION_DURATION);
    }

    /**
     * 默认的动画渐隐,使用默认动画时间,618ms,并提供回调
     *
     * @param viewRoot
     * @param l
     */
    public static void circularHideThen(View viewRoot, OnRevealEndListener l) {
        // Like circularHide, but l is called after the view becomes INVISIBLE. l is called without
        // a null check, so it must not be null.
        circularHideWithCallback(viewRoot, INITIAL_RADIUS, ANIMATION_DURATION, l);
    }

    /**
     * 默认的动画渐显,使用默认动画时间,618ms
     *
     * @param viewRoot
     */
    public static void circularShow(View viewRoot) {
        // Grows from 0 to the diagonal radius; the view is set VISIBLE before the animation
        // starts.
        circularShowWithDuration(viewRoot, INITIAL_RADIUS, ANIMATION_DURATION);
    }

    /**
     * 默认的动画渐显,使用默认动画时间,618ms,并提供回调
     *
     * @param viewRoot
     * @param l
     */
    public static void circularShowAnim(View viewRoot, OnRevealEndListener l) {
        // l runs when the animation ends, and the view stays VISIBLE, unlike with the hide
        // callbacks.
        circularShowWithCallback(viewRoot, INITIAL_RADIUS, ANIMATION_DURATION, l);
    }

    /**
     * 动画跳转的启动器
     *
     * @param activity
     * @param startIntent
     * @param fromView
     * @param resId
     */
    public static void startActivityWithReveal(Activity activity, Intent startIntent, View fromView, int resId) {
        // Passes a null requestCode and null options, so the listener ends up calling plain
        // startActivity.
        startActivityWithRevealDuration(activity, startIntent, fromView, resId, ANIMATION_DURATION);
    }

    /**
     * 动画跳转的启动器
     *
     * @param activity
     * @param startIntent
     * @param fromView
     * @param resId
     * @param duration    自定义过度动画时间
     */
    public static void startActivityWithRevealDuration(Activity activity, Intent startIntent, View fromView, int resId, long duration) {

        // A null requestCode makes RevealStartActivityListener call startActivity, so options play
        // no part on this path.
        startActivityForResultWithRevealFull(activity, startIntent, null, null, fromView, resId, duration);
    }

    /**
     * Activity的启动器
     *
     * @param activity
     */
    public static void startActivityClassWithReveal(Activity activity, Class<?> cls, View fromView, int resId) {

        // Builds an explicit Intent for cls, using the activity as context.
        startActivityWithRevealDuration(activity, new Intent(activity, cls), fromView, resId, ANIMATION_DURATION);
    }

    /**
     * Activity的启动器
     *
     * @param activity
     */
    public static void startActivityForResultWithReveal(Activity activity, Intent startIntent, Integer requestCode, View fromView, int resId) {
        // With options null, a non-null requestCode leads to startActivityForResult without a
        // Bundle; a null requestCode falls back to startActivity.
        startActivityForResultWithRevealFull(activity, startIntent, requestCode, null, fromView, resId, ANIMATION_DURATION);
    }

    /**
     * fromView and the decor view must already be laid out, because their positions and sizes are
     * read at call time. If the decor view has zero size, the overlay is added at 0x0 and
     * maxRadius is 1.
     */
    @SuppressLint("NewApi")
    public static void startActivityForResultWithRevealFull(final Activity activity, final Intent startIntent, final Integer requestCode,
                                                            final Bundle options, final View fromView, int resId, long duration) {
        final int locs[] = new int[2];
        // Window coordinates are used because the overlay is added to the window's decor view, so
        // the circle centre lines up with fromView on screen.
        fromView.getLocationInWindow(locs);
        //1.获取圆心
        final int cX = locs[0] + fromView.getWidth() / 2;
        // Centre of fromView; e.g. a 200x100 view at (40, 300) gives (140, 350).
        final int cY = locs[1] + fromView.getHeight() / 2;
        //2.创建动画View
        final ImageView imageView = new ImageView(activity);
        // CENTER_CROP fills the window-sized overlay with the drawable by cropping rather than
        // stretching it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(resId);
        //3.将view添加入decorView
        final ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        final int width = parent.getWidth();
        final int height = parent.getHeight();
        // Added as the decor view's last child at full window size, so the overlay draws above the
        // current content.
        parent.addView(imageView, width, height);
        // Diagonal plus one, so the circle reaches every corner from any centre inside the window;
        // e.g. 1080x1920 gives sqrt(4852800) ≈ 2202.9, which casts to 2202 and becomes 2203.
        final int maxRadius = (int) Math.sqrt(width * width + height * height) + 1;
        Animator animator = ViewAnimationUtils.createCircularReveal(imageView, cX, cY, 0, maxRadius);
        animator.setDuration(duration);
        // The listener receives everything it needs to launch the activity and later reverse and
        // remove this overlay.
        animator.addListener(new RevealStartActivityListener(requestCode, activity, startIntent, options, fromView, imageView, cX, cY, maxRadius, duration, parent));
        animator.start();
    }

    /**
     * 传入点的动画隐藏，并提供回调监听
     *
     * @param viewRoot
     * @param x
     * @param y
     */
    public static void circularHideAtPointWithCallback(View viewRoot, int x, int y, OnRevealEndListener l) {
        // The centre is the midpoint between the view's left/top and the given point. The start
        // radius is the distance from the origin to (x, y) plus one; e.g. left 0, top 0, x 300, y
        // 400 gives centre (150, 200) and start radius 501.
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(viewRoot, (viewRoot.getLeft() + x) / 2,
                (viewRoot.getTop() + y) / 2, (int) Math.sqrt(x * x + y * y) + 1, 0);
        // Fixed at 618 ms, equal to ANIMATION_DURATION but not tied to it.
        circularReveal.setDuration(618);
        circularReveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // INVISIBLE keeps the view hidden once the clip is removed at the end; l is then
                // called without a null check.
                viewRoot.setVisibility(View.INVISIBLE);
                l.onRevealEnd();
            }
        });
        circularReveal.start();
    }

    /**
     * 传入点的动画显现
     *
     * @param viewRoot
     * @param x
     * @param y
     */
    public static void circularShowAtPoint(View viewRoot, int x, int y) {
        // The centre is half of (x, y), and the end radius is the distance from the origin to (x,
        // y) plus one; e.g. x 600, y 800 gives centre (300, 400) and radius 1001.
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(viewRoot, x / 2, y / 2,
                0, (int) Math.sqrt(x * x + y * y) + 1);
        // Made VISIBLE before start; an INVISIBLE view would run the reveal without anything being
        // drawn.
        viewRoot.setVisibility(View.VISIBLE);
        circularReveal.setDuration(618);
        circularReveal.start();
    }

    /**
     * 中心点显示动画
     *
     * @param viewRoot
     */
    @SuppressLint("NewApi")
    public static void circularShowWithDuration(View viewRoot, float radius, long duration) {
        // The centre is the midpoint of the view's left/right and top/bottom bounds.
        int cx = (viewRoot.getLeft() + viewRoot.getRight()) / 2;
        int cy = (viewRoot.getTop() + viewRoot.getBottom()) / 2;
        int w = viewRoot.getWidth();
        int h = viewRoot.getHeight();
        // The end radius is the view's diagonal plus one; e.g. 300x400 gives sqrt(250000) = 500,
        // so 501.
        int finalRadius = (int) Math.sqrt(w * w + h * h) + 1;
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(viewRoot,
                cx, cy, radius, finalRadius);
        // The radius argument is the start radius of the growing circle; the view must be visible
        // for the reveal to be drawn.
        viewRoot.setVisibility(View.VISIBLE);
        circularReveal.setDuration(duration);
        circularReveal.start();
    }

    /**
     * 中心点显示动画,并提供回调
     *
     * @param viewRoot
     */
    @SuppressLint("NewApi")
    public static void circularShowWithCallback(View viewRoot, float radius, long duration, OnRevealEndListener l) {
        // Uses the same centre and end radius as circularShowWithDuration.
        int cx = (viewRoot.getLeft() + viewRoot.getRight()) / 2;
        int cy = (viewRoot.getTop() + viewRoot.getBottom()) / 2;
        int w = viewRoot.getWidth();
        int h = viewRoot.getHeight();
        int finalRadius = (int) Math.sqrt(w * w + h * h) + 1;
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(viewRoot,
                cx, cy, radius, finalRadius);
        viewRoot.setVisibility(View.VISIBLE);
        circularReveal.setDuration(duration);
        // Only the end event matters. Animator also reports end after a cancel, so l runs even
        // when the reveal is cancelled.
        circularReveal.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                l.onRevealEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        circularReveal.start();
    }

    /**
     * 中心点隐藏动画
     *
     * @param viewRoot
     */
    @SuppressLint("NewApi")
    public static void circularHideWithDuration(View viewRoot, float radius, long duration) {
        int cx = (viewRoot.getLeft() + viewRoot.getRight()) / 2;
        int cy = (viewRoot.getTop() + viewRoot.getBottom()) / 2;
        int w = viewRoot.getWidth();
        int h = viewRoot.getHeight();
        int finalRadius = (int) Math.sqrt(w * w + h * h) + 1;
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(viewRoot,
                cx, cy, finalRadius, radius);
        circularReveal.setDuration(duration);
        circularReveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Without INVISIBLE, the view would reappear at full size once the clip is removed
                // at the end of the animation.
                viewRoot.setVisibility(View.INVISIBLE);
            }
        });
        circularReveal.start();
    }

    /**
     * 中心点隐藏动画，并提供回调监听
     *
     * @param viewRoot
     */
    public static void circularHideWithCallback(View viewRoot, float radius, long duration, OnRevealEndListener l) {
        int cx = (viewRoot.getLeft() + viewRoot.getRight()) / 2;
        int cy = (viewRoot.getTop() + viewRoot.getBottom()) / 2;
        int w = viewRoot.getWidth();
        int h = viewRoot.getHeight();
        int finalRadius = (int) Math.sqrt(w * w + h * h) + 1;
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(viewRoot,
                cx, cy, finalRadius, radius);
        circularReveal.setDuration(duration);
        circularReveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                viewRoot.setVisibility(View.INVISIBLE);
                // Called after the view is hidden, so the callback already sees it INVISIBLE.
                l.onRevealEnd();
            }
        });
        circularReveal.start();
    }

    /**
     * Completion callback for the hide and show methods that take a listener, called once their
     * animation ends.
     */
    public interface OnRevealEndListener {
        /**
         * 取回终止动画时的回调函数
         */
        void onRevealEnd();
    }

}
