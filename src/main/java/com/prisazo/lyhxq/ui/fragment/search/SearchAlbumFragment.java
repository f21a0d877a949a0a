/*
 * Runs album keyword searches and lists the results in one adapter with 2 or 4 items per row,
 * chosen by orientation. Search text arrives as SearchTextEvent through EventBus on the main
 * thread, registered in initViews. searchAlbums ignores a repeated keyword, creates the presenter
 * once, resets paging to page 1 for a new keyword and asks for 6 items per page. The presenter's
 * callback fills or appends to the adapter, posts SearchResultEvent with the page or null, and
 * controls load-more; loadMore and hasMore pass through to the presenter. lastKeyword and
 * loadedFirstPage are shared by searchAlbums and the callback.
 */
package com.prisazo.lyhxq.ui.fragment.search;

import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.SearchAlbumPresenter;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.event.SearchResultEvent;
import com.prisazo.event.SearchTextEvent;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.adapter.item.ItemAlbumAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.tag.AlbumListPBResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.util.PageBean;
import com.hms.hw.AnalyticsTracker;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchAlbumFragment extends AbsListFragment {

    /**
     * Created in createDelegateAdapters; searchAlbums uses it without a null check, so searches
     * must come after adapters are created.
     */
    private ItemAlbumAdapter albumAdapter;
    private SearchAlbumPresenter presenter;
    /**
     * Keyword of the results on screen; null after a clear or a failed first page, so the same
     * text can be sent again.
     */
    private String lastKeyword;
    /**
     * True once any page for the current keyword returned items; it decides whether a failure
     * wipes the list or only ends load-more.
     */
    private boolean loadedFirstPage;

    public void searchAlbums(String searchText) {
        // Empty text clears the list and forgets the last keyword, so the same keyword can be
        // searched again afterwards.
        if (TextUtils.isEmpty(searchText)) {
            albumAdapter.setData(null);
            lastKeyword = null;
            return;
        }
        // Example: two events carrying "abc" in a row send only one request.
        if (TextUtils.equals(lastKeyword, searchText)) {
            return;
        }
        AnalyticsTracker.getInstance().onEvent("searchText", "text", searchText, "type", "album");

        // The presenter and its callback are built once and reused for every keyword and page.
        if (presenter == null) {
            presenter = new SearchAlbumPresenter(new ApiRepository());
            presenter.setCallback(new BaseViewDelegate<AlbumListPBResponse>(this) {
                @Override
                public void onDataLoaded(AlbumListPBResponse response) {
                    // A null or failed response, a missing page or an empty list all fall through
                    // to onFailed(null).
                    if (response != null && response.isSuccess()) {
                        PageBean<AlbumVo> pageBean = response.getPb();
                        if (pageBean != null) {
                            List<AlbumVo> albumList = pageBean.getDataList();
                            if (albumList != null && !albumList.isEmpty()) {
                                // The reported count is this page's size, not the total number of
                                // matches.
                                AnalyticsTracker.getInstance().onEvent("searchResult", "number", albumList.size() + "", "type", "album");
                                // A first page replaces the list and announces the result; later
                                // pages are appended. An empty or failed later page keeps the list.
                                if (pageBean.isFirst()) {
                                    albumAdapter.setData(null);
                                    albumAdapter.setData(albumList);
                                    EventBus.getDefault().post(new SearchResultEvent("album", pageBean));
                                } else {
                                    albumAdapter.addData(albumList);
                                }
                                loadedFirstPage = true;
                                // The page's hasMore decides whether load-more stays enabled.
                                finishLoadMore(pageBean.hasMore());
                                return;
                            }
                        }
                    }
                    onFailed(null);
                }

                @Override
                public void onFailed(String msg) {
                    // A failure after results are shown keeps the list, stops the spinner and ends
                    // load-more using the presenter's hasMore.
                    if (loadedFirstPage) {
                        hideLoading();
                        finishLoadMore(hasMore());
                        return;
                    }
                    // A failure before any results clears the keyword, empties the list, posts a
                    // null result and shows the empty view.
                    lastKeyword = null;
                    if (albumAdapter != null) {
                        albumAdapter.setData(null);
                    }
                    hideLoading();
                    EventBus.getDefault().post(new SearchResultEvent("album", null));
                    showEmptyView(R.mipmap.img_not_res, getString(R.string.not_res));
                }
            });
        }

        if (!TextUtils.equals(lastKeyword, searchText)) {
            // A new keyword restarts paging at page 1 and clears loadedFirstPage so its first
            // failure shows the empty view.
            presenter.getRequest().setCur(1);
            lastKeyword = searchText;
            loadedFirstPage = false;
        }

        // Each request asks for 6 albums per page.
        presenter.getRequest().setPageSize(6);
        presenter.search(new String[0], searchText);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Subscribes after base setup, so search events are handled only once the views exist.
        registerEventBus();
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        // Picks 2 or 4 per row based on the current orientation.
        int albumAdapterCount = OrientationUtil.chooseByOrientation(2, 4, getActivity());

        adapters.add(albumAdapter = new ItemAlbumAdapter(R.layout.item_layout_144_84, albumAdapterCount, this::onAlbumClick));
        return adapters;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public boolean hasMore() {
        // Returns false until the first search creates the presenter.
        return presenter != null ? presenter.getHasMore() : false;
    }

    @Override
    public void loadMore() {
        // Before any search this does nothing.
        if (presenter != null) {
            presenter.loadMore();
        }
    }

    /**
     * Reports the click with the album's code and name, then opens the album by its code.
     */
    private void onAlbumClick(Object data, AlbumVo model, int pos) {
        AnalyticsTracker.getInstance().onEvent("searchResultClick", "code", model.getCode(),
                "name", model.getName(),
                "type", "album");
        new OpenActivityUtil(getActivity()).openResBean("album", model.getCode(), 0, model.getName());
    }

    /**
     * 搜索专辑
     *
     * @param event 搜索文字事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchTextEvent(SearchTextEvent event) {
        // Empty text clears the list through searchAlbums.
        String searchText = event.getSearchText();
        searchAlbums(searchText);
    }

}
