package com.prisazo.commonbusiness.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A link inside a text: drawn in the given colour, underlined or not; subclasses say what a tap
 * opens in onClick.
 */
public class ClickableLinkSpan extends ClickableSpan {

    private final int color;
    private final boolean underline;

    public ClickableLinkSpan(Context context, int color, boolean underline) {
        this.color = color;
        this.underline = underline;
    }

    @Override
    public void onClick(@NonNull View widget) {
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }
}
