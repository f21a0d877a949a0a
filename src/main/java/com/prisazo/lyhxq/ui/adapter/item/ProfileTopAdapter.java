/*
 * Renders one header row for an artist profile inside a vlayout DelegateAdapter, filling
 * background, avatar, name, description, area label, product count and an optional wiki entry from
 * the ArtistVo in the artist field. Callers push data through setArtist and setProductCount; each
 * stores its value and calls notifyDataSetChanged, so onBindViewHolder runs again against the
 * latest state. The back control finishes whichever activity is on top. After each bind, the
 * status-bar spacer is resized once, at the next layout pass, to the current status-bar height.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.ArtistVo;
import com.gyf.immersionbar.ImmersionBar;

import app.context.AppContext;

public class ProfileTopAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    private static final String LOG_TAG = "MineTopAdapter";
    /**
     * Starts as a fresh ArtistVo, so a bind that runs before setArtist reads from that object.
     */
    private ArtistVo artist = new ArtistVo();
    /**
     * Shown in the product label; it stays 0 until setProductCount is called.
     */
    private int productCount;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper lays out a single item, which matches getItemCount returning 1.
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull final DRViewHolder holder, int position) {
        holder.getView(R.id.profile_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity on top of the stack at click time, which need not be the
                // one that inflated this view.
                Activity topActivity = ActivityUtils.getTopActivity();
                topActivity.finish();
            }
        });

        // The spacer is sized only after it has been laid out. The listener removes itself first,
        // so the setLayoutParams call, which requests another layout, does not run it again.
        holder.getView(R.id.status_view_profile).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    holder.getView(R.id.status_view_profile).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.LayoutParams layoutParams = holder.getView(R.id.status_view_profile).getLayoutParams();
                    layoutParams.height = ImmersionBar.getStatusBarHeight(ActivityUtils.getTopActivity());
                    holder.getView(R.id.status_view_profile).setLayoutParams(layoutParams);
                }
            });



        holder.itemView.getContext();
        ImageView profile_ima = null;
        ImageView profile_bg = (ImageView) holder.getView(R.id.profile_bg);
        if (profile_bg != null) {
            if (artist != null) {
                // An empty background URL falls back to the bundled profile_bg drawable; otherwise
                // the remote image is loaded.
                if (TextUtils.isEmpty(artist.getBgImg())) {
                    ImageLoader.loadResourceImageScaled(R.drawable.profile_bg, profile_bg, null);
                } else {
                    ImageLoader.loadImage(artist.getBgImg(), profile_bg);
                }
            }
        }
        profile_ima = (ImageView) holder.getView(R.id.profile_ima);
        if (profile_ima != null) {
            if (artist != null) {
                ImageLoader.loadImage(artist.getImage(), profile_ima);
            }
        }
        TextView textView = (TextView) holder.getView(R.id.profile_name);
        if (textView != null) {
            if (artist != null) {
                textView.setText(artist.getName());
            }
        }
        textView = (TextView) holder.getView(R.id.profile_des);
        if (textView != null) {
            if (artist != null) {
                textView.setText(artist.getDes());
            }
        }
        textView = (TextView) holder.getView(R.id.profile_ip);
        if (textView != null) {
            // An empty area shows the fixed default label; otherwise the area follows the same
            // prefix, e.g. area "Shanghai" renders as "IP：Shanghai".
            textView.setText(TextUtils.isEmpty(artist.getArea()) ? "IP：中国" : "IP：" + artist.getArea());
        }

        textView = (TextView) holder.getView(R.id.profile_product_num);
        if (textView != null) {
            // The count is appended after a fixed prefix, so productCount 12 renders as that
            // prefix followed by "12".
            textView.setText("作品 " + productCount);
        }
        // The wiki entry is shown only when getBaikeFlag() equals 1; any other value hides it with
        // GONE, so it takes no space.
        holder.getView(R.id.profile_mjbk).setVisibility(artist.getBaikeFlag() == 1 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.profile_mjbk).setOnClickListener(view -> {
            openArtistWiki(view);
        });
    }

    /**
     * Builds a web page address with the artist's code and name concatenated into its query, then
     * opens it in a web view launched from the current activity.
     */
    private void openArtistWiki(View view) {
        String wikiUrl = "https://h5.example/artistWiki/#/pages/artistDetail/artistDetail?artistCode=" + artist.getCode() + "&artistName=" + artist.getName();
        OpenActivityUtil.fromActivity(AppContext.getCurrentActivity()).openWebView(wikiUrl);

    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.layout_profile_header, parent, false);
        return new DRViewHolder(itemView);
    }


    /**
     * Replaces the artist and triggers a full rebind, so every field is redrawn from the new
     * value.
     */
    public void setArtist(ArtistVo artist) {
        if (this.artist != null) {
            this.artist = null;
        }
        this.artist = artist;
        notifyDataSetChanged();
    }

    /**
     * Stores the count and rebinds, so the product label reflects the new value.
     */
    public void setProductCount(int productCount) {
        this.productCount = productCount;
        notifyDataSetChanged();
    }
}
