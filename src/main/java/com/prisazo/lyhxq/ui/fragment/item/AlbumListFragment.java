/*
 * Searches artists for the keyword given at construction and shows the results in one artist
 * adapter, page by page. createDelegateAdapters builds that adapter and keeps a reference to it.
 * loadData builds the presenter on first use and starts a search. The presenter's callback
 * replaces the list for a first page and appends for later pages. hasMore and loadMore hand paging
 * to the same presenter, so both do nothing until loadData has run once.
 */
package com.prisazo.lyhxq.ui.fragment.item;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.SearchArtistPresenter;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.adapter.item.ItemArtistAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.dr.iptv.msg.res.search.ArtistListResponse;
import com.dr.iptv.msg.vo.ArtistVo;
import com.dr.iptv.util.PageBean;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

public class AlbumListFragment extends AbsListFragment {

    public static final String TAG = "FamousFragment";

    private String keyword;     // 搜索关键字
    private String category;

    /**
     * Null until the first loadData, then reused, so its paging state carries over between loads
     * and its view callback is attached only once.
     */
    private SearchArtistPresenter searchPresenter;
    /**
     * Set in createDelegateAdapters; the presenter callback writes into it, so it must exist
     * before any response arrives.
     */
    private ItemArtistAdapter artistAdapter;

    public AlbumListFragment(String keyword, String category) {
        this.keyword = keyword;
        this.category = category;
    }

    @Override
    protected void loadData() {
        if (searchPresenter == null) {
            searchPresenter = new SearchArtistPresenter(new ApiRepository());
            searchPresenter.setView(new BaseViewDelegate<ArtistListResponse>() {
                @Override
                public void onSuccess(ArtistListResponse response) {
                    PageBean<ArtistVo> pageBean = response.getPb();
                    // A first page replaces everything the adapter holds, so a repeated search
                    // clears old results; pages fetched through loadNextPage are appended instead.
                    if (pageBean.isFirst()) {
                        artistAdapter.setData(pageBean.getDataList());
                    } else {
                        artistAdapter.addData(pageBean.getDataList());
                    }
                }

                @Override
                public void onFailed(String msg) {

                }
            });
        }
        // Every call, including repeat calls, searches again for the single keyword wrapped in an
        // array; with the first-page check above, the new response replaces the list.
        searchPresenter.search(new String[]{keyword}, null, true, 1);
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        ItemArtistAdapter adapter = new ItemArtistAdapter(
                0, R.layout.item_layout_136_136, 2, AlbumListFragment::onArtistClick);
        artistAdapter = adapter;
        adapters.add(adapter);
        return adapters;
    }

    @Override
    public boolean hasMore() {
        // False before the first loadData, since no presenter exists yet.
        return searchPresenter != null && searchPresenter.isHasMore();
    }

    @Override
    public void loadMore() {
        if (searchPresenter != null) {
            searchPresenter.loadNextPage();
        }
    }

    /**
     * Click handler passed to the adapter; it takes no action on a click.
     */
    private static void onArtistClick(Object sender, ArtistVo artist, int position) {
    }

}
