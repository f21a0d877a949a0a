package com.prisazo.app.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Caps the text at max chars like InputFilter.LengthFilter, but never keeps half of an emoji
 * (a surrogate pair) when the input has to be cut.
 */
public class EmojiLengthFilter implements InputFilter {
    private final int max;

    public EmojiLengthFilter(int max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int keep = max - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        }
        if (keep >= end - start) {
            return null;
        }
        int cut = start + keep;
        if (Character.isHighSurrogate(source.charAt(cut - 1))) {
            cut--;
        }
        return cut == start ? "" : source.subSequence(start, cut);
    }
}
