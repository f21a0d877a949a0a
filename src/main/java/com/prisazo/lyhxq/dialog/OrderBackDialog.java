/*
 * Shows a centred popup that asks to confirm leaving payment. Each button calls the
 * ConfirmCallback set through setConfirmStatus and then dismisses. That callback must be set
 * before any click, since both handlers call it without a null check.
 */
package com.prisazo.lyhxq.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.prisazo.lyhxq.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 支付回退确认弹窗
 */
public class OrderBackDialog extends CenterPopupView {

    private ConfirmCallback confirmCallback;
    /**
     * Starts at 0, so the first confirm tap always passes the time check.
     */
    private long lastClickTime = 0L;
    private Context context;

    public interface ConfirmCallback {
        void onConfirm();

        void cancel();
    }

    public OrderBackDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void bindViews() {
        findViewById(R.id.order_dialog_confirm).setOnClickListener(this::onConfirmClick);
        findViewById(R.id.order_dialog_cancel).setOnClickListener(this::onCancelClick);
    }

    /**
     * 2s内有多次点击的话，屏蔽第二次以后的点击事件
     */
    private void onConfirmClick(View view) {
        long clickTime = System.currentTimeMillis();
        // Taps within 2000 ms of the last accepted tap are dropped and do not move the window:
        // accepted at 10000, ignored at 11500 (gap 1500), accepted at 12001 (gap 2001).
        if (clickTime - lastClickTime <= 2000) return;
        lastClickTime = clickTime;
        confirmCallback.onConfirm();
        dismiss();
    }

    /**
     * Cancel has no time check and fires on every tap.
     */
    private void onCancelClick(View view) {
        confirmCallback.cancel();
        dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        bindViews();
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_order_back;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.B(getContext());
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    public void setConfirmStatus(ConfirmCallback confirmCallback) {
        this.confirmCallback = confirmCallback;
    }
}
