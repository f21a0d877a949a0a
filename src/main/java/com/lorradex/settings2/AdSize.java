package com.lorradex.settings2;

/**
 * The size an ad is requested at.
 */
public class AdSize {
    public final double width;
    public final double height;

    public AdSize(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
