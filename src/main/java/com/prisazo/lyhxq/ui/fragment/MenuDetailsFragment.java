/*
 * Shows one menu's audio list as a paged vlayout list. The menu id comes from the host activity's
 * intent, and a presenter loads pages into the shared detail adapter. The first page also sets the
 * list info and, when the host is MenuDetailsActivity, the screen title; later pages only add
 * resource data. After every reply, success or failure, load-more state follows the presenter's
 * has-more flag, and tapping an item opens audio playback for this menu at the tapped position.
 */
package com.prisazo.lyhxq.ui.fragment;

import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.commonbusiness.adapter.vlayout.BaseDelegateAdapter;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.MenuListPresenter;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.MenuDetailsActivity;
import com.prisazo.lyhxq.ui.adapter.delegate.MenuDetailDelegateAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ItemAudioResVoAdapter;
import com.prisazo.lyhxq.ui.adapter.item.MenuDetailTopAdapter;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.list.ListResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

public class MenuDetailsFragment extends AbsListFragment {

    public static final String TAG = "MenuDetailFragment";

    private MenuDetailDelegateAdapter detailAdapter;
    private MenuListPresenter presenter;

    private String menuId;

    /**
     * Reads the "value" extra of the hosting activity's intent; when that extra is absent, menuId
     * stays null and is passed on as null.
     */
    private void readMenuId() {
        FragmentActivity activity = getActivity();
        Intent intent = activity.getIntent();
        menuId = intent.getStringExtra("value");
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Must run before loadData, because the first request and every item click use menuId.
        readMenuId();
        loadData();
    }

    @Override
    protected void loadData() {
        // Each call makes a new presenter and callback, so hasMore and loadMore follow the most
        // recent one.
        presenter = new MenuListPresenter(new ApiRepository());
        presenter.setCallback(new BaseViewDelegate<ListResponse>() {
            @Override
            public void onSuccess(ListResponse response) {
                if (response != null && response.isSuccess()) {
                    PageBean<ResVo> pb = response.getPb();
                    // Only the first page sets the title and list info; later pages go straight to
                    // adding resource data.
                    if (pb.isFirst()) {
                        FragmentActivity activity = getActivity();
                        if(activity instanceof MenuDetailsActivity){
                            ((MenuDetailsActivity)activity).setTitleText(response.getList().getName());
                        }
                        detailAdapter.setListInfo(response.getList());
                    }
                    detailAdapter.setResData(pb);
                }
                // Runs even when the response is null or unsuccessful, so the load-more indicator
                // is closed after each reply.
                finishLoadMore(hasMore());
            }

            @Override
            public void onFailed(String message) {
                // When the fragment has no context the toast is skipped, but load-more is still
                // finished below.
                if (getContext() != null) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
                finishLoadMore(hasMore());
            }
        });
        presenter.load(menuId, 0);
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        MenuDetailTopAdapter topAdapter = new MenuDetailTopAdapter();
        adapters.add(topAdapter);

        ItemAudioResVoAdapter audioItemOnClick = new ItemAudioResVoAdapter(R.layout.item_layout_320_52, 1, this::onAudioItemClick);
        audioItemOnClick.setActivity((BaseActivity)getActivity());

        adapters.add(audioItemOnClick);
        return adapters;
    }

    @Override
    protected BaseDelegateAdapter createAdapter(VirtualLayoutManager layoutManager) {
        // Created once and then reused, so later calls return the same adapter that the callback
        // fills.
        if (detailAdapter == null) {
            detailAdapter = new MenuDetailDelegateAdapter(layoutManager);
        }
        return detailAdapter;
    }

    @Override
    public boolean hasMore() {
        // Reports no more pages until loadData has created the presenter; loadMore likewise does
        // nothing before then.
        return presenter != null ? presenter.isHasMoreData() : false;
    }

    @Override
    public void loadMore() {
        if (presenter != null){
            presenter.loadNextPage();
        }
    }

    /**
     * The item and context are not used; playback is opened from the menu id with the "plist" type
     * and the tapped position.
     */
    private void onAudioItemClick(Object context, ResVo object, int position) {
        new OpenActivityUtil(requireActivity()).openAudioByValue(menuId, "plist", position);
    }
}
