/*
 * Shows section entries in a vertical three-column grid under a title and handles taps in two
 * modes driven by the static AllSectActivity.isEditing flag. Outside edit mode a tap opens the
 * section through OpenActivityUtil. In edit mode a tap toggles the item's selected flag, updates
 * the favourites held by MainVideoTagManager, posts an EditSectVoEvent and redraws that row.
 * bindItem reads the same flag, so rows switch mode only when they are rebound, for example
 * through update(). deselectByCode lets outside code clear one entry's selection by its code.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.event.EditSectVoEvent;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.MainVideoTagManager;
import com.prisazo.lyhxq.ui.activity.AllSectActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.SectVo;
import com.hms.hw.AnalyticsTracker;

import callback.ActionCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ListSectABCAdapter extends BaseListAdapter<SectVo> {
    private String title;
    /**
     * Sent as the type of every EditSectVoEvent this adapter posts.
     */
    String sectType = "all";

    private ActionCallback<SectVo> selectListener;
    /**
     * Created on the first tap outside edit mode from that row's context, then reused for later
     * taps.
     */
    private OpenActivityUtil sectActionHelper;

    public ListSectABCAdapter(String title, ActionCallback<SectVo> selectListener) {
        this.title = title;
        this.selectListener = selectListener;
    }

    @Override
    protected void bindRecycler(DRViewHolder holder, int position) {
        super.bindRecycler(holder, position);
        // The title view may be absent from the container layout, hence the null check before
        // writing the shared title.
        TextView textViewTitle = holder.getView(R.id.text_view_title);
        if (textViewTitle != null) {
            textViewTitle.setText(title);
        }
    }

    /**
     * Clears the selection of the first entry whose code equals the given one (TextUtils.equals,
     * so two nulls match) and redraws only that row. It does nothing when there is no inner
     * adapter, no data or no matching code.
     */
    public void deselectByCode(String code) {
        if (getAdapter() == null) return;
        List<SectVo> data = getAdapter().getData();
        if (data == null || data.size() <= 0) return;
        for (int i = 0; i < data.size(); i++) {
            SectVo sectVo = data.get(i);
            if (TextUtils.equals(sectVo.getCode(), code)) {
                sectVo.setSelect(false);
                getAdapter().notifyItemChanged(i);
                break;
            }
        }
    }

    private void onSectClick(SectVo item, int position, DRViewHolder holder, View view) {
        // Read before any change, so the tracked label reflects the state the tap started from: a
        // plain click outside edit mode, and in edit mode a removal for a selected item or an
        // addition for an unselected one.
        boolean select = item.isSelect();
        String state;
        if (!AllSectActivity.isEditing) {
            state = "点击";
        } else {
            state = select ? "移除" : "添加";
        }
        AnalyticsTracker.getInstance().trackEvent("editSect",
                "state", state,
                "name", item.getName());

        if (AllSectActivity.isEditing) {
            if (select) {
                // 这是删除
                item.setSelect(false);
                MainVideoTagManager.getInstance().removeLoveSect(item);
            } else {
                boolean selectCountExceeded = MainVideoTagManager.getInstance().isSelectCountExceeded();
                if (selectCountExceeded) {
                    item.setSelect(true);
                    MainVideoTagManager.getInstance().addLoveSect(item);
                }
            }
            // Posted after the toggle branch whether or not the selection changed. The row is then
            // redrawn so its edit icon shows the current selected state.
            EventBus.getDefault().post(new EditSectVoEvent(sectType, item));
            getAdapter().notifyItemChanged(position);
        } else {
            if (sectActionHelper == null) {
                sectActionHelper = new OpenActivityUtil(holder.getItemView().getContext());
            }
            sectActionHelper.openSectVo(item);
        }
    }

    @Override
    protected int getOrientation() {
        return RecyclerView.VERTICAL;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_layout_sect_edit;
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void loadMore() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_recycler_view_sect_abc;
    }

    @Override
    protected int getSpanCount() {
        // Three columns per row.
        return 3;
    }

    @Override
    protected RecyclerView getRecyclerView(DRViewHolder holder) {
        return super.getRecyclerView(holder);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void bindItem(DRViewHolder holder, SectVo itemData, int position) {
        holder.setText(R.id.text_view_name, itemData.getName());
        ImageView imageViewEdit = holder.getView(R.id.image_view_edit);
        if (imageViewEdit != null) {
            // The edit icon is hidden with INVISIBLE rather than GONE, so the row keeps its size
            // across modes. Its selected state mirrors the item's flag.
            imageViewEdit.setVisibility(AllSectActivity.isEditing ? View.VISIBLE : View.INVISIBLE);
            imageViewEdit.setSelected(itemData.isSelect());
        }
        // The listener captures the bind-time position, which onSectClick uses to redraw the row.
        holder.getItemView().setOnClickListener(view -> onSectClick(itemData, position, holder, view));
    }

    @Override
    protected void addItemSpacing(RecyclerView rv) {
    }

    /**
     * Full refresh. It is needed after the edit-mode flag changes, because each row reads that
     * flag only while binding.
     */
    public void update() {
        notifyDataSetChanged();
    }
}
