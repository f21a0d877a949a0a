// Stand-in for AnJiaoDe's TabLayoutNiubility (JitPack only, not served): the holder of one tab's view.
package com.cy.tablayoutniubility;

import android.view.View;

public class TabViewHolder {

    public final View itemView;

    public TabViewHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) itemView.findViewById(id);
    }
}
