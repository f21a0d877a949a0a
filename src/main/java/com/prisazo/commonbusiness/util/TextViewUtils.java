package com.prisazo.commonbusiness.util;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Enlarges the touch area of small views by a margin in px on every side, through a
 * TouchDelegate on the parent.
 */
public class TextViewUtils {

    public static void expandTouchArea(View view, int extra) {
        if (view == null || !(view.getParent() instanceof View)) {
            return;
        }
        View parent = (View) view.getParent();
        parent.post(() -> {
            Rect rect = new Rect();
            view.getHitRect(rect);
            rect.top -= extra;
            rect.bottom += extra;
            rect.left -= extra;
            rect.right += extra;
            parent.setTouchDelegate(new TouchDelegate(rect, view));
        });
    }

    public static void expandClickArea(View view, int extra) {
        expandTouchArea(view, extra);
    }

    public static void setup(View view, int extra) {
        expandTouchArea(view, extra);
    }

    public static void adjust(View view, int extra) {
        expandTouchArea(view, extra);
    }

    public static void adjustView(View view, int extra) {
        expandTouchArea(view, extra);
    }
}
