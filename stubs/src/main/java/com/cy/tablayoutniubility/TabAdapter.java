// Stand-in for AnJiaoDe's TabLayoutNiubility (JitPack only, not served): the tab row of a scrolling tab layout joined to its pages;
// g(list) builds one tab per item.
package com.cy.tablayoutniubility;

import android.view.View;

import java.util.List;

public class TabAdapter<T> {

    private final TabStrip strip;
    private final FragPageAdapterVp2<T> pages;
    private final androidx.viewpager2.widget.ViewPager2 viewPager;

    TabAdapter(TabStrip strip, FragPageAdapterVp2<T> pages, androidx.viewpager2.widget.ViewPager2 viewPager) {
        this.strip = strip;
        this.pages = pages;
        this.viewPager = viewPager;
    }

    /** setList */
    public void g(final List<T> list) {
        strip.setTabs(list.size(), new TabStrip.Binder() {
            @Override
            public int layoutOf(int position) {
                return pages.getTabLayoutID(position, list.get(position));
            }

            @Override
            public TabViewHolder holderOf(View view) {
                return new TabViewHolder(view);
            }

            @Override
            public void bind(TabViewHolder holder, int position, boolean selected) {
                pages.bindDataToTab(holder, position, list.get(position), selected);
            }

            @Override
            public void onTabClick(int position) {
                viewPager.setCurrentItem(position);
            }
        });
    }
}
