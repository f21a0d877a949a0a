/*
 * Shows the user's collected albums in a paged list built on DefaultListFragment and filled by a
 * single reusable CollectPresenter. The list is requested on load, on every resume and on refresh,
 * each time from page 1; hasMore and loadMore carry paging forward. Tapping an item either opens
 * the album or, with a null tag, asks to delete it. Deletions go through a new
 * UserStoreDelPresenter, and a success hands the entry to updateItem.
 */
package com.prisazo.lyhxq.ui.fragment.collect;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.CollectPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreDelPresenter;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.ui.activity.VideoSimpleActivity;
import com.prisazo.lyhxq.ui.adapter.item.ItemAlbumAdapter;
import com.prisazo.lyhxq.ui.fragment.DefaultListFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.hms.hw.AnalyticsTracker;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

public class CollectAlbumFragment extends DefaultListFragment<AlbumVo> {

    private CollectPresenter presenter;
    private ItemAlbumAdapter adapter;

    private void onItemClicked(Object tag, AlbumVo item, int position) {
        // A non-null tag means open and a null tag means delete. When SettingsStore.isHaveSimple()
        // is true, the adapter's current data is put in VideoSimpleActivity.albumList before
        // opening.
        if (tag != null) {
            if (SettingsStore.isHaveSimple()) {
                if (VideoSimpleActivity.albumList == null) {
                    VideoSimpleActivity.albumList = new ArrayList<>();
                }
                VideoSimpleActivity.albumList = adapter.getData();
            }
            openAlbum(item, position);
        } else {
            confirmDelete(item.getCode(), item.getName(), position);
        }
    }

    public static CollectAlbumFragment newInstance() {
        Bundle bundle = new Bundle();
        CollectAlbumFragment fragment = new CollectAlbumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private DelegateAdapter.Adapter createAdapter() {
        // The column count comes from OrientationUtil.chooseByOrientation with 2 and 4. The
        // adapter is kept in a field because parseItem searches it.
        adapter = new ItemAlbumAdapter(R.layout.item_layout_144_84, OrientationUtil.chooseByOrientation(2, 4, getActivity()), this::onItemClicked);
        adapter.setAlignToSpan(false);
        return adapter;
    }

    private void openAlbum(AlbumVo resVo, int position) {
        OpenActivityUtil activity = new OpenActivityUtil(getActivity());
        AnalyticsTracker.getInstance().trackEvent("collectAlbum", "code", resVo.getCode(), "name", resVo.getName());
        activity.openResBean("album", resVo.getCode(), position, resVo.getName());
    }

    private void requestCollectList() {
        // The presenter and its view delegate are built once and reused. A failure shows the empty
        // view with the not-collected image and text.
        if (presenter == null) {
            presenter = new CollectPresenter(new ApiRepository());
            presenter.setView(new BaseViewDelegate<ResListResponse>() {
                @Override
                public void onSuccess(ResListResponse response) {
                    applyAlbumResponse(response);
                }

                @Override
                public void onFailed(String msg) {
                    showEmptyView(R.mipmap.img_not_collect, getString(R.string.not_collect_data));
                }
            });
        }
        // The page is reset to 1 before every request, so a resume or refresh reloads from the
        // start.
        presenter.getRequest().setCur(1);
        presenter.setFilter(5, 1);
    }

    @Override
    protected void initViews() {
        // The header hook runs before the base list setup; it is empty here but open to override.
        initHeader();
        super.initViews();
    }

    protected void initHeader() {
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        adapters.add(createAdapter());
        return adapters;
    }

    @Override
    protected void loadData() {
        requestCollectList();
    }

    @Override
    public void onResume() {
        super.onResume();
        requestCollectList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestCollectList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean hasMore() {
        // Returns false until the first request has created the presenter.
        return presenter != null ? presenter.isHasMore() : false;
    }

    @Override
    public void loadMore() {
        if (presenter != null) {
            presenter.loadNextPage();
        }
    }
    @Override
    protected AlbumVo parseItem(String resCode) {
        // Finds the album with this code in the adapter's data.
        return adapter.findById(resCode);
    }

    @Override
    protected void deleteItem(String resCode) {
        List<AlbumVo> dataList = findItemAdapter().getData();
        // With no data, a toast is shown and no request is sent.
        if (dataList == null || dataList.isEmpty()) {
            ToastHelper.showToast("不需要删除");
            return;
        }
        UserStoreDelPresenter presenter = new UserStoreDelPresenter(new ApiRepository());
        presenter.setView(new BaseViewDelegate<StoreDelResponse>() {
            @Override
            public void onSuccess(StoreDelResponse storeDelResponse) {
                // A response saying the resource no longer exists also counts as deleted, so the
                // entry still leaves the list.
                if (storeDelResponse.isSuccess() || storeDelResponse.isResNonentity()) {
                    ToastHelper.showToast(getString(R.string.del_succss));
                    updateItem(parseItem(resCode));
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastHelper.showToast(getString(R.string.del_failed));
            }
        });
        // An empty or null code sends null instead of a one-item array, which is how deleteAll
        // asks for deletion without listing codes.
        presenter.deleteStore(!TextUtils.isEmpty(resCode) ? new String[]{resCode} : null, 5);
    }

    public void deleteAll() {
        deleteItem(null);
    }

    @Override
    protected int getEmptyIconRes() {
        return R.mipmap.img_not_collect;
    }

    @Override
    protected String getEmptyMessage() {
        return getString(R.string.not_collect_data);
    }
}
