/*
 * Shows the search page's idle state: a flowing list of past search keywords and a grid of
 * recommended albums paged eight at a time. bindListeners builds both adapters before loadData
 * runs, because refreshHistory and showAlbumPage only hand data to adapters that already exist.
 * loadData runs from initView and again on every onResume, re-reading the history and
 * re-requesting 32 albums through one lazily created presenter. The presenter callback stores the
 * album list and redraws the current page, and the change button advances pageIndex, wrapping to
 * the first page. Tapping a history keyword forwards it to the hosting SearchActivity; tapping an
 * album opens it.
 */
package com.prisazo.lyhxq.ui.fragment.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.adapter.recycler.GeneralAdapter;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.RecommendAlbumPresenter;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.commonbusiness.util.TextViewUtils;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentSearchRecommendBinding;
import com.prisazo.lyhxq.layout.FlowLayoutManager;
import com.prisazo.lyhxq.ui.activity.SearchActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.lyhxq.util.SearchHistory;
import com.dr.iptv.msg.res.album.AlbumListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ImgJson;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.libpm.manager.StatisticsReport;

import mvp.base.BaseViewDelegate;

import java.util.List;

/**
 * 搜索推荐：展示搜索历史记录和热门专辑推荐
 * <p>
 * 功能说明：
 * - 展示搜索历史记录，支持点击历史项进行搜索
 * - 展示热门专辑推荐，支持分页切换展示
 * - 点击专辑可跳转到专辑页面
 * - 支持统计上报
 * </p>
 */
public class SearchRecommend extends BaseFragment {

    /** 每页展示的专辑数量 */
    private static final int PAGE_SIZE = 8;

    /** ViewBinding 实例 */
    private FragmentSearchRecommendBinding binding;

    /** 搜索历史适配器 */
    private GeneralAdapter<String, DRViewHolder> historyAdapter;

    /** 热门专辑适配器 */
    private GeneralAdapter<AlbumVo, DRViewHolder> albumAdapter;

    /** 推荐专辑Presenter */
    private RecommendAlbumPresenter presenter;

    /** 专辑列表数据 */
    private List<AlbumVo> albums;

    /** 当前专辑展示页码 */
    private int pageIndex;

