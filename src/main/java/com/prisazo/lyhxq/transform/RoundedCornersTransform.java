/*
 * Scales the source to fit the requested size, then paints it into a pooled ARGB_8888 bitmap as a
 * rounded rectangle using an image shader. After that, each corner flagged as not rounded is
 * painted again as a square patch with the same shader, which covers the rounded cutout. The size
 * of the patch comes from borderWidth.
 */
package com.prisazo.lyhxq.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation that fits the image into the output size, rounds all corners, and then
 * paints the image back over each disabled corner as a square.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String TAG = "GlideRoundTransform";
    private int radius;
    private final boolean roundTopLeft;
    private final boolean roundTopRight;
    private final boolean roundBottomLeft;
    private final boolean roundBottomRight;

    /**
     * This is the side length of each square corner patch. The constructor sets it equal to radius
     * so that a patch exactly covers one corner's arc; with radius 20 and roundTopRight false, the
     * patch is Rect(width-20, 0, width, 20).
     */
    private int borderWidth = 0;

    public RoundedCornersTransform(int radius, boolean roundTopLeft, boolean roundTopRight, boolean roundBottomLeft, boolean roundBottomRight) {
        this.radius = radius;
        this.roundTopLeft = roundTopLeft;
        this.roundTopRight = roundTopRight;
        this.roundBottomLeft = roundBottomLeft;
        this.roundBottomRight = roundBottomRight;
        this.borderWidth = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // fitCenter keeps the aspect ratio, so the fitted bitmap can be smaller than outWidth by
        // outHeight on one axis; the corners are rounded at the fitted bitmap's own size.
        Bitmap bitmap = TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, bitmap);
    }


    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        // Source and result have the same size, so the CLAMP shader maps pixels one to one, and
        // any shape drawn with this paint shows the matching part of the image.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0, 0, width, height);
        // The same radius is used on both axes, which gives circular rather than elliptical
        // corners.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // The corner patches are drawn after the rounded rectangle so that they paint over its
        // transparent cutouts.
        if (!roundTopLeft) {
            drawTopLeft(canvas, paint, borderWidth, width, height);
        }

        if (!roundTopRight) {
            drawTopRight(canvas, paint, borderWidth, width, height);
        }

        if (!roundBottomLeft) {
            drawBottomLeft(canvas, paint, borderWidth, width, height);
        }

        if (!roundBottomRight) {
            drawBottomRight(canvas, paint, borderWidth, width, height);
        }

        return result;
    }

    /**
     * The radius parameter here gets borderWidth.
     */
    private static void drawTopLeft(Canvas canvas, Paint paint, int radius, int width, int height) {
        canvas.drawRect(new Rect(0, 0, radius, radius), paint);
    }

    private static void drawTopRight(Canvas canvas, Paint paint, int radius, int width, int height) {
        canvas.drawRect(new Rect(width - radius, 0, width, radius), paint);
    }

    private static void drawBottomLeft(Canvas canvas, Paint paint, int radius, int width, int height) {
        canvas.drawRect(new Rect(0, height - radius, radius, height), paint);
    }

    private static void drawBottomRight(Canvas canvas, Paint paint, int radius, int width, int height) {
        // For a 100 by 60 bitmap and a border of 20, this fills Rect(80, 40, 100, 60).
        canvas.drawRect(new Rect(width - radius, height - radius, width, height), paint);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
