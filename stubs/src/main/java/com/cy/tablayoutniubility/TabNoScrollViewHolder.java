// Stand-in for AnJiaoDe's TabLayoutNiubility (JitPack only, not served): the tab holder of the not-scrolling tab layout.
package com.cy.tablayoutniubility;

import android.view.View;

public class TabNoScrollViewHolder extends TabViewHolder {
    public TabNoScrollViewHolder(View itemView) {
        super(itemView);
    }
}
