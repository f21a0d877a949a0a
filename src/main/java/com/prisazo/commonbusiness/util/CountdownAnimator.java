/*
 * Plays a countdown on a TextView by running one combined fade-out and grow animation that repeats
 * once for each number. The static remainingCount is the shared state: startCountdown sets it, and
 * each repeat of the scale animation decrements it and rewrites the text, showing "Go" at zero.
 * The listener hears the start, every tick, and the end, after the view has been hidden.
 */
package com.prisazo.commonbusiness.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

public class CountdownAnimator {

    private static final int DEFAULT_COUNT = 4; // 默认 4 秒倒计时
    private static final String GO_TEXT = "Go"; // 结束时显示的内容
    /**
     * There is one counter for the whole class, and every call to startCountdown overwrites it.
     */
    private static int remainingCount = DEFAULT_COUNT;

    private static <T extends TextView> void startCountdown(final T view, int count,final CountdownListener listener) {
        // With the default of 4, the view first shows "3". It then has three repeats, so there are
        // four one-second cycles showing 3, 2, 1 and "Go", and the end comes after about four
        // seconds.
        remainingCount = count-1;
        view.setText(String.valueOf(remainingCount));
        view.setVisibility(View.VISIBLE);
        // 创建透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);

        // 创建缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.1f, 1.3f, 0.1f, 1.3f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // Both child animations repeat remainingCount times, which gives count cycles in all.
        scaleAnimation.setRepeatCount(remainingCount);
        alphaAnimation.setRepeatCount(remainingCount);
        // 设置动画时长
        alphaAnimation.setDuration(1000);
        scaleAnimation.setDuration(1000);

        // Only the scale animation has a listener, so its start, repeat and end events drive the
        // text and every callback.
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                listener.start();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                listener.onFinished();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Decrements before choosing the text, so the repeat that brings the counter to
                // zero shows "Go" instead of "0".
                remainingCount--;
                if (remainingCount == 0) {
                    view.setText(GO_TEXT);
                } else {
                    view.setText(String.valueOf(remainingCount));
                }
                listener.onTick();
            }
        });


        // 将动画加入到动画集合中
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);

        // 播放动画
        view.startAnimation(animationSet);
    }

    // 启动 4 秒的倒计时
    public static <T extends TextView> void start2(T view,CountdownListener listener) {
        // Always counts from DEFAULT_COUNT, which gives the 3, 2, 1, Go sequence described above.
        startCountdown(view, DEFAULT_COUNT,listener);
    }

    /**
     * start fires once at the beginning, onTick fires after each text change, and onFinished fires
     * after the view is set to GONE.
     */
    public interface CountdownListener {
        void start();
        void onTick();
        void onFinished();
    }
}
