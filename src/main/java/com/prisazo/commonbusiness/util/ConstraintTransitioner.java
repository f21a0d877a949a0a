/*
 * Edits a ConstraintLayout through ConstraintSet copies and can animate the change. The
 * constructor takes a snapshot of the layout into initialSet, and reset or resetAnimated restores
 * it later. getBuilder re-clones the layout's current constraints into currentSet on every call,
 * so each round of edits starts from what is on screen. Builder methods chain edits on currentSet,
 * and nothing changes until apply(). beginBuilder also starts a delayed transition, so the apply()
 * that follows is animated.
 */
package com.prisazo.commonbusiness.util;

import android.annotation.SuppressLint;

import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

public class ConstraintTransitioner {

    private ConstraintBuilder builder;
    private ConstraintSet currentSet = new ConstraintSet();
    /**
     * Filled only once, in the constructor, so reset returns to the constraints the layout had
     * then, not to any state applied later.
     */
    private ConstraintSet initialSet = new ConstraintSet();
    private ConstraintLayout layout;

    public ConstraintTransitioner(ConstraintLayout layout) {
        this.layout = layout;
        initialSet.clone(layout);
    }

    /**
     * The lock is on the ConstraintBuilder class and is shared by all transitioners. Each
     * transitioner still creates its own inner builder once and reuses it.
     */
    @SuppressLint("RestrictedApi")
    public ConstraintBuilder getBuilder() {
        synchronized (ConstraintBuilder.class) {
            if (builder == null) {
                builder = new ConstraintBuilder();
            }
        }
        // Re-cloning on every call discards un-applied edits from an earlier round, because the
        // one builder always writes into this same currentSet.
        currentSet.clone(layout);
        return builder;
    }

    /**
     * 开启延迟过渡动画后返回构建器
     */
    public ConstraintBuilder beginBuilder() {
        // The transition records the layout's state now and animates to the state it has on the
        // next frame, so apply() should follow in the same pass.
        TransitionManager.beginDelayedTransition(layout);
        return getBuilder();
    }

    public void resetAnimated() {
        // Animates the return to the snapshot taken at construction.
        TransitionManager.beginDelayedTransition(layout);
        initialSet.applyTo(layout);
    }

    public void reset() {
        // Restores the snapshot immediately, with no animation.
        initialSet.applyTo(layout);
    }

    /**
     * Each method edits only currentSet and returns this for chaining. The layout changes only
     * when apply() is called.
     */
    public class ConstraintBuilder {
        /**
         * Removes every constraint of each listed view from currentSet. An empty argument list
         * does nothing.
         */
        @SuppressLint("RestrictedApi")
        public ConstraintBuilder clearConstraints(@IdRes int... viewIds) {
            for (int viewId : viewIds) {
                currentSet.clear(viewId);
            }
            return this;
        }

        public ConstraintBuilder setMargins(@IdRes int viewId, int left, int top, int right, int bottom) {
            // Sets the sides in the order left, top, right, bottom. Each call changes only the
            // margin value on that side.
            return setLeftMargin(viewId, left)
                    .setTopMargin(viewId, top)
                    .setRightMargin(viewId, right)
                    .setBottomMargin(viewId, bottom);
        }

        public ConstraintBuilder connectBottomToBottom(@IdRes int viewId, @IdRes int targetId) {
            currentSet.connect(viewId, ConstraintSet.BOTTOM, targetId, ConstraintSet.BOTTOM);
            return this;
        }

        public ConstraintBuilder connectBottomToTop(@IdRes int viewId, @IdRes int targetId) {
            currentSet.connect(viewId, ConstraintSet.BOTTOM, targetId, ConstraintSet.TOP);
            return this;
        }

        public ConstraintBuilder connectLeftToLeft(@IdRes int viewId, @IdRes int targetId) {
            currentSet.connect(viewId, ConstraintSet.LEFT, targetId, ConstraintSet.LEFT);
            return this;
        }

        public ConstraintBuilder connectLeftToRight(@IdRes int viewId, @IdRes int targetId) {
            currentSet.connect(viewId, ConstraintSet.LEFT, targetId, ConstraintSet.RIGHT);
            return this;
        }

        public ConstraintBuilder connectRightToLeft(@IdRes int viewId, @IdRes int targetId) {
            currentSet.connect(viewId, ConstraintSet.RIGHT, targetId, ConstraintSet.LEFT);
            return this;
        }

        public ConstraintBuilder connectRightToRight(@IdRes int viewId, @IdRes int targetId) {
            currentSet.connect(viewId, ConstraintSet.RIGHT, targetId, ConstraintSet.RIGHT);
            return this;
        }

        public ConstraintBuilder connectTopToBottom(@IdRes int viewId, @IdRes int targetId) {
            currentSet.connect(viewId, ConstraintSet.TOP, targetId, ConstraintSet.BOTTOM);
            return this;
        }

        public ConstraintBuilder connectTopToTop(@IdRes int viewId, @IdRes int targetId) {
            currentSet.connect(viewId, ConstraintSet.TOP, targetId, ConstraintSet.TOP);
            return this;
        }

        /**
         * id2 is passed to ConstraintSet.clear as the anchor side, so it should be a side constant
         * such as ConstraintSet.TOP, not a view id.
         */
        public ConstraintBuilder clearConnection(int id1,int id2){
            currentSet.clear(id1,id2);
            return this;
        }


        /**
         * 最后需要调用，上面的所有set,connect才会产生效果
         */
        public void apply() {
            // Writes the whole currentSet to the layout, including constraints cloned earlier and
            // left unchanged.
            currentSet.applyTo(layout);
        }

        /**
         * 具体看ConstraintSet.MATCH_CONSTRAINT描述
         */
        public ConstraintBuilder setHeight(@IdRes int viewId, int height) {
            // height may be a pixel size, ConstraintSet.WRAP_CONTENT, or MATCH_CONSTRAINT (0),
            // which fills the space between the view's top and bottom constraints.
            currentSet.constrainHeight(viewId, height);
            return this;
        }

        public ConstraintBuilder setBottomMargin(@IdRes int viewId, int margin) {
            currentSet.setMargin(viewId, ConstraintSet.BOTTOM, margin);
            return this;
        }

        public ConstraintBuilder setLeftMargin(@IdRes int viewId, int margin) {
            currentSet.setMargin(viewId, ConstraintSet.LEFT, margin);
            return this;
        }

        public ConstraintBuilder setRightMargin(@IdRes int viewId, int margin) {
            currentSet.setMargin(viewId, ConstraintSet.RIGHT, margin);
            return this;
        }

        public ConstraintBuilder setTopMargin(@IdRes int viewId, int margin) {
            currentSet.setMargin(viewId, ConstraintSet.TOP, margin);
            return this;
        }

        /**
         * 最好提供一个固定宽度，或者两端约束
         */
        public ConstraintBuilder setWidth(@IdRes int viewId, int width) {
            // A width of MATCH_CONSTRAINT needs both left and right constraints to have a span to
            // fill.
            currentSet.constrainWidth(viewId, width);
            return this;
        }
    }
}
