/*
 * Paged album list for one artist value, with the album name, image, extra text and type passed
 * from the arguments into CreationListAdapter. loadData creates an ArtistAlbumPresenter once and
 * requests the first page. The callback replaces or appends pages and reports hasMore. Failures
 * are retried after a delay until a counter limit, and after that an error is shown if the list is
 * empty. Refresh clears the presenter, the retry counter and the data, then loads again; load more
 * goes to the presenter's next page. Tapping an album opens it by its code.
 */
package com.prisazo.lyhxq.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.ArtistAlbumPresenter;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.adapter.base.BaseRecyclerViewAdapter;
import com.prisazo.lyhxq.ui.adapter.item.CreationListAdapter;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.tag.AlbumListPBResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.util.PageBean;

import mvp.base.BaseViewDelegate;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CreationListFragment extends BaseListFragment<AlbumVo, BaseRecyclerViewAdapter.BaseViewHolder> {

    private static final String TAG = "CreationListFragment";
    private ArtistAlbumPresenter presenter;
    private String albumName;
    private String albumImg;
    private String albumId;
    private String albumExtra;
    private int albumType;

    /**
     * Counts the delayed retries of a failed load; reset only on refresh.
     */
    private int retryCount = 0;

    /**
     * All five values go into the arguments under fixed keys, which readArguments reads back.
     */
    public static CreationListFragment newInstance(String value, String name, String img, String extra, int type) {
        CreationListFragment fragment = new CreationListFragment();
        Bundle args = new Bundle();
        args.putString("value", value);
        args.putString("name", name);
        args.putString("img", img);
        args.putString("extra", extra);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            albumId = getArguments().getString("value");
            albumName = getArguments().getString("name");
            albumImg = getArguments().getString("img");
            albumExtra = getArguments().getString("extra");
            // getInt gives 0 when no type was stored.
            albumType = getArguments().getInt("type");
        }
    }

    @Override
    protected void loadData() {
        if (presenter == null) {
            presenter = new ArtistAlbumPresenter(new ApiRepository());
            presenter.setView(new BaseViewDelegate<AlbumListPBResponse>() {

                // Re-requests the same album id on the same presenter and counts the attempt.
                private void retryLoad() {
                    presenter.loadAlbums(albumId);
                    retryCount++;
                }

                @Override
                public void onSuccess(AlbumListPBResponse result) {
                    PageBean<AlbumVo> pb = result.getPb();
                    List<AlbumVo> dataList = pb.getDataList();
                    if (pb.isFirst()) {
                        adapter.setData(dataList);
                        if (dataList == null || dataList.isEmpty()) {
                            showEmpty();
                        } else {
                            CreationListFragment.this.onDataLoaded();
                        }
                    } else {
                        adapter.addAll(dataList);
                    }
                    finishLoadMore(pb.hasMore());
                }

                @Override
                public void onFailed(String errorMessage) {
                    // Retries while the counter is at most 3, e.g. failures seen at counts 0, 1, 2
                    // and 3 each schedule one retry, so the fifth failure finds retryCount 4 and
                    // takes the error path.
                    if (retryCount <= 3) {
                        // new Handler() uses the looper of the thread running this callback, and
                        // the retry runs 2000 ms later.
                        new Handler().postDelayed(() -> retryLoad(), 2000);
                    } else if (adapter.isEmpty()) {
                        showErrorMessage("加载失败，请重试");
                    }
                    // Load more is ended on every failure, including failures that schedule a
                    // retry.
                    finishLoadMore(false);
                }
            });
            // Requests only the first page; later pages come through loadMoreData.
            presenter.loadAlbums(albumId);
        }
    }

    @Override
    public boolean hasMore() {
        return presenter != null && presenter.hasMore();
    }

    @Override
    public void loadMoreData() {
        if (presenter != null) {
            presenter.loadNextPage();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Dropping the presenter lets loadData build a new one with a fresh callback and a new
        // first request.
        presenter = null;
        retryCount = 0;
        adapter.setData(null);
        loadData();
    }

    private void onAlbumClick(View view, AlbumVo album, int position) {
        // Opens the album by its code at index 0; the list position is not used.
        new OpenActivityUtil(getActivity()).openResBean("album", album.getCode(), 0, null);
    }

    @Override
    protected BaseRecyclerViewAdapter<AlbumVo, BaseRecyclerViewAdapter.BaseViewHolder> createAdapter() {
        // Uses the argument values, which are already filled because onViewCreated calls
        // readArguments before initViews.
        return new CreationListAdapter(R.layout.item_dynamic_layout, albumName, albumImg, albumExtra, albumType, this::onAlbumClick);
    }

    @Override
    protected void onAfterViewInit() {
        super.onAfterViewInit();
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
    }
}
