/*
 * Shows text toasts and keeps the last Toast behind a SoftReference, so calls without a Context
 * can reuse it. When no Toast is available, the message is only logged.
 */
package com.cyralin.oppo.csj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.lang.ref.SoftReference;

public final class ToastHelper {
    private static SoftReference<Toast> toastRef;

    /**
     * A non-null context always creates a new Toast from its application context and replaces the
     * cached one. A null context returns the cached Toast, which is null after clearCache or once
     * the reference is cleared.
     */
    @SuppressLint("ShowToast")
    private static Toast obtainToast(Context context) {
        if (context == null) {
            return toastRef != null ? toastRef.get() : null;
        }
        toastRef = new SoftReference<>(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT));
        return toastRef.get();
    }

    public static void showToast(Context context, String message, int duration) {
        Toast toast = obtainToast(context);
        if (toast != null) {
            toast.setDuration(duration);
            // String.valueOf turns a null message into the text "null".
            toast.setText(String.valueOf(message));
            toast.show();
        } else {
            Log.i("TToast", "toast msg: " + message);
        }
    }


    public static void clearCache() {
        toastRef = null;
    }

    public static void showShortToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

}
