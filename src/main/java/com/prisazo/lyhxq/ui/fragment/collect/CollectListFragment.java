/*
 * Lists the user's collected resources of one resType. The type comes from the fragment arguments
 * or from the host intent's "res_type", which defaults to 1. StrUtil.isAudio(resType) decides both
 * the list filter and the delete type, 1 for audio and 2 otherwise. One reusable CollectPresenter
 * reloads the list on load, resume and refresh, and hasMore and loadMore page it. The fragment
 * also subscribes to CollectEvent, so an item whose collection is removed elsewhere is passed to
 * updateItem.
 */
package com.prisazo.lyhxq.ui.fragment.collect;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.CollectPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreDelPresenter;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.event.CollectEvent;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.ui.adapter.item.ItemAudioResVoAdapter;
import com.prisazo.lyhxq.ui.fragment.DefaultListFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.vo.ResVo;

import util.StrUtil;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectListFragment extends DefaultListFragment<ResVo> {

    /**
     * Read once in readArguments; both the fetch filter and the delete type are derived from it.
     */
    private int resType;
    private CollectPresenter presenter;
    private ItemAudioResVoAdapter adapter;

    private void onItemClicked(Object tag, ResVo item, int position) {
        // A non-null tag opens the item and a null tag asks to delete it.
        if (tag != null) {
            openItem(item, position);
        } else {
            confirmDelete(item.getCode(), item.getName(), position);
        }
    }

    public static CollectListFragment newInstance(int resType) {
        Bundle bundle = new Bundle();
        bundle.putInt("res_type", resType);
        CollectListFragment fragment = new CollectListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private DelegateAdapter.Adapter createAdapter() {
        // Landscape shows two columns and portrait one.
        int columnCount = OrientationUtil.isLandscape(getActivity()) ? 2 : 1;
        adapter = new ItemAudioResVoAdapter(R.layout.item_layout_320_52, columnCount, this::onItemClicked);
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        adapter.setActivity((BaseActivity) getActivity());
        return adapter;
    }

    private void openItem(ResVo resVo, int position) {
        OpenActivityUtil navigator = new OpenActivityUtil(getActivity());
        // Opens the audio screen on the whole collection at the tapped position; only the position
        // is passed, not the item itself.
        navigator.openAudioByValue("collection", "collection", position);
    }

    private void requestCollectList() {
        // Built once. Both outcomes go through applyResResponse, with null on failure, and then
        // refresh the empty view.
        if (presenter == null) {
            presenter = new CollectPresenter(new ApiRepository());
            presenter.setView(new BaseViewDelegate<ResListResponse>() {
                @Override
                public void onSuccess(ResListResponse response) {
                    applyResResponse(response);
                    updateEmptyView();
                }

                @Override
                public void onFailed(String msg) {
                    applyResResponse(null);
                    updateEmptyView();
                }
            });
        }
        // Audio types use filter 1 and all other types use 2; resType itself is passed along as
        // the second argument.
        int filterType = StrUtil.isAudio(resType) ? 1 : 2;
        presenter.setFilter(filterType, resType);
    }

    protected void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            resType = bundle.getInt("res_type");
        } else {
            // Without arguments, the host intent extra is read, with 1 as the default.
            resType = getActivity().getIntent().getIntExtra("res_type", 1);
        }
    }

    @Override
    protected void initViews() {
        // resType is read first so the request made by loadData uses it. EventBus registration
        // comes last.
        readArguments();
        super.initViews();
        loadData();
        registerEventBus();
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        adapters.add(createAdapter());
        return adapters;
    }

    /**
     * 在收藏列表中，取消收藏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(CollectEvent event) {
        // Only successful removals are handled: the entry is looked up by code in the adapter and
        // passed to updateItem.
        if (!event.isAdd() && event.isResult()) {
            String code = event.getResCode();
            updateItem(parseItem(code));
        }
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
    protected ResVo parseItem(String resCode) {
        return adapter.findById(resCode);
    }

    @Override
    protected void deleteItem(String resCode) {
        List<ResVo> dataList = findItemAdapter().getData();
        // With no data, a toast is shown and no request is sent.
        if (dataList == null || dataList.isEmpty()) {
            ToastHelper.showToast("不需要删除");
            return;
        }
        UserStoreDelPresenter presenter = new UserStoreDelPresenter(new ApiRepository());
        presenter.setView(new BaseViewDelegate<StoreDelResponse>() {
            @Override
            public void onSuccess(StoreDelResponse storeDelResponse) {
                // A response saying the resource no longer exists also counts as deleted.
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
        // The delete type follows resType, 1 for audio and 2 otherwise. An empty code sends null
        // instead of an array, and deleteAll relies on that.
        presenter.deleteStore(!TextUtils.isEmpty(resCode) ? new String[]{resCode} : null, !StrUtil.isAudio(resType) ? 2 : 1);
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
