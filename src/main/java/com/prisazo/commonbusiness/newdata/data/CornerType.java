/*
 * Chooses which corners are rounded: top, bottom or all, coded 0 to 2.
 */
package com.prisazo.commonbusiness.newdata.data;

public enum CornerType {
    TOP(0),
    BOTTOM(1),
    ALL(2);

    public final int value;

    CornerType(int value) {
        this.value = value;
    }
}
