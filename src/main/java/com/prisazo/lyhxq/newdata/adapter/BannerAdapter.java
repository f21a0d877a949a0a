/*
 * Shows page data entries as banner rows in a RecyclerView. Each row inflates a banner layout,
 * gets a fixed 16:9 ratio and loads its image with Glide. The image URL is the image base URL from
 * the app configuration followed by the entry's imageVA. The list passed to the constructor is
 * kept as is, so the caller's list is what binding and getItemCount read.
 */
package com.prisazo.lyhxq.newdata.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.PageCallback;

import com.bumptech.glide.Glide;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.newdata.bean.NewPageResponse;
import com.prisazo.commonbusiness.newdata.data.ImageRatioType;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.newdata.view.RatioImageView;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    private final Context context;
    /**
     * Same list object the caller passed in, not a copy. Later changes to it are read on the next
     * bind or count, but nothing here notifies the RecyclerView of them.
     */
    private final List<NewPageResponse.Data> banners;
    private PageCallback listener;

    public BannerAdapter(Context context, List<NewPageResponse.Data> data) {
        this.context = context;
        this.banners = data;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.new_item_banner, viewGroup, false);
        return new BannerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder viewHolder, int position) {
        NewPageResponse.Data banner = banners.get(position);
        // The ratio is set on every bind, before the image load starts.
        viewHolder.bannerImage.setRatio(ImageRatioType.RATIO_16_9.ratio);
        // Plain string concatenation, so a null imageVA becomes the text "null" at the end of the
        // base URL.
        Glide.with(context).load(AppManager.getInstance().getConfig().getImageBaseUrl() + banner.imageVA).override(-1, -2).into(viewHolder.bannerImage);
        viewHolder.itemView.setOnClickListener(this::onBannerClick);
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    private void onBannerClick(View view) {

    }

    public void setListener(PageCallback listener) {
        this.listener = listener;
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        RatioImageView bannerImage;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once when the holder is created; every later bind of this holder reuses
            // the reference.
            bannerImage = itemView.findViewById(R.id.iv_banner);
        }
    }

}
