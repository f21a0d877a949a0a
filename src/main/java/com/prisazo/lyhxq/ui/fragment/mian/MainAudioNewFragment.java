/*
 * Audio tab with two pages, "推荐" and "分类", that change only through a tab bar. A status
 * placeholder is sized to the status bar after the first layout. A pager adapter creates the child
 * fragments, styles the tabs and records each tab's latest selected state in selectionMap.
 * onHiddenChanged uses that map to forward the hidden state to the child that was last selected
 * and to report a page pause or resume to Umeng tracking. onResume sets the font scale from the
 * user's size setting.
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
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.cy.tablayoutniubility.FragPageAdapterVp2NoScroll;
import com.cy.tablayoutniubility.TabAdapterNoScroll;
import com.cy.tablayoutniubility.TabMediatorVp2NoScroll;
import com.cy.tablayoutniubility.TabNoScrollViewHolder;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentMainAudioNewBinding;
import com.prisazo.lyhxq.ui.fragment.mainaudio.AudioClassicFragment;
import com.prisazo.lyhxq.ui.fragment.mainaudio.AudioRecommendFragment;
import com.prisazo.umeng.UmengTracker;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 音频
 */
public class MainAudioNewFragment extends BaseFragment {

    private FragmentMainAudioNewBinding binding;
    private AudioRecommendFragment recommendFragment;
    private AudioClassicFragment classicFragment;


    /**
     * Last known selected state of the "推荐" tab; it keeps its old value when the map has no entry
     * for that title.
     */
    Boolean recommendSelected;
    /**
     * Maps each tab title to whether it was selected in its latest bind; written by bindDataToTab.
     */
    private Map<String, Boolean> selectionMap = new HashMap<>();

    @Override
    protected View createRootView() {
        binding = FragmentMainAudioNewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {
        applyBackground();

        binding.statusViewAudio.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first callback so the height is assigned once.
                binding.statusViewAudio.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = binding.statusViewAudio.getLayoutParams();
                layoutParams.height = ImmersionBar.getStatusBarHeight(ActivityUtils.getTopActivity());
                binding.statusViewAudio.setLayoutParams(layoutParams);
            }
        });

        FragPageAdapterVp2NoScroll adapterVp2Ex = new FragPageAdapterVp2NoScroll<String>(this) {
            @Override
            public void bindDataToTab(TabNoScrollViewHolder viewHolder, int position, String bean, boolean isSelected) {
                LogUtil.error("MainAudioNewTab", "position--->" + position + "----bean" + bean + "----isSelected" + isSelected);
                // Every bind records the state, so the map follows tab switches without a separate
                // listener.
                selectionMap.put(bean, isSelected);
                TextView tv_center = (TextView) viewHolder.getView(R.id.tv);
                if (isSelected) {
                    // The playing_fragment view is shown only while the first tab is the selected
                    // one; binds of unselected tabs leave it unchanged.
                    View playing_fragment = binding.getRoot().findViewById(R.id.playing_fragment);
                    playing_fragment.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                    tv_center.setTextColor(Color.BLACK);
                    tv_center.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.audioIndicator.getIndicator().h(0xFF01C8D4);
                } else {
                    tv_center.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tv_center.setText(bean);
            }

            @Override
            public Fragment createFragment(String bean, int position) {
                LogUtil.error("MainAudioNewTab", "bean--->" + bean + "----position" + position);
                // Positions 0 and 1 reuse cached instances so each tab keeps one child. Any other
                // position would get a new AudioRecommendFragment, though only two titles are
                // added.
                if (position == 0) {
                    if (recommendFragment == null) {
                        recommendFragment = new AudioRecommendFragment();
                    }
                    return recommendFragment;
                } else if (position == 1) {
                    if (classicFragment == null) {
                        classicFragment = new AudioClassicFragment();
                    }
                    return classicFragment;
                } else {
                    return new AudioRecommendFragment();
                }
            }

            @Override
            public int getTabLayoutID(int position, String bean) {
                return R.layout.item_tab_center;
            }
        };
        TabAdapterNoScroll tabBinder = new TabMediatorVp2NoScroll<>(binding.audioTabLayout, binding.audioViewPager).setAdapter(adapterVp2Ex);
        // Swiping is disabled, so pages change only through the tab bar.
        binding.audioViewPager.setUserInputEnabled(false);
        List<String> list = new ArrayList<>();
        list.add("推荐");
        list.add("分类");
        adapterVp2Ex.g(list);
        tabBinder.g(list);

        loadData();
        // Reports the tab as resumed when the view is first set up; later visibility changes are
        // reported from onHiddenChanged.
        UmengTracker.getInstance().onFragmentResume("主页_听戏tab", getContext2());
    }

    /**
     * 应用背景色
     */
    protected void applyBackground() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            binding.getRoot().setBackgroundResource(((BaseActivity) activity).getBackgroundColorRes());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (selectionMap.get("推荐") != null) {
            recommendSelected = selectionMap.get("推荐");
        }
        // Example: if "推荐" was last bound as selected, only recommendFragment receives the hidden
        // state; otherwise classicFragment receives it, when it exists.
        if (recommendFragment != null && recommendSelected) {
            recommendFragment.onHiddenChanged(hidden);
        } else if (classicFragment != null) {
            classicFragment.onHiddenChanged(hidden);
        }
        LogUtil.error("MainAudioFragment", "--hidden:" + hidden);
        if (hidden) {
            UmengTracker.getInstance().onFragmentPause("主页_听戏tab", getActivity());
        } else {
            UmengTracker.getInstance().onFragmentResume("主页_听戏tab", getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        // A size setting of 1 gives a font scale of 1.3 and any other value 1.1.
        // updateConfiguration applies the scale to the resources from getResources() on every
        // resume.
        if (SettingsStore.getUserSystemSize() == 1) {
            configuration.fontScale = (float) 1.3;
        } else {
            configuration.fontScale = (float) 1.1;
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    @Override
    public void setImmersiveStatusBar(boolean darkFont, boolean hideStatusBar, int navColorId) {
        // Only forwards to BaseFragment.
        super.setImmersiveStatusBar(darkFont, hideStatusBar, navColorId);
    }

}
