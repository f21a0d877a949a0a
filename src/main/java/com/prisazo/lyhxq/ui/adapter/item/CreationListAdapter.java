/*
 * Lists one author's albums. Every row shows the same nickname, avatar, auth badge and label, all
 * passed in the constructor, together with the album's own title and cover.
 * BaseRecyclerViewAdapter drives the class through bindItem, createItemViewHolder and
 * getItemLayoutRes. Row clicks go through handleItemClick to the listener given at construction.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.view.OvalImageView;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.adapter.base.BaseRecyclerViewAdapter;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ImgJson;

public class CreationListAdapter extends BaseRecyclerViewAdapter<AlbumVo, BaseRecyclerViewAdapter.BaseViewHolder> {
    private static final String TAG = "CreationListAdapter";
    private int layoutRes;
    private BaseRecyclerViewAdapter.OnItemClickListener<AlbumVo> listener;

    private String sourceTag;

    private String nickname;
    private String avatarUrl;
    private String labelTag;
    private int authType;

    /**
     * The author fields have no setters, so showing a different author means building a new
     * adapter.
     */
    public CreationListAdapter(int layoutRes, String nickname, String avatarUrl, String labelTag, int authType, OnItemClickListener<AlbumVo> listener) {
        this.layoutRes = layoutRes;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.labelTag = labelTag;
        this.authType = authType;
        this.listener = listener;
    }

    private void handleItemClick(AlbumVo albumVo, int position, View view){
        if (listener != null) {
            listener.onItemClick(view, albumVo, position);
        }
        TextUtils.isEmpty(sourceTag);
    }
    @Override
    protected void bindItem(@NonNull BaseRecyclerViewAdapter.BaseViewHolder holder, AlbumVo albumVo, int position) {
        // Null items are skipped without touching the holder.
        if (albumVo == null) {
            return;
        }
        // The holder's tag holds the album it last showed. When the new album's toString matches,
        // the bind returns early, which avoids reloading both images for the same content.
        AlbumVo oldAlbumVo = (AlbumVo) holder.itemView.getTag();
        if (oldAlbumVo != null && TextUtils.equals(oldAlbumVo.toString(), albumVo.toString())) {
            return;
        }
        // The tag is stored before the views are filled so the next bind into this holder can
        // compare against it.
        holder.itemView.setTag(albumVo);
        final Context context = holder.itemView.getContext();

        OvalImageView ivAlbumAvatar = (OvalImageView) holder.getView(R.id.profile_ima);
        // The avatar comes from the constructor, not from the album, so it is identical on every
        // row.
        ImageLoader.loadImage(this.avatarUrl, ivAlbumAvatar);

        TextView tvNickname = (TextView) holder.getView(R.id.tvNickname);
        tvNickname.setText(nickname);
        ImageView ivAuth = (ImageView) holder.getView(R.id.ivAuth);
        // 0: no auth, 1: artist, other: creator
        if (this.authType != 0) {
            ivAuth.setVisibility(View.VISIBLE);
            if (this.authType == 1) {
                ivAuth.setBackground(context.getResources().getDrawable(R.drawable.artist_auth_icon));
            } else {
                ivAuth.setBackground(context.getResources().getDrawable(R.drawable.createor_auth_icon));
            }
        } else {
            ivAuth.setVisibility(View.GONE);
        }

        TextView tvLabel = (TextView) holder.getView(R.id.tvLabelTag);
        tvLabel.setText(this.labelTag);

        TextView tvAlbumTitle = (TextView) holder.getView(R.id.tvTitle);
        tvAlbumTitle.setText(albumVo.getName());

        ImageView ivCover = (ImageView) holder.getView(R.id.ivCover);
        ImgJson imgJson = albumVo.getImgs();
        // The cover source is chosen in order: the ImgJson object, then the img string, then a
        // non-zero local resource id from getImaStr, and finally the gray color resource.
        if (imgJson != null) {
            CommonUtils.loadImageSafe(imgJson, ivCover, null, 169);
        } else if (!TextUtils.isEmpty(albumVo.getImg())) {
            CommonUtils.loadImageSafe(albumVo.getImg(), ivCover, null, 0);
        } else if (albumVo.getImaStr() != 0) {
            ivCover.setImageResource(albumVo.getImaStr());
        } else {
            ivCover.setImageResource(R.color.color_999);
        }

        ImageView ivPlay = (ImageView) holder.getView(R.id.ivPlay);
        // Always visible for albums.
        ivPlay.setVisibility(View.VISIBLE);
        TextUtils.isEmpty(sourceTag);

        // The lambda captures this bind's album and position and passes them to the listener.
        holder.itemView.setOnClickListener(v -> handleItemClick(albumVo, position, v));
    }

    @Override
    protected BaseRecyclerViewAdapter.BaseViewHolder createItemViewHolder(View view, int viewType) {
        return new BaseRecyclerViewAdapter.BaseViewHolder(view);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        // Every view type uses the single layout given to the constructor.
        return layoutRes;
    }

}
