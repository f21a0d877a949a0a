/*
 * Vertical or horizontal list layout, chosen from an int where only 1 means horizontal.
 */
package com.prisazo.commonbusiness.newdata.data;

public enum ListOrientation {
    VERTICAL(0),
    HORIZONTAL(1);

    public final int value;

    ListOrientation(int value) {
        this.value = value;
    }

    public static ListOrientation fromValue(int value){
        return value == 1 ? HORIZONTAL : VERTICAL;
    }
}
