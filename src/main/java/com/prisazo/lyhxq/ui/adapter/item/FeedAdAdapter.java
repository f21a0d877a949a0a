/*
 * Shows at most one feed ad row. setAdData stores both ad objects, and the row exists only while
 * both are non-null. On bind, the FeedAdObject renders itself into the holder's root container.
 * When the ad reports a close, both references are cleared and a refresh removes the row.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.cj.sg.lib_ad.drad.FeedAdObject;
import com.cj.sg.lib_ad.opad.DRFeedAd;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;

import ad.callback.VisibilityListener;

public class FeedAdAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    /**
     * 操作相关
     */
    private DRFeedAd opAd;

    private FeedAdObject drAd;

    private static final String TAG= "FeedAdAdapter";


    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        LogUtil.info(TAG, "onBindViewHolder: ");
        ViewGroup container = holder.getView(R.id.cl_root);
        // With no container or no ad, the bind returns without rendering.
        if (container == null || drAd == null ) {
            return;
        }
        // Rendering happens on every bind, including rebinds of the same ad.
        drAd.renderViewWithoutClose(container, new VisibilityListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onClose() {
                // Clearing both references makes getItemCount return 0, so the refresh removes the
                // row.
                opAd = null;
                drAd = null;
                notifyDataSetChanged();
            }
        });

    }


    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View childView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_ad_root, parent, false);
        return new DRViewHolder(childView);
    }

    /**
     * Passing null for either object hides the row on the refresh below.
     */
    public void setAdData(DRFeedAd opAd, FeedAdObject drAd){
        this.opAd = opAd;
        this.drAd = drAd;
        LogUtil.info(TAG, "setAdData: ");
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // The row needs both ad objects, although only drAd is used when binding.
        return opAd != null && drAd!= null ? 1 :0 ;
    }
}
