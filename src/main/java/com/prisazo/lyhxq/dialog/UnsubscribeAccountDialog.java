/*
 * Shows a centered two-button confirm dialog. Save calls the inherited actionListener, if set,
 * with the view, null and 0, then dismisses; cancel only dismisses.
 */
package com.prisazo.lyhxq.dialog;

import android.view.Gravity;
import android.view.View;

import com.prisazo.commonbusiness.dialog.base.BaseFragmentDialog;
import com.prisazo.commonbusiness.dialog.base.DialogViewFinder;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.lyhxq.R;

public class UnsubscribeAccountDialog extends BaseFragmentDialog implements View.OnClickListener {

    public UnsubscribeAccountDialog() {
        setGravity(Gravity.CENTER);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_unsubscribe_account;
    }

    @Override
    public void setupView(DialogViewFinder holder, BaseFragmentDialog dialog) {
        holder.findView(R.id.btn_save).setOnClickListener(this);
        holder.findView(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that CommonUtils flags as a double click return without calling the listener or
        // dismissing.
        if (CommonUtils.isDoubleClick()) {
            return;
        }
        int id = v.getId();
        // The listener runs before dismiss, so it is invoked while the dialog is still showing.
        if (id == R.id.btn_save) {
            if (actionListener != null) {
                actionListener.onAction(v, null, 0);
            }
            dismiss();
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }
}
