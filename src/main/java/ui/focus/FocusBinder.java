/*
 * Attaches focus listeners either unconditionally or only on TV devices, and binds one combined
 * listener to both focus and click.
 */
package ui.focus;

import android.view.View;

import com.prisazo.core.utils.AppInfoUtils;

/**
 * Convenience utility for attaching common focus/click listeners.
 */
public class FocusBinder {
    /**
     * forceAttach skips the TV check. Otherwise the listener is set only when AppInfoUtils.isTv()
     * is true, so on other devices the view keeps its previous focus listener.
     */
    public static void setFocusListenerIf(View view, View.OnFocusChangeListener listener, boolean forceAttach) {
        if (forceAttach) {
            view.setOnFocusChangeListener(listener);
            return;
        }
        if (AppInfoUtils.isTv()) {
            view.setOnFocusChangeListener(listener);
        }
    }

    public static void setFocusListener(View view, View.OnFocusChangeListener listener) {
        setFocusListenerIf(view, listener, false);
    }

    /**
     * One FocusClickListener fills both roles, so a click reaches handleFocus as a focus gain with
     * hasFocus true.
     */
    public static void bindFocusAndClick(View view, FocusClickListener listener) {
        view.setOnFocusChangeListener(listener);
        view.setOnClickListener(listener);
    }

    private FocusBinder() {}
}
