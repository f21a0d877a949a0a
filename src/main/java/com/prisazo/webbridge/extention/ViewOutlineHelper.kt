/*
 * Reads and writes a view's clipToOutline flag for the isClipToOutline extension property, marked
 * for API 21.
 */
package com.prisazo.webbridge.extention

import android.annotation.TargetApi
import android.os.Build
import android.view.View

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
object ViewOutlineHelper {

    fun isClipToOutline(view: View) = view.clipToOutline

    fun setClipToOutline(view: View, value: Boolean) {
        view.clipToOutline = value
    }
}
