/*
 * Frame layout with at most one inflated child that can be covered by a full-size colored view.
 * The color and the starting visibility come from the OverlayContainer styleable attributes.
 * onFinishInflate applies the starting visibility once the XML children exist. setOverlayVisible
 * adds or removes the covering view and sets this container's clickable and focusable flags to the
 * opposite of the overlay's visibility.
 */
package com.prisazo.lyhxq.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.prisazo.lyhxq.R;

public class OverlayContainer extends FrameLayout {
    /**
     * Default ARGB overlay color, used when no attribute supplies one and until setOverlayColor is
     * called.
     */
    @ColorInt
    private int overlayColor = 0x99FFFFFF;
    private boolean initialOverlayVisible = false;
    private View overlayView;

    public OverlayContainer(Context context) {
        this(context, null);
    }

    public OverlayContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayContainer(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OverlayContainer);
            // Attributes are read by index, so this relies on the color being at position 0 and
            // the visibility flag at position 1 of the styleable array.
            overlayColor = a.getColor(0, overlayColor);
            initialOverlayVisible = a.getBoolean(1, false);
            a.recycle();
        }

        setClickable(true);
        setFocusable(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Throws only when more than one child is inflated; a container with no child passes the
        // check.
        if (getChildCount() > 1) {
            throw new IllegalArgumentException("OverlayContainer must have exactly one child!");
        }

        // Applied after inflation, so a newly created overlay is added after the XML child and
        // draws on top of it.
        setOverlayVisible(initialOverlayVisible);
    }

    public boolean hasOverlay() {
        return overlayView != null;
    }

    public void setOverlayColor(@ColorInt int color) {
        overlayColor = color;
        if (overlayView != null) {
            overlayView.setBackgroundColor(overlayColor);
        }
    }

    public void setOverlayVisible(boolean isVisible) {
        if (isVisible) {
            // An existing overlay is reused, so repeated calls never stack extra views.
            if (overlayView == null) {
                overlayView = new View(getContext());
                overlayView.setBackgroundColor(overlayColor);
                FrameLayout.LayoutParams layoutParams =
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT);
                overlayView.setLayoutParams(layoutParams);
                addView(overlayView);
            }
            // While the overlay shows, the container stops being clickable and focusable; hiding
            // the overlay restores both flags.
            setClickable(false);
            setFocusable(false);
        } else {
            if (overlayView != null) {
                removeView(overlayView);
                // Clearing the field makes hasOverlay return false, and the next show builds a
                // fresh view with the current color.
                overlayView = null;
            }
            setClickable(true);
            setFocusable(true);
        }
    }
}
