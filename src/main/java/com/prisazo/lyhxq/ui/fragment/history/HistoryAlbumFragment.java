/*
 * Shows the user's album play history as a grid and lets each entry be played or deleted, or the
 * whole history cleared. History is fetched with a fixed resource type of 5 and reloaded on every
 * onResume, and the presenter callback fills the list and then refreshes the empty view. A click
 * with a view plays the album, while a click without one asks for delete confirmation. deleteItem
 * then sends the request and, on success, updates the list through parseItem.
 */
package com.prisazo.lyhxq.ui.fragment.history;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.HistoryPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserPlayLogDelPresenter;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.ui.activity.VideoSimpleActivity;
import com.prisazo.lyhxq.ui.adapter.item.ItemAlbumAdapter;
import com.prisazo.lyhxq.ui.fragment.DefaultListFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.res.user.play.PlayHisDelResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.hms.hw.AnalyticsTracker;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录-专辑
 */
public class HistoryAlbumFragment extends DefaultListFragment<AlbumVo> {

    private ItemAlbumAdapter albumAdapter;
    private HistoryPresenter historyPresenter;
    /**
     * Resource type passed to both the history query and the delete request.
     */
    private int resType = 5;

    private void loadHistory() {
        // The presenter is created once; each later call only requests page 1 again, which
        // replaces what is shown.
        if (historyPresenter == null) {
            historyPresenter = new HistoryPresenter(new ApiRepository());
            historyPresenter.setView(new BaseViewDelegate<ResListResponse>() {
                @Override
                public void onSuccess(ResListResponse data) {
                    HistoryAlbumFragment.this.applyAlbumResponse(data);
                    // The empty view is updated after both success and failure, so a failed load
                    // still shows the empty state when the list has no items.
                    HistoryAlbumFragment.this.updateEmptyView();
                }

                @Override
                public void onFailed(String msg) {
                    HistoryAlbumFragment.this.updateEmptyView();
                }
            });
        }
        historyPresenter.loadHistory(resType, 1);
    }


    /**
     * A null view is the signal for a delete request rather than a play.
     */
    private void onAlbumClick(Object view, AlbumVo album,final int position) {
        if (view != null) {
            // In simple mode, VideoSimpleActivity is handed the adapter's current album list
            // before the album is opened.
            if (SettingsStore.isHaveSimple()) {
                if (VideoSimpleActivity.albumList == null) {
                    VideoSimpleActivity.albumList = new ArrayList<>();
                }
                VideoSimpleActivity.albumList = albumAdapter.getData();
            }
            playAlbum(album,position);
        } else {
            confirmDelete(album.getCode(),album.getName(), position);
        }
    }


    public static HistoryAlbumFragment newInstance( ) {
        Bundle args = new Bundle();
        HistoryAlbumFragment fragment = new HistoryAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void playAlbum(AlbumVo album, int position) {
        OpenActivityUtil openActivityUtil = new OpenActivityUtil(getActivity());
        // The album is wrapped as a ResTypeBean with resType 1 and type "album", keyed by its
        // code.
        ResTypeBean bean=new ResTypeBean();
        bean.setResType(1);
        bean.setValue(album.getCode());
        bean.setName(album.getName());
        bean.setType("album");
        AnalyticsTracker.getInstance().trackEvent("historyAlbum", "code", album.getCode()
                , "name", album.getName());
        openActivityUtil.openVideo(bean,0);
    }

    @Override
    protected void initViews() {
        readArguments();
        super.initViews();
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {

        ArrayList<DelegateAdapter.Adapter> mAdapters = new ArrayList<DelegateAdapter.Adapter>();
        mAdapters.add(createAdapter());
        return mAdapters;
    }

    /**
     * Reloading on every resume keeps the list current after returning from playback or another
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public boolean hasMore() {
        return historyPresenter != null && historyPresenter.hasMoreData();
    }

    @Override
    public void deleteItem(String code) {
        // With nothing listed, no request is sent and only a toast is shown, both for a single
        // delete and for clearHistory.
        List<AlbumVo> items = findItemAdapter().getData();
        if (items == null || items.isEmpty()) {
            ToastHelper.showToast("不需要删除");
            return;
        }
        UserPlayLogDelPresenter presenter = new UserPlayLogDelPresenter(new ApiRepository());
        presenter.setView(new BaseViewDelegate<PlayHisDelResponse>() {
            @Override
            public void onSuccess(PlayHisDelResponse data) {
                // A record the server no longer has also counts as deleted, so the entry is still
                // taken out of the list.
                if (data.isSuccess() || data.isResNonentity()) {
                    ToastHelper.showToast(HistoryAlbumFragment.this.getString(R.string.del_succss));
                    HistoryAlbumFragment.this.updateItem(HistoryAlbumFragment.this.parseItem(code));
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastHelper.showToast(HistoryAlbumFragment.this.getString(R.string.del_failed));
            }
        });
        // A null or empty code leaves the id array empty, which is the form clearHistory sends.
        String[] ids = new String[0];
        if (!TextUtils.isEmpty(code))
            ids = new String[]{code};
        presenter.deleteRecords(ids, 5);
    }

    @Override
    public void loadMore() {
        if (historyPresenter != null) {
            historyPresenter.loadNextPage();
        }
    }

    private DelegateAdapter.Adapter createAdapter() {
        // The second argument is chosen between 2 and 4 by the current orientation.
        albumAdapter = new ItemAlbumAdapter(R.layout.item_layout_144_84,
                OrientationUtil.chooseByOrientation(2, 4, getActivity()),
                this::onAlbumClick);
        return albumAdapter;
    }

    /**
     * 清除播放记录
     */
    public void clearHistory() {
        // Passing null sends an empty id list to deleteItem.
        deleteItem(null);
    }

    @Override
    protected AlbumVo parseItem(String key) {
        return albumAdapter.findById(key);
    }


    protected void readArguments() {
        getArguments();
    }

    @Override
    protected int getEmptyIconRes() {
        return R.mipmap.img_not_res;
    }

    @Override
    protected String getEmptyMessage() {
        return getString(R.string.not_history);
    }

    @Override
    protected void loadData() {
        loadHistory();
    }
}
