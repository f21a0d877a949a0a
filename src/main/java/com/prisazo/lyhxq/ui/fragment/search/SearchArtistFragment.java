/*
 * Searches artists for the search screen and shows them in one adapter with 4 items per row. Each
 * SearchTextEvent from EventBus, registered in initViews, sends a new request for 4 items per
 * page, with no check for a repeated keyword. The lazily built presenter's callback replaces the
 * list on a first page, appends later pages and posts SearchResultEvent tagged "art", while any
 * failure clears the list and ends load-more. Tapping an artist opens their profile through the
 * navigator created in onCreate.
 */
package com.prisazo.lyhxq.ui.fragment.search;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.SearchArtistPresenter;
import com.prisazo.event.SearchResultEvent;
import com.prisazo.event.SearchTextEvent;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.adapter.item.ItemArtistAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.search.ArtistListResponse;
import com.dr.iptv.msg.vo.ArtistVo;
import com.dr.iptv.util.PageBean;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchArtistFragment extends AbsListFragment {

    /**
     * Created in createDelegateAdapters; the presenter callback uses it with no null check.
     */
    private ItemArtistAdapter artistAdapter;
    private SearchArtistPresenter presenter;

    /**
     * Created in onCreate from the host activity and used for every artist tap.
     */
    private OpenActivityUtil navigator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigator = new OpenActivityUtil(getActivity());
    }

    @Override
    protected void initViews() {
        super.initViews();
        registerEventBus();
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        // The artist adapter uses 4 here, the same number searchArtists uses as its page size.
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        /**
         * 设置演职人员的布局
         */
        adapters.add(artistAdapter = new ItemArtistAdapter(R.layout.item_layout_63_63, 4, this::onArtistClick));
        return adapters;
    }

    private void searchArtists(String searchKey) {

        // The presenter and its callback are built once and reused for every search and page.
        if (presenter == null) {
            presenter = new SearchArtistPresenter(new ApiRepository());
            presenter.setCallback(new BaseViewDelegate<ArtistListResponse>(this) {
                @Override
                public void onDataLoaded(ArtistListResponse response) {
                    // Only a successful response with a non-empty list is shown; anything else
                    // goes to onFailed("").
                    if(response != null && response.isSuccess()) {
                        PageBean<ArtistVo> pb = response.getPb();
                        if(pb != null) {
                            List<ArtistVo> items = pb.getDataList();
                            if(items != null && items.size() > 0) {

                                // A first page replaces the list and announces the result; later
                                // pages are appended.
                                if(pb.isFirst()) {
                                    artistAdapter.setData(null);
                                    artistAdapter.setData(items);
                                    EventBus.getDefault().post(new SearchResultEvent("art", pb));
                                } else {
                                    artistAdapter.addData(items);
                                }

                                finishLoadMore(pb.hasMore());
                                return ;

                            }
                        }
                    }

                    onFailed("");
                }

                @Override
                public void onFailed(String msg) {
                    // Any failure, including an empty first page or a failed later page, ends
                    // load-more, empties the whole list and posts a null result.
                    finishLoadMore(false);
                    hideLoading();
                    artistAdapter.setData(null);
                    EventBus.getDefault().post(new SearchResultEvent("art", null));
                }
            });
        }
        // Each call sends a new request, including repeated or empty text; later pages come only
        // from loadNextPage.
        presenter.getRequest().setPageSize(4);
        presenter.search(null, searchKey, true, 1);

    }

    @Override
    protected void loadData() {

    }

    @Override
    public boolean hasMore() {
        // Returns false until the first search creates the presenter.
        return presenter != null? presenter.isHasMore() : false;
    }

    @Override
    public void loadMore() {
        if(presenter != null)
            presenter.loadNextPage();
    }

    private void onArtistClick(Object data, ArtistVo model, int pos) {
        // Opens the artist's profile by the artist's code.
        navigator.openUserProfileById(model.getCode());
    }

    /**
     * 搜索艺人
     * @param event 搜索文字事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchTextEvent(SearchTextEvent event) {
        // Every event runs a search; nothing filters it first.
        String searchText = event.getSearchText();
        searchArtists(searchText);
    }

}
