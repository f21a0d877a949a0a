/*
 * Holds one template's description: size in pixels, several text fields, an outline setting, a
 * list of positioned elements, a size record, an integer grid and raw JSON data. The constructor
 * fills all of it once, and only the bitmap can be assigned afterwards through setBitmap. The
 * nested Outline, Size, Element and Style classes are plain holders with public, mutable fields.
 * Every getter returns the stored reference itself, so callers share the same list, array and
 * JSONArray objects.
 */
package com.lorradex.pathanim;

import android.graphics.Bitmap;

import com.bytedance.component.sdk.annotation.RestrictTo;

import java.util.List;

import org.json.JSONArray;

@com.lorradex.annotation.AdapterAnnotation(ids = { 0x0, 0x1, 0x92, 0x75 })
public class MaterialTemplate {
    public final int width;
    public final int height;
    public final String label;
    public final String name;
    public final String code;
    public final String url;
    public final String tag;
    public final String hint;
    public final Outline outline;
    public final List<Element> elements;
    public final Size size;
    public final String key;
    // Kept by reference, so any change to these rows through getGrid is seen by every holder of
    // this template.
    public final int[][] grid;
    public final JSONArray data;
    public final String text;
    // Stays null until setBitmap is called; it is the only field that may change after
    // construction.
    public Bitmap bitmap;

    // Arguments are positional, and several neighbouring parameters are Strings (name, label,
    // hint, tag, then key, code), so swapped values still compile. No argument is checked for
    // null.
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public MaterialTemplate(final int width, final int height, final String name, final String label, final String hint,
                            final String tag, final List<Element> elements, final String url, final int[][] grid, final JSONArray data,
                            final String key,
                            final String code, final Outline outline, final Size size, final String text) {
        this.width = width;
        this.height = height;
        this.name = name;
        this.label = label;
        this.hint = hint;
        this.tag = tag;
        this.key = key;
        this.code = code;
        this.elements = elements;
        this.url = url;
        this.grid = grid;
        this.data = data;
        this.outline = outline;
        this.size = size;
        this.text = text;
    }

    public void setBitmap(final Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int[][] getGrid() {
        return grid;
    }

    public String getHint() {
        return hint;
    }

    public String getLabel() {
        return label;
    }

    public JSONArray getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public String getText() {
        return text;
    }

    public Outline getOutline() {
        return outline;
    }

    @com.lorradex.annotation.AdapterAnnotation(ids = { 0x0, 0x1, 0x92, 0x272 })
    public static class Size {
        // All three dimensions default to 0 when never assigned.
        public int width;
        public int height;
        public int depth;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public String getKey() {
        return key;
    }

    public Size getSize() {
        return size;
    }

    public List<Element> getElements() {
        return elements;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @com.lorradex.annotation.AdapterAnnotation(ids = { 0x0, 0x1, 0x92, 0x39d })
    public static class Outline {

        @com.lorradex.annotation.AdapterAnnotation(ids = { 0x0, 0x1, 0x92, 0x56e })
        public static class Stroke {
            // Defaults to 5 when a Stroke is created without setting it.
            public float thickness = 5f;
        }

        // Null by default, so a reader must check it before reading thickness; enabled defaults to
        // false.
        public Stroke stroke = null;
        public boolean enabled;
    }

    public int getHeight() {
        return height;
    }

    public String getTag() {
        return tag;
    }

    @com.lorradex.annotation.AdapterAnnotation(ids = { 0x0, 0x1, 0x92, 0x274 })
    public static class Element {

        // Coordinates and ordering values default to 0, and the text fields default to null.
        public int startY;
        public int endX;
        public int startX;
        public int endY;
        public int order;
        public int rotation;
        public int priority;
        public String caption;
        public String content;
        public String title;
        public String fontName;
        public String summary;

        // Both styles stay null unless they are assigned.
        public Style shadow;
        public Style style;

        @com.lorradex.annotation.AdapterAnnotation(ids = { 0x0, 0x1, 0x92, 0x2e1 })
        public static class Style {
            // kind defaults to 0 and value to null.
            public int kind;
            public String value;
        }
    }

}
