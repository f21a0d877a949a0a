/*
 * Lists feed entries (DynamicVo) of two kinds. Type 2 reads its avatar, name, title and cover from
 * getRes(), and every other type reads them from getArticle(). The auth badge and title label come
 * from the entry itself in both cases. BaseRecyclerViewAdapter calls bindItem,
 * createItemViewHolder and getItemLayoutRes. Row clicks reach the listener through
 * handleItemClick. keyword and source are set from outside through their setters.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.adapter.base.BaseRecyclerViewAdapter;
import com.dr.iptv.msg.res.DynamicVo;

public class DynamicListAdapter extends BaseRecyclerViewAdapter<DynamicVo, BaseRecyclerViewAdapter.BaseViewHolder> {
    private static final String TAG = "DynamicListAdapter";
    private int layoutRes;
    private OnItemClickListener<DynamicVo> listener;

    private String keyword;

    private String source;

    /**
     * Both values are fixed for the adapter's life. The listener may be null, in which case clicks
     * reach no listener.
     */
    public DynamicListAdapter(int layoutRes, OnItemClickListener<DynamicVo> listener) {
        this.layoutRes = layoutRes;
        this.listener = listener;
    }

    private void handleItemClick(DynamicVo item, int position, View view){
        if (listener != null) {
            listener.onItemClick(view, item, position);
        }
        TextUtils.isEmpty(keyword);
    }
    @Override
    protected void bindItem(@NonNull BaseRecyclerViewAdapter.BaseViewHolder holder, DynamicVo albumVo, int position) {
        // The item must be non-null because it is dereferenced here and below with no check. An
        // item whose toString matches the holder's tagged one returns early and keeps the earlier
        // views and click handler.
        DynamicVo oldAlbumVo = (DynamicVo) holder.itemView.getTag();
        if (oldAlbumVo != null && TextUtils.equals(oldAlbumVo.toString(), albumVo.toString())) {
            return;
        }
        // The tag is stored before the views are filled so the next bind can compare against it.
        holder.itemView.setTag(albumVo);
        final Context context = holder.itemView.getContext();

        // All views are looked up first because both branches below fill the same set.
        ImageView ivAlbumAvatar = (ImageView) holder.getView(R.id.profile_ima);
        TextView tvNickname = (TextView) holder.getView(R.id.tvNickname);
        ImageView ivAuth = (ImageView) holder.getView(R.id.ivAuth);
        TextView tvLabelTag = (TextView) holder.getView(R.id.tvLabelTag);
        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        ImageView ivCover = (ImageView) holder.getView(R.id.ivCover);

        ImageView ivPlay = (ImageView) holder.getView(R.id.ivPlay);

        // dynamic type 2 carries a resource, otherwise an article
        if (albumVo.getDynamicType() == 2) {
            // The play icon shows only for type 2. The else branch hides it so a recycled holder
            // does not keep it.
            ivPlay.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(albumVo.getRes().getArtistImg(), ivAlbumAvatar);
            // An identity type of 0 hides the badge, 1 shows the artist icon, and any other value
            // shows the creator icon. The article branch applies the same rule.
            if (albumVo.getIdentityType() != 0) {
                ivAuth.setVisibility(View.VISIBLE);
                if (albumVo.getIdentityType() == 1) {
                    ivAuth.setBackground(context.getResources().getDrawable(R.drawable.artist_auth_icon));
                } else {
                    ivAuth.setBackground(context.getResources().getDrawable(R.drawable.createor_auth_icon));
                }
            } else {
                ivAuth.setVisibility(View.GONE);
            }
            tvNickname.setText(albumVo.getRes().getArtistName());
            tvLabelTag.setText(albumVo.getTitleLabel());
            tvTitle.setText(albumVo.getRes().getName());
            ImageLoader.loadImage(albumVo.getRes().getImage(),ivCover);
        } else {
            ivPlay.setVisibility(View.GONE);
            ImageLoader.loadImage(albumVo.getArticle().getAvatar(), ivAlbumAvatar);
            if (albumVo.getIdentityType() != 0) {
                ivAuth.setVisibility(View.VISIBLE);
                if (albumVo.getIdentityType() == 1) {
                    ivAuth.setBackground(context.getResources().getDrawable(R.drawable.artist_auth_icon));
                } else {
                    ivAuth.setBackground(context.getResources().getDrawable(R.drawable.createor_auth_icon));
                }
            } else {
                ivAuth.setVisibility(View.GONE);
            }
            tvNickname.setText(albumVo.getArticle().getAuthorName());
            tvLabelTag.setText(albumVo.getTitleLabel());
            tvTitle.setText(albumVo.getArticle().getTitle());
            ImageLoader.loadImage(albumVo.getArticle().getPoster(),ivCover);
        }

        // The lambda captures this bind's entry and position.
        holder.itemView.setOnClickListener(v -> handleItemClick(albumVo,position,v));

        TextUtils.isEmpty(keyword);
    }

    @Override
    protected BaseViewHolder createItemViewHolder(View view, int viewType) {
        return new BaseViewHolder(view);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        // Every view type uses the layout passed to the constructor.
        return this.layoutRes;
    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
