package com.cyralin.ylh.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Device measures used when laying out ad and inset views.
 */
public class DeviceIdentifiers {

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
