/*
 * Shows one image as a single vlayout block, taken from an ElementVo passed to setElement or else
 * from the URL given to a constructor. With neither, the block has no items and takes no space.
 * When statKey is non-empty and an element is present, each bind reports an exposure and each
 * click reports a click. A click then tracks an event and opens the element unless clickDisabled
 * is set. setStatKey does not rebind, so it must be called before the bind whose exposure should
 * count.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.ElementVo;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.libpm.manager.StatisticsReport;

public class ImageAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private String imageUrl;
    private ElementVo element;
    private String statKey;
    /**
     * Any layout used here must contain R.id.image_view, which onBindViewHolder casts to
     * ImageView.
     */
    private int layoutId = R.layout.layout_img;
    /**
     * When true, a click still reports statistics but neither tracks the event nor opens the
     * element.
     */
    private boolean clickDisabled;

    public ImageAdapter(String imageUrl) {
        super();
        this.imageUrl = imageUrl;
    }

    public ImageAdapter(String imageUrl, int layoutId) {
        super();
        this.imageUrl = imageUrl;
        this.layoutId = layoutId;
    }

    public ImageAdapter(String imageUrl, int layoutId, boolean clickDisabled) {
        super();
        this.imageUrl = imageUrl;
        this.layoutId = layoutId;
        this.clickDisabled = clickDisabled;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Example: no element and an imageUrl of "" gives 0 items. A non-empty imageUrl or any
        // element gives 1, which matches the single slot of SingleLayoutHelper.
        if (element == null && TextUtils.isEmpty(imageUrl)) {
            return 0;
        }

        return 1;
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

        return new DRViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        ImageView img = (ImageView) holder.getView(R.id.image_view);

        if (!TextUtils.isEmpty(statKey) && element != null) {
            StatisticsReport.getInstance().reportExposure(statKey, element.getPartAlias(), element.getEleType(), null);
        }

        holder.getItemView().setOnClickListener(v -> onItemClick(holder,v));

        if (element != null) {
            // The element image is loaded on every bind, so a new element or a new holder shows it.
            ImageLoader.loadImage(element.getImageVA(), img);

            // After a bind with an element, imageUrl holds the element image and is non-empty.
            imageUrl = element.getImageVA();
        } else {
            // With no element and an empty URL, the view keeps whatever image it already showed.
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoader.loadImage(imageUrl, img);
            }
        }

    }

    public void setElement(ElementVo element) {
        this.element = element;
        // A full refresh is needed because the item count can change from 0 to 1 once an element
        // arrives.
        notifyDataSetChanged();
    }

    private void onItemClick(DRViewHolder holder, View view) {
        // The click is reported before the clickDisabled check, so disabled blocks still count
        // clicks.
        if (!TextUtils.isEmpty(statKey) && element != null) {
            StatisticsReport.getInstance().reportClick(statKey, element.getPartAlias(), element.getEleType(), null);
        }

        if (clickDisabled) return;

        if (element != null) {
            ElementVo elementVo = element;
            AnalyticsTracker.getInstance().trackEvent("mainVideoAct", "code", elementVo.getEleId(), "name",
                    elementVo.getEleName());
            new OpenActivityUtil(holder.getItemView().getContext()).openElement(element);
        }
    }

    public void setStatKey(String statKey) {
        this.statKey = statKey;
    }
}
