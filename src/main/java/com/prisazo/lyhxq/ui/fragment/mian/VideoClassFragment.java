/*
 * Shows a horizontal strip of categories above a child album-results fragment, with two sort
 * buttons (newest, hot) and three resource buttons (all, free, VIP) that narrow the results.
 * Arguments from newInstance supply the starting category code, title, free flag and sort type.
 * loadSectData fills the strip, creates the child SearchAlbumScreenFragment once, applies the
 * starting filters and places the child in the frame. Each tap on a category or button updates the
 * shared fields classCode, freeFlag and resourceType, then refreshSearchResults sends them with
 * title to the child. When pendingScroll is set, the next onResume selects the category at
 * savedScrollPosition, and exposure and click analytics are reported throughout.
 */
package com.prisazo.lyhxq.ui.fragment.mian;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.commonbusiness.adapter.recycler.GeneralAdapter;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.network.util.NetworkStateUtil;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentVideoClassBinding;
import com.prisazo.lyhxq.manager.MainVideoTagManager;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.ui.fragment.SearchAlbumScreenFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.umeng.UmengTracker;
import com.dr.iptv.msg.vo.SectVo;
import com.gyf.immersionbar.ImmersionBar;
import com.cyralin.libpm.manager.StatisticsReport;

import java.util.ArrayList;
import java.util.List;

public class VideoClassFragment extends BaseFragment {

    /**
     * Static, so it is shared by every instance and overwritten by each instance's readArguments
     * or category tap. It holds the code of the selected category, which the filter button,
     * bindSectList and refreshSearchResults all read.
     */
    public static String classCode;
    /**
     * Used by onResume both as the new selectedIndex and as the scroll target, so it must be a
     * valid index into sectList.
     */
    public static int savedScrollPosition; // 保存的滚动位置
    /**
     * Read and then reset to false by onResume, so each request is handled on one resume only.
     */
    public static boolean pendingScroll = false; // 是否需要恢复滚动
    /**
     * Backing data for the category strip; selectedIndex and savedScrollPosition are positions in
     * this list.
     */
    private List<SectVo> sectList = new ArrayList<>();
    private GeneralAdapter<SectVo, DRViewHolder> sectAdapter;
    /**
     * bindSectList sets it to the position whose code matches classCode; with no match it keeps
     * its previous value, which starts at 0.
     */
    private int selectedIndex = 0; // 当前选中的索引
    /**
     * Sort key, set to "online" by the newest button or "hot" by the hot button and by every
     * resource button; it is passed as-is to the child fragment.
     */
    private String resourceType;
    private String title;
    /**
     * Without arguments the default 2 applies; selectSortType forces it to 0.
     */
    private int freeFlag = 2; // 0:全部 1:免费 2:VIP
    /**
     * Created once in loadSectData; refreshSearchResults does nothing until it exists.
     */
    private SearchAlbumScreenFragment screenFragment;
    private FragmentVideoClassBinding binding;


    @Override
    protected View createContentView() {
        // Every view access in this class goes through binding, so no other method may run before
        // this one.
        binding = FragmentVideoClassBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Order matters: readArguments must fill classCode and the filters before loadSectData
        // uses them, and initListeners must create sectAdapter before bindSectList calls
        // setDataList on it.
        applyActivityBackground();
        readArguments();
        initListeners();

        // A network type of 0 shows the no-network view and skips loading the categories and child
        // fragment entirely.
        if (NetworkStateUtil.getNetworkType(ActivityUtils.getTopActivity()) == 0) {
            showNoNetwork();
        } else {
            loadSectData();
        }
        UmengTracker.getInstance().onFragmentResume("主页_戏曲大全tab", getHostActivity());

        // Each exposure below is reported once per initViews, not per click.
        StatisticsReport.getInstance().reportExposure("AllOperas_FilterButton", null, null, null);
        StatisticsReport.getInstance().reportExposure("AllOperas_Search", null, null, null);

        // The five filter button labels are reported by their string resources, matching the
        // labels the click handlers report later.
        StatisticsReport.getInstance().reportByCodeAndType("AllOperas_ResourceType", getResources().getString(R.string.all), null);
        StatisticsReport.getInstance().reportByCodeAndType("AllOperas_ResourceType", getResources().getString(R.string.free), null);
        StatisticsReport.getInstance().reportByCodeAndType("AllOperas_ResourceType", getResources().getString(R.string.watchopera_vip), null);
        StatisticsReport.getInstance().reportByCodeAndType("AllOperas_ResourceType", getResources().getString(R.string.watchopera_newest), null);
        StatisticsReport.getInstance().reportByCodeAndType("AllOperas_ResourceType", getResources().getString(R.string.watchopera_hot), null);
    }

