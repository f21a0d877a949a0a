/*
 * Single hook: adjustScroll takes eight ints and a flag, and returns a boolean.
 */
package com.tencent.smtt.export.external.interfaces;

public interface ScrollAdjuster {
    boolean adjustScroll(int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, boolean z);
}
