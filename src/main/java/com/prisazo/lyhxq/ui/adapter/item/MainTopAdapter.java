/*
 * Supplies the home screen's top banner as one vlayout row holding an UltraViewPager that loops
 * automatically through the elements list. The row exists only after setData has supplied a
 * non-empty list. Every bind builds a new UltraPagerAdapter over the elements list and sets up the
 * indicator and page listener. Page scrolls post a MainSwitchEvent with the current element's
 * image, skipping the shared placeholder element that marks an ad slot. Ad callbacks remove that
 * placeholder and rebind the row.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.event.MainSwitchEvent;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.pgadapter.UltraPagerAdapter;
import com.dr.iptv.msg.vo.ElementVo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tmall.ultraviewpager.IUltraIndicatorBuilder;
import com.tmall.ultraviewpager.UltraViewPager;

import ad.AdCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页上边banner自定义Adapter控件
 */
public class MainTopAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    private static final String TAG = "MainTopAdapter";
    /**
     * Banner data: cleared and refilled by setData, and handed to each new pager adapter.
     */
    private final List<ElementVo> elements = new ArrayList<>();
    private UltraPagerAdapter pagerAdapter;
    /**
     * Shared sentinel: the list may hold this very instance to mark an ad slot, and the page
     * listener recognises it by reference.
     */
    public static final ElementVo placeholderElement = new ElementVo();
    /**
     * Returned as the view type of the single row.
     */
    private int viewType;
    private String adStyle;
    private String switchTag;
    private int measuredHeight;

    public MainTopAdapter(int viewType, String adStyle, String switchTag) {
        this.viewType = viewType;
        this.adStyle = adStyle;
        this.switchTag = switchTag;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A non-null adStyle selects layout_main_top_two instead of layout_main_top.
        boolean isTwo = adStyle != null;
        int layoutId = isTwo ? R.layout.layout_main_top_two : R.layout.layout_main_top;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        // Height is read at bind time, when the view may not yet have been measured.
        // getMeasuredHeight returns this last stored value.
        measuredHeight = holder.itemView.getMeasuredHeight();
        UltraViewPager ultraViewPager = holder.getView(R.id.ultra_viewpager);
        setupPager(ultraViewPager);
    }

    @Override
    public int getItemCount() {
        // Zero rows until data arrives, which is why setData inserts row 0 the first time.
        if (elements.isEmpty()) return 0;
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    private void setupPager(UltraViewPager pager) {
        if (pager == null) return;
        Context context = pager.getContext();
        pager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // Each bind replaces pagerAdapter, so a later setData updates the adapter currently
        // attached.
        pagerAdapter = new UltraPagerAdapter(elements, adStyle
                , new AdCallback<NativeUnifiedADData>() {

            @Override
            public void onAdLoaded(List<NativeUnifiedADData> ad) {
            }

            // Ad failure, close and show each drop the placeholder, leaving only regular elements
            // in the banner.
            @Override
            public void onAdError() {
                removeAdElement();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onClose() {
                removeAdElement();
            }

            @Override
            public void onShow() {
                removeAdElement();
            }
        });
        pagerAdapter.setPageName(switchTag);
        pager.setAdapter(pagerAdapter);

        pager.initIndicator();
        IUltraIndicatorBuilder indicator = pager.getIndicator();
        if (indicator != null) {
            // Indicator dots sit at the bottom right with margins of 10 and a 4dp radius converted
            // to pixels; the focus colour marks the current page.
            indicator.setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setFocusColor(ContextCompat.getColor(context, R.color.color_ff01c8d4))
                    .setNormalColor(ContextCompat.getColor(context, R.color.color_ffffffff))
                    .setGravity(Gravity.BOTTOM | Gravity.RIGHT).setMargin(0, 0, 10, 10)
                    .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                            pager.getResources().getDisplayMetrics()))
                    .build();
        }

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Reduces the looping pager's position to a list index. For example, position 7
                // with 3 elements gives index 1.
                int size = elements.size();
                position = position % size;
                if (elements.size() > position) {
                    ElementVo elementVo = elements.get(position);
                    // On the placeholder, the next element's image is posted instead, wrapping to
                    // index 0 from the last slot. With [a, placeholder, b], index 1 posts b's
                    // image; with [a, b, placeholder], index 2 posts a's.
                    if (elementVo == placeholderElement) {
                        //代表是占位广告元素
                        position++;
                        if (position >= elements.size()) {
                            position = 0;
                        }
                        ElementVo vo = elements.get(position);
                        EventBus.getDefault().post(new MainSwitchEvent(vo.getImageVA()));
                    } else if (elementVo != null) {
                        EventBus.getDefault().post(new MainSwitchEvent(elementVo.getImageVA()));
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Loops endlessly and advances every 9000 ms.
        pager.setInfiniteLoop(true);
        pager.setAutoScroll(9000);
    }

    private void removeAdElement() {
        try {
            // Changing row 0 rebinds it, which rebuilds the pager without the placeholder. Errors
            // are logged rather than thrown.
            if (elements.contains(placeholderElement)) {
                elements.remove(placeholderElement);
                notifyItemChanged(0);
            }
        } catch (Throwable t) {
            LogUtil.errorWithException(TAG, "removeAdElement: ", t);
        }
    }

    public void setData(List<ElementVo> elementVoArrayList) {
        // Null or empty input leaves the current banner unchanged.
        if (elementVoArrayList == null || elementVoArrayList.isEmpty()) return;
        LogUtil.info(TAG, "setData: ");
        // Checked before clearing, because the list is non-empty once refilled.
        boolean firstRow = elements.isEmpty();
        elements.clear();
        elements.addAll(elementVoArrayList);
        // Updates the pager adapter from the last bind, if there is one, with the new list.
        if (pagerAdapter != null) {
            pagerAdapter.updateElements(elementVoArrayList);
        }
        // The first data inserts row 0; later data changes it, which rebinds and rebuilds the pager.
        if (firstRow) notifyItemInserted(0);
        else notifyItemChanged(0);
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }
}
