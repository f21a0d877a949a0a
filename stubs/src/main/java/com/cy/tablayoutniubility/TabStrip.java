// Stand-in for AnJiaoDe's TabLayoutNiubility (JitPack only, not served): what the two tab layouts share: a row of tab views built
// from a layout per tab, one of them selected, a click selecting it.
package com.cy.tablayoutniubility;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

final class TabStrip {

    interface Binder {
        int layoutOf(int position);

        TabViewHolder holderOf(View view);

        void bind(TabViewHolder holder, int position, boolean selected);

        void onTabClick(int position);
    }

    private final LinearLayout row;
    private final View host;
    private final boolean fill;
    private final List<TabViewHolder> holders = new ArrayList<>();
    private Binder binder;
    private int selected;

    TabStrip(View host, LinearLayout row, boolean fill) {
        this.host = host;
        this.row = row;
        this.fill = fill;
    }

    void setTabs(int count, Binder binder) {
        this.binder = binder;
        row.removeAllViews();
        holders.clear();
        for (int i = 0; i < count; i++) {
            View view = LayoutInflater.from(row.getContext()).inflate(binder.layoutOf(i), row, false);
            LinearLayout.LayoutParams lp = fill
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            final int position = i;
            view.setOnClickListener(v -> binder.onTabClick(position));
            row.addView(view, lp);
            holders.add(binder.holderOf(view));
        }
        selected = Math.min(selected, Math.max(0, count - 1));
        rebind();
    }

    void select(int position) {
        selected = position;
        rebind();
    }

    private void rebind() {
        for (int i = 0; i < holders.size(); i++) {
            binder.bind(holders.get(i), i, i == selected);
        }
        row.post(this::moveIndicator);
    }

    private void moveIndicator() {
        if (selected >= holders.size() || !(host.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) host.getParent();
        View tab = holders.get(selected).itemView;
        float left = host.getLeft() + row.getLeft() + tab.getLeft() - host.getScrollX();
        float right = left + tab.getWidth();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof IndicatorLineView) {
                ((IndicatorLineView) child).moveTo(left, right);
            }
        }
    }
}
