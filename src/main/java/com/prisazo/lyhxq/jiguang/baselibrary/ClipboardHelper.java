package com.prisazo.lyhxq.jiguang.baselibrary;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/**
 * Puts text on the system clipboard.
 */
public class ClipboardHelper {

    public static void copyToClipboard(Activity activity, String text) {
        if (activity == null || text == null) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** Copies and tells the user so. */
    public static void copy(Activity activity, String text) {
        copyToClipboard(activity, text);
        if (activity != null) {
            Toast.makeText(activity, "已复制", Toast.LENGTH_SHORT).show();
        }
    }
}
