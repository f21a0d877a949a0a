/*
 * Base dialog fragment whose window size, position, dim, animation and cancel rules are set with
 * chained setters before it is shown. onCreate applies a fixed no-title style, takes the layout
 * from the subclass and restores every setting from the saved state, so the settings survive
 * recreation. onCreateView inflates that layout and hands a ViewHolder to the subclass's bindView.
 * onStart then pushes the settings onto the dialog window, so setters must run before it. Back-key
 * handling goes through onKey, gated by the dismissible flag.
 */
package com.prisazo.core.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.prisazo.service.core.R;

/**
 * DialogFragment 基类，支持链式设置窗口参数
 */
public abstract class PrisazoBaseDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener {

    // --- 配置项 ---
    protected @LayoutRes int layoutId;
    private float dimAmount = 0.9f;        // 背景遮罩透明度
    /**
     * Zero means wrap content, or full width minus margin for width. Positive values are dp.
     * Negative values go to the window unchanged, such as MATCH_PARENT (-1).
     */
    private int width;                     // 宽度(dp)
    private int height;                    // 高度(dp)
    /**
     * Margin in dp on each side, used only when width is zero.
     */
    private int margin;                    // 水平边距
    private boolean showBottom;            // 是否底部显示
    private @StyleRes int animStyle;       // 动画样式
    private boolean outCancel = true;      // 外部点击关闭
    private boolean dismissible = true;    // 返回键关闭

    // --- 状态保存 KEYS ---
    private static final String KEY_MARGIN = "margin";
    private static final String KEY_WIDTH = "width";
    private static final String KEY_HEIGHT = "height";
    private static final String KEY_DIM_AMOUNT = "dim_amount";
    private static final String KEY_SHOW_BOTTOM = "show_bottom";
    private static final String KEY_OUT_CANCEL = "out_cancel";
    private static final String KEY_ANIM_STYLE = "anim_style";
    private static final String KEY_LAYOUT_ID = "layout_id";
    private static final String KEY_IS_DISMISS = "isDismiss";