    /**
     * The host's background colour is applied only when it is a BaseActivity; otherwise the
     * layout's own background stays.
     */
    protected void applyActivityBackground() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            binding.getRoot().setBackgroundResource(((BaseActivity) activity).getBackgroundColorRes());
        }
    }

    /**
     * The keys "value", "extra", "name" and "freeFlag" must match the ones readArguments reads;
     * note that resourceType is stored under "extra" and title under "name".
     */
    public static VideoClassFragment newInstance(String code, String title, int freeFlag, String resourceType) {
        Bundle args = new Bundle(); //创建并初始化Bundle对象
        args.putString("value", code);
        args.putString("extra", resourceType);
        args.putString("name", title);
        args.putInt("freeFlag", freeFlag);
        VideoClassFragment fragment = new VideoClassFragment(); //创建fragment对象
        fragment.setArguments(args); //设置参数
        return fragment;
    }


    /**
     * Works in the child fragment manager, so the fragment lives inside this one; a null fragment
     * is ignored. commitAllowingStateLoss lets the swap go through even after state is saved, but
     * the swap may then be lost if state is restored.
     */
    public void replaceFragment(int viewResId, Fragment fragment, String TAG) {
        if (fragment != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            // 开启一个事务
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(viewResId, fragment, TAG);
            // 事务提交
            transaction.commitAllowingStateLoss();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding and showing this fragment pauses and resumes page tracking, so tab time is
        // counted only while it is visible.
        super.onHiddenChanged(hidden);
        LogUtil.error("VideoClassFragment", "--hidden:" + hidden);
        if (hidden) {
            UmengTracker.getInstance().onFragmentPause("主页_戏曲大全tab", getActivity());
        } else {
            UmengTracker.getInstance().onFragmentResume("主页_戏曲大全tab", getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: with selectedIndex 0 and savedScrollPosition 3, rows 3 and 0 are redrawn so
        // only row 3 is highlighted, the strip scrolls to 3 after 200 ms to let layout settle, and
        // results are refreshed with the current classCode, which this block does not change.
        if (pendingScroll) {
            int oldIndex = selectedIndex;
            selectedIndex = savedScrollPosition;
            sectAdapter.notifyItemChanged(selectedIndex);
            sectAdapter.notifyItemChanged(oldIndex);
            binding.filterLayout.sectRecyclerView.postDelayed(() -> scrollToSavedPosition(), 200);
            refreshSearchResults();
            pendingScroll = false; // 重置标志
        }

        // Status bar styling is applied only while visible; the cast means the host must be
        // MainActivity here.
        if (!isHidden()) {
            ((MainActivity) getActivity()).setStatusBarBlack(false);
            setStatusBar(true, true, R.color.white);
        }
    }

    /**
     * Called when a sort is chosen, so a sort button and a resource button are never highlighted
     * together.
     */
    private void clearResourceSelection() {
        binding.filterLayout.allButton.setSelected(false);
        binding.filterLayout.freeButton.setSelected(false);
        binding.filterLayout.vipButton.setSelected(false);
    }

    /**
     * The counterpart used when a resource type is chosen.
     */
    private void clearSortSelection() {
        binding.filterLayout.newestButton.setSelected(false);
        binding.filterLayout.hotButton.setSelected(false);
    }


    /**
     * 加载每个模块数据
     */
    @Override
    protected void loadData() {
        // Reloads through the same path as the initial load in initViews.
        loadSectData();
    }

    /**
     * 初始化所有监听
     */
    protected void initListeners() {
        // The filter button starts in the selected state.
        binding.filterButton.setSelected(true);
        binding.filterButton.setOnClickListener(this::onFilterClick);// 点击筛选

        // Opens the search screen with an empty query, then reports the click.
        binding.searchButton.setOnClickListener(new View.OnClickListener() {// 点击搜索
            @Override
            public void onClick(View v) {
                OpenActivityUtil openActivityUtil = new OpenActivityUtil(getActivity());
                openActivityUtil.openSearch("");
                StatisticsReport.getInstance().reportSimple("AllOperas_Search", null);
            }
        });
        // initSectList must run before any loadSectData call, because bindSectList uses the
        // adapter it creates.
        initTitleBar();
        initFilter();
        initSectList(binding.filterLayout.sectRecyclerView);
    }

    private void readArguments() {
        if (getArguments() != null) {
            // If arguments exist but lack "freeFlag", getInt returns 0 and replaces the default 2;
            // with no arguments at all, every field keeps its default.
            classCode = getArguments().getString("value");
            resourceType = getArguments().getString("extra");
            title = getArguments().getString("name");
            freeFlag = getArguments().getInt("freeFlag");
        }
    }

    private void initTitleBar() {
        binding.titleBar.setText("戏曲大全");
        binding.titleBar.getViewBack().setVisibility(View.GONE); // 隐藏返回箭头
        binding.titleBar.setRightVisibility(View.GONE);
        setStatusBar(false, true, android.R.color.white);

        // Sizes the spacer view to the system status bar height so the title bar sits below it.
        binding.statusBar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
    }

    private void onFilterClick(View view) {
        OpenActivityUtil openActivityUtil = new OpenActivityUtil(getActivity());
        // Opens the category chooser with the currently selected code, then reports the click.
        openActivityUtil.openAllGenRes(classCode, "剧种选择", "fragment");
        StatisticsReport.getInstance().reportSimple("AllOperas_FilterButton", null);
    }

    private void initFilter() {
        isFreeOpera();
    }


    /**
     * Asks CommonUtils whether the current classCode is a free code.
     */
    private boolean isFreeOpera() {
        boolean free = CommonUtils.isFreeCode(classCode);
        return free;
    }

    private void onHotClick(View view) {
        // The newest and hot buttons both go through selectSortType with a refresh, then report
        // their own label.
        selectSortType("hot", true);
        StatisticsReport.getInstance().reportByCodeAndType("AllOperas_ResourceType", getResources().getString(R.string.watchopera_hot), null);
    }

    private void onNewestClick(View view) {
        selectSortType("online", true);
        StatisticsReport.getInstance().reportByCodeAndType("AllOperas_ResourceType", getResources().getString(R.string.watchopera_newest), null);
    }

    /**
     * The all, free and VIP buttons map to freeFlag 0, 1 and 2 through selectResourceType with a
     * refresh.
     */
    private void onAllClick(View view) {
        selectResourceType(0, true);
        StatisticsReport.getInstance().reportSimpleWithType("AllOperas_ResourceType", getResources().getString(R.string.all), null);
    }

    private void onFreeClick(View view) {
        selectResourceType(1, true);
        StatisticsReport.getInstance().reportSimpleWithType("AllOperas_ResourceType", getResources().getString(R.string.free), null);
    }

    private void onVipClick(View view) {
        selectResourceType(2, true);
        StatisticsReport.getInstance().reportSimpleWithType("AllOperas_ResourceType", getResources().getString(R.string.watchopera_vip), null);
    }

    /**
     * A null RecyclerView returns early and leaves sectAdapter unset.
     */
    private void initSectList(RecyclerView rv_music_type) {
        if (rv_music_type == null) {
            return;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_music_type.setLayoutManager(layoutManager);
        // 设置适配器
        sectAdapter = new GeneralAdapter<SectVo, DRViewHolder>(getHostActivity(), R.layout.item_video_class_title) {
            @Override
            public void onBindItem(DRViewHolder holder, SectVo model, int position, List<Object> payloads) {
                TextView textView = holder.getView(R.id.text_view_name); // 获取 TextView 对象
                if (textView != null) {
                    String cname = model.getName();
                    if (!TextUtils.isEmpty(cname) && "推荐".equals(cname)) {
                        cname = textView.getResources().getString(R.string.all);
                    }
                    textView.setText(cname); // 设置剧种名称
                    textView.setSelected(selectedIndex == position); // 保持选中状态
                    StatisticsReport.getInstance().reportByCodeAndType("AllOperas_OperaType", cname, null);
                }

                // The listener captures the position and model as they were at bind time.
                holder.getItemView().setOnClickListener( view -> selectItem(position, model, textView, view));
            }

            // Redraws both the new and the previous row; tapping the selected row redraws it twice
            // and is harmless. It then stores the item's code in classCode and refreshes the
            // results with it.
            private void selectItem(int position, SectVo model, TextView textView, View view) {
                int oldIndex = selectedIndex; // 记录上一个选中的位置
                selectedIndex = position; // 更新选中索引
                notifyItemChanged(position); // 刷新新的选中项
                notifyItemChanged(oldIndex); // 刷新之前选中的项

                classCode = model.getCode(); // 记录选中的类别
                refreshSearchResults();
                if (textView != null) {
                    StatisticsReport.getInstance().reportSimpleWithType("AllOperas_OperaType", (String) textView.getText(), null);
                }
            }
        };
        rv_music_type.setAdapter(sectAdapter);
    }

    /**
     * Sends the current classCode, title, freeFlag and resourceType to the child in a single call.
     */
    private void refreshSearchResults() {
        if (screenFragment != null) {
            screenFragment.filterAlbums(classCode, title, freeFlag, resourceType);
        }
    }

    /**
     * Example: "online" highlights newest, clears hot and all three resource buttons, and sets
     * freeFlag to 0 (all); the refresh flag lets loadSectData defer the query.
     */
    private void selectSortType(String type, boolean refresh) {
        resourceType = type;
        binding.filterLayout.newestButton.setSelected("online".equals(type));
        binding.filterLayout.hotButton.setSelected("hot".equals(type));
        clearResourceSelection();
        freeFlag = 0;
        if (refresh) {
            refreshSearchResults();
        }
    }

    /**
     * Example: 1 highlights free, clears the sort buttons and resets resourceType to "hot", so
     * picking a resource type always sorts by hot.
     */
    private void selectResourceType(int type, boolean refresh) {
        freeFlag = type;
        binding.filterLayout.allButton.setSelected(type == 0);
        binding.filterLayout.freeButton.setSelected(type == 1);
        binding.filterLayout.vipButton.setSelected(type == 2);
        clearSortSelection();
        resourceType = "hot";
        if (refresh) {
            refreshSearchResults();
        }
    }

    /**
     * 恢复滚动点
     */
    private void scrollToSavedPosition() {
        // Used after onResume applies a saved position; scrollToSelected does the same for
        // selectedIndex after binding.
        binding.filterLayout.sectRecyclerView.scrollToPosition(savedScrollPosition);
    }

    /**
     * 跳转到选中的分类
     */
    private void scrollToSelected() {
        binding.filterLayout.sectRecyclerView.scrollToPosition(selectedIndex);
    }


    protected void loadSectData() {
        // In full mode the strip shows every category; otherwise the recommend category comes
        // first, followed by the main-tab ones, and bind shows it with the "all" label.
        if (SettingsStore.isFullMode()) {
            sectList.addAll(MainVideoTagManager.getInstance().getAllSects());
        } else {
            sectList.add(MainVideoTagManager.getInstance().getRecommendSect());
            sectList.addAll(MainVideoTagManager.getInstance().getMainTabSects());
        }

        bindSectList(sectList); // 绑定数据


        // The child is built with the values current at this point; later changes reach it only
        // through filterAlbums.
        if (screenFragment == null) {
            screenFragment = SearchAlbumScreenFragment.newInstance(classCode, title, freeFlag, resourceType);
            screenFragment.setSearchKey("AllOperas_list");
        }
        // Order matters. selectSortType sets freeFlag to 0 without refreshing, then
        // selectResourceType restores the saved freeFlag and refreshes. The net effect is that the
        // resource button is highlighted, the sort is reset to "hot", and the query sent matches.
        int savedFreeFlag = freeFlag;
        // Example: with freeFlag 1 and resourceType "online", the first call highlights newest and
        // sets freeFlag to 0; the second sets it back to 1, highlights free, clears newest, sets
        // "hot" and sends the query.
        selectSortType(resourceType, false);
        selectResourceType(savedFreeFlag, true);
        // Puts the child fragment into frame_layout, replacing anything already there.
        replaceFragment(R.id.frame_layout, screenFragment, "SearchAlbumScreenFragment");
    }

    /**
     * 绑定数据
     */
    private void bindSectList(List<SectVo> sectList) {
        // A null list returns before the adapter is filled and before the filter buttons get
        // listeners.
        if (sectList == null) {
            return;
        }

        // Picks the first item whose code equals classCode; an empty classCode skips every item.
        for (int i = 0; i < sectList.size(); i++) {
            SectVo item = sectList.get(i);
            if (item != null && !TextUtils.isEmpty(classCode) && classCode.equals(item.getCode())) {
                selectedIndex = i; // 更新选中的索引
                break; // 找到后退出循环
            }
        }

        sectAdapter.setDataList(sectList);
        // Scrolling is deferred 200 ms so it runs after the new data is laid out.
        binding.filterLayout.sectRecyclerView.postDelayed(() -> scrollToSelected(), 200); // 延迟滚动到选中项

        // The filter buttons get listeners only here, so they respond to taps only after
        // categories are bound.
        binding.filterLayout.hotButton.setOnClickListener(this::onHotClick); // 最热
        binding.filterLayout.newestButton.setOnClickListener(this::onNewestClick); // 最新
        binding.filterLayout.allButton.setOnClickListener(this::onAllClick); // 全部
        binding.filterLayout.freeButton.setOnClickListener(this::onFreeClick); // 免费
        binding.filterLayout.vipButton.setOnClickListener(this::onVipClick); // VIP
    }


}
