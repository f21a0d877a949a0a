/*
 * Adds a fixed horizontal gap before every item in a horizontal RecyclerView and after the last
 * one. The gap is given in dp and converted to pixels once. The static helper strips decorations
 * of a given type before a new one is added.
 */
package com.prisazo.lyhxq.newdata.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.core.utils.DensityUtil;

/**
 * 水平布局的item间隔
 */
public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public HorizontalSpacingItemDecoration(Context context, float dp) {
        spacing = DensityUtil.dp2px(context, dp);
    }

    /**
     * 移除指定类型的所有 ItemDecoration
     *
     * @param rv              RecyclerView
     * @param decorationClass 要移除的 ItemDecoration 类类型
     */
    public static void removeItemDecorations(RecyclerView rv, Class<? extends RecyclerView.ItemDecoration> decorationClass) {
        if (rv == null || decorationClass == null) {
            return;
        }
        int count = rv.getItemDecorationCount();
        // Walking from the last index down keeps the indices not yet visited valid after each
        // removal.
        for (int i = count - 1; i >= 0; i--) {
            RecyclerView.ItemDecoration decoration = rv.getItemDecorationAt(i);
            if (decorationClass.isInstance(decoration)) {
                rv.removeItemDecoration(decoration);
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Item count decides which view is last; it is read from the adapter on every call, so it
        // follows changes to the list.
        int itemCount = parent.getAdapter().getItemCount();

        // 默认给每个item添加间隔
        outRect.left = spacing;

        // 第一个item的左侧间隔
        if (position == 0) {
            outRect.left = spacing;
        }

        // 只给最后一个item添加右侧间隔
        if (position == itemCount - 1) {
            // With three items and spacing 16px, each item gets 16 on its left and the third also
            // gets 16 on its right, so both ends and both gaps are 16.
            outRect.right = spacing;
        }
    }
}
