/*
 * Two-button dialog: save forwards the press to the inherited actionListener and then dismisses,
 * while cancel only dismisses.
 */
package com.prisazo.lyhxq.dialog;

import android.view.View;

import callback.ActionCallback;

import com.prisazo.commonbusiness.dialog.base.BaseFragmentDialog;
import com.prisazo.commonbusiness.dialog.base.DialogViewFinder;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.lyhxq.R;

public class MobileNetDialog extends BaseFragmentDialog implements View.OnClickListener {

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_mobile_net;
    }

    @Override
    public void setupView(DialogViewFinder finder, BaseFragmentDialog dialog) {
        finder.findView(R.id.btn_save).setOnClickListener(this::onClick);
        finder.findView(R.id.btn_cancel).setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        // Taps that CommonUtils.isDoubleClick reports as repeats are ignored before either button
        // is handled.
        if (CommonUtils.isDoubleClick())
            return;
        int id = view.getId();
        if (id == R.id.btn_save) {
            ActionCallback actionCallback = this.actionListener;
            if (actionCallback != null) {
                // Called with the clicked view, null data and 0. Without a listener the call is
                // skipped, but the dialog still closes.
                actionCallback.onAction(view, null, 0);
            }
            dismiss();
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

}
