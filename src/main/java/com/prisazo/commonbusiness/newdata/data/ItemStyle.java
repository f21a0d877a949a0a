/*
 * Pairs a numeric item style code with a corner radius in dp and the set of corners that radius
 * applies to.
 */
package com.prisazo.commonbusiness.newdata.data;

/**
 * item 样式
 */
public enum ItemStyle {
    STYLE_A(0, 8f, CornerType.ALL),
    STYLE_B(1, 12f, CornerType.TOP),
    STYLE_C(2, 8f, CornerType.ALL),
    STYLE_D(3, 8f, CornerType.ALL);

    public final int value;
    public final float radiusDp;
    public final CornerType cornerType;

    ItemStyle(int value, float radiusDp, CornerType cornerType) {
        this.value = value;
        this.radiusDp = radiusDp;
        this.cornerType = cornerType;
    }

    /**
     * 根据数值获取样式
     */
    public static ItemStyle fromValue(int value) {
        // Codes 1 to 3 select STYLE_B, STYLE_C and STYLE_D; any other value gives STYLE_A. STYLE_B
        // is the only style with a 12dp radius, and it rounds only the top corners.
        switch (value) {
            case 1:
                return STYLE_B;
            case 2:
                return STYLE_C;
            case 3:
                return STYLE_D;
            default:
                return STYLE_A;
        }
    }
}
