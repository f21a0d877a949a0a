// Stand-in for AnJiaoDe's TabLayoutNiubility (JitPack only, not served): the ViewPager2 page adapter that also says how each tab
// looks: createFragment(bean, position) creates the page, getTabLayoutID(position, bean) gives the
// tab's layout, bindDataToTab(holder, position, bean, selected) binds the tab; g(list) sets the data.
package com.cy.tablayoutniubility;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class FragPageAdapterVp2NoScroll<T> extends FragmentStateAdapter {

    private final List<T> list = new ArrayList<>();

    public FragPageAdapterVp2NoScroll(Fragment fragment) {
        super(fragment);
    }

    public FragPageAdapterVp2NoScroll(FragmentActivity activity) {
        super(activity);
    }

    public abstract Fragment createFragment(T bean, int position);

    public abstract int getTabLayoutID(int position, T bean);

    public abstract void bindDataToTab(TabNoScrollViewHolder holder, int position, T bean, boolean isSelected);

    /** setList */
    public void g(List<T> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public Fragment createFragment(int position) {
        return createFragment(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
