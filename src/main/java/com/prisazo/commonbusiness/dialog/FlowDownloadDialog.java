/*
 * Confirmation dialog on the dialog_mobile_net layout that shows a caller-supplied message as its
 * title. Save notifies actionListener, marks the dialog confirmed and dismisses; cancel only
 * dismisses. When the view is destroyed without confirmation, the shared SoundPoolPlayer is
 * released.
 */
package com.prisazo.commonbusiness.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.prisazo.commonbusiness.R;
import com.prisazo.commonbusiness.dialog.base.BaseFragmentDialog;
import com.prisazo.commonbusiness.dialog.base.DialogViewFinder;
import com.prisazo.commonbusiness.util.SoundPoolPlayer;
import com.prisazo.commonbusiness.util.DoubleClickUtil;

/**
 * <p>Description: 消息提示框 </p>
 */
public class FlowDownloadDialog extends BaseFragmentDialog implements View.OnClickListener {

    private TextView titleView;
    private String message;
    private boolean confirmed;

    /**
     * setMessage may run before setupView has found titleView, so both call this; a null or empty
     * message leaves the layout's own title text.
     */
    private void updateTitle() {
        if (titleView != null && !TextUtils.isEmpty(message)) {
            titleView.setText(message);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_mobile_net;
    }

    @Override
    public void setupView(DialogViewFinder view, BaseFragmentDialog dialog) {
        view.findView(R.id.btn_save).setOnClickListener(this);
        view.findView(R.id.btn_cancel).setOnClickListener(this);
        titleView = view.findView(R.id.text_view_title);
        updateTitle();
    }

    @Override
    public BaseFragmentDialog showDialog(FragmentManager activity) {
        // Cleared on every show so a reused instance does not carry a previous confirmation into
        // the next onDestroyView.
        confirmed = false;
        return super.showDialog(activity);
    }

    public void setMessage(String message) {
        this.message = message;
        updateTitle();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are ignored, so the listener cannot fire twice for one confirmation.
        if (DoubleClickUtil.isDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_save) {
            if (actionListener != null) {
                actionListener.onAction(v, null, 0);
            }
            // Set before dismiss so onDestroyView, which dismissal triggers, sees the confirmation
            // and keeps the player.
            confirmed = true;
            dismiss();
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every exit other than save (cancel, back, or an outside tap) reaches this branch and
        // releases the player.
        if (!confirmed) {
            SoundPoolPlayer.getInstance().destroy(null);
        }
    }
}
