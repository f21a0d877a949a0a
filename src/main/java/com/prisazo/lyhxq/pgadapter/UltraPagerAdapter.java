/*
 * Backs a pager with a list of elements and makes one page per element. The shared placeholder
 * element becomes an ad view that loads its own ad. Every other element becomes an inflated image
 * page, which reports an exposure when it is created and sends clicks to tracking and then
 * navigation. The constructor copies the list, and updateElements replaces it as a whole and
 * notifies the pager. pageName is set only through setPageName and goes into each exposure and
 * click report, so it stays null until that call.
 */
package com.prisazo.lyhxq.pgadapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.CouponManager;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.adapter.item.MainTopAdapter;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.ElementVo;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.libpm.manager.StatisticsReport;
import com.cyralin.ylh.CustomADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import ad.AdCallback;

import java.util.ArrayList;
import java.util.List;

public class UltraPagerAdapter extends PagerAdapter {

    private static final String TAG = "UltraPagerAdapter";
    /**
     * The adapter owns this copy, so later changes to the caller's list do not reach it; a null
     * list at construction leaves it empty, and getCount returns 0.
     */
    private List<ElementVo> elements = new ArrayList<>();
    private String pageName;
    private String sectionName;
    private AdCallback<NativeUnifiedADData> adCallback;

    public UltraPagerAdapter(List<ElementVo> items, String sectionName, AdCallback<NativeUnifiedADData> adCallback) {
        if (items != null) {
            elements.addAll(items);
        }
        this.sectionName = sectionName;
        this.adCallback = adCallback;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ElementVo item = elements.get(position);
        // This is an identity check: only the exact shared placeholder instance becomes an ad
        // slot, not an element that is merely equal to it.
        if (MainTopAdapter.placeholderElement == item) {
            CustomADView adView = new CustomADView(container.getContext());
            // The ad loads against the current top activity rather than the container's context.
            adView.loadAd(ActivityUtils.getTopActivity(), adCallback, null, true, false, true);
            container.addView(adView);
            // The ad view is its own page key, which matches the identity test in
            // isViewFromObject.
            return adView;
        }
        // Inflating with a null parent means the layout root's own layout_ attributes are not
        // applied; the view is attached to the container further down.
        View contentView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_main_top, null);

        ImageView imageView = contentView.findViewById(R.id.image_view);
        getItemPosition(position);

        if (getCount() > position) {
            // The report name is the element name alone when sectionName is empty, and
            // "section_element" otherwise, so section "Hot" and element "News" give "Hot_News".
            // The pager calls this each time it recreates a page, so a page rebuilt after
            // destroyItem is reported again.
            String name = TextUtils.isEmpty(sectionName) ? item.getEleName() : sectionName + "_" + item.getEleName();
            StatisticsReport.getInstance().reportExposure(pageName, name, null, null);

            String imageUrl = item.getImageVA();
            // A null or empty image URL shows the app icon.
            if (TextUtils.isEmpty(imageUrl)) {
                imageView.setImageResource(R.drawable.app_icon);
            } else {
                ImageLoader.loadImage(imageUrl, imageView);
            }
            contentView.setOnClickListener((view) -> handleItemClick(item, view));
        }
        container.addView(contentView);
        return contentView;
    }

    /**
     * With an empty sectionName the click is tracked under the audio event with no section;
     * otherwise it goes under the video event and carries sectName. Navigation happens only when a
     * top activity exists.
     */
    private void handleItemClick(ElementVo item, View view) {
        if (TextUtils.isEmpty(sectionName)) {
            StatisticsReport.getInstance().reportSimpleWithType(pageName, TextUtils.isEmpty(sectionName) ? item.getEleName() : sectionName + "_" + item.getEleName(), null);
            AnalyticsTracker.getInstance().trackEvent("mainAudioDynrecs", "elementValue", item.getEleValue(),
                    "elementType", item.getEleType(), "eleId", item.getEleId());
        } else {
            StatisticsReport.getInstance().reportSimpleWithType(pageName, sectionName + "_" + item.getEleName(), null);
            AnalyticsTracker.getInstance().trackEvent("mainVideoDynrecs", "elementValue", item.getEleValue(),
                    "elementType", item.getEleType(), "sectName", sectionName, "eleId", item.getEleId());
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            // A voucher element fetches coupons by its element value when the user is logged in,
            // and otherwise goes to the login check; any other type opens the element.
            if (item.getEleType().equals("voucher")) {
                if (AppManager.getInstance().getClient().isLoggedIn()) {
                    CouponManager.getInstance().fetchActivityCoupons(item.getEleValue());
                } else {
                    OpenActivityUtil.fromActivity(activity).ensureLoginInfo(false);
                }
            } else {
                OpenActivityUtil.fromActivity(activity).openElement(item);
            }
        }
    }

    /**
     * Unlike the constructor, this needs a non-null list, because ArrayList.addAll throws on null.
     */
    public void updateElements(List<ElementVo> items) {
        elements.clear();
        elements.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // Every page, ad or image, is removed the same way, since each page object is its own
        // view.
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        return elements.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
