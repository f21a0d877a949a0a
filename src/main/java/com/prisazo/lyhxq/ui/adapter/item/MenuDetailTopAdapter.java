/*
 * Header cell for a menu detail page, showing the menu's name, cover image and description view,
 * plus a play-all button. setMenu stores the ListVo and rebinds. Until then getItemCount is 0, so
 * nothing is bound without data. Play-all opens audio by the menu's code with the type "plist" and
 * start index 0.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.util.TextViewUtils;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.ListVo;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class MenuDetailTopAdapter extends DelegateAdapter.Adapter<DRViewHolder> {


    private static final String TAG = "MenuDetailTopAdapter";

    /**
     * Null until setMenu. Both the item count and onBindViewHolder guard against that.
     */
    private ListVo menu;

    public void setMenu(ListVo menu) {
        // Logs under TAG each time a menu is set.
        LogUtil.info(TAG, "setData: ");
        this.menu = menu;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflate = inflater.inflate(R.layout.layout_menu_detail_top, parent, false);
        return new DRViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        // Extra guard in case a bind arrives while menu is null.
        if (menu == null) {
            return;
        }
        TextView name = holder.getView(R.id.text_view_name);
        if (name != null) {
            name.setText(menu.getName());
        }
        ExpandableTextView tvIntroduction = holder.getView(R.id.tv_introduction);
        String introduction = menu.getDes();
        if (tvIntroduction != null) {
            // An empty or null description is replaced with a placeholder text before setting. The
            // view is then set to GONE, so this bind does not display it.
            if (TextUtils.isEmpty(introduction)) {
                introduction = "暂无";
            }
            tvIntroduction.setText(introduction);
            tvIntroduction.setVisibility(View.GONE);
        }
        ImageView imageView = holder.getView(R.id.image_view);
        if (imageView != null) {
            ImageLoader.loadImage(menu.getImg(), imageView);
        }
        View playAll = holder.getView(R.id.text_view_play_all);
        // Enlarges the button's tap region by 30. Unlike the other views here, playAll is used
        // without a null check.
        TextViewUtils.expandTouchArea(playAll, 30);
        playAll.setOnClickListener(v -> this.onPlayAllClick(holder, v));
    }

    private void onPlayAllClick(DRViewHolder holder, View v) {
        // The context comes from the holder's convert view, so navigation starts from the hosting
        // screen.
        Context context = holder.getConvertView().getContext();
        OpenActivityUtil jump = new OpenActivityUtil(context);
        // menu is read at click time, so after a later setMenu the newest menu's code is used.
        jump.openAudioByValue(menu.getCode(), "plist", 0);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }


    @Override
    public int getItemCount() {
        // 0 hides the header entirely until a menu arrives; after that it is always exactly 1.
        return menu == null ? 0 : 1;
    }


}
