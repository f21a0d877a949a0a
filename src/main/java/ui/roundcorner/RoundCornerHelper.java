/*
 * Holds the shared state and drawing steps for views that clip their content to rounded corners or
 * a circle and draw an optional stroke. initAttrs must run first, because it reads the styled
 * attributes and creates layer, clipPath, areaRegion and paint, which the other methods use
 * without null checks. onSizeChanged records the view size in layer and rebuilds clipPath and
 * areaRegion through refreshRegion, and onClipDraw then masks the canvas with that path.
 * refreshStrokeColor maps the view's current state flags to a color from the stroke ColorStateList
 * and passes it to the view's setStrokeColor.
 */
package ui.roundcorner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.gcssloop.rclayout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆角的实现原理。绘制 自己图案 然后根据 【绘制出 自己图案、对应圆角的path】 path的交集，并绘制
 */
public class RoundCornerHelper {
    /***圆角边框的宽度*/
    public int strokeWidth;
    /***圆角边框的颜色*/
    public int strokeColor, defaultStrokeColor;
    /***显示区域的宽高*/
    public RectF layer;
    public boolean checked;
    /** 控件自定义边框颜色的画笔*/
    public Paint paint;
    /**
     * Per-state stroke colors; null when the stroke_color attribute is absent, which makes
     * refreshStrokeColor do nothing.
     */
    public ColorStateList strokeColorStateList;


    /** 剪裁区域 */
    public Region areaRegion;
    /** 剪裁区域路径*/
    public Path clipPath;
    /** 是否将圆角作为圆形*/
    public boolean roundAsCircle;
    /** 是否剪裁背景*/
    public boolean clipBackground;
    /***圆角半径，从左上角顺时针*/
    public float[] radii;
    /** View的状态监听器*/
    public ViewStateListener onStateChangedListener;

    public interface ViewStateListener {
        /**
         * 视图状态发生变化
         *                     @param isFocus true 视图被选中， false 视图选中状态消失
         */
        void onStateChanged(View view, boolean isFocus);
    }

    /**
     * Only radii and roundAsCircle are set here, and the drawing objects stay null until
     * initAttrs.
     */
    public RoundCornerHelper(){
        radii = new float[8]; // 4个圆角，每个圆角需要x y两个参数的，总共8个参数
        roundAsCircle = false;
    }

    /**
     * 刷新{@link ColorStateList} 边框色
     */
    public void refreshStrokeColor(View view) {
        // Views that do not implement RoundCornerView are skipped, since the resolved color can
        // only be delivered through its setStrokeColor.
        if (view instanceof RoundCornerView) {
            List<Integer> stateList = new ArrayList<>();
            // state_checkable is added for any Checkable view, and state_checked only while it is
            // checked.
            if (view instanceof Checkable) {
                stateList.add(android.R.attr.state_checkable);
                Checkable checkableView = (Checkable) view;
                if (checkableView.isChecked()) {
                    stateList.add(android.R.attr.state_checked);
                }
            }
            if (view.isEnabled()) {
                stateList.add(android.R.attr.state_enabled);
            }
            if (view.isFocused()) {
                stateList.add(android.R.attr.state_focused);
            }
            if (view.isPressed()) {
                stateList.add(android.R.attr.state_pressed);
            }
            if (view.isHovered()) {
                stateList.add(android.R.attr.state_hovered);
            }
            if (view.isSelected()) {
                stateList.add(android.R.attr.state_selected);
            }
            if (view.isActivated()) {
                stateList.add(android.R.attr.state_activated);
            }
            if (view.hasWindowFocus()) {
                stateList.add(android.R.attr.state_window_focused);
            }
            // A non-stateful list has one color, already copied into strokeColor by initAttrs, so
            // only stateful lists are resolved here. For example, an enabled, pressed view gives
            // {state_enabled, state_pressed}, and getColorForState returns the first list entry
            // that matches those states, or defaultStrokeColor if none does.
            if (strokeColorStateList != null && strokeColorStateList.isStateful()) {
                int[] statesArr = new int[stateList.size()];
                for (int i = 0; i < stateList.size(); i++) {
                    statesArr[i] = stateList.get(i);
                }
                int color = strokeColorStateList.getColorForState(statesArr, defaultStrokeColor);
                RoundCornerView roundCornerView = (RoundCornerView) view;
                roundCornerView.setStrokeColor(color);
            }
        }
    }

    /** 从 {@link Context} 与 {@link AttributeSet} 中获取自定义属性*/
    public void initAttrs(final Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs);
        roundAsCircle = typedArray.getBoolean(R.styleable.RCAttrs_round_as_circle, false);

