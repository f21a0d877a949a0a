/*
 * Mutable holder pairing a text string with a float size and an ItemStyle. Each field keeps its
 * Java default (null, 0.0f, null) until its setter runs, and no setter validates its value.
 */
package app.model;

import com.prisazo.commonbusiness.newdata.data.ItemStyle;

public class StyledTextItem {
    private String text;
    private float textSize;
    private ItemStyle style;

    public String getText() {
        return text;
    }

    public float getTextSize() {
        return textSize;
    }

    public ItemStyle getStyle() {
        return style;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setStyle(ItemStyle style) {
        this.style=style;
    }
}
