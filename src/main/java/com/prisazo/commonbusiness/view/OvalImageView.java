/*
 * Draws the image's bitmap as a circle, optionally ringed by a solid stroke, in place of the
 * normal image rendering. onDraw turns the current drawable into a bitmap and rebuilds a clamped
 * BitmapShader only when that bitmap changes. It scales the shader into a square whose side is the
 * view's shorter dimension and paints circles with it. Drawables that are neither bitmap nor color
 * fall back to the default drawing.
 */
package com.prisazo.commonbusiness.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class OvalImageView extends AppCompatImageView {

    //图片画笔
    private Paint bitmapPaint;

    //图片着色器
    private BitmapShader bitmapShader;

    //图像变形矩阵
    private Matrix shaderMatrix;

    //当前着色器使用的图片
    private Bitmap bitmap;

    private int strokeColor = Color.WHITE;

    //外圆环宽度
    private float strokeWidth = 3.0f;

    /**
     * Only the XML-inflation constructor exists. The paint and matrix are created once and reused
     * by every draw.
     */
    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shaderMatrix = new Matrix();
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable){
            return ((BitmapDrawable)drawable).getBitmap();
        }else if (drawable instanceof ColorDrawable) {
            // A color drawable has no pixels of its own, so a bitmap the size of its bounds is
            // filled with that color.
            Rect bounds = drawable.getBounds();
            int w = bounds.right - bounds.left;
            int h = bounds.bottom - bounds.top;
            int color = ((ColorDrawable) drawable).getColor();
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawARGB(Color.alpha(color), Color.red(color),
                    Color.green(color), Color.blue(color));
            return bitmap;
        }else{
            return null ;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap outImage;
        Drawable drawable = getDrawable();
        outImage = drawableToBitmap(drawable) ;
        if (outImage != null){
            final float width = Math.min(getWidth(), getHeight());
            // The shader is kept across redraws of the same bitmap, while the matrix below is set
            // again on every draw because the view size may change.
            boolean initializeBitmap = bitmapShader == null || !outImage.equals(bitmap);
            if(initializeBitmap){
                bitmap = outImage;
                bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }

            if(bitmapShader != null){
                // Scales each axis separately to fill a width-by-width square. For example, a
                // 200x100 view gives width 100, and a 50x25 bitmap is scaled by 2 and 4 into
                // 100x100, which stretches non-square images.
                shaderMatrix.setScale(width/outImage.getWidth(),width/outImage.getHeight());
                bitmapShader.setLocalMatrix(shaderMatrix);
            }

            //设置画笔着色器
            bitmapPaint.setShader(bitmapShader);
            // The circle sits in the top-left square of the view, centred at (width/2, width/2),
            // not in the middle of a wider view.
            float centerPosition = width / 2;
            float radius = width / 2;
            if(strokeWidth != 0){//绘制外圆环
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(strokeColor);
                // The full circle in the stroke color is drawn first. The image circle drawn over
                // it, with its radius reduced by strokeWidth, leaves a ring that wide. For
                // example, radius 50 and width 3 shows the image within radius 47.
                canvas.drawCircle(centerPosition, centerPosition, radius,paint);
                //内圆半径缩小一个圆环宽度
                canvas.drawCircle(centerPosition, centerPosition,radius-strokeWidth,bitmapPaint);
            }else{
                //作画
                canvas.drawCircle(centerPosition, centerPosition, radius, bitmapPaint);
            }
        }else{
            super.onDraw(canvas);
        }
    }

    public void setStrokeColot(int color){
        strokeColor = color;
    }

    /**
     * Takes whole pixels. A value of 0 makes onDraw draw the image at full radius with no ring.
     */
    public void setStrokeWidth(int width){
        strokeWidth = width;
    }
}