        ColorStateList colorStateList = typedArray.getColorStateList(R.styleable.RCAttrs_stroke_color);
        if (colorStateList != null) {
            strokeColorStateList = colorStateList;
            strokeColor = strokeColorStateList.getDefaultColor();
            defaultStrokeColor = strokeColorStateList.getDefaultColor();
        } else {
            strokeColorStateList = null;
            strokeColor = Color.WHITE;
            defaultStrokeColor = Color.WHITE;
        }
        // A width of 0 disables the stroke passes in onClipDraw.
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.RCAttrs_stroke_width, 0);


        clipBackground = typedArray.getBoolean(R.styleable.RCAttrs_clip_background, false);

        // round_corner is the fallback for each corner whose own attribute is missing. For
        // example, round_corner 16px with only top_left 4px gives radii {4,4,16,16,16,16,16,16}.
        int defRound = typedArray.getDimensionPixelSize(R.styleable.RCAttrs_round_corner, 0);

        // 获取各角圆角半径
        int roundTopLeft = typedArray.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_top_left, defRound);
        int roundTopRight = typedArray.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_top_right, defRound);
        int roundBottomRight = typedArray.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_bottom_right, defRound);
        int roundBottomLeft = typedArray.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_bottom_left, defRound);
        // Recycled after the last read, so the TypedArray must not be touched after this point.
        typedArray.recycle();
        // 圆角半径，从左上角顺时针
        radii[0] = radii[1] = roundTopLeft;
        radii[2] = radii[3] = roundTopRight;
        radii[4] = radii[5] = roundBottomRight;
        radii[6] = radii[7] = roundBottomLeft;

        // These objects are created only here, so onSizeChanged or onClipDraw before initAttrs
        // would hit null fields.
        layer = new RectF();
        clipPath = new Path();
        areaRegion = new Region();
        // 创建画笔
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true); //抗锯齿
    }

    /**
     * Works on pixels already on the canvas, because DST_OUT and DST_IN only remove or keep
     * existing destination pixels.
     */
    public void onClipDraw(Canvas canvas) {
        // 如果描边大于0，绘制描边
        if (strokeWidth > 0) {
            // 设置图层混合模式
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            // The DST_OUT pass erases a band of content along clipPath. The width is doubled
            // because a stroke is centered on the path, so strokeWidth of it lies inside the
            // clipped shape.
            paint.setColor(Color.WHITE);
            // 设置画笔宽度为描边宽度的两倍
            paint.setStrokeWidth(strokeWidth * 2);
            // 设置填充模式为描边，即实心圆环
            paint.setStyle(Paint.Style.STROKE);
            // 绘制path路径，画笔为实心圆时为圆形，画笔为圆环时为圆环
            canvas.drawPath(clipPath, paint);
            // 设置图层混合模式为显示在原图像上面
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            // The second pass paints the stroke color into that band. The outer half is removed by
            // the clipping step below, so a strokeWidth of 3 leaves a 3px ring inside the edge.
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath, paint);
        }

        /* 由于最后采用遮罩层方式显示圆角，所以需要设置一个完全不透明的画笔 */
        paint.setColor(Color.WHITE);
        // FILL must be reset because the paint may still be in STROKE style from the stroke
        // passes.
        paint.setStyle(Paint.Style.FILL);

        // 根据SDK版本设置圆角的方法，在android 8.1及之前版本使用默认方法
        // 在android 8.1之后换为使用遮罩形式
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            // 只保留路径区域内的画面，即圆角剪裁
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            // DST_IN keeps destination pixels only where the filled path is drawn, so everything
            // outside clipPath becomes transparent.
            canvas.drawPath(clipPath, paint);
        } else {
            // 设置为目标边缘层与画面的差集
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            // 计算区域为 整个区域（0，0，整个区域的宽。高） 与 边缘层的差集
            Path path = new Path();
            // layer is set from integer sizes in onSizeChanged, so the casts lose nothing here.
            path.addRect(0, 0, (int) layer.width(), (int) layer.height(), Path.Direction.CW);
            // The full rect minus clipPath is the area outside the shape, and erasing it with
            // DST_OUT mirrors the DST_IN branch above.
            path.op(clipPath, Path.Op.DIFFERENCE);
            canvas.drawPath(path, paint);
        }
    }

    public void onSizeChanged(View view, int wSize, int hSize) {
        // layer always starts at 0,0, so its width and height equal the new view size that
        // refreshRegion reads.
        layer.set(0, 0, wSize, hSize);
        refreshRegion(view);
    }

    public void refreshRegion(View view) {
        // The clip shape is inset by the view's padding, so anything drawn in the padding is cut
        // away.
        int roomWidth = (int) layer.width();
        int roomHeight = (int) layer.height();

        RectF rectF = new RectF();
        rectF.left = view.getPaddingLeft();
        rectF.top = view.getPaddingTop();
        rectF.right = roomWidth - view.getPaddingRight();
        rectF.bottom = roomHeight - view.getPaddingBottom();

        clipPath.reset();
        // The radius is half the smaller padded side, but the center is the view center, computed
        // with integer division. For example, a 201x140 view with 10px padding gives a padded rect
        // of 181x120, a radius of 60 and a center of (100,70).
        if (roundAsCircle) {
            // 根据长宽最小值计算半径
            float radius = rectF.width() >= rectF.height() ? rectF.height() / 2 : rectF.width() / 2;
            // 定义圆形的圆心点
            PointF centerPoint = new PointF(roomWidth / 2, roomHeight / 2);

            // On API 27 and below, the two moveTo calls only start empty contours at (0,0) and the
            // bottom-right corner. The other branch's center y works out to centerPoint.y, so both
            // branches draw the same circle.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                // 添加圆形
                clipPath.addCircle(centerPoint.x, centerPoint.y, radius, Path.Direction.CW);
                // 设置路径起点
                clipPath.moveTo(0, 0);
                // 移动到右下角
                clipPath.moveTo(roomWidth, roomHeight);
            } else {
                // 移动到起点
                clipPath.moveTo(rectF.left, centerPoint.y - radius);
                // 添加外圆
                clipPath.addCircle(centerPoint.x, centerPoint.y - radius + radius, radius, Path.Direction.CW);
            }
        } else {
            // 添加带圆角的矩形
            clipPath.addRoundRect(rectF, radii, Path.Direction.CW);
        }

        // 添加区域
        Region region = new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        // areaRegion becomes the part of clipPath inside the padded rect, in whole pixels because
        // the rect is truncated to ints.
        areaRegion.setPath(clipPath, region);
    }

}
