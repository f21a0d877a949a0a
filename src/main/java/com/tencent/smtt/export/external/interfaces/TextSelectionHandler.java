/*
 * Callbacks for text selection and caret changes, plus the constants they use: short handle ids
 * and int mode values. Several callbacks are marked deprecated; onSelectionBoundsChanged,
 * clearSelection, onCaretMoved and onTextSelected are not.
 */
package com.tencent.smtt.export.external.interfaces;

import android.graphics.Rect;

public interface TextSelectionHandler {
    /**
     * Handle ids are shorts, matching the short handle parameters below: -1 marks no handle, 0 the
     * left one and 1 the right one.
     */
    public static final short INVALID_HANDLE = -1;
    public static final short HANDLE_LEFT = 0;
    public static final short HANDLE_RIGHT = 1;
    /**
     * Mode values are consecutive ints, from 0 for none to 4 for scroll.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_CURSOR = 1;
    public static final int MODE_SELECT = 2;
    public static final int MODE_MOVE = 3;
    public static final int MODE_SCROLL = 4;

    @Deprecated
    void onHandleMoved(Rect rect, Rect rect2, int handleX, int handleY, short handle);

    @Deprecated
    void onScrolled(int scrollX, int scrollY);

    void onSelectionBoundsChanged(Rect leftHandle, Rect rightHandle);

    @Deprecated
    void onSelectionStart();

    @Deprecated
    void onSelectionStateChanged(String text, boolean visible);

    @Deprecated
    String getSelectedText();

    void clearSelection();

    void onCaretMoved(Rect caretBounds, boolean visible);

    void onTextSelected(String text, String html, int selectionRects);

    @Deprecated
    void onHandleDragged(Rect start, Rect end, int forStart, int startOffset, short activeHandle);
}
