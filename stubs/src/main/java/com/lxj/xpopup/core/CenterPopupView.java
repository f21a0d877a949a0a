// Stand-in for XPopup (com.lxj:xpopup, not served): a popup whose content (getImplLayoutId) sits in the middle,
// sized by getPopupWidth/Height, kept within getMaxWidth/Height (0 means no limit).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        int layoutId = getImplLayoutId();
        if (layoutId == 0) {
            return;
        }
        View content = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        content.setClickable(true);
        int width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (getMaxWidth() > 0 && width > getMaxWidth()) {
            width = getMaxWidth();
        }
        if (getMaxHeight() > 0 && height > getMaxHeight()) {
            height = getMaxHeight();
        }
        addView(content, new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
    }
}
