/*
 * Shows an eight-tab pager: FragPageAdapterVp2 creates each page by position, and TabMediatorVp2
 * links it to the tab layout. bindDataToTab styles each label by its selection, records that state
 * per label in tabSelectedState, and calls navigator.isLoggedIn() when tab 4 or 5 is selected
 * while logged out. createFragment also sets this fragment's root background for the page being
 * built. Other code can switch the visible page by posting a SwitchSimpleFragment event, which
 * onSwitchPosition receives after initView registers this instance on the event bus.
 */
package com.prisazo.lyhxq.ui.fragment.simple;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.cy.tablayoutniubility.FragPageAdapterVp2;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.TabViewHolder;
import com.cy.tablayoutniubility.TabMediatorVp2;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.event.SwitchSimpleFragment;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentConciseBinding;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.cyralin.libpm.manager.StatisticsReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainSimpleFragment extends BaseFragment {

    public static final String TAG = "MainConciseFragment";
    private FragmentConciseBinding binding;
    private LookConciseFragment lookFragment;
    private ClassicConciseFragment classicFragment;
    private HearConciseFragment hearFragment;
    private FamousClassifyFragment famousFragment;
    private CollectFragment collectFragment;
    private HistoryFragment historyFragment;
    private DownLoadFragment downloadFragment;
    private MineConciseFragment mineFragment;
    private OpenActivityUtil navigator;
    /**
     * Keyed by tab label, holding the selection state last passed to bindDataToTab for that label.
     */
    private Map<String, Boolean> tabSelectedState = new HashMap<>();

    @Override
    protected View getContentView() {
        binding = FragmentConciseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        registerEventBus();

        binding.includeMode.simpleText.setText("长辈版");
        navigator = new OpenActivityUtil(getActivity());
        // The status-bar spacer is sized once, after the first layout pass, to the status bar
        // height. The listener removes itself first, so later layouts do not resize it again.
        binding.viewStatusBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.viewStatusBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                ViewGroup.LayoutParams layoutParams = binding.viewStatusBar.getLayoutParams();
                layoutParams.height = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(ActivityUtils.getTopActivity());
                binding.viewStatusBar.setLayoutParams(layoutParams);
            }
        });

        binding.includeMode.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only a MainActivity host gets the mode-switch dialog, anchored on the mode view,
                // and the matching statistics report.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showShareDialog(binding.includeMode.getRoot(), false,"HomePage_ModeChange");
                    StatisticsReport.getInstance().reportSimpleWithType("HomePage_Mode", "长辈版", null);
                }

            }
        });


        FragPageAdapterVp2<String> adapter = new FragPageAdapterVp2<String>(this) {

            @Override
            public void bindDataToTab(TabViewHolder tabViewHolder, int position, String bean, boolean isSelected) {
                LogUtil.error("MainConciseFragment", "position：" + position + "----bean：" + bean + "----isSelected：" + isSelected);
                // Positions 4 and 5 are the fifth and sixth labels in tabList. The login check
                // runs only for the selected binding of those tabs, not for unselected rebinds.
                if (position == 4 || position == 5) {
                    if (!AppManager.getInstance().getClient().isLoggedIn() && isSelected) {
                        navigator.isLoggedIn();
                    }
                }
                tabSelectedState.put(bean, isSelected);
                TextView tvTitle = tabViewHolder.getView(R.id.tv);
                // Selected labels are black, bold and sized from sp_16 in pixels. Unselected
                // labels switch to sp_15 and normal weight, but their text colour is not set in
                // this branch.
                if (isSelected) {
                    tvTitle.setTextColor(0xFF000000);
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
                    tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    binding.conciseIndicatore.getIndicator().h(0xFF01C8D4);
                } else {
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_15));
                    tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tvTitle.setText(bean);
            }


            @Override
            public int getTabLayoutID(int position, String bean) {
                // All eight tabs use the same label layout.
                return R.layout.item_tab_center;
            }

            @Override
            public Fragment createFragment(String string, int position) {
                LogUtil.error("MainConciseFragment", "bean--->" + string + "----position:" + position);
                // Positions follow tabList order. Cases 0 to 2 always build a new instance. Cases
                // 3 and 7 reuse the stored instance. Cases 4 to 6 reuse it only while logged in
                // and otherwise build a new one. Case 3 leaves the root background as the last
                // created page set it.
                switch (position) {
                    case 0:
                        lookFragment = null;
                        if (lookFragment == null) {
                            lookFragment = new LookConciseFragment();
                        }
                        binding.getRoot().setBackgroundColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_f4f4f4));
                        return lookFragment;
                    case 1:
                        classicFragment = null;
                        binding.getRoot().setBackgroundColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.white));
                        if (classicFragment == null) {
                            classicFragment = new ClassicConciseFragment();
                        }
                        return classicFragment;
                    case 2:
                        hearFragment = null;
                        binding.getRoot().setBackgroundColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.white));
                        if (hearFragment == null) {
                            hearFragment = new HearConciseFragment();
                        }
                        return hearFragment;
                    case 3:
                        if (famousFragment == null) {
                            famousFragment = new FamousClassifyFragment();
                        }
                        return famousFragment;
                    case 4:
                        if (!AppManager.getInstance().getClient().isLoggedIn()) {
                            collectFragment = null;
                        }
                        binding.getRoot().setBackgroundColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_f4f4f4));
                        if (collectFragment == null) {
                            collectFragment = new CollectFragment();
                        }
                        return collectFragment;
                    case 5:
                        if (!AppManager.getInstance().getClient().isLoggedIn()) {
                            historyFragment = null;
                        }
                        binding.getRoot().setBackgroundColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_f4f4f4));
                        if (historyFragment == null) {
                            historyFragment = new HistoryFragment();
                        }
                        return historyFragment;
                    case 6:
                        if (!AppManager.getInstance().getClient().isLoggedIn()) {
                            downloadFragment = null;
                        }
                        binding.getRoot().setBackgroundColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_f4f4f4));
                        if (downloadFragment == null) {
                            downloadFragment = new DownLoadFragment();
                        }
                        return downloadFragment;
                    case 7:
                        binding.getRoot().setBackgroundColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_f4f4f4));
                        if (mineFragment == null) {
                            mineFragment = new MineConciseFragment();
                        }
                        return mineFragment;
                    default:
                        // Any position outside 0 to 7 gets a new, unstored LookConciseFragment.
                        return new LookConciseFragment();

                }
            }
        };
        TabAdapter tabAdapter = new TabMediatorVp2(binding.conciseTabLayout, binding.conciseViewPager).setAdapter(adapter);
        binding.conciseViewPager.setUserInputEnabled(true);
        // Swiping is enabled, and a limit of 1 makes ViewPager2 also create the page on each side
        // of the current one. createFragment, and its background change, can therefore run for a
        // neighbouring page.
        binding.conciseViewPager.setOffscreenPageLimit(1);
        List<String> tabList = new ArrayList<>();
        tabList.add("看戏");
        tabList.add("分类");
        tabList.add("听戏");
        tabList.add("名家");
        tabList.add("收藏");
        tabList.add("历史");
        tabList.add("下载");
        tabList.add("我的");
        adapter.g(tabList);
        tabAdapter.g(tabList);

        loadData();
        // Reported each time initView runs, once per view creation.
        StatisticsReport.getInstance().reportByCodeAndType("HomePage_Mode", "长辈版", null);
    }


    @Override
    protected void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume sets an immersive white status bar and hides the MainActivity bottom
        // navigation.
        setImmersiveStatusBar(true, true, android.R.color.white);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setBottomNavVisible(false);
        }
    }

    /**
     * The last position received from a SwitchSimpleFragment event; swipes and tab taps do not
     * update it.
     */
    int currentPosition;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPosition(SwitchSimpleFragment event) {
        int position = event.getPosition();
        currentPosition = position;
        binding.conciseViewPager.setCurrentItem(position);
    }

}
