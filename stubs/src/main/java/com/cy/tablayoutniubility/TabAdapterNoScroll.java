// Stand-in for AnJiaoDe's TabLayoutNiubility (JitPack only, not served): the tab row of a fixed tab layout joined to its pages;
// g(list) builds one tab per item.
package com.cy.tablayoutniubility;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class TabAdapterNoScroll<T> {

    private final TabStrip strip;
    private final FragPageAdapterVp2NoScroll<T> pages;
    private final ViewPager2 viewPager;

    TabAdapterNoScroll(TabStrip strip, FragPageAdapterVp2NoScroll<T> pages, ViewPager2 viewPager) {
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
                return new TabNoScrollViewHolder(view);
            }

            @Override
            public void bind(TabViewHolder holder, int position, boolean selected) {
                pages.bindDataToTab((TabNoScrollViewHolder) holder, position, list.get(position), selected);
            }

            @Override
            public void onTabClick(int position) {
                viewPager.setCurrentItem(position, false);
            }
        });
    }
}
