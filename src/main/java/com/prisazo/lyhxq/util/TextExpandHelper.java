/*
 * Limits a TextView to a given number of lines. If the text overflows, it rewrites the text as a
 * truncated prefix plus a clickable "...全部查看" suffix that restores the full text when tapped. The
 * work is posted to the view so it runs after layout, when getLayout and the width are known. The
 * cut point comes from a binary search over measured text width. Text that fits is reset to a
 * plain string with link handling turned off.
 */
package com.prisazo.lyhxq.util;

import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.R;

public class TextExpandHelper {

    public static void collapseToLines(TextView textView, int maxLines) {
        textView.setMaxLines(maxLines);
        textView.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = textView.getLayout();
                // If there is still no layout, nothing is rewritten and only the maxLines limit
                // set above applies.
                if (layout == null) return;

                if (layout.getLineCount() > maxLines) {
                    String fullText = textView.getText().toString();
                    TextPaint paint = textView.getPaint();
                    String suffix = "...全部查看";
                    // The width left for the prefix on the last visible line after reserving room
                    // for the suffix; for example, a 600 px view with 20 px padding on each side
                    // and a 100 px suffix leaves 460 px.
                    float maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight() - paint.measureText(suffix);
                    int endIndex;
                    if (maxLines == 1) {
                        // ✅ 单行模式：一行放下
                        endIndex = findFitLengthSingleLine(paint, fullText, 0, maxWidth);
                    } else {
                        // ✅ 多行模式：前 maxLines - 1 完整行 + 最后一行部分显示
                        int prevLineEnd = layout.getLineEnd(maxLines - 2);
                        int start = prevLineEnd;

                        int lastLineEnd = layout.getLineEnd(maxLines - 1);
                        // Caps the search at the characters the layout placed on the last visible
                        // line, so the prefix never runs past that line.
                        int remainingLength = lastLineEnd - start;

                        // findFitLength returns a length relative to start; adding start turns it
                        // back into an index in fullText.
                        endIndex = start + findFitLength(paint, fullText.substring(start), 0, maxWidth, remainingLength);
                    }
                    // If nothing from the last line fits beside the suffix (a best length of 0),
                    // the text is shown in full with no line limit rather than as a suffix on an
                    // otherwise empty line.
                    if (maxLines >1 && endIndex <= layout.getLineEnd(maxLines - 2)) {
                        textView.setText(fullText);
                        textView.setMaxLines(Integer.MAX_VALUE);
                        return;
                    }
                    // In single-line mode endIndex comes from the whole text, with no per-line
                    // cap.
                    String collapsedText = fullText.substring(0, endIndex) + suffix;
                    SpannableString spannable = new SpannableString(collapsedText);
                    String key = "全部查看";
                    // lastIndexOf finds the suffix's own key even if the kept prefix also contains
                    // "全部查看".
                    int keyStart = collapsedText.lastIndexOf(key);
                    if (keyStart != -1) {
                        // A tap expands the text for good: the plain full text replaces the span
                        // and the movement method is cleared, so no link handling remains.
                        spannable.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                textView.setMaxLines(Integer.MAX_VALUE);
                                textView.setText(fullText);
                                textView.setMovementMethod(null);
                                textView.setLongClickable(false);  // 禁止长按
                                textView.setHighlightColor(Color.TRANSPARENT);  // 禁止复制高亮
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(App.getInstance().getColor(R.color.color_00C0C0));
                                ds.setUnderlineText(false);
                            }
                        }, keyStart, keyStart + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    textView.setText(spannable);
                    // ClickableSpan receives taps only when a LinkMovementMethod is set.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setLongClickable(false);  // 禁止长按
                    // onCreateActionMode returns false, which cancels the text-selection action
                    // mode before it opens.
                    textView.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                        @Override
                        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                            return false;
                        }

                        @Override
                        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                            return false;
                        }

                        @Override
                        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                            return false;
                        }

                        @Override
                        public void onDestroyActionMode(ActionMode mode) {
                        }
                    });
                } else {
                    // ✅ 短文本，恢复完整文字，去掉点击效果
                    textView.setText(textView.getText().toString());
                    textView.setMovementMethod(null);
                    textView.setLongClickable(true);  // 允许长按
                }
            }
        });
    }

    /**
     * 仅单行模式使用：确保能放下一行内容
     */
    private static int findFitLengthSingleLine(TextPaint paint, String text, int start, float maxWidth) {
        // Single-line mode uses all remaining text as the search limit.
        int length = text.length() - start;
        return findFitLength(paint, text, start, maxWidth, length);
    }

    /**
     * 通用算法：尽可能多地放进最大宽度
     */
    private static int findFitLength(TextPaint paint, String text, int start, float maxWidth, int length) {
        // Binary search over lengths 0..length for the longest run from start whose measured width
        // is within maxWidth. For example, with 10 characters of 8 px each and a 50 px maximum, it
        // tries 5 (40, fits), 8 (64), 6 (48, fits) and 7 (56), and returns 6.
        int low = 0;
        int high = length;
        int best = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            // An empty run always fits and best already starts at 0, so measuring is skipped; with
            // a length of 0 the loop exits at once and returns 0.
            if (mid == 0) {
                low = 1;
                continue;
            }
            float width = paint.measureText(text.substring(start, start + mid));
            if (width <= maxWidth) {
                best = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return best;
    }
}
