/*
 * Extends the resource list adapter for audio: display names get a 1-based number prefix. Each row
 * gets a long-press handler and a "more" button that opens an OperaMoreDialog for its item. The
 * FragmentActivity that hosts the dialog can be set, or is taken from the first bound holder's
 * context whose context is an Activity. At most one dialog object is held at a time; it is
 * released when dismissed, so the next "more" tap builds one for the item tapped.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.util.TextViewUtils;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.dialog.OperaMoreDialog;
import com.dr.iptv.msg.vo.ResVo;

import callback.ActionCallback;

public class ItemAudioResVoAdapter extends ItemResVoAdapter{

    private FragmentActivity activity;
    /**
     * Non-null only while a dialog is showing; cleared in onDialogDismiss.
     */
    private OperaMoreDialog moreDialog;
    public ItemAudioResVoAdapter(int resId, int columnCount, ActionCallback<ResVo> listener) {
        super(resId, columnCount, listener);
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String getDisplayName(ResVo item, int position) {
        // Prefixes the 1-based position, so position 0 with base name "Track" becomes "1、Track".
        return (position + 1) +"、" + super.getDisplayName(item, position);
    }

    @Override
    protected void bindItem6(DRViewHolder holder, int position) {
        // The base binding runs first; this override only adds the more button, the long-press
        // handler and the lazy activity lookup.
        super.bindItem6(holder, position);
        final ResVo item = getItem(position);
        if (item == null) {
            return;
        }
        // Only filled once; later binds keep the first activity found.
        if (activity == null) {
            Context context = holder.itemView.getContext();
            if (context instanceof Activity) {
                activity = (FragmentActivity) context;
            }
        }
        View moreView = holder.getView(R.id.iv_more);
        // Widens the touch area of the more button so it is easier to hit.
        TextViewUtils.expandClickArea(moreView, 50);
        if (moreView != null) {
            moreView.setOnClickListener(v -> onMoreClick(item, v));
        }
        // Replaces any long-press handler set by the base binding for this row.
        holder.itemView.setOnLongClickListener(v -> handleLongClick(item, position, v));
    }

    private boolean handleLongClick(ResVo item, int position, View v) {
        // Passes a null view, as the other adapters do for long presses, and returns false so the
        // long press is not consumed.
        if (listener != null) {
            listener.onAction(null, item, position);
        }
        return false;
    }

    private void onMoreClick(ResVo item, View v) {
        showMoreDialog(item);
    }

    /**
     * Without an activity there is no fragment manager, so nothing is shown. While a dialog object
     * is held it is shown again as is, keeping the item it was created with until it is dismissed.
     */
    private void showMoreDialog(ResVo item) {
        if (item == null) {
            return;
        }
        if (activity == null) {
            return;
        }
        if (moreDialog == null) {
            moreDialog = new OperaMoreDialog(activity, item);
            moreDialog.setDismissListener(dialog -> onDialogDismiss(dialog));
        }
        moreDialog.showDialog(activity.getSupportFragmentManager());
    }

    /**
     * Destroying and dropping the dialog lets the next tap create one bound to the newly tapped
     * item.
     */
    private void onDialogDismiss(DialogInterface dialog) {
        moreDialog.onDestroy();
        moreDialog = null;
    }

}
