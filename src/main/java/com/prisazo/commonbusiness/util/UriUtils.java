package com.prisazo.commonbusiness.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap bytes for share thumbnails.
 */
public class UriUtils {

    /**
     * The bitmap as JPEG bytes at the given quality (0-100).
     */
    public static byte[] compressBitmap(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    /**
     * The bitmap with the drawable (a play icon) drawn in its centre, as JPEG bytes.
     */
    public static byte[] bitmapWithPlayIcon(Context context, Bitmap bitmap, int iconRes) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), iconRes);
        if (icon != null) {
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(icon, (result.getWidth() - icon.getWidth()) / 2f, (result.getHeight() - icon.getHeight()) / 2f, null);
        }
        return compressBitmap(result, 100);
    }
}
