/*
 * Shows a confirm dialog with a title and save and cancel buttons whose texts can be replaced
 * through the constructor. Save calls the inherited actionListener, if one is set, with the tapped
 * view, null and 0, then dismisses; cancel only dismisses. onViewCreated puts the dialog in full
 * screen with a transparent navigation bar via ImmersionBar.
 */
package com.prisazo.lyhxq.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisazo.commonbusiness.dialog.base.BaseFragmentDialog;
import com.prisazo.commonbusiness.dialog.base.DialogViewFinder;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.lyhxq.R;
import com.gyf.immersionbar.ImmersionBar;

public class TitleDialog extends BaseFragmentDialog implements View.OnClickListener {

    private String title, saveText, cancelText;

    public TitleDialog() {
    }

    public TitleDialog(String title) {
        this.title = title;
    }

    public TitleDialog(String title, String saveText, String cancelText) {
        this.title = title;
        this.saveText = saveText;
        this.cancelText = cancelText;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_title;
    }

    @Override
    public void setupView(DialogViewFinder holder, BaseFragmentDialog dialog) {
        Button btnSave = holder.findView(R.id.btn_save);
        btnSave.setOnClickListener(this);

        Button btnCancel = holder.findView(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);

        // title is null when the no-argument constructor is used, and it is passed to setText2 as
        // is.
        holder.setText2(R.id.text_view_title, title);

        // Null or empty button texts keep the labels from the layout.
        if (!TextUtils.isEmpty(saveText)) {
            btnSave.setText(saveText);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps flagged by CommonUtils.isDoubleClick are ignored entirely, neither calling the
        // listener nor dismissing.
        if (CommonUtils.isDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_save) {
            if (actionListener != null) {
                actionListener.onAction(v, null, 0);
            }
            dismiss();
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this)
                .fullScreen(true)
                .navigationBarColorTransform(android.R.color.transparent)
                .init();
    }
}
