/*
 * Lists the audio resources that match the current search keyword, six per page, with load-more
 * paging. Keywords arrive as SearchTextEvent on the main thread and go to performSearch, which
 * skips repeats, resets the request to page 1 and starts a search through a lazily created
 * SearchResPresenter. The presenter's callback fills or extends the single ItemAudioResVoAdapter.
 * For a first page or a failure, it also posts a SearchResultEvent of type res so the summary view
 * can update. The loadingMore flag, set by loadMore and cleared by performSearch, decides whether
 * a failed response wipes the list.
 */
package com.prisazo.lyhxq.ui.fragment.search;

import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.SearchResPresenter;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.event.SearchResultEvent;
import com.prisazo.event.SearchTextEvent;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.adapter.item.ItemAudioResVoAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.hms.hw.AnalyticsTracker;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索音频Tab页面：展示搜索到的音频资源结果
 * <p>
 * 功能说明：
 * - 列表展示搜索到的音频资源
 * - 依赖EventBus接收搜索关键词事件
 * - 支持分页加载更多结果（SearchResPresenter）
 * - 点击音频项跳转到播放页面
 * - 支持统计上报
 * </p>
 */
public class SearchResFragment extends AbsListFragment {

    /** 当前Tab类型 */
    private int searchTab;

    /** 音频搜索Presenter，负责HTTP请求 */
    private SearchResPresenter presenter;

    /** 音频结果列表适配器 */
    private ItemAudioResVoAdapter audioAdapter;

    /** 当前搜索关键词 */
    private String lastKeyword;

    /** 当前请求是否为加载下一页 */
    private boolean loadingMore;

    /**
     * 初始化数据
     */
    @Override
    protected void initViews() {
        super.initViews();
        // Registering here lets keyword events reach onSearchTextEvent; loadData is empty, so
        // nothing is fetched until a keyword arrives.
        registerEventBus();
        loadData();
    }

    /**
     * 页面恢复加载时的数据加载（空实现）
     * <p>SearchResFragment 不在页面恢复时自动刷新，由 EventBus 触发搜索</p>
     */
    @Override
    protected void loadData() {
    }

    /**
     * 接收搜索关键词事件（EventBus订阅方法）
     * <p>
     * 当搜索关键词变化时，本Fragment在此方法中触发搜索请求。
     * </p>
     *
     * @param event 包含搜索关键词的事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchTextEvent(SearchTextEvent event) {
        performSearch(event.getSearchText());
    }

    /**
     * 执行搜索
     * <p>
     * 防重复搜索：如果关键词与上次相同则不重复搜索。
     * 使用 SearchResPresenter 分页加载数据，每页6条。
     * </p>
     *
     * @param keyword 搜索关键词
     */
    public void performSearch(String keyword) {
        // 关键词为空，清空列表
        if (TextUtils.isEmpty(keyword)) {
            // An empty keyword clears the list and resets lastKeyword, so sending the same
            // keyword again afterwards searches anew.
            audioAdapter.setData(null);
            lastKeyword = null;
            return;
        }
        // 关键词未变化，不重复搜索
        if (TextUtils.equals(lastKeyword, keyword)) {
            // An equal keyword means the shown results already belong to it, so no request is made
            // and no analytics event is sent.
            return;
        }
        // 统计上报：搜索文字事件
        AnalyticsTracker.getInstance().track("searchText",
                "text", keyword,
                "type", "res"
        );
        // 懒初始化 Presenter
        if (presenter == null) {
            presenter = new SearchResPresenter(new ApiRepository());
            presenter.setCallback(new BaseViewDelegate<ResListResponse>(this) {
                @Override
                public void onDataLoaded(ResListResponse data) {
                    // 检查响应有效性
                    if (data == null || !data.isSuccess() || data.getPb() == null ||
                            data.getPb().getDataList() == null || data.getPb().getDataList().isEmpty()) {
                        // An empty or unsuccessful response is routed to onFailed; during
                        // load-more, onFailed returns at once, so an empty next page keeps the
                        // rows already shown.
                        onFailed(null);
                        return;
                    }
                    PageBean<ResVo> pb = data.getPb();
                    // 统计上报：搜索结果数量
                    AnalyticsTracker.getInstance().track("searchResult",
                            "number", "" + pb.getDataList().size(),
                            "type", "res"
                    );
                    boolean first = pb.isFirst();
                    // Only a first page replaces the list and posts the res summary event; later
                    // pages are appended and post nothing.
                    if (first) {
                        audioAdapter.setData(null);
                        audioAdapter.setData(pb.getDataList());
                        // 通知其他Fragment更新搜索结果
                        EventBus.getDefault().post(new SearchResultEvent("res", pb));
                    } else {
                        // 分页加载，追加数据
                        audioAdapter.addData(pb.getDataList());
                    }
                }
                @Override
                public void onFailed(String data) {
                    // A failed next page is ignored so that the earlier pages stay on screen.
                    if (loadingMore) {
                        return;
                    }
                    if (audioAdapter != null) {
                        audioAdapter.setData(null);
                    }
                    // 通知其他Fragment搜索结果为空
                    EventBus.getDefault().post(new SearchResultEvent("res", null));
                    // Clearing lastKeyword lets the same keyword be searched again instead of
                    // being skipped as a repeat; the event with a null page counts as an empty
                    // section in SearchResultFragment.
                    lastKeyword = null;
                    SearchResFragment.this.showEmptyView(R.mipmap.img_not_res, SearchResFragment.this.getString(R.string.not_res));
                }
            });
        }
        // 如果是新关键词，重置页码
        if (!TextUtils.equals(lastKeyword, keyword)) {
            // Every call that reaches here has a keyword different from lastKeyword, since equal
            // ones returned above, so each new search restarts at page 1 and records the keyword.
            presenter.getRequest().setCur(1);
            lastKeyword = keyword;
        }
        presenter.getRequest().setPageSize(6);
        // Cleared so that a failure of this first-page request clears the list and shows the empty
        // view.
        loadingMore = false;
        presenter.search(keyword, 2);
    }

