/*
 * Maps a numeric show type to an image aspect ratio, stored as the float quotient of its two
 * numbers.
 */
package com.prisazo.commonbusiness.newdata.data;

public enum ImageRatioType {
    RATIO_16_9(0, 16f / 9f),   // 1.777...
    RATIO_3_4(1, 3f / 4f),     // 0.75
    RATIO_1_1(2, 1f);

    public final int value;
    public final float ratio;

    ImageRatioType(int value, float ratio) {
        this.value = value;
        this.ratio = ratio;
    }

    /**
     * Codes 1 and 2 pick 3:4 and 1:1. Every other code, including negatives, falls back to 16:9.
     */
    public static ImageRatioType fromValue(int value) {
        switch (value) {
            case 1:
                return RATIO_3_4;
            case 2:
                return RATIO_1_1;
            default:
                return RATIO_16_9;
        }
    }
}
