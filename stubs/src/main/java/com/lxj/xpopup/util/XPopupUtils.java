// Stand-in for XPopup (com.lxj:xpopup, not served): size helpers. B(context) is the app's width in pixels
// (obfuscated name as the project calls it).
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    public static int B(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
