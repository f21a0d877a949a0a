/*
 * Shows sections as a horizontal list with a single highlighted entry, tracked both by index and
 * by code. A tap moves the highlight, redraws the old and new rows and reports the item to the
 * listener. selectByCode and setData work out the index again from the stored code, so the
 * highlight follows the same section when new data arrives. getRecyclerView also keeps the
 * container holder for scrollToSelected. It attaches a touch listener that decides once per
 * gesture whether a horizontal drag stays in this list or is released to the scrolling parent.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.R;
import com.dr.iptv.msg.vo.SectVo;

import callback.ActionCallback;

import java.util.List;

/**
 * 栏目: 水平显示
 */
public class ListSectAdapter extends BaseListAdapter<SectVo> {
    /**
     * Receives taps with a null view argument.
     */
    private ActionCallback<SectVo> selectListener;
    //当前被选中的条目索引
    private int selectedPosition = 0;

    /**
     * Container holder saved by getRecyclerView. scrollToSelected does nothing until it is set.
     */
    private DRViewHolder holder;

    /**
     * Code of the highlighted section, kept so the highlight can be found again when data is
     * replaced.
     */
    private String currentCode;

    public ListSectAdapter(ActionCallback<SectVo> selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected int getOrientation() {
        return RecyclerView.HORIZONTAL;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_layout_sect;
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
        return R.layout.layout_recycler_view_sect;
    }

    @Override
    protected int getSpanCount() {
        return 2;
    }

    @Override
    protected RecyclerView getRecyclerView(DRViewHolder holder) {
        RecyclerView recyclerView = super.getRecyclerView(holder);
        this.holder = holder;
        //开始解决嵌套滑动问题
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Touch point of the last ACTION_DOWN, used to measure drag distance.
            private float startX;
            private float startY;
            // Set once a move is judged horizontal. Later moves in the same gesture skip the
            // direction test.
            private boolean isHorizontalDrag = false;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //每次按下重置状态
                        startX = e.getX();
                        startY = e.getY();
                        isHorizontalDrag = false;
                        // Claims the gesture at first touch, so the parent cannot take it before
                        // the direction is known.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!isHorizontalDrag) {
                            float currentX = e.getX();
                            float currentY = e.getY();
                            float dx = currentX - startX;
                            float dy = currentY - startY;

                            // A move counts as horizontal once its x distance passes 10 pixels and
                            // exceeds the y distance. For example, dx 15 and dy 6 is horizontal,
                            // while dx 8 and dy 3 is still undecided.
                            if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > 10) {
                                isHorizontalDrag = true;

                                // Keeps the gesture while the list can still scroll in the drag
                                // direction. A rightward drag (dx > 0) needs room to scroll left,
                                // and a leftward drag needs room to scroll right. At either edge
                                // the parent may take over.
                                if ((rv.canScrollHorizontally(-1) || dx <= 0) &&
                                        (rv.canScrollHorizontally(1) || dx >= 0)) {
                                    //从左向右，没达到边界
                                    //从右向左，没达到边界
                                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                                }else {
                                    rv.getParent().requestDisallowInterceptTouchEvent(false);
                                }

                            } else if (Math.abs(dy) > 10) {
                                // A mostly vertical move past 10 pixels hands the gesture to the
                                // parent.
                                rv.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                        break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            // Clears the direction decision so the next gesture starts undecided.
                            isHorizontalDrag = false;
                        break;
                }
                // Never intercepts, so child items still receive their touches; the listener only
                // steers the parent.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // When the parent is allowed to intercept again, the direction decision is dropped
                // and the next move is judged afresh.
                if (!disallowIntercept) {
                    isHorizontalDrag = false;
                }
            }
        });
        return recyclerView;
    }

    public void scrollToSelected() {
        // 如果被选中的条目位置不小于0，则滚动到目标位置
        if (holder != null && super.getRecyclerView(holder) != null && selectedPosition >= 0) {
            // Uses the base lookup directly rather than this override, so no further touch
            // listener is attached. scrollToPosition only brings the row into view.
            super.getRecyclerView(holder).scrollToPosition(selectedPosition);
        }
    }

    @Override
    protected void bindItem(DRViewHolder holder, SectVo itemData, int position) {
        holder.setText(R.id.text_view_name, itemData.getName());
        // 从ViewHolder中获取对应的文本控件
        View tvName = holder.getView(R.id.text_view_name);
        // 根据当前条目是否被选中，设置其选中状态
        tvName.setSelected(selectedPosition == position);
        // The position captured at bind time becomes the new highlighted index on tap.
        holder.getItemView().setOnClickListener(view -> onItemClick(position, itemData, view));
    }

    private void onItemClick(int position, SectVo itemData, View view) {
        // 更新被选中的条目索引
        int oldSelectedPosition = selectedPosition;
        selectedPosition = position;
        currentCode = itemData.getCode();

        // 刷新RecyclerView中的条目，以更新它们的选中状态
        getAdapter().notifyItemChanged(oldSelectedPosition);
        // Both the previous and the new row are redrawn so the old highlight is cleared; tapping
        // the highlighted row just redraws it twice.
        getAdapter().notifyItemChanged(selectedPosition);
        if (selectListener != null) {
            selectListener.onItemClick(null, itemData, position);
        }
    }

    /**
     * 根据code来设置选中的条目
     *
     * @param code 标签对象的唯一标识符
     */
    public void selectByCode(String code) {
        // The code is stored even when it matches nothing, so a later setData can still highlight
        // it.
        this.currentCode = code;
        List<SectVo> data = getData();
        if (data != null) {
            // 遍历数据集合，比较每个标签的code是否和传入的code相等
            for (int pos = 0; pos < data.size(); pos++) {
                SectVo item = data.get(pos);
                // The first match wins. If none matches, selectedPosition keeps its previous
                // value, and this method itself triggers no redraw.
                if (TextUtils.equals(item.getCode(), currentCode)) {
                    // 找到code相同的条目，更新被选中的条目索引
                    selectedPosition = pos;
                    break; // 跳出循环
                }
            }
        }
    }

    @Override
    public void setData(List<SectVo> data) {
        super.setData(data);
        // Applies the stored code to the new list, so the highlight follows the section rather
        // than the old index. For example, if the section moves from index 0 to index 3,
        // selectedPosition becomes 3.
        selectByCode(currentCode);
    }
}
