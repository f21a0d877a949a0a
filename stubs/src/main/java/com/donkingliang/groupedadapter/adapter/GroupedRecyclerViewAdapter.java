// Stand-in for donkingliang's GroupedRecyclerViewAdapter (not served): a RecyclerView adapter of
// groups, each an optional header, its children and an optional footer. The subclass answers by
// the obfuscated names the project overrides: f0 group count, b0 children count, q0 has header,
// p0 has footer, h0/Y/d0 header/child/footer layout, b1/Z0/a1 bind header/child/footer.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 0x01;
    public static final int TYPE_FOOTER = 0x02;
    public static final int TYPE_CHILD = 0x03;

    protected Context mContext;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    /** getGroupCount */
    public abstract int f0();

    /** getChildrenCount */
    public abstract int b0(int groupPosition);

    /** hasHeader */
    public abstract boolean q0(int groupPosition);

    /** hasFooter */
    public abstract boolean p0(int groupPosition);

    /** getHeaderLayout */
    public abstract int h0(int viewType);

    /** getFooterLayout */
    public abstract int d0(int viewType);

    /** getChildLayout */
    public abstract int Y(int viewType);

    /** onBindHeaderViewHolder */
    public abstract void b1(BaseViewHolder holder, int groupPosition);

    /** onBindFooterViewHolder */
    public abstract void a1(BaseViewHolder holder, int groupPosition);

    /** onBindChildViewHolder */
    public abstract void Z0(BaseViewHolder holder, int groupPosition, int childPosition);

    /** Re-reads the groups and redraws the whole list. */
    public void notifyDataRefreshed() {
        notifyDataSetChanged();
    }

    private int groupSize(int group) {
        return (q0(group) ? 1 : 0) + b0(group) + (p0(group) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < f0(); g++) {
            count += groupSize(g);
        }
        return count;
    }

    /** {group, index inside the group} for an adapter position. */
    private int[] locate(int position) {
        for (int g = 0; g < f0(); g++) {
            int size = groupSize(g);
            if (position < size) {
                return new int[]{g, position};
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    public int judgeType(int position) {
        int[] at = locate(position);
        int g = at[0];
        int i = at[1];
        if (q0(g) && i == 0) {
            return TYPE_HEADER;
        }
        if (p0(g) && i == groupSize(g) - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    @Override
    public int getItemViewType(int position) {
        return judgeType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        if (viewType == TYPE_HEADER) {
            layout = h0(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layout = d0(viewType);
        } else {
            layout = Y(viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int[] at = locate(position);
        int g = at[0];
        int type = judgeType(position);
        if (type == TYPE_HEADER) {
            b1(holder, g);
        } else if (type == TYPE_FOOTER) {
            a1(holder, g);
        } else {
            Z0(holder, g, at[1] - (q0(g) ? 1 : 0));
        }
    }
}
