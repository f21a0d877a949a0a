/*
 * Shows the order agreement before purchase: the text is either the auto-renew service protocol or
 * the order privacy text, as autoRenew selects. Tapping the text opens agreement 3 for auto-renew
 * or 1 otherwise. Save dismisses and then notifies actionListener with (null, null, 0), while
 * cancel only dismisses. setAutoRenew must be called before setupView runs to affect which text
 * shows.
 */
package com.prisazo.lyhxq.dialog;

import android.view.View;
import android.widget.TextView;

import com.prisazo.commonbusiness.dialog.base.BaseFragmentDialog;
import com.prisazo.commonbusiness.dialog.base.DialogViewFinder;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.util.OpenActivityUtil;

/**
 * 订单协议dialog
 *
 */
public class OrderPrivacyDialog extends BaseFragmentDialog {

    /**
     * Defaults to false, which gives the privacy text and agreement 1.
     */
    private boolean autoRenew;

    @Override
    public void setupView(DialogViewFinder viewFinder, BaseFragmentDialog dialog) {
        TextView privacyTextView = (TextView) viewFinder.findView(R.id.text_view_privacy);
        String privacy = getContext().getString(R.string.order_privacy);
        String autoServerProtocol = getContext().getString(R.string.auto_server_protocol);
        privacyTextView.setText(autoRenew?autoServerProtocol:privacy);
        viewFinder.findView(R.id.btn_save).setOnClickListener(this::onSaveClick);
        viewFinder.findView(R.id.btn_cancel).setOnClickListener(this::onCancelClick);
        privacyTextView.setOnClickListener(this::onPrivacyClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onPrivacyClick(View view) {
        new OpenActivityUtil(getContext()).openAgreement(
                autoRenew?3:1);
    }

    private void onSaveClick(View view) {
        // The dialog is dismissed before the listener is told, so the listener runs after this
        // dialog is gone.
        dismiss();
        if (actionListener != null) {
            actionListener.onAction(null, null, 0);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_order_privacy;
    }

    public void setAutoRenew(boolean autoRenew) {
        this.autoRenew = autoRenew;
    }
}
