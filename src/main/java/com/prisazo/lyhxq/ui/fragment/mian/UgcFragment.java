/*
 * Hosts two short-video tabs, "推荐" and "达人", in a tab bar backed by a pager. The page adapter
 * builds a RecommendFragment and a GuruFragment once each and reuses them, while bindDataToTab
 * styles each tab and records its selection in tabSelectedMap. onHiddenChanged reads that record
 * to pass visibility to the selected child and to pause or resume Umeng page tracking. Each resume
 * also sets the font scale from the user's size setting.
 */
package com.prisazo.lyhxq.ui.fragment.mian;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.cy.tablayoutniubility.FragPageAdapterVp2NoScroll;
import com.cy.tablayoutniubility.TabAdapterNoScroll;
import com.cy.tablayoutniubility.TabMediatorVp2NoScroll;
import com.cy.tablayoutniubility.TabNoScrollViewHolder;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentUgcBinding;
import com.prisazo.lyhxq.ui.fragment.mainugc.GuruFragment;
import com.prisazo.lyhxq.ui.fragment.mainugc.RecommendFragment;
import com.prisazo.umeng.UmengTracker;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UgcFragment extends BaseFragment {
    public static final String TAG = "UgcFragment";
    private FragmentUgcBinding binding;
    private RecommendFragment recommendFragment;
    private GuruFragment guruFragment;
    /**
     * Last known selection of the recommend tab, copied from tabSelectedMap when the hidden state
     * changes; it stays null until that tab has been bound.
     */
    Boolean recommendSelected;
    /**
     * Selection state for each tab title, rewritten every time a tab is bound.
     */
    private Map<String, Boolean> tabSelectedMap = new HashMap<>();

    @Override
    protected View createView() {
        binding = FragmentUgcBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Sizes the status bar spacer to the status bar height after the first layout; the
        // listener removes itself, so it runs only once.
        binding.statusView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.statusView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams params = binding.statusView.getLayoutParams();
                int statusBarHeight =  ImmersionBar.getStatusBarHeight(ActivityUtils.getTopActivity());
                params.height = statusBarHeight;
                binding.statusView.setLayoutParams(params);
            }
        });

        FragPageAdapterVp2NoScroll<String> adapter = new FragPageAdapterVp2NoScroll<String>(this) {
            @Override
            public Fragment createFragment(String bean, int position) {
                LogUtil.error("ugcTab", "bean--->" + bean + "----position" + position);
                switch (position) {
                    case 0:
                        if (recommendFragment == null) {
                            recommendFragment = new RecommendFragment();
                        }
                        return recommendFragment;
                    case 1:
                        if (guruFragment == null) {
                            guruFragment = new GuruFragment();
                        }
                        return guruFragment;
                    default:
                        return new RecommendFragment();
                }
            }

            @Override
            public int getTabLayoutID(int position, String bean) {
                return R.layout.item_tab_center;
            }

            @Override
            public void bindDataToTab(TabNoScrollViewHolder vh, int position, String s, boolean isSelected) {
                LogUtil.error("ugcTab", "position--->"+position+"----bean"+s+"----isSelected"+isSelected);
                tabSelectedMap.put(s, isSelected);
                TextView container = (TextView) vh.getView(R.id.tv);

                if (isSelected) {
                    // 选中状态
                    switch (position) {
                        case 0:
                            container.setTextColor(Color.WHITE);
                            container.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            binding.indicator.getIndicator().h(Color.WHITE);
                            break;
                        default:
                            container.setTextColor(Color.BLACK);
                            container.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            binding.indicator.getIndicator().h(Color.BLACK);
                            break;
                    }
                } else {
                    // 未选中状态
                    if (s.equals("推荐")) {

                        container.setTextColor(0xFF6C6B70);
                    } else {
                        container.setTextColor(0xFFC5C5C5);
                    }
                    container.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

                // 更新标题文本
                container.setText(s);
            }
        };


        TabAdapterNoScroll tabLayout = new TabMediatorVp2NoScroll<>(binding.tabLayout, binding.viewPager).setAdapter(adapter);
        List<String> list = new ArrayList<>();
        list.add("推荐");
        list.add("达人");
        // The page adapter and the tab layout get the same two-title list, and its order fixes
        // positions 0 and 1 in createFragment.
        adapter.g(list);
        tabLayout.g(list);
        initData();
        // Page tracking starts here as the tab's first resume; onHiddenChanged pairs the later
        // pauses and resumes.
        UmengTracker.getInstance().onFragmentResume("主页_短视频tab", getHostActivity());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(tabSelectedMap.get("推荐") != null){
            recommendSelected = tabSelectedMap.get("推荐");
        }
        if(recommendFragment != null && recommendSelected){
            recommendFragment.onHiddenChanged(hidden);
        }else{
            if(guruFragment != null){
                guruFragment.onHiddenChanged(hidden);
            }
        }
        LogUtil.error(TAG,"--hidden:"+hidden);
        if (hidden) {
            //相当与:Fragment的onStop
            UmengTracker.getInstance().onFragmentPause("主页_短视频tab", getActivity());
        } else {
            //相当与:Fragment的onResume
            UmengTracker.getInstance().onFragmentResume("主页_短视频tab", getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        if(SettingsStore.getUserSystemSize() == 1){
            configuration.fontScale = 1.3f;
        }else{
            configuration.fontScale = 1.1f;//1.1 表示系统字体放大1.1倍
        }
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
    }
}
