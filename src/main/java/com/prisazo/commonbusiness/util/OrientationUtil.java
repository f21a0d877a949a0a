/*
 * Chooses between two values by the orientation in the current configuration. Any state other than
 * landscape, including an undefined one, counts as portrait.
 */
package com.prisazo.commonbusiness.util;

import android.content.Context;
import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;

public class OrientationUtil {
    public static int chooseByOrientation(int portraitValue, int landScapeValue, FragmentActivity fragmentActivity) {
        return isLandscape(fragmentActivity) ? landScapeValue : portraitValue;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
