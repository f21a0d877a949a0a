/*
 * A general-purpose dialog fragment configured by chained calls. setLayoutRes picks the layout
 * that getLayoutId reports, and setListener supplies the code that fills in the views when the
 * base class calls bindView. Both should be set before the dialog is shown.
 */
package com.prisazo.service.business.dialog;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.prisazo.core.activity.PrisazoBaseDialogFragment;
import com.prisazo.core.activity.ViewHolder;

public class ActiveDialogFragment extends PrisazoBaseDialogFragment {

    private OnBindViewListener listener;

    @Override
    public void bindView(ViewHolder holder, PrisazoBaseDialogFragment dialog) {
        // Without a listener the inflated layout is left as inflated.
        if (listener != null) {
            listener.bind(holder, dialog);
        }
    }

    public static ActiveDialogFragment newInstance() {
        return new ActiveDialogFragment();
    }


    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public ActiveDialogFragment setListener(OnBindViewListener listener) {
        this.listener = listener;
        return this;
    }

    public ActiveDialogFragment setLayoutRes(@LayoutRes int resLayout) {
        this.layoutId = resLayout;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
