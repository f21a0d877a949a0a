/*
 * Vertical, centered tile for one share option. It inflates share_gv_item into itself and keeps
 * references to its icon and text views. The setters change those views only when the input is
 * meaningful. ShareItem pairs an icon resource with a label for building tiles.
 */
package com.prisazo.commonbusiness.share.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisazo.commonbusiness.R;

public class ShareItemView extends LinearLayout {

    private ImageView iconView;
    private TextView nameView;

    public ShareItemView(Context context) {
        super(context);
        initView();
    }

    public ShareItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ShareItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.item_selector);

        // Passing this with attachToRoot true attaches the layout to this view, so the returned
        // view is this one and the lookups below search its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.share_gv_item, this, true);
        iconView = view.findViewById(R.id.imageView);
        nameView = view.findViewById(R.id.textView);
    }

    public void setIconImage(int resId) {
        // A resource id of 0 is ignored, and the current icon stays.
        if (iconView != null && resId != 0) {
            iconView.setImageResource(resId);
        }
    }

    public void setItemName(String text) {
        // Null or empty text is ignored, and the previous name stays.
        if (nameView != null && !TextUtils.isEmpty(text)) {
            nameView.setText(text);
        }
    }

    // 封装 item 数据
    public static class ShareItem {
        public int iconRes;
        public String label;

        public ShareItem(int iconRes, String label) {
            this.iconRes = iconRes;
            this.label = label;
        }
    }

}
