/*
 * Supplies pages for a ViewPager banner carousel. A page is an ad view when the entry is the
 * shared placeholder instance, and an image view for any other entry. Entries are copied into the
 * adapter's own list, so later changes must go through setItems. A click on an image page is
 * recorded with analytics, then either fetches coupons or opens the element through the router
 * built on the top activity. Last, the click is reported with section type and name.
 */
package com.prisazo.lyhxq.newdata.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.callback.PageCallback;

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.newdata.bean.NewPageResponse;
import com.prisazo.commonbusiness.util.CouponManager;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.ElementVo;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.libpm.manager.StatisticsReport;
import com.cyralin.ylh.CustomADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.ArrayList;
import java.util.List;

public class NewBannerAdapter extends PagerAdapter {

    private static final String TAG = "UltraPagerAdapter";
    /**
     * Sentinel compared by reference in instantiateItem. Callers must insert this exact instance
     * where an ad page goes; a separately created Data object is shown as an image page.
     */
    public static final NewPageResponse.Data placeholderData = new NewPageResponse.Data();

    /**
     * Adapter-owned copy of the entries. A null list passed to the constructor leaves it empty.
     */
    private List<NewPageResponse.Data> items = new ArrayList<>();
    private PageCallback listener;
    private ad.AdCallback<NativeUnifiedADData> adListener;
    private String sectType;
    private String sectName;


    public NewBannerAdapter(List<NewPageResponse.Data> items, String sectionType, String sectionName,
                            ad.AdCallback<NativeUnifiedADData> adListener) {
        if (items != null) {
            this.items.addAll(items);
        }
        this.sectName = sectionName;
        this.sectType = sectionType;
        this.adListener = adListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page key is the view itself, returned from instantiateItem, so a reference
        // comparison matches a page to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        NewPageResponse.Data model = items.get(position);
        // The placeholder entry is shown as an ad view
        if (placeholderData == model) {
            CustomADView adView = new CustomADView(container.getContext());
            // The ad loads against whichever activity is on top at this moment and reports through
            // the adListener given to the constructor.
            adView.loadAd(ActivityUtils.getTopActivity(), adListener, null, true, false, true);
            container.addView(adView);
            return adView;
        } else {
            // Inflated with no parent, so the inflater does not apply layout params from the root
            // of item_main_top.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_main_top,null);
            ImageView imageView = view.findViewById(R.id.image_view);

            getItemPosition(position);
            if (getCount() > position) {
                String imageUrl = model.imageVA;
                // A null or empty image URL falls back to the app icon instead of calling the
                // loader.
                if (TextUtils.isEmpty(imageUrl)) {
                    imageView.setImageResource(R.drawable.app_icon);
                } else {
                    ImageLoader.loadImage(imageUrl, imageView);
                }
                view.setOnClickListener(v -> onItemClick(model, v));
            }

            container.addView(view);
            return view;
        }
    }

    private void onItemClick(NewPageResponse.Data item, View v) {
        // A null or empty section name sends the audio event without sectName. Otherwise the video
        // event is sent and includes sectName.
        if (TextUtils.isEmpty(sectName)) {
            AnalyticsTracker.getInstance().trackEvent("mainAudioDynrecs",
                    "elementValue", item.eleValue,
                    "elementType", item.eleType,
                    "eleId", item.eleId);
        } else {
            AnalyticsTracker.getInstance().trackEvent("mainVideoDynrecs",
                    "elementValue", item.eleValue,
                    "elementType", item.eleType,
                    "sectName", sectName,
                    "eleId", item.eleId);
        }

        Activity topActivity = ActivityUtils.getTopActivity();
        // With no top activity, navigation is skipped, but the statistics report below still runs.
        if (topActivity != null) {
            // eleType is dereferenced here, so it must be non-null for a clicked entry.
            if (item.eleType.equals("voucher")) {
                // A logged-in user gets coupons fetched for eleValue. Anyone else is routed
                // through the login check instead.
                if (AppManager.getInstance().getClient().isLoggedIn()) {
                    CouponManager.getInstance().fetchActivityCoupons(item.eleValue);
                } else {
                    OpenActivityUtil.fromActivity(topActivity).ensureLoginInfo(false);
                }
            } else {
                // Copies the entry fields into an ElementVo, which is what openElement takes.
                ElementVo elementVo = new ElementVo();
                elementVo.setEleId(item.eleId);
                elementVo.setEleType(item.eleType);
                elementVo.setEleValue(item.eleValue);
                elementVo.setResType(item.resType);
                elementVo.setImgDesA(item.imgDesA);
                elementVo.setImageVA(item.imageVA);
                elementVo.setEleName(item.eleName);
                OpenActivityUtil.fromActivity(topActivity).openElement(elementVo);
            }
        }
        // The extra label joins section type and name with an underscore: type "banner" and name
        // "Top" give "banner_Top", and a null value prints as "null".
        StatisticsReport.getInstance().reportClickExtra("Home_banner", item.eleName, "", String.format("%s_%s", sectType, sectName), null);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<NewPageResponse.Data> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes whichever view instantiateItem returned for this page, ad view or image page
        // alike.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public void setListener(PageCallback listener) {
        this.listener = listener;
    }
}
