/*
 * Drives drag reordering in a RecyclerView. getMovementFlags pins the first item, allows drag in
 * all four directions in a grid and only up and down in other layouts, and gives no swipe
 * directions. onMove passes each from/to pair to an ItemMoveListener, the one set by
 * setMoveListener or else an adapter that implements it. Drag start plays a scale-up animation,
 * and clearView plays a scale-down and sends the end notice to the same listener.
 */
package com.prisazo.lyhxq.helper;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;

import touch.ItemMoveListener;

/**
 * 处理列表项拖拽排序及缩放动画
 */
public class ItemTouchCallback extends ItemTouchHelper.SimpleCallback {
    //参数为允许的拖动方向和滑动方向
    public ItemTouchCallback(int dragDirs, int swipeDirs) {
        // Movement is decided by the getMovementFlags override, which supplies its own drag flags
        // and no swipe flags.
        super(dragDirs, swipeDirs);
    }




    private static final String TAG = "ItemTouchCallback";

    @Override
    public boolean isLongPressDragEnabled() {

        // Keeps the base default, which starts a drag on long press.
        return super.isLongPressDragEnabled();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swipe is enabled, but with no swipe flags from getMovementFlags no swipe starts.
        return true;
    }

    //接口方法: 拖动手放开时被调用，播放缩小动画
    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The base call resets the item view before the shrink animation is attached. The end
        // notice goes to the set listener if any, else to an adapter implementing
        // ItemMoveListener.
        super.clearView(recyclerView, viewHolder);
        LogUtil.info(TAG, "clearView: ");
        Animation localAnimation = AnimationUtils.loadAnimation(viewHolder.itemView.getContext(), R.anim.scale_small);
        viewHolder.itemView.setAnimation(localAnimation);
        // The listener that got the moves is told the drag ended.
        if (moveListener != null) {
            moveListener.onItemMoveEnd();
        } else if (recyclerView.getAdapter() instanceof ItemMoveListener) {
            ((ItemMoveListener) recyclerView.getAdapter()).onItemMoveEnd();
        }
    }

    //接口方法: 滑动时不做操作
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        LogUtil.info(TAG, "onSwiped: ");
    }

    //接口方法: 决定允许拖动的方向
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

        //  禁止第0位的item拖拽
        if (viewHolder.getBindingAdapterPosition() == 0) {
            // No drag or swipe flags, so the first item cannot be picked up.
            return makeMovementFlags(0, 0);
        }


        // Grid rows can wrap, so a grid item can move sideways as well as up and down.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final int dragFlags =
                    ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            //兼顾表格排序
            return makeMovementFlags(dragFlags, 0);
        }
        //上下拖动
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    //接口方法: 拖动Item时调用，通知监听者移动位置
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Binding adapter positions can be -1 (no position) while the adapter updates; they are
        // passed on unchanged.
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();

        LogUtil.info(TAG, "onMove: fromPosition= " + from + " toPosition= " + to);

        // A set listener takes priority; otherwise an adapter implementing ItemMoveListener is
        // used; with neither, the move is only logged.
        if (moveListener != null) {
            moveListener.onItemMove(from, to);
        } else {
            if (recyclerView.getAdapter() instanceof ItemMoveListener) {
                ((ItemMoveListener) recyclerView.getAdapter()).onItemMove(from, to);
            }
        }

        // Returns true whether or not a listener handled the move.
        return true;
    }

    //接口方法: 长按选中Item的时候开始调用，做拖动开始的放大动画
    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int i) {
        super.onSelectedChanged(viewHolder, i);
        LogUtil.info(TAG, "onSelectedChanged: " + i);

        // i is the action state: 0 is idle and 2 is drag; 1 (swipe) plays no animation. During
        // drag the view holder is non-null.
        if (i == 0) {
            //空闲状态，不处理
        } else if (i == 2) {
            //drag
            Animation localAnimation = AnimationUtils.loadAnimation(viewHolder.itemView.getContext(), R.anim.scale_big);
            viewHolder.itemView.setAnimation(localAnimation);
        }
    }


    /**
     * Optional; while it is null the adapter is tried instead.
     */
    private ItemMoveListener moveListener;

    public void setMoveListener(ItemMoveListener moveListener) {
        this.moveListener = moveListener;
    }


}
