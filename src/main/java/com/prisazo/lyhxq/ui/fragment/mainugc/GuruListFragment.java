/*
 * Shows a paged list of artists for the guru tab. loadData builds a SearchArtistPresenter once,
 * fills its request and asks it to load. The success callback replaces the adapter's data on the
 * first page, appends it on later pages, and reports whether more pages exist. hasMore and
 * loadMore forward to the same presenter. A pull-to-refresh discards the presenter and empties the
 * adapter, so the next loadData starts from a new presenter and an empty list.
 */
package com.prisazo.lyhxq.ui.fragment.mainugc;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.SearchArtistPresenter;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.adapter.item.UgcGuruArtistAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.search.ArtistListResponse;
import com.dr.iptv.msg.vo.ArtistVo;
import com.dr.iptv.util.PageBean;
import com.hms.hw.AnalyticsTracker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

public class GuruListFragment extends AbsListFragment {
    public static final String TAG = "GuruListFragment";
    private final ApiRepository apiRepository = new ApiRepository();
    private SearchArtistPresenter searchPresenter;
    /**
     * Counts delayed retries after failed requests; onFailed holds the limit.
     */
    private int retryCount;
    private UgcGuruArtistAdapter adapter;

    @Override
    protected void initViews() {
        super.initViews();
        loadData();
    }

    @Override
    protected void loadData() {
        // Created lazily so load-more calls keep using one presenter and its paging state.
        if (searchPresenter == null) {
            searchPresenter = new SearchArtistPresenter(apiRepository);
            searchPresenter.setView(new BaseViewDelegate<ArtistListResponse>(this) {
                @Override
                public void onSuccess(ArtistListResponse res) {
                    PageBean<ArtistVo> pb = res.getPb();
                    List<ArtistVo> list = pb.getDataList();
                    if (pb.isFirst()) {
                        adapter.setData(list);
                    } else {
                        adapter.addData(list);
                    }
                    // An empty page hides the loading indicator here; a non-empty page leaves it
                    // to the list.
                    if (list == null || list.isEmpty()) {
                        hideLoading();
                    }
                    finishLoadMore(pb.hasMore());
                }

                @Override
                public void onFailed(String msg) {
                    // Retries while the count is at most 10, each after 2000 ms. The count rises
                    // after each retry starts, so starting from 0 at most 11 retries run, and each
                    // one re-runs all of loadData.
                    if (retryCount <= 10) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadData();
                                retryCount++;
                            }
                        }, 2000);
                    }
                }
            });

        }
        // These request fields are written on every loadData call, including when the existing
        // presenter is reused.
        searchPresenter.getRequest().setPageSize(10);
        searchPresenter.getRequest().setArtistType(7);
        searchPresenter.getRequest().setDisplayType(1);
        searchPresenter.getRequest().setNeedResNum(3);
        searchPresenter.switchType(false, 1);
    }

    @Override
    public boolean hasMore() {
        if (searchPresenter != null) {
            return searchPresenter.isHasMore();
        }
        return false;
    }

    @Override
    public void loadMore() {
        if (searchPresenter != null) {
            searchPresenter.loadNextPage();
        }
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        List<DelegateAdapter.Adapter> list = new ArrayList<>();
        // One-column list adapter whose clicks go to onArtistClick; it must exist before the first
        // success callback, which writes into it.
        adapter = new UgcGuruArtistAdapter(R.layout.item_layout_ugc_artist, 1, (view, vo, pos) -> onArtistClick(view, vo, pos));
        adapter.setStatKey("Shortslist_Influencer");
        list.add(adapter);
        return list;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing the presenter and the adapter before loadData makes the refresh start over with
        // no stale rows.
        finishRefresh();
        searchPresenter = null;
        adapter.setData(null);
        loadData();
    }

    private void onArtistClick(Object view, ArtistVo vo, int pos) {
        // Logs the click with the artist's code and name, then opens that artist's profile by
        // code.
        AnalyticsTracker.getInstance().trackEvent("ugcGuruClassify", "code", vo.getCode(), "name", vo.getName());
        new OpenActivityUtil(getActivity()).openUserProfile(vo.getCode(), 0L);
    }
}
