/*
 * Lists artists as a vertical four-column grid of cells showing image, name and sect. Tapping a
 * cell opens that artist's user profile by its code. The list never pages: hasMore is always false
 * and loadMore does nothing.
 */
package com.prisazo.lyhxq.ui.adapter.general;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.adapter.item.BaseListAdapter;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.ArtistVo;

public class MemberArtistAdapter extends BaseListAdapter<ArtistVo> {
    @Override
    protected void bindItem(DRViewHolder holder, ArtistVo artistVo, int index) {
        ImageView imageView = holder.getView(R.id.image_view);
        ImageLoader.loadImage(artistVo.getImage(), imageView);
        holder.setText(R.id.text_view_name, artistVo.getName());
        holder.setText(R.id.text_view_sect, artistVo.getSectName());
        holder.itemView.setOnClickListener(v -> onArtistClick(holder,artistVo,v));
    }

    @Override
    public void loadMore() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    private static void onArtistClick(DRViewHolder holder,ArtistVo artistVo, View v) {
        // A navigator is built from the tapped cell's context on every click rather than kept in a
        // field.
        OpenActivityUtil navigator = new OpenActivityUtil(holder.getConvertView().getContext());
        navigator.openUserProfileById(artistVo.getCode());
    }

    @Override
    protected int getSpanCount() {
        // Four cells per row, stacked in the vertical direction returned by getOrientation.
        return 4;
    }


    @Override
    protected int getOrientation() {
        return RecyclerView.VERTICAL;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_member_artist;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_layout_member_artist;
    }
}
