/*
 * Spins a view with a looping ValueAnimator that counts 0 to 30000 over 30 seconds, and each cycle
 * maps to one full turn. When a ProgressSource is set, its playback position modulo the cycle
 * length replaces the animator value, so the angle follows media progress. Nothing turns unless
 * setRotating(true) has been called. start, pause and onPlayStateChanged drive the animator.
 * release stops it and drops it, so the next start builds a new one.
 */
package com.prisazo.commonbusiness.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.RotateAnimation;

import com.prisazo.libweb.util.LogUtil;

public class RotationUtil implements ValueAnimator.AnimatorUpdateListener {
    private boolean debug = false;
    private static final String TAG = "RotationUtil";
    private RotateAnimation rotateAnimation;
    private View targetView;
    private boolean rotating;

    private ValueAnimator animator;

    public void setRotating(boolean rotating) {
        this.rotating = rotating;
    }

    private void logState() {
        if (animator == null) {
            return;
        }
        final boolean running = animator.isRunning();
        final boolean started = animator.isStarted();
        if (debug) {
            LogUtil.info(TAG, "checkState:" +
                    "isPaused= "+animator.isPaused() +
                    " running= " + running +
                    " Started= " + started);
        }
    }

    ProgressSource progressSource;

    private void startAnimator() {
        if (debug) {
            LogUtil.info(TAG, "start: ");
        }
        if (animator != null) {
            logState();
            final boolean paused = animator.isPaused();
            final boolean started = animator.isStarted();
            // The animator starts from the beginning only if it has never started or has ended.
            // Otherwise it resumes from where it was paused.
            if ((!animator.isRunning()) && (!started)
            ) {
                animator.start();
            } else {
                animator.resume();
            }
        }
    }

    public void start(View view) {
        targetView = view;
        if (animator == null) {
            // The values and the duration are both 30000, so each value step is one millisecond
            // and matches a media position given in milliseconds.
            animator = ValueAnimator.ofInt(0, 3 * 10000);
            animator.setStartDelay(200);
            animator.setObjectValues("rotation");
            animator.setDuration(3 * 10000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            // A null interpolator makes ValueAnimator run linearly, so the view turns at a steady
            // speed.
            animator.setInterpolator(null);
            animator.addUpdateListener(this::onAnimationUpdate);
        }
        startAnimator();
    }

    public void release() {
        if (debug) {
            LogUtil.info(TAG, "onDestroy: ");
        }
        progressSource = null;
        rotating = false;
        stop();
        animator = null;
    }

    public void onPlayStateChanged(boolean playWhenReady) {
        if (debug) {
            LogUtil.info(TAG, "onPlayState: " + playWhenReady);
        }
        if (playWhenReady) {
            startAnimator();
        } else {
            pause();
        }
    }

    public void pause() {
        if (debug) {
            LogUtil.info(TAG, "pause: ");
        }
        if (animator != null) {
            logState();
            animator.pause();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        updateRotation(animation);
    }

    public void stop() {
        if (animator != null) {
            logState();
            // Listeners are removed before end() so its jump to the final value does not set the
            // view to a full turn. The listener is then added back so a later start updates the
            // view again.
            animator.removeAllUpdateListeners();
            animator.end();
            animator.addUpdateListener(this);
        }
    }
    public void updateRotation(ValueAnimator animation) {
        // While rotating is false, animator ticks leave the view untouched.
        if (!rotating) {
            return;
        }
        int currentPosition = 0;
        long duration = 0;

        if (animation!=null){
            currentPosition= (int) animation.getAnimatedValue();
            if (debug) {
                LogUtil.info(TAG, "updateRotation:"+"position= "+currentPosition);
            }
        }
        if (animator != null) {
            duration = animator.getDuration();
        }
        if (progressSource != null) {
            progressSource.getDuration();
            int sourcePosition = progressSource.getCurrentPosition();
            // The source position wraps to the cycle length, e.g. 45000 ms with a 30000 ms
            // duration gives 15000, which is half a turn.
            long l = sourcePosition % duration;
            currentPosition = (int) l;
            if (debug) {
                LogUtil.info(TAG, "updateRotation: " +
                        "currentPosition= " + sourcePosition +
                        " duration= " + duration +
                        " l= " + l
                );
            }
        }
        if (targetView != null) {
            // Maps the position to degrees, e.g. 7500 × 360 / 30000 = 90. A zero angle is skipped,
            // so at the start of a cycle the view keeps its previous angle.
            float rotation = currentPosition * 360f / duration;
            if (rotation > 0) {
                targetView.setRotation(rotation);
            }
        }
    }

    public ProgressSource getProgressSource() {
        return progressSource;
    }

    public void setProgressSource(ProgressSource progressSource) {
        this.progressSource = progressSource;
    }

    /**
     * Supplies the playback position in milliseconds. updateRotation reads getCurrentPosition and
     * calls getDuration without using its result.
     */
    public interface ProgressSource {
        boolean isPlaying();

        int getCurrentPosition();

        int getDuration();
    }
}
