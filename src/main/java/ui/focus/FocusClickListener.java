package ui.focus;

import android.view.View;

/**
 * Simple template that treats focus and click the same way.
 */
public abstract class FocusClickListener implements View.OnFocusChangeListener, View.OnClickListener {
    public abstract void handleFocus(View view, boolean hasFocus);

    /**
     * A click is reported as gaining focus, so touch input also runs handleFocus(view, true).
     */
    @Override
    public void onClick(View view) {
        handleFocus(view, true);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        handleFocus(view, hasFocus);
    }
}
