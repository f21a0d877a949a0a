/*
 * Shows the user's play history for one resource type as a list, plays an entry through the audio
 * player, and deletes single entries or clears all of them. The resource type comes from the
 * "res_type" argument and also picks the page mode passed to the history presenter. History is
 * reloaded on every onResume, and the presenter callback fills the list and then updates the empty
 * view. Deletion checks that the list is not empty, sends the request, and on success updates the
 * list through parseItem.
 */
package com.prisazo.lyhxq.ui.fragment.history;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.HistoryPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserPlayLogDelPresenter;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.ui.adapter.item.ItemAudioResVoAdapter;
import com.prisazo.lyhxq.ui.fragment.DefaultListFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.res.user.play.PlayHisDelResponse;
import com.dr.iptv.msg.vo.ResVo;

import util.StrUtil;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录
 */
public class HistoryListFragment extends DefaultListFragment<ResVo> {

    private ItemAudioResVoAdapter audioAdapter;
    private HistoryPresenter historyPresenter;
    /**
     * Stays 0 if no arguments were set, because Bundle.getInt returns 0 for a missing key.
     */
    private int resType;

    private int pageMode = 1;

    private void loadHistory() {
        if (historyPresenter == null) {
            historyPresenter = new HistoryPresenter(new ApiRepository());
            historyPresenter.setView(new BaseViewDelegate<ResListResponse>() {
                @Override
                public void onSuccess(ResListResponse data) {
                    HistoryListFragment.this.applyResResponse(data);
                    HistoryListFragment.this.updateEmptyView();
                }

                @Override
                public void onFailed(String msg) {
                    HistoryListFragment.this.updateEmptyView();
                }
            });
        }
        // The page mode is recomputed on each load: 1 when StrUtil treats resType as an album
        // type, otherwise 2.
        if (StrUtil.isAlbumType(resType)) {
            pageMode = 1;
        } else {
            pageMode = 2;
        }
        historyPresenter.loadHistory(resType, pageMode);
    }

    private DelegateAdapter.Adapter createAdapter() {
        audioAdapter = new ItemAudioResVoAdapter(R.layout.item_layout_320_52,
                OrientationUtil.chooseByOrientation(1, 2, getActivity()),
                this::onItemClick);
        // The adapter is given the host activity at creation, so it must be built while attached.
        audioAdapter.setActivity(getActivity());
        return audioAdapter;
    }


    /**
     * A null view means the adapter asked to delete this entry, which first goes through
     * confirmation.
     */
    private void onItemClick(Object view, ResVo res, int position) {
        if (view != null) {
            playItem(res, position);
        } else {
            confirmDelete(res.getCode(), res.getName(), position);
        }
    }


    public static HistoryListFragment newInstance(int resType) {
        Bundle args = new Bundle();
        args.putInt("res_type", resType);
        HistoryListFragment fragment = new HistoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void playItem(ResVo resVo, int position) {
        OpenActivityUtil openUtil = new OpenActivityUtil(getActivity());
        // Opens the audio player on the "playbackrecord" source at the tapped position; the ResVo
        // itself is not passed.
        openUtil.openAudioByValue("playbackrecord","playbackrecord",position);
    }

    protected void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // Read before super.initViews so loadHistory has the type.
            resType = args.getInt("res_type");   // intent :res_type
        }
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
     * Reloading on every resume picks up entries played since the list was last shown.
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
        List<ResVo> items = findItemAdapter().getData();
        // An empty list ends here with a toast and no request.
        if (items == null || items.isEmpty()) {
            ToastHelper.showToast("不需要删除");
            return;
        }
        UserPlayLogDelPresenter presenter = new UserPlayLogDelPresenter(new ApiRepository());
        presenter.setView(new BaseViewDelegate<PlayHisDelResponse>() {
            @Override
            public void onSuccess(PlayHisDelResponse data) {
                if (data.isSuccess() || data.isResNonentity()) {
                    ToastHelper.showToast(HistoryListFragment.this.getString(R.string.del_succss));
                    HistoryListFragment.this.updateItem(HistoryListFragment.this.parseItem(code));
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastHelper.showToast(HistoryListFragment.this.getString(R.string.del_failed));
            }
        });
        String[] ids = new String[0];
        if (!TextUtils.isEmpty(code))
            ids = new String[]{code};
        // Unlike the album history, the delete type is not fixed but comes from the presenter's
        // resolveType called with null.
        presenter.deleteRecords(ids, presenter.resolveType(null));
    }

    @Override
    public void loadMore() {
        if (historyPresenter != null) {
            historyPresenter.loadNextPage();
        }
    }

    /**
     * 清除播放记录
     */
    public void clearHistory() {
        // Null becomes an empty id array in deleteItem.
        deleteItem(null);
    }

    @Override
    protected ResVo parseItem(String key) {
        return audioAdapter.findById(key);
    }

    @Override
    protected void loadData() {
        loadHistory();
    }

    @Override
    protected int getEmptyIconRes() {
        // Returns 0 and null, so this list supplies no empty-state icon or message of its own.
        return 0;
    }

    @Override
    protected String getEmptyMessage() {
        return null;
    }
}
