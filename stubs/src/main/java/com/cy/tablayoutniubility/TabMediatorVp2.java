// Stand-in for AnJiaoDe's TabLayoutNiubility (JitPack only, not served): joins a scrolling tab layout to a ViewPager2;
// setAdapter(adapter) sets the pages and returns the tab row.
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

public class TabMediatorVp2<T> {

    private final TabLayoutScroll tabLayout;
    private final ViewPager2 viewPager;

    public TabMediatorVp2(TabLayoutScroll tabLayout, ViewPager2 viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public <E> TabAdapter<E> setAdapter(FragPageAdapterVp2<E> adapter) {
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.strip.select(position);
            }
        });
        return new TabAdapter<>(tabLayout.strip, adapter, viewPager);
    }
}
