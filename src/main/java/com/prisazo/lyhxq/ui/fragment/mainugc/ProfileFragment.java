/*
 * Shows one artist's profile: a header adapter with the artist details and product count, followed
 * by a three-column grid of the artist's resources. The artist id arrives in the fragment
 * arguments under "value". loadData reads it, then fetches the artist info and the first page of
 * resources through two presenters. Each resource page is also copied into the static
 * UgcPlayFragment.allResList in the same order as the grid. A click hands its grid position and
 * code to the hosting UgcProfileActivity to show the player, and hasMore and loadMore page through
 * the resource presenter.
 */
package com.prisazo.lyhxq.ui.fragment.mainugc;

import android.os.Bundle;
import android.os.Handler;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.ArtistInfoPresenter;
import com.prisazo.commonbusiness.mvp.presenter.ArtistResListPresenter;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.UgcProfileActivity;
import com.prisazo.lyhxq.ui.adapter.item.ItemUgcResVoAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ProfileTopAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.dr.iptv.msg.res.res.ArtistInfoResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.yanbo.lib_screen.utils.LogUtils;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * include UGC header and list
 */
public class ProfileFragment extends AbsListFragment {

    public static final String TAG = "ProfileFragment";
    private final ApiRepository apiRepository = new ApiRepository();
    private ProfileTopAdapter topAdapter;
    private ItemUgcResVoAdapter resAdapter;
    private ArtistResListPresenter resListPresenter;
    private ArtistInfoPresenter artistInfoPresenter;
    private String artistId;
    /**
     * Counts delayed retries of failed resource loads; onFailed holds the limit.
     */
    private int retryCount;

    private void onResClick(Object view, ResVo vo, int pos) {
        LogUtils.e("ProfileFragment", "code:" + vo.getCode() + "--ArtistName:"+vo.getArtistName()+"--name:"+vo.getName());
        // The cast assumes the host is UgcProfileActivity; a detached fragment ignores the click.
        if (getActivity() != null) {
            ((UgcProfileActivity) getActivity()).showPlayFragment(pos, vo.getCode());
        }
    }


    /**
     * Build instances through this factory so loadData finds the id under the "value" key.
     */
    public static ProfileFragment newInstance(String artistId) {
        Bundle args = new Bundle();
        args.putString("value", artistId);
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadResList(int page) {
        // Created once so loadNextPage keeps its paging state across calls.
        if (resListPresenter == null) {
            resListPresenter = new ArtistResListPresenter(apiRepository);
            resListPresenter.setView(new BaseViewDelegate<ResListResponse>() {
                @Override
                public void onSuccess(ResListResponse res) {
                    if (res != null && res.isSuccess()) {
                        PageBean<ResVo> pb = res.getPb();
                        // A response that arrives before the adapters exist is dropped.
                        if (pb == null || topAdapter == null) return;
                        // Hands the current page number and the page count to SettingsStore.
                        SettingsStore.cycleUgcSelection(pb.getCur(), pb.getTotalPage());
                        if (pb.isFirst()) {
                            // On the first page the shared static list is emptied and replaced by
                            // this page, just as the grid is reset, so positions in both stay
                            // aligned.
                            if (UgcPlayFragment.allResList != null && UgcPlayFragment.allResList.size() > 0) {
                                UgcPlayFragment.allResList.clear();
                            }
                            UgcPlayFragment.allResList = pb.getDataList();
                            resAdapter.setData(pb.getDataList());
                            if (topAdapter != null) {
                                topAdapter.setProductCount(pb.getTotalCount());
                            }
                        } else {
                            // Later pages are appended to the static list and to the grid in the
                            // same order.
                            UgcPlayFragment.allResList.addAll(pb.getDataList());
                            resAdapter.addData(pb.getDataList());
                        }

                        finishLoadMore(pb.hasMore());
                    }

                }

                @Override
                public void onFailed(String msg) {
                    // Up to 11 retries 2000 ms apart (count 0 through 10). Each retry runs
                    // loadData, which reloads the artist info as well as page 1.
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
        // Set on every loadResList call; with a page size of 100, an artist with up to 100 items
        // fits in one page.
        resListPresenter.getRequest().setCur(SettingsStore.getProfileSelectionsCur());
        resListPresenter.getRequest().setOrderBy("online");
        resListPresenter.getRequest().setPageSize(100);
        resListPresenter.loadResources(artistId, page, new String[]{"22"});
    }

    private void loadArtistInfo() {
        // A new presenter is made on each call; a failure leaves the header as it was.
        artistInfoPresenter = new ArtistInfoPresenter(apiRepository);
        artistInfoPresenter.setView(new BaseViewDelegate<ArtistInfoResponse>() {
            @Override
            public void onSuccess(ArtistInfoResponse res) {
                if (res != null) {
                    if (topAdapter != null) {
                        topAdapter.setArtist(res.getArtist());
                    }
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
        artistInfoPresenter.loadArtist(artistId);
    }

    @Override
    protected void initViews() {
        super.initViews();
        loadData();
    }

    @Override
    protected void loadData() {
        // artistId stays null when no arguments were set.
        if (getArguments() != null) {
            artistId = getArguments().getString("value");
        }
        loadArtistInfo();
        loadResList(1);
    }


    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        List<DelegateAdapter.Adapter> list = new ArrayList<>();
        topAdapter = new ProfileTopAdapter();
        list.add(topAdapter);
        // Three-column grid after the header; the position a click reports is this grid's
        // position.
        resAdapter = new ItemUgcResVoAdapter(R.layout.item_layout_96_114_ugc, 3, (view, vo, pos) -> onResClick(view, vo, pos));
        list.add(resAdapter);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        setImmersiveStatusBar(true, false, R.color.color_ff000000);
    }

    @Override
    public boolean hasMore() {
        if (resListPresenter != null) {
            return resListPresenter.hasMore();
        }
        return false;
    }

    @Override
    public void loadMore() {
        if (resListPresenter != null) {
            resListPresenter.loadNextPage();
        }
    }
}
