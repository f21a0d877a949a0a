// Stand-in for XPopup (com.lxj:xpopup, not served): the same size helper under the other obfuscated class name
// the project uses; B(context) is the app's width in pixels.
package com.lxj.xpopup.util;

import android.content.Context;

public class g_2 {

    public static int B(Context context) {
        return XPopupUtils.B(context);
    }
}
