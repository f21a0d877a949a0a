/*
 * Shows one self-rendered native ad row. setAdData stores the ad wrapper and its
 * NativeUnifiedADData, and the row exists only while both are non-null. onBindViewHolder fills the
 * image, icon, title and description, registers the clickable views with the SDK, attaches a
 * logging event listener and a close handler, and picks a random bottom color. View setup is
 * skipped when the same ad object is rebound into a holder already showing it, which is tracked
 * through lastYlhAd and a view tag. The close handler destroys the native data and clears all
 * state, so the row disappears.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.cyralin.ylh.SelfRenderImageAd;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FeedAdYLHAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    /**
     * Used only for reference comparison and the row count. The ad content itself comes from
     * nativeAdData.
     */
    private SelfRenderImageAd ylhAd;

    private NativeUnifiedADData nativeAdData;

    private static final String TAG= "FeedAdAdapter";

    /**
     * The ad object from the most recent bind across all holders.
     */
    private SelfRenderImageAd lastYlhAd;



    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        LogUtil.info(TAG, "onBindViewHolder: "+position);
        // only bind again when the ad has changed since the last bind or this holder does not show it yet
        if ( lastYlhAd != ylhAd || holder.itemView.getTag(R.id.all_ad_free_ylh) != ylhAd ) {
            /**
             * 可点击的view的集合
             */
            List<View> clickViews = new ArrayList<>();
            List<View> creativeViews = new ArrayList<>();
            List<ImageView> imageViews = new ArrayList<>();
            // The image and icon load only when their URLs are non-empty, and only loaded views
            // are handed to bindImageViews. If neither loads, that call is skipped.
            if (!TextUtils.isEmpty(nativeAdData.getImgUrl())) {
                ImageLoader.loadImage(nativeAdData.getImgUrl(), holder.getView(R.id.image_view));
                imageViews.add(holder.getView(R.id.image_view));
            }
            if (!TextUtils.isEmpty(nativeAdData.getIconUrl())) {
                ImageLoader.loadImage(nativeAdData.getIconUrl(), holder.getView(R.id.image_view_small));
                imageViews.add(holder.getView(R.id.image_view_small));
            }
            // The title and description views join the clickable set only when they have text and
            // the view exists.
            if (!TextUtils.isEmpty(nativeAdData.getTitle())) {
                TextView textView = holder.getView(R.id.text_view_name);
                if (textView != null) {
                    textView.setText(nativeAdData.getTitle());
                    clickViews.add(textView);
                }
            }
            if (!TextUtils.isEmpty(nativeAdData.getDesc())) {
                TextView textView = holder.getView(R.id.text_view_name_artist);
                if (textView != null) {
                    textView.setText(nativeAdData.getDesc());
                    clickViews.add(textView);
                }
            }

            // The ad container is always clickable, even when no text views were added.
            clickViews.add(holder.getView(R.id.all_ad_free_ylh));
            NativeAdContainer container = holder.getView(R.id.all_ad_free_ylh);
            // The creative view list is passed empty.
            nativeAdData.bindAdToView(holder.getView(R.id.image_view).getContext(), container, null, clickViews, creativeViews);
            if (!imageViews.isEmpty()) {
                nativeAdData.bindImageViews(imageViews, 0);
            }
            // Every callback only logs. None of them changes adapter state.
            nativeAdData.setNativeAdEventListener(new NativeADEventListener() {
                @Override
                public void onADExposed() {
                    LogUtil.debug(TAG, "onADExposed: ");
                }

                @Override
                public void onADClicked() {
                    LogUtil.debug(TAG, "onADClicked: ");
                }

                @Override
                public void onADError(AdError adError) {
                    LogUtil.debug(TAG, "onADError error code :" + adError.getErrorCode() + "  error msg: " + adError.getErrorMsg());
                }

                @Override
                public void onADStatusChanged() {
                    LogUtil.debug(TAG, "onADStatusChanged: ");
                }
            });

            /**
             * 点击"关闭广告"，屏蔽当前广告并移除广告view。
             */
            holder.getView(R.id.text_view_collection).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            nativeAdData.destroy(); // 广告不再可用
                            // Clearing both fields makes getItemCount return 0, which removes the
                            // row. lastYlhAd and the holder tag are cleared, so passing that same
                            // ylhAd again later redoes view setup.
                            ylhAd = null;
                            nativeAdData = null;
                            lastYlhAd = null;
                            holder.itemView.setTag(R.id.all_ad_free_ylh, null);
                            notifyDataSetChanged();
                        }
                    }
            );
            // A new color is picked each time view setup runs, so the same ad can show a different
            // bottom color after it is set up again in another holder.
            int colorRes = randomColorRes();
            LogUtil.info(TAG, "mFeedAd:" + ylhAd + "----颜色: " + colorRes);
            holder.getView(R.id.ad_imageview_bottom_bg).setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), colorRes));
        }
        // The comparison is by reference and updated after every bind. A new object with equal
        // content binds again, while the same object binds again only in a holder not yet showing it.
        lastYlhAd = ylhAd;
        holder.itemView.setTag(R.id.all_ad_free_ylh, ylhAd);
    }
    private int randomColorRes() {
        int[] colors = new int[]{R.color.color_1, R.color.color_2, R.color.color_3, R.color.color_4, R.color.color_5, R.color.color_6};
        // Picks one of the six color resources, with an index from 0 to 5.
        Random random = new Random();
        int index = random.nextInt(colors.length);
        return colors[index];
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View childView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_layout_ad_345_187, parent, false);
        return new DRViewHolder(childView);
    }

    /**
     * A different ad object fails the reference check on the next bind, so the views are set up
     * again even if the content is equal.
     */
    public void setAdData(SelfRenderImageAd ylhAd, NativeUnifiedADData nativeAdData) {
        this.ylhAd = ylhAd;
        this.nativeAdData = nativeAdData;
        LogUtil.info(TAG, "setAdData: ");
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // A close or a null argument to setAdData drops the count to zero and removes the row.
        return ylhAd != null && nativeAdData != null ? 1 : 0;
    }
}
