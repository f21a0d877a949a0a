/*
 * Shows a paged list of an artist's resources, whose identifier comes from the "value" argument,
 * using ArtistResListPresenter inside BaseListFragment. newInstance packs five arguments into a
 * Bundle, and readArguments copies them into fields that createAdapter and loadData use. Each
 * request starts at the page cursor kept in SettingsStore, and each response passes its current
 * and total page counts to SettingsStore.cycleUgcSelection. The loaded rows are mirrored into the
 * static UgcPlayFragment.allResList, and tapping a row launches UgcPlayActivity with the row's
 * position and code.
 */
package com.prisazo.lyhxq.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.ArtistResListPresenter;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.UgcPlayActivity;
import com.prisazo.lyhxq.ui.adapter.base.BaseRecyclerViewAdapter;
import com.prisazo.lyhxq.ui.adapter.item.VideoListAdapter;
import com.prisazo.lyhxq.ui.fragment.mainugc.UgcPlayFragment;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import mvp.base.BaseViewDelegate;

import java.util.List;

public class VideoListFragment extends BaseListFragment<ResVo, BaseRecyclerViewAdapter.BaseViewHolder> {
    private        String                    value;
    private        String                    name;
    private        String                    img;
    private        String                    extra;
    private        int                       type;
    private static final String              TAG      = "VideoListFragment";
    private              ArtistResListPresenter artistPresenter;
    //数据请求类
    private final        ApiRepository         httpClient = new ApiRepository();

    /**
     * The one shown way to pass arguments; an instance built without it keeps null strings and a
     * type of 0.
     */
    public static VideoListFragment newInstance(
            String value, String name, String img, String extra, int type) {
        VideoListFragment f = new VideoListFragment();
        Bundle args = new Bundle();
        args.putString("value", value);
        args.putString("name", name);
        args.putString("img", img);
        args.putString("extra", extra);
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.value = arguments.getString("value");
            this.name = arguments.getString("name");
            this.img = arguments.getString("img");
            this.extra = arguments.getString("extra");
            this.type = arguments.getInt("type");
        }
    }

    @Override
    protected void loadData() {
        // Built on first use; onRefresh sets it to null so the next call builds a new one.
        if (artistPresenter == null) {
            artistPresenter = new ArtistResListPresenter(httpClient);
            artistPresenter.setView(new BaseViewDelegate<ResListResponse>() {
                @Override
                public void onSuccess(ResListResponse resp) {
                    if (resp != null && resp.isSuccess()) {
                        PageBean<ResVo> pb = resp.getPb();
                        // A response that arrives when the adapter is null is ignored.
                        if (pb != null && adapter != null) {
                            List<ResVo> dataList = pb.getDataList();

                            // Gets the current page and total page count from every successful
                            // response.
                            SettingsStore.cycleUgcSelection(pb.getCur(), pb.getTotalPage());
                            //判断是刷新请求 还是加载请求
                            if (pb.isFirst()) {//刷新请求
                                // On a first page the old shared list is cleared, then allResList
                                // is pointed at this page's list object.
                                if(UgcPlayFragment.allResList!=null&&UgcPlayFragment.allResList.size()>0){
                                    UgcPlayFragment.allResList.clear();
                                }
                                UgcPlayFragment.allResList = dataList;
                                adapter.setData(dataList);
                            } else {//加载更多
                                // Later pages are appended to the list object set on the first
                                // page, so allResList and the played positions keep growing with
                                // each page.
                                UgcPlayFragment.allResList.addAll(pb.getDataList());
                                adapter.addAll(dataList);
                            }

                            // Checked for every page, not only the first, so an empty later page
                            // also calls showEmpty.
                            if (dataList == null || dataList.isEmpty()) {
                                showEmpty();
                            }
                            finishLoadMore(pb.hasMore());
                        }
                    }
                }

                @Override
                public void onFailed(String errorMessage) {
                    // A failure only closes the load-more footer; rows already shown stay as they
                    // are.
                    binding.refreshLayout.finishLoadMore();
                }
            });
        }
        // The start page comes from SettingsStore, not a fixed first page; the order, page size
        // and the arguments to loadResources are fixed values passed as they stand.
        artistPresenter.getRequest().setCur(SettingsStore.getProfileSelectionsCur());
        artistPresenter.getRequest().setOrderBy("online");
        artistPresenter.getRequest().setPageSize(10);
        artistPresenter.loadResources(this.value, 1, new String[]{"22"});
    }

    @Override
    public void loadMoreData() {
        if (artistPresenter != null) {
            artistPresenter.loadNextPage();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // After the base refresh, the presenter is dropped and the adapter emptied, so loadData
        // sends a new request that again starts at the SettingsStore cursor.
        super.onRefresh(refreshLayout);
        artistPresenter =null;
        adapter.setData(null);
        loadData();
    }

    private void onVideoClick(View view, ResVo video, int position) {
        // position is the row's index in the adapter, and it matches the index in allResList as
        // long as both hold the same pages.
        UgcPlayActivity.launch(getActivity(), position, video.getCode());
    }

    @Override
    protected BaseRecyclerViewAdapter<ResVo, BaseRecyclerViewAdapter.BaseViewHolder> createAdapter() {
        // Uses the fields set in readArguments, so they are null or 0 if the adapter is built
        // before the arguments are read.
        return new VideoListAdapter(R.layout.item_dynamic_layout, this.name, this.img, this.extra, this.type,
                this::onVideoClick
        );
    }

    @Override
    protected void onAfterViewInit() {
        super.onAfterViewInit();
    }


    @Override
    protected void onInitViews() {
        super.onInitViews();
    }

    @Override
    public boolean hasMore() {
        if (artistPresenter != null) {
            return artistPresenter.hasMore();
        }
        return false;
    }
}
