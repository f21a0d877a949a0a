// Stand-in for AnJiaoDe's TabLayoutNiubility (JitPack only, not served): joins a fixed tab layout to a ViewPager2 (TabMediatorVp2NoScroll),
// under the obfuscated name the project uses; q(adapter) sets the pages and returns the tab row.
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

public class v_2<T> {

    private final TabLayoutNoScroll tabLayout;
    private final ViewPager2 viewPager;

    public v_2(TabLayoutNoScroll tabLayout, ViewPager2 viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** setAdapter */
    public <E> p<E> q(FragPageAdapterVp2NoScroll<E> adapter) {
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.strip.select(position);
            }
        });
        return new p<>(tabLayout.strip, adapter, viewPager);
    }
}