    /**
     * 判断是否还有更多数据可加载
     *
     * @return true=还有更多数据
     */
    @Override
    public boolean hasMore() {
        if (presenter != null) {
            // Returns false until the first search has created the presenter.
            return presenter.isHasMore();
        }
        return false;
    }

    /**
     * 加载下一页数据
     */
    @Override
    public void loadMore() {
        if (presenter != null) {
            // Set before the request so that a failure of the next page leaves the list untouched;
            // the flag stays set until the next performSearch.
            loadingMore = true;
            presenter.loadNextPage();
        }
    }

    /**
     * adapter列表
     * <p>
     * 音频列表列数根据屏幕方向在1列和2列之间选择。
     * </p>
     */
    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        List<DelegateAdapter.Adapter> result = new ArrayList<>();
        // The field is assigned while the list is built, so audioAdapter exists only after this
        // runs, and performSearch and the callback rely on it; the column count is 1 or 2, chosen
        // by OrientationUtil from the orientation.
        result.add(audioAdapter = new ItemAudioResVoAdapter(R.layout.item_layout_320_52, OrientationUtil.chooseByOrientation(1, 2, getActivity()), this::onResItemClick));
        return result;
    }

    /**
     * 设置当前Tab类型
     *
     * @param searchTab Tab类型
     */
    public void setSearchTab(int searchTab) {
        this.searchTab = searchTab;
    }

    /**
     * 音频项点击事件处理
     * <p>
     * 统计上报后，将音频ID构造为 ResTypeBean 对象，
     * 通过 OpenActivityUtil 跳转到播放页面。
     * </p>
     *
     * @param object 适配器对象
     * @param vo     被点击的音频数据
     * @param position 点击位置
     */
    private void onResItemClick(Object object, ResVo vo, int position) {
        // 统计上报：搜索结果点击
        AnalyticsTracker.getInstance().track("searchResultClick",
                "code", vo.getCode(),
                "name", vo.getName(),
                "type", "res"
        );
        // 构造音频资源信息对象
        ResTypeBean resTypeBean = new ResTypeBean();
        // The bean carries the resource code, type res, start position 0 and resType 2;
        // SearchResultFragment builds the same values for its audio click.
        resTypeBean.setValue(vo.getCode());
        resTypeBean.setType("res");
        resTypeBean.setPosition(0);
        resTypeBean.setResType(2);
        // 跳转到音频播放页
        OpenActivityUtil openActivityUtil = new OpenActivityUtil(getContext());
        openActivityUtil.openAudio(resTypeBean);
    }
}
