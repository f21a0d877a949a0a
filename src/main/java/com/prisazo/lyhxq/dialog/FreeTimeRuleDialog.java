/*
 * Centered popup that shows one of two rule texts, the coin page when showCoinRule is true and the
 * free-time page otherwise, with a close button that only dismisses.
 */
package com.prisazo.lyhxq.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prisazo.lyhxq.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class FreeTimeRuleDialog extends CenterPopupView {
    /**
     * Fixed at construction, and onCreate reads it to choose which page is visible.
     */
    private boolean showCoinRule;

    public FreeTimeRuleDialog(@NonNull Context context, boolean showCoinRule) {
        super(context);
        this.showCoinRule = showCoinRule;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_free_time_rule;
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.B(getContext());
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tipTv = findViewById(R.id.coin_page);
        tipTv.setVisibility(showCoinRule ? View.VISIBLE : View.GONE);
        // LinkMovementMethod makes link spans in the coin text respond to taps. Without it they
        // would display but not open.
        tipTv.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.free_page).setVisibility(showCoinRule ?  View.GONE : View.VISIBLE);
        findViewById(R.id.see_video_close).setOnClickListener(view -> onCloseClick(view));
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

}
