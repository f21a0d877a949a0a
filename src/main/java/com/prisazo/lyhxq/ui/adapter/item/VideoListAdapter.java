/*
 * Binds video cards for a single uploader. Every card repeats the nickname, avatar, label tag and
 * verification badge passed to the constructor, while each title and cover comes from its ResVo. A
 * holder whose tag carries an item with equal toString() is skipped. A click passes the item and
 * its bound position to an OnItemClickListener.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.view.OvalImageView;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.adapter.base.BaseRecyclerViewAdapter;
import com.dr.iptv.msg.vo.ResVo;

public class VideoListAdapter extends BaseRecyclerViewAdapter<ResVo, BaseRecyclerViewAdapter.BaseViewHolder> {


    private static final String LOG_TAG = "VideoListAdapter";
    /**
     * Returned by getItemLayoutRes as the layout resource for every item, whatever view type is
     * requested.
     */
    private int viewType;
    private OnItemClickListener<ResVo> clickListener;
    private String placeholder;
    private String nickname;
    private String avatarUrl;
    private String labelTag;
    /**
     * 0 hides the badge, 1 selects the artist badge, and any other value selects the creator
     * badge.
     */
    private int authType;

    public VideoListAdapter(int viewType, String nickname,String avatarUrl,String labelTag, int authType,OnItemClickListener<ResVo> listener) {
        this.viewType = viewType;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.labelTag = labelTag;
        this.authType = authType;
        this.clickListener = listener;
    }

    @Override
    protected void bindItem(@NonNull BaseViewHolder holder, ResVo item, int position) {
        // A null item is skipped, so the recycled view keeps whatever it showed before.
        if (item == null) {
            return;
        }

        // The tag holds the last item bound here; equal toString() output means the content is
        // unchanged and nothing is bound again.
        ResVo bindItem = (ResVo) holder.itemView.getTag();

        if (bindItem != null && TextUtils.equals(bindItem.toString(), item.toString())) {
            return;
        }
        holder.itemView.setTag(item);
        Context context = holder.itemView.getContext();
        OvalImageView profile_ima = (OvalImageView) holder.getView(R.id.profile_ima);
        ImageLoader.loadImage(this.avatarUrl, profile_ima);

        TextView tvName = (TextView) holder.getView(R.id.tvNickname);
        tvName.setText(this.nickname);
        ImageView ivAuth = (ImageView) holder.getView(R.id.ivAuth);
        // For example, authType 2 makes the badge visible, then sets createor_auth_icon as its
        // background.
        if (this.authType != 0) {
            ivAuth.setVisibility(View.VISIBLE);
            if (this.authType == 1) {
                //影视机构或明星
                ivAuth.setBackground(context.getResources().getDrawable(R.drawable.artist_auth_icon));
            } else {
                //创作者
                ivAuth.setBackground(context.getResources().getDrawable(R.drawable.createor_auth_icon));
            }
        } else {
            ivAuth.setVisibility(View.GONE);
        }

        TextView labelTagTv = (TextView) holder.getView(R.id.tvLabelTag);
        labelTagTv.setText(this.labelTag);
        TextView titleTv = (TextView) holder.getView(R.id.tvTitle);
        titleTv.setText(item.getName());

        ImageView imageViewCover = (ImageView) holder.getView(R.id.ivCover);
        String imaPoster =  item.getImage();
        ImageLoader.loadImage(imaPoster, imageViewCover);

        ImageView playIm = (ImageView) holder.getView(R.id.ivPlay);
        // The play icon is made visible on every bind, and no case hides it.
        playIm.setVisibility(View.VISIBLE);

        TextUtils.isEmpty(placeholder);
        holder.itemView.setOnClickListener((v) -> {
            this.onItemClick(item, position, v);
        });
    }

    @NonNull
    @Override
    protected BaseViewHolder createItemViewHolder(View itemView, int viewType) {
        return new BaseRecyclerViewAdapter.BaseViewHolder(itemView);
    }

    /**
     * The listener is optional; with none set, a click does nothing.
     */
    private void onItemClick(ResVo item, int position, View itemView) {
        if (this.clickListener != null) {
            this.clickListener.onItemClick(itemView, item, position);
        }

        TextUtils.isEmpty(placeholder);

    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return this.viewType;
    }
}
