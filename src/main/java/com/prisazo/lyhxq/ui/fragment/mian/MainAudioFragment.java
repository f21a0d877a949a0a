/*
 * Builds the audio home page as one RecyclerView with a virtual layout. MainAudioAdapter chains a
 * top adapter, a titled section with a "more" entry, a spacer, an element grid and an extra-items
 * adapter. initViews applies the activity background, wires the recycler and search view, then
 * loads the page by a fixed code. The response fills the top adapter, passes the layout elements
 * to ElementListManager and to the main adapter, and marks the refresh layout as having no more
 * data. The refresh and load-more callbacks are empty, so the page loads once each time the view
 * is created.
 */
package com.prisazo.lyhxq.ui.fragment.mian;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.PagePresenter;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentMainAudioBinding;
import com.prisazo.lyhxq.manager.ElementListManager;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.ui.adapter.delegate.MainAudioAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ItemElementAdapter;
import com.prisazo.lyhxq.ui.adapter.item.MainAudioExtAdapter;
import com.prisazo.lyhxq.ui.adapter.item.MainTopAdapter;
import com.prisazo.lyhxq.ui.adapter.normal.ItemDecorationAdapter;
import com.prisazo.lyhxq.ui.adapter.normal.TitleMoreAdapter;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.lyhxq.widget.SearchView;
import com.dr.iptv.msg.res.page.PageResponse;
import com.dr.iptv.msg.vo.ElementVo;
import com.hms.hw.AnalyticsTracker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import mvp.base.BaseViewDelegate;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MainAudioFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    private FragmentMainAudioBinding binding;
    private MainAudioAdapter audioAdapter;
    private MainTopAdapter topAdapter;
    private PagePresenter pagePresenter;


    /**
     * The list order is the on-screen order. OrientationUtil picks the column counts by the
     * current orientation: 1 or 2 for the element grid, 3 or 5 for the extra adapter.
     */
    private ArrayList<DelegateAdapter.Adapter> buildAdapters() {
        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // Kept in a field because the page response writes its dynamic recommendations into it.
        topAdapter = new MainTopAdapter(0, null, null);
        adapters.add(topAdapter);
        adapters.add(new TitleMoreAdapter((view, vo, pos) -> onMoreClick("精选曲目歌单", view, vo, pos), "精选曲目歌单"));
        adapters.add(new ItemDecorationAdapter(R.layout.layout_decoration, 12f));
        ItemElementAdapter itemElementAdapter = new ItemElementAdapter(R.layout.layout_main_item_123_70_h, OrientationUtil.chooseByOrientation(1, 2, getActivity()), (view, vo, pos) -> onElementClick(view, vo, pos));
        adapters.add(itemElementAdapter);
        MainAudioExtAdapter audioExtAdapter = new MainAudioExtAdapter(OrientationUtil.chooseByOrientation(3, 5, getActivity()));
        adapters.add(audioExtAdapter);

        return adapters;
    }

    private void setupRecycler(RecyclerView recyclerView) {
        // vlayout requires the DelegateAdapter to be built on the same VirtualLayoutManager that
        // the RecyclerView uses, so one instance serves both.
        VirtualLayoutManager mainLayoutManager = new VirtualLayoutManager(getContext());
        audioAdapter = new MainAudioAdapter(mainLayoutManager);
        recyclerView.setLayoutManager(mainLayoutManager);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        ArrayList<DelegateAdapter.Adapter> adapters = buildAdapters();
        audioAdapter.setAdapters(adapters);
        recyclerView.setAdapter(audioAdapter);
    }


    private void onMoreClick(String tips, Object view, Object obj, int pos) {
        // Every "more" click is logged with the same fixed code and name; tips selects which audio
        // element list to open.
        AnalyticsTracker.getInstance().trackEvent("mainAudio", "code", "more", "name", "更多");
        new OpenActivityUtil(getActivity()).openAudioElement(tips);
    }

    private void onElementClick(Object view, ElementVo obj, int pos) {
        // Logs the element's value, name and type before opening it.
        AnalyticsTracker.getInstance().trackEvent("mainAudio", "code", obj.getEleValue(), "name", obj.getEleName(), "type", obj.getEleType());
        new OpenActivityUtil(getActivity()).openElement(obj);
    }

    @Override
    protected View createRootView() {
        binding = FragmentMainAudioBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initViews() {
        applyBackground();
        // setupSearch also builds the recycler, so it must run before loadData, whose success
        // callback uses topAdapter and audioAdapter.
        setupSearch();
        loadData();
    }

    protected void setupSearch() {
        setupRecycler(binding.listView);
        SearchView sv = binding.searchView;
        sv.setLocation("首页音频");
        sv.setFragmentManager(getChildFragmentManager());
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
    public void onDestroyView() {
        super.onDestroyView();
        binding.searchView.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden so a hidden tab does not restyle the status bar; the cast requires
        // MainActivity as the host.
        if (!isHidden()) {
            ((MainActivity) getActivity()).setStatusBarBlack(false);
            setImmersiveStatusBar(true, true, R.color.white);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    protected void loadData() {
        loadPage("lyx-1.3.1-txysy");
    }

    /**
     * 加载页面数据
     */
    private void loadPage(String pageCode) {
        // Each call makes a new presenter and view delegate, replacing any earlier one.
        pagePresenter = new PagePresenter(new ApiRepository());
        pagePresenter.setView(new BaseViewDelegate<PageResponse>(this) {
            @Override
            public void onSuccess(PageResponse res) {
                topAdapter.setData(res.getPage().getDynrecs());
                List<ElementVo> list = res.getPage().getLayrecs();
                // The same layout element list goes to the shared ElementListManager and to the
                // main adapter.
                ElementListManager.getInstance().setElements(list);
                audioAdapter.setAudioData(list, 5);
                audioAdapter.setExtData(res.getPage().getExtrecs());
                audioAdapter.notifyDataSetChanged();
                // All sections arrive in one response, so load-more is switched off after a
                // success.
                binding.refreshLayout.setNoMoreData(true);
            }

            @Override
            public void onFailed(String msg) {
                // A failed request shows the no-network view; nothing here retries.
                showNoNetwork();
            }
        });
        pagePresenter.loadPageByCode(pageCode);
    }


    @Override
    protected View getExtraView() {
        return binding.searchView;
    }

    @Override
    public void setImmersiveStatusBar(boolean darkFont, boolean hideStatusBar, int navColorId) {
        // Only forwards to BaseFragment.
        super.setImmersiveStatusBar(darkFont, hideStatusBar, navColorId);
    }
}
