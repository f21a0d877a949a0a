/*
 * Reusable title bar built on a RelativeLayout: every constructor funnels into init, which copies
 * the optional XML attributes into fields, inflates the header_view layout into this view, and
 * wires the back icon and right text to private click handlers. The back handler runs a caller-set
 * listener if there is one and otherwise finishes the top activity. The right handler does nothing
 * until a listener is set. The setters and getters work on the child views found in init, so they
 * depend on init having already run.
 */
package com.prisazo.commonbusiness.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.commonbusiness.R;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.libweb.util.LogUtil;

public class HeaderView extends RelativeLayout {

    private static final String TAG = "HeaderView";

    private TextView tvTitle;
    private ImageView ivBack;
    private TextView tvRight;
    /**
     * Replaces the default back behaviour when set, and stays null until setLeftClickListener is
     * called.
     */
    private OnClickListener leftClickListener;
    private OnClickListener rightClickListener;
    private String title;
    private float titleSize;
    private String rightText;
    private int titleColor;
    private View rootView;

    public HeaderView(Context context) {
        super(context);
        // There are no attributes here, so title stays null and titleSize and titleColor stay 0.
        // Init then skips the size and color overrides, and the layout's own styling applies.
        init(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 关闭Activity
     * @param activity 若为 null 则获取顶部Activity
     */
    private void finishActivity(Activity activity) {
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        if (activity != null) {
            activity.finish();
        }
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Both default-style arguments are 0, so only attributes given on the tag itself, or
            // through its style attribute, are read.
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.HeaderView, 0, 0);
            title = styledAttributes.getString(R.styleable.HeaderView_HVTitle);
            // getDimension returns pixels already scaled, which is why setTextSize is called with
            // COMPLEX_UNIT_PX. For example, 18sp at a scale factor of 2 arrives as 36 and is set
            // as 36 px, not scaled a second time.
            titleSize = styledAttributes.getDimension(R.styleable.HeaderView_HVTitleSize, 0);
            rightText = styledAttributes.getString(R.styleable.HeaderView_HVRight);
            titleColor = styledAttributes.getColor(R.styleable.HeaderView_HVTitleColor, ContextCompat.getColor(getContext(), R.color.color_ff353a45));
        }

        LayoutInflater from = (LayoutInflater) BaseApp.instance.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout's contents to this view and returns this
        // view. So rootView is the header itself, and the later findViewById calls search its
        // children.
        rootView = from.inflate(R.layout.header_view, this);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        if (titleSize > 0) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }
        if (titleColor != 0) {
            tvTitle.setTextColor(titleColor);
        }
        ivBack = rootView.findViewById(R.id.view_back);
        tvRight = rootView.findViewById(R.id.text_view_right);
        // The right text view is only ever made visible here, never hidden. With no HVRight value
        // it keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
            tvRight.setVisibility(VISIBLE);
        }

        ivBack.setOnClickListener((View v) -> onLeftClick(v));
        tvRight.setOnClickListener((View v) -> onRightClick(v));
    }

    private void onLeftClick(View v) {
        if (leftClickListener != null) {
            leftClickListener.onClick(v);
        } else {
            // With no custom listener, passing null makes finishActivity fall back to the top
            // activity from ActivityUtils. If none is found, nothing happens.
            finishActivity(null);
        }
    }

    private void onRightClick(View v) {
        if (rightClickListener != null) {
            rightClickListener.onClick(v);
        }
    }

    public TextView getTextViewRight() {
        return tvRight;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getViewBack() {
        return ivBack;
    }

    public void setRightVisibility(int visibility) {
        tvRight.setVisibility(visibility);
    }

    /**
     * 0 is the light header (dark title on white); any other mode the dark one (white title).
     */
    public void setMode(int mode) {
        setBackgroundResource(mode == 0 ? R.color.white : R.color.black);
        tvTitle.setTextColor(mode == 0 ? ContextCompat.getColor(getContext(), R.color.color_ff353a45) : Color.WHITE);
    }

    public void setText(int id) {
        tvTitle.setText(id);
    }

    public void setText(String title) {
        tvTitle.setText(title);
    }

    public void setBottomLineVisibility(int visibility) {
        if (rootView != null) {
            // Looked up on every call rather than cached. A layout without view_bottom makes this
            // a no-op.
            View bottomLine = rootView.findViewById(R.id.view_bottom);
            if (bottomLine != null) {
                bottomLine.setVisibility(visibility);
            }
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        // Runs on every background change, including the ones made by setMode.
        LogUtil.info(TAG, "setBackgroundResource: " + resid);
    }

    public void setLeftClickListener(OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setRightClickListener(OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    /**
     * Resolves the string resource and delegates, so both overloads update rightText and the view
     * the same way.
     */
    public void setRightText(int id) {
        String text = getResources().getString(id);
        setRightText(text);
    }

    public void setRightText(String text) {
        // An empty or null text clears the label but does not hide it if it was already shown.
        rightText = text;
        if (tvRight == null) {
            return;
        }
        tvRight.setText(text);
        if (!TextUtils.isEmpty(text)) {
            tvRight.setVisibility(VISIBLE);
        }
    }
}
