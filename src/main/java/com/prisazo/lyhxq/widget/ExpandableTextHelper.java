/*
 * Truncates a TextView's text to three lines and ends it with a tappable "expand" link. A badge
 * drawable is placed on the first of two leading spaces, and the full text is set first. A
 * one-shot pre-draw listener then reads the real layout. If the text runs past three lines, the
 * third line is shortened until it plus "..." and the link text fit the view width. The clickable
 * span forwards taps to the caller's listener.
 */
package com.prisazo.lyhxq.widget;

import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prisazo.lyhxq.R;

import com.prisazo.core.utils.DensityUtil;

public class ExpandableTextHelper {


    /**
     * Receives taps on the expand link; it is only invoked when the text needed truncating and a
     * non-null listener was passed.
     */
    public interface ExpandClickListener {
        void onExpandClick();
    }

    public static void bindExpandableText(TextView textView,
                                          int drawableId,
                                          String content,
                                          String expandText,
                                          ExpandClickListener listener) {
        // The badge is sized to a fixed 48dp by 18.7dp, independent of the text size; when the
        // resource resolves to null, no badge span is added and the two leading spaces stay as
        // plain text.
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), drawableId);
        if (drawable != null) {
            float textSize = textView.getTextSize();
            drawable.setBounds(
                    0, 0,
                    DensityUtil.dp2px(textView.getContext(), 48),
                    DensityUtil.dp2px(textView.getContext(), 18.7f)
            );
        }
        // 构造 SpannableString
        SpannableStringBuilder original = new SpannableStringBuilder("  " + content);
        // The ImageSpan covers only index 0, so the badge replaces the first space and the second
        // space separates it from the content.
        if (drawable != null) {
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            original.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(original);
        textView.setMaxLines(3);
        textView.setEllipsize(null);
        // Line breaks are only known once the view has been measured and laid out, so truncation
        // waits until just before the first draw.
        textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!textView.getViewTreeObserver().isAlive()) return true;

                // The listener removes itself so truncation runs once; the shortened text set
                // below would otherwise be measured again on later draws.
                textView.getViewTreeObserver().removeOnPreDrawListener(this);
                Layout layout = textView.getLayout();
                // Returning true still lets the frame draw; without a layout the text stays
                // untruncated with maxLines 3.
                if (layout == null) return true;

                // Three lines or fewer fit as they are, so the original text is restored and no
                // link handling is needed.
                if (layout.getLineCount() <= 3) {
                    textView.setText(original);
                    textView.setMovementMethod(null);
                    return true;
                }

                String suffix = "..." + expandText;
                TextPaint paint = textView.getPaint();
                float textWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();

                // Index 2 is the third line; the offsets index into original because the layout
                // was built from that same text.
                int start = layout.getLineStart(2);
                int end = layout.getLineEnd(2);
                CharSequence lastLine = original.subSequence(start, end);

                // 查找第三行内容应该截到哪里
                String ellipsized = "";
                // Tries the third line from its full length down to empty and stops at the first
                // prefix whose width plus the suffix fits. For example, a 20-char line is tried at
                // 20, 19, 18 and so on. If no prefix fits, the loop finishes at i = 0 and the line
                // becomes empty.
                for (int i = lastLine.length(); i >= 0; i--) {
                    ellipsized = lastLine.toString().substring(0, i);

                    // 预留 2px 余量
                    if (paint.measureText(ellipsized + suffix) <= textWidth - 2) {
                        break;
                    }
                }

                // Maps the kept prefix back to an offset in original; subSequence keeps the badge
                // span, because the cut starts at 0.
                int newEnd = start + ellipsized.length();
                CharSequence newText = original.subSequence(0, newEnd);

                SpannableStringBuilder builder = new SpannableStringBuilder(newText);
                builder.append(suffix);

                // Only the expandText part is clickable; the "..." before it is plain text.
                int suffixStartIndex = builder.length() - expandText.length();
                int suffixEndIndex = builder.length();

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onExpandClick();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ContextCompat.getColor(textView.getContext(), R.color.color_00C0C0));
                        ds.setUnderlineText(false);
                    }
                };

                builder.setSpan(clickableSpan, suffixStartIndex, suffixEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(builder);
                // ClickableSpan only receives taps when the TextView has a link movement method.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                // Setting a movement method can make the TextView focusable; these two calls turn
                // focus back off.
                textView.setFocusable(false);
                textView.setFocusableInTouchMode(false);
                return true;
            }
        });
    }
}
