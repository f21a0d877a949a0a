/*
 * Computes the difference between an old and a new list with DiffUtil and sends the resulting
 * notifications to a RecyclerView adapter, passed either directly or through its RecyclerView.
 * Both methods build the same callback, in which a null list counts as empty and items are matched
 * by equals.
 */
package com.prisazo.core.utils;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 列表差异工具类，用于高效处理列表数据更新
 */
public class ListDiffUtils {

    /**
     * 计算并应用列表差异，自动更新适配器
     * @param newData 新数据列表
     * @param oldData 原始数据列表
     * @param adapter 要更新的适配器
     * @param <T> 列表数据类型
     */
    public static <T> void dispatchDiff(List<T> newData, List<T> oldData, RecyclerView.Adapter adapter) {
        // calculateDiff runs synchronously, so the whole comparison costs time on whichever thread
        // calls this.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldData != null ? oldData.size() : 0;
            }

            @Override
            public int getNewListSize() {
                return newData != null ? newData.size() : 0;
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Identity and content both use equals, so matching items are never reported as
                // changed; an item whose equals differs appears as a removal plus an insertion.
                return oldData.get(oldItemPosition).equals(newData.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldData.get(oldItemPosition).equals(newData.get(newItemPosition));
            }
        });

        if (adapter != null) {
            // dispatchUpdatesTo only issues notify calls, so the adapter must already be serving
            // newData when this runs, or its counts will not match.
            diffResult.dispatchUpdatesTo(adapter);
        }
    }

    /**
     * 计算并应用列表差异，自动更新RecyclerView
     * @param newData 新数据列表
     * @param oldData 原始数据列表
     * @param recyclerView 要更新的RecyclerView
     * @param <T> 列表数据类型
     */
    public static <T> void dispatchDiffToView(List<T> newData, List<T> oldData, RecyclerView recyclerView) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldData != null ? oldData.size() : 0;
            }

            @Override
            public int getNewListSize() {
                return newData != null ? newData.size() : 0;
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return oldData.get(oldItemPosition).equals(newData.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldData.get(oldItemPosition).equals(newData.get(newItemPosition));
            }
        });

        // The diff is still computed when no adapter is attached; the result is then discarded.
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            diffResult.dispatchUpdatesTo(recyclerView.getAdapter());
        }
    }
}
