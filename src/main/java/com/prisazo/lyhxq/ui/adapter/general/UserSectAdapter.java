package com.prisazo.lyhxq.ui.adapter.general;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisazo.commonbusiness.adapter.recycler.GeneralAdapter;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.AllSectActivity;
import com.dr.iptv.msg.vo.SectVo;

import callback.ActionCallback;
import touch.ItemMoveListener;

import java.util.List;

public class UserSectAdapter extends GeneralAdapter<SectVo, DRViewHolder> implements ItemMoveListener {

    private String logTag="UserSectAdapter";
    private int lastFromPosition;
    private int lastToPosition;

    private ActionCallback moveListener;

    public UserSectAdapter(Context context, int layoutRes, Boolean isCurrent) {
        super(context, layoutRes);
        // Adding isCurrent to the tag tells two instances apart in the logs.
        logTag=logTag+"  "+isCurrent;
    }

    private void onItemClick(SectVo item, int position, View v) {
        if (onItemEventListener != null) {
            onItemEventListener.onItemClick(v, item, position);
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        LogUtil.info(logTag, "onItemMove: fromPosition= " + fromPosition + " toPosition= " + toPosition);
        if (fromPosition < 0) {
            return;
        }
        // A repeated callback with the same pair of positions within one drag is ignored.
        if (lastFromPosition == fromPosition && toPosition == lastToPosition) {
            return;
        }
        // The move is done with the list observer off and is reported through notifyItemMoved
        // instead.
        setListObserverEnabled(false);
        // The item is taken out and put in at toPosition, as notifyItemMoved shows it, also for a
        // move to the row above or below in the grid.
        getData().add(toPosition, getData().remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        lastFromPosition = fromPosition;
        lastToPosition = toPosition;
        setListObserverEnabled(true);
        if (moveListener != null) {
            // The callback always receives null, null, 0. It only signals that the order changed.
            moveListener.onAction(null, null, 0);
        }
    }

    @Override
    public void onItemMoveEnd() {
        // A later drag may move across the same pair again.
        lastFromPosition = -1;
        lastToPosition = -1;
    }

    @Override
    public void convert(DRViewHolder holder, SectVo item, int position, List<Object> payloads) {

        // Reads the entry through getItem(position) rather than the item argument, and binds
        // nothing when that entry is null.
        final SectVo sectVo = getItem(position);
        if (sectVo == null) {
            return;
        }

        TextView name = (TextView) holder.getView(R.id.text_view_name);
        if (name != null) {
            name.setText(sectVo.getName());
        }

        ImageView imageView = (ImageView) holder.getView(R.id.image_view_edit);
        if (imageView != null) {
            // Entries without a code never show the edit icon. Other entries follow the static
            // editing flag of AllSectActivity.
            if (isCodeEmpty(item)) {
                imageView.setVisibility(View.INVISIBLE);
            } else {
                imageView.setVisibility(AllSectActivity.isEditing ? View.VISIBLE : View.INVISIBLE);
            }
            imageView.setSelected(true);
        }

        holder.itemView.setOnClickListener((v) -> {
            onItemClick(sectVo, position, v);
        });
    }


    public boolean isCodeEmpty(SectVo sectVo) {
        return TextUtils.isEmpty(sectVo.getCode());
    }

    public void setMoveListener(ActionCallback moveListener) {
        this.moveListener = moveListener;
    }
}
