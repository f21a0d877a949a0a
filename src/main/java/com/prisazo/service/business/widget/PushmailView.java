/*
 * A horizontally centred card that shows either a text title or an image, with a close control
 * that hides the whole view. setTitle shows the text container and hides the image, while
 * getPushImageView does the reverse and hands the image view to the caller to fill.
 * setBackground(Context, int) builds a tinted card background from one colour.
 */
package com.prisazo.service.business.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prisazo.core.utils.DensityUtil;
import com.prisazo.service.R;

public class PushmailView extends FrameLayout {
    private TextView titleView;
    private ImageView imageView;
    private View contentContainer;

    public PushmailView(Context context) {
        this(context, null);
    }

    public PushmailView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PushmailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with no parent ignores the layout's own root parameters, so wrap-content
        // parameters with horizontal centring are supplied when the view is added below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_popu_item, null);
        titleView = view.findViewById(R.id.push_mail_text);
        imageView = view.findViewById(R.id.push_image);
        contentContainer = view.findViewById(R.id.rl_push_text);
        view.findViewById(R.id.push_mail_image_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides this whole view rather than only the inflated card.
                setVisibility(GONE);
            }
        });
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(view, layoutParams);
    }

    public ImageView getPushImageView() {
        contentContainer.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
        return imageView;
    }

    public void setBackground(Context context, int mainColor) {
        int radius = 8;
        // Each channel moves 80% of the way toward 255, giving a pale tint of mainColor; pure red
        // (255, 0, 0) gives (255, 204, 204).
        int subColor = Color.rgb(
                (int) (Color.red(mainColor) + (255 - Color.red(mainColor)) * 0.8f),
                (int) (Color.green(mainColor) + (255 - Color.green(mainColor)) * 0.8f),
                (int) (Color.blue(mainColor) + (255 - Color.blue(mainColor)) * 0.8f)
        );
        GradientDrawable strokeDrawable = new GradientDrawable();
        strokeDrawable.setShape(GradientDrawable.RECTANGLE);
        strokeDrawable.setStroke(DensityUtil.dpToPx(context, 2), mainColor);
        strokeDrawable.setCornerRadius(DensityUtil.dpToPx(context, radius));
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.WHITE, Color.WHITE, Color.WHITE, subColor});
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(DensityUtil.dpToPx(context, radius));
        // The stroke layer is drawn over the gradient, and both share the 8 dp corner radius so
        // the edge follows the fill.
        LayerDrawable backDrawable = new LayerDrawable(new GradientDrawable[]{gradientDrawable, strokeDrawable});
        setBackground(backDrawable);
        int padding = DensityUtil.dpToPx(context, 8);
        // The 8 dp padding keeps the children inside the 2 dp stroke.
        setPadding(padding, padding, padding, padding);
    }

    public void setTitle(String title) {
        contentContainer.setVisibility(VISIBLE);
        imageView.setVisibility(GONE);
        titleView.setText(title);
    }
}