    /**
     * Set through setOnBackClickListener; it is not part of the saved state.
     */
    private OnBackClickListener backClickListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 统一使用基础 Dialog 主题
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog2);
        // The layout id comes from the subclass first; on recreation the saved value below
        // replaces it.
        layoutId = getLayoutId();

        // 恢复异常重启数据
        if (savedInstanceState != null) {
            // Missing keys read as 0 or false, but onSaveInstanceState writes every key together,
            // so a restored bundle carries all settings.
            margin = savedInstanceState.getInt(KEY_MARGIN);
            width = savedInstanceState.getInt(KEY_WIDTH);
            height = savedInstanceState.getInt(KEY_HEIGHT);
            dimAmount = savedInstanceState.getFloat(KEY_DIM_AMOUNT);
            showBottom = savedInstanceState.getBoolean(KEY_SHOW_BOTTOM);
            outCancel = savedInstanceState.getBoolean(KEY_OUT_CANCEL);
            dismissible = savedInstanceState.getBoolean(KEY_IS_DISMISS);
            animStyle = savedInstanceState.getInt(KEY_ANIM_STYLE);
            layoutId = savedInstanceState.getInt(KEY_LAYOUT_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        bindView(ViewHolder.of(view), this);
        // Routes the dialog's key events to onKey, so the back key follows the dismissible flag.
        getDialog().setOnKeyListener(this);
        return view;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the back key's ACTION_DOWN is acted on, and both branches return true to consume
        // it. Any other event returns false for default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!dismissible) {
                return true;
            } else {
                // Dismiss runs first, so the listener is called while the dialog is already
                // dismissing.
                dismiss();
                if (backClickListener != null) {
                    backClickListener.onBackClick();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_MARGIN, margin);
        outState.putInt(KEY_WIDTH, width);
        outState.putInt(KEY_HEIGHT, height);
        outState.putFloat(KEY_DIM_AMOUNT, dimAmount);
        outState.putBoolean(KEY_SHOW_BOTTOM, showBottom);
        outState.putBoolean(KEY_OUT_CANCEL, outCancel);
        outState.putBoolean(KEY_IS_DISMISS, dismissible);
        outState.putInt(KEY_ANIM_STYLE, animStyle);
        outState.putInt(KEY_LAYOUT_ID, layoutId);
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindowParams();
    }

    private void applyWindowParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(animStyle);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;

            // 设置对齐方式
            params.gravity = showBottom ? Gravity.BOTTOM : Gravity.CENTER;

            // 宽度计算
            if (width == 0) {
                // Width zero with margin zero wraps content. With a margin, the dialog spans the
                // screen width minus the margin on both sides: a 1080 px screen at density 3 with
                // margin 16 gives 1080 - 48 * 2 = 984 px.
                params.width = margin == 0 ?
                        ViewGroup.LayoutParams.WRAP_CONTENT : getScreenWidth(getContext()) - (dpToPx(getContext(), margin) * 2);
            } else if (width > 0) {
                // Positive width is dp converted to px; for example, 300 dp at density 2.75 is
                // (int) 825.5 = 825 px.
                params.width = dpToPx(getContext(), width);
            } else {
                // Negative width passes through unchanged, so MATCH_PARENT (-1) or WRAP_CONTENT
                // (-2) can be given directly.
                params.width = width;
            }

            // 高度计算
            if (height == 0) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (height > 0) {
                params.height = dpToPx(getContext(), height);
            } else {
                params.height = height;
            }

            // Pushes the edited params back to the window, so the new size, gravity, dim and
            // animation take effect.
            window.setAttributes(params);
        }
        // This runs whether or not the window was null, and follows outCancel.
        getDialog().setCanceledOnTouchOutside(outCancel);
    }

    /**
     * 安全显示，忽略状态异常
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // IllegalStateException is caught and dropped, so calling show after the host has
            // saved its state shows nothing and gives the caller no signal.
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            // 状态已保存后显示会抛出异常，此处忽略
        }
    }

    // --- 链式设置 ---

    public PrisazoBaseDialogFragment setOnBackClickListener(OnBackClickListener listener) {
        this.backClickListener = listener;
        return this;
    }

    public PrisazoBaseDialogFragment setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public PrisazoBaseDialogFragment setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        return this;
    }

    public PrisazoBaseDialogFragment setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public PrisazoBaseDialogFragment setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public PrisazoBaseDialogFragment setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public PrisazoBaseDialogFragment setWidth(int width) {
        this.width = width;
        return this;
    }

    public PrisazoBaseDialogFragment setHeight(int height) {
        this.height = height;
        return this;
    }

    public PrisazoBaseDialogFragment setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public PrisazoBaseDialogFragment showDialog(FragmentManager fm) {
        // The current time in milliseconds serves as the fragment tag, so each call gets a fresh
        // tag. It returns this even if show swallowed an exception.
        this.show(fm, String.valueOf(System.currentTimeMillis()));
        return this;
    }

    // --- 工具与内部接口 ---

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; for example,
        // 7 dp at density 1.5 is 10.5, plus 0.5 gives 11.
        return (int) (dp * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Called once in onCreate; on recreation, a layout id from the saved state overrides its
     * result.
     */
    public abstract int getLayoutId();

    /**
     * Called from onCreateView with a ViewHolder over the freshly inflated view and this dialog,
     * before the key listener is attached.
     */
    public abstract void bindView(ViewHolder holder, PrisazoBaseDialogFragment dialog);

    /**
     * Notified after the back key dismisses the dialog; it is not called when dismissible is
     * false.
     */
    public interface OnBackClickListener {
        void onBackClick();
    }

    public interface OnBindViewListener {
        void bind(ViewHolder holder, PrisazoBaseDialogFragment dialog);
    }
}
