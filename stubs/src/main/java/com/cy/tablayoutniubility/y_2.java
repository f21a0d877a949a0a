// Stand-in for AnJiaoDe's TabLayoutNiubility (JitPack only, not served): the tab holder of the not-scrolling tab layout, under the
// obfuscated name the project uses.
package com.cy.tablayoutniubility;

import android.view.View;

public class y_2 extends TabViewHolder {
    public y_2(View itemView) {
        super(itemView);
    }
}
