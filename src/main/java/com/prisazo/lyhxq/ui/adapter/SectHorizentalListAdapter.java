/*
 * Supplies vlayout with a single block holding a horizontal RecyclerView of SectVo items, shown by
 * SectVoListAdapter. A touch listener on the inner list decides, per gesture, whether the parent
 * may take the touch. Horizontal drags the list can still scroll stay with it, while vertical
 * drags and horizontal drags past either end go to the parent. Item taps from the inner adapter
 * are logged and passed on to the ActionCallback given at construction.
 */
package com.prisazo.lyhxq.ui.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.dr.iptv.msg.vo.SectVo;

import callback.ActionCallback;

import java.util.ArrayList;
import java.util.List;

public class SectHorizentalListAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private List<SectVo> sects = new ArrayList<>();
    private int layoutId = R.layout.layout_recycler_view;
    private ActionCallback itemClickListener;

    public SectHorizentalListAdapter(ActionCallback listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        // The layout must contain recycler_view, because the view is used without a null check.
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Per-gesture state: the down position and whether the direction has been settled as
            // horizontal.
            private float startX, startY;
            private boolean isHorizontalSlide = false;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = e.getX();
                        startY = e.getY();
                        // Resets the state for each new gesture; the parent is then told not to
                        // intercept until the direction is known.
                        isHorizontalSlide = false;
                        // 按下时不拦截，点击事件正常执行
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Once a gesture is judged horizontal, later moves change nothing until up
                        // or cancel.
                        if (!isHorizontalSlide) {
                            float moveX = e.getX();
                            float moveY = e.getY();
                            // A move counts as horizontal when |dx| exceeds both |dy| and 10 px
                            // (for example, dx 30 and dy 5). It counts as vertical when |dy|
                            // exceeds 10 first. Below both thresholds nothing is decided, and
                            // because a vertical move leaves the flag false, later moves are
                            // checked again.
                            float deltaX = moveX - startX;
                            float deltaY = moveY - startY;

                            // 判断滑动方向是否为水平方向
                            if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > 10) {
                                // A right drag (dx > 0) needs the list to scroll toward its start,
                                // and a left drag toward its end. If the list cannot, the parent
                                // gets the gesture, as with a right drag at the first item.
                                isHorizontalSlide = true;
                                // 只有水平滚动且RecyclerView可继续滚动时才拦截
                                if (!(rv.canScrollHorizontally(-1) && deltaX > 0) &&
                                        !(rv.canScrollHorizontally(1) && deltaX < 0)) {
                                    // 不能继续滚动时，允许父布局拦截
                                    rv.getParent().requestDisallowInterceptTouchEvent(false);
                                } else {
                                    // 禁止父布局拦截，确保 RecyclerView 处理事件
                                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                                }
                            } else if (Math.abs(deltaY) > 10) {
                                // 垂直滑动时，允许父布局拦截
                                rv.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isHorizontalSlide = false;
                        break;
                }
                return false; // 不拦截子视图的点击事件
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // When interception is allowed again, the horizontal flag is cleared so the next
                // move decides the direction anew.
                if (!disallowIntercept) {
                    // 允许父布局拦截时，重置状态
                    isHorizontalSlide = false;
                }
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // 无需处理触摸事件
            }
        });
        // A new horizontal layout manager and a new inner adapter are set on every bind, and the
        // inner adapter receives the sects list.
        LinearLayoutManager manager = new LinearLayoutManager(holder.itemView.getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        SectVoListAdapter adapter = new SectVoListAdapter((view, data, position1) -> {
            onSectItemClick(view, data, position1);
        });
        recyclerView.setAdapter(adapter);
        adapter.setData(sects);
    }

    /**
     * Logs each tap; callback exceptions are printed and swallowed.
     */
    private void onSectItemClick(Object view, Object data, int position) {
        LogUtil.error("剧种", "data：" + data + "--position：" + position);
        if (itemClickListener != null) {
            try {
                itemClickListener.onItemClick(view, data, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Always one block, even when sects is empty, because the items live inside that block.
        return 1;
    }

    /**
     * DelegateAdapter抽象方法实现，主要用于控制布局
     * LayoutHelper是用于辅助完成单元布局工作的一组类
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }


    /**
     * Replaces the contents in place and rebinds the single block, which hands the list to a new
     * inner adapter.
     */
    public void setData(List<SectVo> list) {
        if (sects != null && sects.size() > 0) {
            sects.clear();
        }
        sects.addAll(list);
        notifyDataSetChanged();
    }
}