    /**
     * 初始化View
     */
    @Override
    protected View createContentView() {
        binding = FragmentSearchRecommendBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * 初始化数据和监听器
     */
    @Override
    protected void initView() {
        // Order matters: the adapters created inside bindListeners must exist before loadData,
        // otherwise the first history list and album page are dropped by the null-adapter checks.
        bindListeners();
        loadData();
    }

    /**
     * 加载数据：搜索历史和推荐专辑
     */
    @Override
    protected void loadData() {
        refreshHistory();
        loadRecommendAlbums();
    }

    /**
     * 页面恢复时重新加载数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the history, so keywords added while another page was shown appear, and
        // requests the albums again; pageIndex is kept, so the reloaded list reopens on the same
        // page when it still reaches that far.
        loadData();
    }

    /**
     * 刷新搜索历史记录（对外暴露的public方法）
     * <p>
     * 供外部调用刷新历史记录展示
     * </p>
     */
    public void reloadHistory() {
        refreshHistory();
    }

    /**
     * 绑定所有事件监听器和Recycler View
     */
    private void bindListeners() {
        // 统计上报：搜索推荐展示
        StatisticsReport.getInstance().reportExposure("Search_Change", null, null, null);

        // 换一换按钮
        TextViewUtils.setup(binding.updateText, 50);
        binding.updateText.setOnClickListener(this::onSearchChangeClick);
        // 清空历史按钮
        TextViewUtils.setup(binding.clearText, 50);
        binding.clearText.setOnClickListener(this::onClearHistoryClick);
        // 初始化历史记录RecyclerView
        setupHistoryView(binding.historyRecycler);
        // 初始化热门专辑RecyclerView
        setupAlbumView(binding.hotRecycler);
    }

    /**
     * 换一换按钮点击：切换到下一页专辑
     */
    private void onSearchChangeClick(View view) {
        StatisticsReport.getInstance().reportSimple("Search_Change", null);
        // A counter of 1 moves to the next page of eight; past the last page showAlbumPage wraps
        // back to page 0.
        showAlbumPage(1);
    }

    /**
     * 清空历史按钮点击
     */
    private void onClearHistoryClick(View view) {
        clearHistory();
    }

    /**
     * 清空本地搜索历史
     */
    private void clearHistory() {
        SearchHistory.clearHistory();
        // The history is read again after clearing, so the now empty history hides the history
        // section at once.
        refreshHistory();
    }

    /**
     * 执行关键词搜索
     */
    private void searchKeyword(String keyword) {
        ((SearchActivity) getActivity()).search(keyword);
    }

    /**
     * 刷新搜索历史记录（私有方法）
     * <p>
     * 从 SearchHistory 获取最新历史，刷新适配器；
     * 历史为空时隐藏历史相关View。
     * </p>
     */
    private void refreshHistory() {
        List<String> history = SearchHistory.getHistory();
        // Null and empty are treated alike: both hide the history header and the list.
        if (history == null || history.isEmpty()) {
            hideHistoryViews();
        } else {
            binding.historyLayout.setVisibility(View.VISIBLE);
            binding.historyRecycler.setVisibility(View.VISIBLE);
        }
        if (historyAdapter != null) {
            // The list is handed over even when it is null or empty, so the adapter follows the
            // same value that chose the visibility; before setupHistoryView has run, the adapter
            // is null and only the visibility changes.
            historyAdapter.setData(history);
        }
    }

    /**
     * 隐藏所有历史相关的View（历史为空时）
     */
    private void hideHistoryViews() {
        binding.historyLayout.setVisibility(View.GONE);
        binding.historyRecycler.setVisibility(View.GONE);
    }

    /**
     * 初始化搜索历史RecyclerView
     * <p>
     * 使用 FlowLayoutManager 实现标签流式布局，
     * 点击历史项执行搜索。
     * </p>
     */
    private void setupHistoryView(RecyclerView historyRecycler) {
        // The adapter is created once and reused; the layout manager and the adapter are attached
        // to the given RecyclerView on each call.
        if (historyAdapter == null) {
            historyAdapter = new GeneralAdapter<String, DRViewHolder>(getContext(), R.layout.item_history_search) {

                @Override
                public void convert(DRViewHolder holder, String s, int position, List payloads) {
                    TextView tv = holder.getView(R.id.text_view);
                    // Only the displayed text is trimmed; the click below searches with the
                    // keyword exactly as stored.
                    tv.setText(s.trim());
                    tv.setOnClickListener(v -> onHistoryItemClick(s, v));
                }

                private void onHistoryItemClick(String s, View v) {
                    searchKeyword(s);
                }
            };
        }
        // 使用流式布局，标签按行排列
        historyRecycler.setLayoutManager(new FlowLayoutManager());
        historyRecycler.setAdapter(historyAdapter);
    }

    /**
     * 加载推荐专辑数据
     * <p>
     * 初始化 RecommendAlbumPresenter，拉取32条专辑数据。
     * </p>
     */
    private void loadRecommendAlbums() {
        // One presenter and one callback serve all reloads; the count is set again before every
        // request.
        if (presenter == null) {
            presenter = new RecommendAlbumPresenter(new ApiRepository());
            presenter.setCallback(new BaseViewDelegate<AlbumListResponse>() {
                @Override
                public void onDataLoaded(AlbumListResponse data) {
                    // Replaces the whole album list, then showAlbumPage(0) redraws the current
                    // page without advancing it.
                    albums = data.getData();
                    showAlbumPage(0);
                }

                @Override
                public void onFailed(String message) {
                    // On failure the whole recommendation block is hidden; the history section is
                    // not affected.
                    hideRecommendView();
                }
            });
        }

        // 拉取32条数据
        presenter.getRequest().setCount(32);
        presenter.loadAlbums();
    }

    /**
     * 根据当前页码展示专辑数据
     * <p>
     * 从全部专辑列表中截取当前页对应的专辑子集，更新列表适配器。
     * 页码循环：超出最后一页后从第一页重新开始。
     * </p>
     *
     * @param counter pageIndex的增量值（1表示切换到下一页）
     */
    private void showAlbumPage(int counter) {
        if (albums == null || albums.size() == 0) {
            return;
        }
        // counter is 0 for a redraw after loading and 1 for the change button; the page index is
        // advanced before any range check.
        pageIndex += counter;
        int from = pageIndex * PAGE_SIZE;
        int to = (pageIndex + 1) * PAGE_SIZE;
        int size = albums.size();
        // 如果列表不足一页且是切换操作，不操作
        if (size <= PAGE_SIZE && counter == 1) {
            return;
        }
        // 超出最后一页后从第一页重新开始
        if (from >= size) {
            pageIndex = 0;
            from = pageIndex * PAGE_SIZE;
            to = (pageIndex + 1) * PAGE_SIZE;
        }
        // 越界保护
        if (to >= size) {
            // Clamps a short last page: with 20 albums, page 2 gives from 16 and to 24, cut to 20,
            // so four albums show.
            to = size;
        }
        // subList returns a view backed by albums, not a copy; a new load assigns a fresh list to
        // albums rather than changing the old one.
        List<AlbumVo> subList = albums.subList(from, to);
        if (albumAdapter != null) {
            albumAdapter.setData(subList);
        }
    }

    /**
     * 隐藏推荐专辑区域（加载失败时）
     */
    private void hideRecommendView() {
        binding.hotLayout.setVisibility(View.GONE);
    }

    /**
     * 初始化热门专辑RecyclerView
     * <p>
     * 使用 GridLayoutManager 网格布局，列数根据屏幕方向选择。
     * 点击专辑后进行统计上报并跳转。
     * </p>
     */
    private void setupAlbumView(RecyclerView hotRecycler) {
        if (albumAdapter == null) {
            albumAdapter = new GeneralAdapter<AlbumVo, DRViewHolder>(getContext(), R.layout.item_layout_144_84) {
                @Override
                public void convert(DRViewHolder holder, AlbumVo albumVo, int position, List payloads) {
                    // The row is read through getItem(position) rather than the albumVo argument,
                    // and a null item leaves the holder showing whatever it held before.
                    AlbumVo item = getItem(position);
                    // 数据异常，直接返回
                    if (item == null) {
                        return;
                    }
                    // 统计上报：专辑曝光
                    StatisticsReport.getInstance().reportExposure("Search_RecList", null, null, StatisticsReport.getInstance().createReport(item.getCode(), item.getName(), item.artistCode, item.artistName));
                    Context context = holder.itemView.getContext();
                    // 设置专辑名称
                    TextView textView = holder.getView(R.id.text_view_name);
                    String name = item.getName();
                    if (!TextUtils.isEmpty(name)) {
                        name = name.trim();
                    }
                    if (textView != null) {
                        // If the holder already shows this exact name, it is not set again. The
                        // badge, description, cover and click listener are still rebound.
                        if (!TextUtils.equals(name, textView.getText().toString())) {
                            textView.setText(name);
                        }
                    }
                    // 设置VIP/免费角标
                    ImageView imageViewVip = holder.getView(R.id.image_view_free_vip);
                    if (imageViewVip != null) {
                        // 角标显示：freeLimit=1 或 freeFlag!=0 时显示
                        imageViewVip.setVisibility((item.getFreeLimit()==1||item.getFreeFlag()!=0) ? View.VISIBLE : View.GONE);
                        // freeLimit=1 显示 mf_xm，freeFlag==0 显示 vip，否则显示 free
                        imageViewVip.setImageResource(item.getFreeLimit() == 1 ? R.mipmap.img_mf_xm : ((item.getFreeFlag() == 0) ?R.mipmap.img_vip:R.mipmap.img_free));
                    }
                    // 设置专辑描述
                    TextView description = holder.getView(R.id.text_view_des);
                    if (description != null) {
                        description.setText(item.getDes());
                    }
                    // 设置专辑封面图片
                    ImageView imageView = holder.getView(R.id.image_view);
                    ImgJson imgJson = item.getImgs();
                    // Cover sources are tried in order: the structured imgs object, then the plain
                    // img string, then the color_999 colour resource as a placeholder.
                    if (imgJson != null) {
                        CommonUtils.loadImageSafe(imgJson, imageView, null, 169);
                    } else if (!TextUtils.isEmpty(item.getImg())) {
                        CommonUtils.loadImageSafe(item.getImg(), imageView, null, 0);
                    } else {
                        imageView.setImageResource(R.color.color_999);
                    }
                    // 专辑点击事件：统计上报 + 跳转
                    holder.itemView.setOnClickListener(v -> onAlbumItemClick(item, context, v));
                }

                private static void onAlbumItemClick(AlbumVo item, Context context, View v) {
                    // A tap sends two reports, an analytics event and a statistics report, before
                    // opening the album by its code.
                    AnalyticsTracker.getInstance().track("searchRecommend",
                            "code", item.getCode(),
                            "name", item.getName()
                    );
                    StatisticsReport.getInstance().reportSimple("Search_RecList", StatisticsReport.getInstance().createReport(item.getCode(), item.getName(), item.artistCode, item.artistName));
                    OpenActivityUtil openActivityUtil = new OpenActivityUtil(context);
                    openActivityUtil.openResBean("album", item.getCode(), 0, item.getName());
                }
            };
        }
        // 根据屏幕方向在2列和4列之间选择
        hotRecycler.setLayoutManager(new GridLayoutManager(getContext(), OrientationUtil.chooseByOrientation(2, 4, getActivity())));
        hotRecycler.setAdapter(albumAdapter);
    }

}
