/*
 * Paged list of audio resources for one value passed in the arguments, shown with AudioListAdapter
 * inside the BaseListFragment frame. loadData builds an ArtistResListPresenter once and asks it
 * for the first page. Its callback replaces the list on the first page, appends later pages,
 * toggles the play-all bar and reports hasMore to the footer. Refresh drops the presenter and the
 * data so that loadData starts over, while load more asks the same presenter for its next page.
 * Item clicks open the audio player for the same value at the tapped position, and play-all opens
 * it at position zero.
 */
package com.prisazo.lyhxq.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.ArtistResListPresenter;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.adapter.base.BaseRecyclerViewAdapter;
import com.prisazo.lyhxq.ui.adapter.item.AudioListAdapter;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;

import mvp.base.BaseViewDelegate;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AudioListFragment extends BaseListFragment<ResVo, BaseRecyclerViewAdapter.BaseViewHolder> {

    private static final String TAG = "AudioListFragment";

    private ArtistResListPresenter presenter;
    private String argValue;

    /**
     * Stores the value under the key "value", which readArguments reads back before the views are
     * built.
     */
    public static AudioListFragment newInstance(String value) {
        AudioListFragment fragment = new AudioListFragment();
        Bundle args = new Bundle();
        args.putString("value", value);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            argValue = getArguments().getString("value");
        }
    }

    @Override
    protected void loadData() {
        // Guarded so repeated calls don't restart paging; a new first request only happens after
        // onRefresh has cleared the presenter.
        if (presenter == null) {
            presenter = new ArtistResListPresenter(new ApiRepository());
            presenter.setView(new BaseViewDelegate<ResListResponse>() {
                @Override
                public void onSuccess(ResListResponse result) {
                    PageBean<ResVo> pb = result.getPb();
                    List<ResVo> dataList = pb.getDataList();
                    // The first page replaces the data, so an empty first page hides play-all and
                    // shows the empty state; later pages are appended.
                    if (pb.isFirst()) {
                        adapter.setData(dataList);
                        if (dataList == null || dataList.isEmpty()) {
                            binding.llPlayAll.setVisibility(View.GONE);
                            showEmpty();
                        } else {
                            binding.llPlayAll.setVisibility(View.VISIBLE);
                            AudioListFragment.this.onDataLoaded();
                        }
                    } else {
                        adapter.addAll(dataList);
                    }
                    // Runs for every page, ending the footer's loading state and setting its
                    // no-more-data flag from the page's hasMore.
                    finishLoadMore(pb.hasMore());
                }

                @Override
                public void onFailed(String errorMessage) {
                    // The error message shows only when nothing is displayed; a failed later page
                    // keeps the existing items and only stops load more.
                    if (adapter.isEmpty()) {
                        showErrorMessage("加载失败，请重试");
                    }
                    finishLoadMore(false);
                }
            });
            // The first page is requested only here, right after the presenter is created; later
            // pages come through loadMoreData.
            presenter.loadResources(argValue, 2, AppManager.getInstance().getCache().getResTypes());
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Play-all starts visible and is hidden again only by an empty first page.
        binding.llPlayAll.setVisibility(View.VISIBLE);
        binding.llPlayAll.setOnClickListener(this::onPlayAllClick);
    }

    @Override
    public void loadMoreData() {
        if (presenter != null) {
            presenter.loadNextPage();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The base refresh closes the header and resets load more first; clearing the presenter is
        // what lets loadData create a new one and request the first page again.
        super.onRefresh(refreshLayout);
        presenter = null;
        adapter.setData(null);
        loadData();
    }

    private void onItemClick(View view, ResVo resVo, int position) {
        // The adapter position is passed on, so playback starts at the tapped item of the same
        // list.
        new OpenActivityUtil(this).openAudioByValue(argValue, "art", position);
    }

    private void onPlayAllClick(View view) {
        new OpenActivityUtil(this).openAudioByValue(argValue, "art", 0);
    }

    @Override
    protected BaseRecyclerViewAdapter<ResVo, BaseRecyclerViewAdapter.BaseViewHolder> createAdapter() {
        return new AudioListAdapter(R.layout.item_music_layout, this::onItemClick);
    }

    @Override
    protected void onAfterViewInit() {
        super.onAfterViewInit();
    }

    @Override
    public boolean hasMore() {
        // False before the first load and right after a refresh, since the presenter is null then.
        return presenter != null && presenter.hasMore();
    }
}
