/*
 * Shows a paged list of artists for one category and opens an artist's profile when one is tapped.
 * The category code and name come from the fragment arguments, or from the host activity's intent
 * when there are no arguments. loadData sends a search through a presenter created once, and its
 * callback fills the adapter that createDelegateAdapters builds. The first page replaces the list
 * and later pages are appended. A FamousTypeEvent posted by FamousTypeFragment switches the
 * category through selectType, which clears the list and rewinds paging before searching again.
 */
package com.prisazo.lyhxq.ui.fragment.famous;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.SearchArtistPresenter;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.event.FamousTypeEvent;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.MainVideoTagManager;
import com.prisazo.lyhxq.ui.adapter.item.ItemArtistAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.search.ArtistListResponse;
import com.dr.iptv.msg.vo.ArtistVo;
import com.dr.iptv.msg.vo.SectVo;
import com.dr.iptv.util.PageBean;
import com.hms.hw.AnalyticsTracker;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 名人
 */
public class FamousFragment extends AbsListFragment {
    public static final String logTag = "FamousFragment";

    private SearchArtistPresenter presenter;
    private String typeCode;
    private String typeName;
    private ItemArtistAdapter artistAdapter;

    public static FamousFragment newInstance(String id, String name) {
        Bundle args = new Bundle();
        args.putString("value", id);
        args.putString("name", name);
        FamousFragment fragment = new FamousFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {

        // Arguments set by newInstance win. Otherwise the same "value" and "name" keys are read as
        // intent extras, which requires the fragment to be attached to an activity.
        Bundle args = getArguments();
        if (args != null) {
            typeCode = args.getString("value");   // intent :value
            typeName = args.getString("name");    // intent :name
        } else {
            typeCode = getActivity().getIntent().getStringExtra("value");// intent :value
            typeName = getActivity().getIntent().getStringExtra("name");// intent :name
        }
        super.initViews();
        loadData();

        registerEventBus();
    }

    @Override
    protected void loadData() {
        // The presenter and its view callback are built on the first load only; later calls reuse
        // them and only send a new request.
        if (presenter == null) {
            presenter = new SearchArtistPresenter(new ApiRepository());
            presenter.setView(new BaseViewDelegate<ArtistListResponse>(this) {
                @Override
                public void onSuccess(ArtistListResponse data) {
                    PageBean<ArtistVo> pb = data.getPb();
                    List<ArtistVo> dataList = pb.getDataList();
                    // The page flag decides whether the list is replaced or extended, so a
                    // category switch that starts again at page 1 drops the old artists.
                    if (pb.isFirst()) {
                        artistAdapter.setData(dataList);
                    } else {
                        artistAdapter.addData(dataList);
                    }
                    // An empty page ends the loading indicator here; in either case finishLoadMore
                    // gets the server's has-more flag, which controls whether loadMore is offered
                    // again.
                    if(dataList == null || dataList.size() == 0){
                        FamousFragment.this.hideLoading();
                    }
                    FamousFragment.this.finishLoadMore(pb.hasMore());
                }

                @Override
                public void onFailed(String msg) {
                    FamousFragment.this.finishLoadMore(false);
                }
            });
        }
        // Each search asks for 20 artists per page.
        presenter.getRequest().setPageSize(20);
        String[] types;
        // A single-element array holds typeCode in the standard area, or whenever a code was
        // supplied. Otherwise every selected tag code from MainVideoTagManager is searched
        // together.
        if (SettingsStore.isStandardArea() || !TextUtils.isEmpty(typeCode)) {
            types = new String[]{typeCode};
        } else {
            types = MainVideoTagManager.getInstance().getSelectedCodeArray(false);
        }
        presenter.search(types, null, true, 1);
    }

    @Override
    protected  List<DelegateAdapter.Adapter> createDelegateAdapters() {
        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        artistAdapter = new ItemArtistAdapter(
                0,R.layout.item_layout_304_125,1,
                this::onArtistClick);
        adapters.add(artistAdapter);
        return adapters;
    }

    /**
     * Logs the tap to analytics with the artist's code and name, then opens that artist's profile
     * by code.
     */
    private void onArtistClick(Object view, ArtistVo album, int position) {
        AnalyticsTracker.getInstance().trackEvent("famousClassify","code",album.getCode()
         ,"name",album.getName());
        OpenActivityUtil openActivityUtil = new OpenActivityUtil(getActivity());
        openActivityUtil.openUserProfileById(album.getCode());
    }
    /**
     * Delivered on the main thread, so selectType can touch the adapter and start the reload
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFamousTypeEvent(FamousTypeEvent event) {
        selectType(event.getData());
    }

    /**
     * Order matters: the visible list is cleared, the request's page is reset to 1 and load-more
     * state is reset before loadData searches the new category. Both null checks cover an event
     * that arrives before the adapter or the presenter exists.
     */
    public void selectType(SectVo sect){
        if(artistAdapter != null){
            artistAdapter.setData(null);
        }
        if (presenter != null) {
            presenter.getRequest().setCur(1);
        }
        this.typeCode = sect.getCode();
        this.typeName = sect.getName();
        resetLoadMore();
        loadData();
    }

    /**
     * Before the first load there is no presenter, so no further pages are reported.
     */
    @Override
    public boolean hasMore() {
        if (presenter != null) {
            return presenter.isHasMore();
        }
        return false;
    }

    @Override
    public void loadMore() {
        if (presenter != null) {
            presenter.loadNextPage();
        }
    }
}
