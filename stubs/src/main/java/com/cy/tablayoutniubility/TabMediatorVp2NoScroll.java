// Stand-in for AnJiaoDe's TabLayoutNiubility (JitPack only, not served): joins a fixed tab layout to a ViewPager2;
// setAdapter(adapter) sets the pages and returns the tab row.
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

public class TabMediatorVp2NoScroll<T> {

    private final TabLayoutNoScroll tabLayout;
    private final ViewPager2 viewPager;

    public TabMediatorVp2NoScroll(TabLayoutNoScroll tabLayout, ViewPager2 viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public <E> TabAdapterNoScroll<E> setAdapter(FragPageAdapterVp2NoScroll<E> adapter) {
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.strip.select(position);
            }
        });
        return new TabAdapterNoScroll<>(tabLayout.strip, adapter, viewPager);
    }
}
