package com.cyralin.oppo.csj;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen shape checks for laying out ad and notice views.
 */
public class ScreenHelper {

    /**
     * Height over width above this counts as a tall (18:9 or longer) screen.
     */
    private static final float TALL_RATIO = 1.9f;

    public static boolean isTallScreen(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        return shortSide > 0 && (float) longSide / shortSide > TALL_RATIO;
    }
}
