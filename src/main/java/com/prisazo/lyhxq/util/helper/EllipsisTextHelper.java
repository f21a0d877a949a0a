/*
 * Shows text in a TextView limited to maxLines; when the text would run longer, it is cut and ends
 * with "..." plus a clickable action label. setEllipsisText, the public entry point, resets the
 * view to the full text with no line limit, waits for one global layout pass, then uses the
 * resulting Layout to decide overflow and find where the last allowed line ends. truncateText
 * trims characters against the paint's measured width, and setEllipsisSpan makes only the action
 * label clickable. setupEllipsis and waitForLayout run the same steps through post and a layout
 * check instead of a direct listener.
 */
package com.prisazo.lyhxq.util.helper;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class EllipsisTextHelper {

    private static void setEllipsisSpan(TextView textView, String truncatedText, String actionText,
                                 View.OnClickListener clickListener) {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();

        spannableBuilder.append(truncatedText).append("...").append(actionText);

        // The span covers exactly the trailing actionText: for "abc" and "More", the text
        // "abc...More" has length 10 and the span runs from 6 to 10. It draws in the link colour
        // without an underline.
        spannableBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (clickListener != null) {
                    clickListener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, spannableBuilder.length() - actionText.length(), spannableBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableBuilder);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps. The line limit stays
        // unbounded because the text itself is already cut to fit.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setMaxLines(Integer.MAX_VALUE);
    }

    private static void applyEllipsis(TextView textView, String fullText,
                               int maxLines, String actionText, View.OnClickListener clickListener) {
        // Overflowing text gets the cut text with its span; otherwise the full text is restored
        // without a movement method.
        boolean isOverflowing = isOverflowing(textView, maxLines);

        if (isOverflowing) {
            String truncatedText = truncateText(textView, fullText, maxLines, actionText);
            setEllipsisSpan(textView, truncatedText, actionText, clickListener);
        } else {
            textView.setText(fullText);
            textView.setMovementMethod(null);
        }
    }

    /**
     * With no Layout yet, the view is measured at its current width with unbounded height and laid
     * out, so a Layout can be built; the line count is then compared with maxLines. If there is
     * still no Layout, text size times the number of newline-separated lines is compared with
     * maxLines times the line height (descent minus ascent).
     */
    private static boolean isOverflowing(TextView textView, int maxLines) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            textView.measure(
                    View.MeasureSpec.makeMeasureSpec(textView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
        }

        layout = textView.getLayout();
        if (layout != null) {
            return layout.getLineCount() > maxLines;
        }

        String text = textView.getText().toString();
        float maxHeight = maxLines * (textView.getPaint().descent() - textView.getPaint().ascent());
        float estimatedHeight = (textView.getLayout() != null)
                ? textView.getLayout().getHeight()
                : textView.getPaint().getTextSize() * text.split("\n").length;
        return estimatedHeight > maxHeight;
    }

    /**
     * With no Layout yet, applyEllipsis waits for the next global layout. The listener removes
     * itself first, so it runs once.
     */
    private static void waitForLayout(TextView textView, String fullText, int maxLines,
                               String actionText, View.OnClickListener clickListener) {
        if (textView.getLayout() == null) {
            ViewTreeObserver observer = textView.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    applyEllipsis(textView, fullText, maxLines, actionText, clickListener);
                }
            });
        } else {
            applyEllipsis(textView, fullText, maxLines, actionText, clickListener);
        }
    }

    private static void setupEllipsis(TextView textView, String fullText, int maxLines,
                               String actionText, View.OnClickListener clickListener) {
        // The reset clears earlier limits, ellipsizing and spans, so the measurement later sees
        // the full text.
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setEllipsize(null);
        textView.setText(fullText);
        textView.setMovementMethod(null);

        // 延迟到下一个 UI 绘制周期
        textView.post(() -> waitForLayout(textView, fullText, maxLines, actionText, clickListener));
    }

    public static void setEllipsisText(TextView textView, String fullText, int maxLines,
                                String actionText, View.OnClickListener clickListener) {
        // An empty text or a null view just clears the view, if there is one, and returns without
        // registering a listener.
        if (TextUtils.isEmpty(fullText) || textView == null) {
            if (textView != null) {
                textView.setText("");
            }
            return;
        }

        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setEllipsize(null);
        textView.setText(fullText);
        textView.setMovementMethod(null);

        ViewTreeObserver observer = textView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first means the setText calls below, which trigger another
                // layout, do not rerun this check.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if (isOverflowing(textView, maxLines)) {
                    String truncatedText = truncateText(textView, fullText, maxLines, actionText);
                    setEllipsisSpan(textView, truncatedText, actionText, clickListener);
                } else {
                    textView.setText(fullText);
                    textView.setMovementMethod(null);
                }
            }
        });
    }

    private static String truncateText(TextView textView, String fullText, int maxLines, String actionText) {
        Layout layout = textView.getLayout();
        // The end offset of the last allowed line comes from a Layout built on fullText; if that
        // offset reaches the end of the text, everything already fits.
        int lastVisibleCharIndex = layout.getLineEnd(maxLines - 1);

        if (lastVisibleCharIndex >= fullText.length()) {
            return fullText;
        }

        String ellipsis = "..." + actionText;
        String truncatedText = fullText.substring(0, lastVisibleCharIndex).trim();

        float availableWidth = textView.getWidth()
                - textView.getPaddingLeft()
                - textView.getPaddingRight();

        if (availableWidth <= 0) {
            // Without a usable width, the ellipsis length is simply taken off the last visible
            // index: index 120 with "...More" (7 characters) cuts at 113.
            int safeIndex = Math.max(0, Math.min(lastVisibleCharIndex - ellipsis.length(),
                    fullText.length()));
            return fullText.substring(0, safeIndex);
        }

        TextPaint paint = textView.getPaint();

        // Drops one character at a time until the last allowed line plus "..." and the action fits
        // on one line width. If nothing fits, the result is an empty string.
        int lastLineStart = layout.getLineStart(maxLines - 1);
        while (!truncatedText.isEmpty()) {
            // Only the part from the last line's start is measured, since earlier lines already
            // fit. Once trimming passes that start, the substring is empty and only the ellipsis
            // is measured.
            String lastLineText = truncatedText.substring(Math.min(lastLineStart, truncatedText.length()));
            float textWidth = paint.measureText(lastLineText + ellipsis);
            if (textWidth <= availableWidth) {
                break;
            }
            truncatedText = truncatedText.substring(0, truncatedText.length() - 1);
        }

        return truncatedText;
    }
}
