/*
 * Builds the recommended listening list from two requests: a page request fills a banner adapter,
 * and a paged tag request fills an album grid below it. Each loadData call fires both requests.
 * The page presenter is rebuilt on every call, while the album presenter is kept until onRefresh
 * clears it. Album responses replace the grid for the first page and append for later pages, and
 * hasMore and loadMore hand paging to the album presenter. Tapping an album logs it and opens
 * TagAlbumResActivity with the album's image, name and code.
 */
package com.prisazo.lyhxq.ui.fragment.mainaudio;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.PagePresenter;
import com.prisazo.commonbusiness.mvp.presenter.TagAlbumNewPresenter;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.TagAlbumResActivity;
import com.prisazo.lyhxq.ui.adapter.item.ItemAlbumAdapter;
import com.prisazo.lyhxq.ui.adapter.item.MainTopAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.page.PageResponse;
import com.dr.iptv.msg.res.tag.AlbumListPBResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.util.PageBean;
import com.hms.hw.AnalyticsTracker;

import mvp.base.BaseViewDelegate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AudioRecomListFragment extends AbsListFragment {
    public static final String TAG = "AudioRecomListFragment";

    private MainTopAdapter topAdapter;
    private ItemAlbumAdapter albumAdapter;

    private PagePresenter pagePresenter;
    private TagAlbumNewPresenter albumPresenter;

    /**
     * Tag id whose albums fill the grid; it is not reassigned anywhere in this class.
     */
    private String tagId = "118344";

    /**
     * 点击 能进入对应页面，用于统计
     */
    private void onAlbumClick(Object holder, AlbumVo s, int position) {
        AnalyticsTracker.getInstance()
                .trackEvent("mainAudio",
                        "code",
                        s.getCode(),
                        "name",
                        s.getName());

        // The extras carry the tapped album's image, name and code (as value), plus a fixed
        // description text.
        Intent intent = new Intent();
        intent.setClass(getContext(), TagAlbumResActivity.class);
        intent.putExtra("img", s.getImg());
        intent.putExtra("name", s.getName());
        intent.putExtra("extra", "图片描述");
        intent.putExtra("value", s.getCode());
        new OpenActivityUtil(getContext()).startIntent(intent);
    }

    private void loadPage(String pageId) {
        // A new presenter and delegate replace the previous ones on every call, including each
        // refresh.
        pagePresenter = new PagePresenter(new ApiRepository());
        pagePresenter.attachView(new BaseViewDelegate<PageResponse>(this) {

            @Override
            public void onDataLoaded(PageResponse data) {

                List<ElementVo> dynrecs = data.getPage().getDynrecs();

                // A null or empty element list leaves the banner untouched, and after a refresh
                // that means it stays empty.
                if (dynrecs != null && !dynrecs.isEmpty()) {
                    // For non-VIP users a placeholder element goes in front, so three elements
                    // become four with the placeholder at index 0. The response's own list is
                    // changed in place.
                    if (!AppManager.getInstance().getClient().isVip()) {
                        dynrecs.add(0, MainTopAdapter.placeholderElement);
                    }

                    if (topAdapter != null) {
                        topAdapter.setData(dynrecs);
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                // A page failure shows the no-network view whether or not albums have loaded.
                showNoNetwork();
            }
        });
        pagePresenter.loadPageByCode(pageId);
    }

    @Override
    protected void initViews() {
        super.initViews();

        loadData();
    }

    @Override
    protected void loadData() {
        loadPage("MB_lyhapp_tingxi");

        // Kept across loadMore calls so paging continues on the same presenter; onRefresh clears
        // it to start again from the first page.
        if (albumPresenter == null) {
            albumPresenter = new TagAlbumNewPresenter(new ApiRepository());
            albumPresenter.attachView(new BaseViewDelegate<AlbumListPBResponse>(this) {

                @Override
                public void onDataLoaded(AlbumListPBResponse data) {
                    PageBean<AlbumVo> pb = data.getPb();
                    hideLoading();
                    // isFirst stays false when pb is null, so a response without a page neither
                    // clears the grid nor shows the empty state.
                    boolean isFirst = false;
                    List<AlbumVo> array = null;
                    if (pb != null) {
                        finishLoadMore(pb.hasMore());
                        isFirst = pb.isFirst();
                        array = pb.getDataList();

                        // The first page replaces the grid and later pages append; for example,
                        // two pages of 20 give 40 items.
                        if (isFirst) {
                            albumAdapter.setData(array);
                        } else {
                            albumAdapter.addData(pb.getDataList());
                        }
                    }

                    // Only an empty first page counts as no data, while an empty later page just
                    // adds nothing.
                    if (isFirst && (array == null || array.size() == 0)) {
                        showNoNetwork();
                    }
                }

                @Override
                public void onFailed(String error) {
                    // With albums already showing, a failure only shows a toast; with none, it
                    // shows the no-network view.
                    if (albumAdapter.isEmpty()) {
                        showNoNetwork();
                    } else {
                        ToastUtils.showShort("获取数据失败");
                    }
                }
            });
        }
        albumPresenter.getRequest().setResType(2);
        albumPresenter.loadByTag(tagId);
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        // The banner adapter is added first so it sits above the grid. It starts with no data, and
        // loadPage fills it.
        adapters.add(topAdapter = new MainTopAdapter(0, null, "ListenOpera_banner"));
        adapters.add(albumAdapter = new ItemAlbumAdapter(R.layout.item_layout_144_84,
                OrientationUtil.chooseByOrientation(2,
                        4,
                        getActivity()),
                this::onAlbumClick));

        // The image ratio and stat key are set once, when the adapters are created.
        albumAdapter.setImageRatio(169);
        albumAdapter.setStatKey("ListenOpera_list");
        return adapters;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        resetLoadMore();

        // Dropping the album presenter makes loadData build a new one, so paging restarts from the
        // first page.
        albumPresenter = null;

        // Both adapters are emptied before reloading, so a failed album reload takes the
        // no-network branch.
        topAdapter.setData(null);
        albumAdapter.setData(null);
        loadData();
    }

    @Override
    public boolean hasMore() {
        // Before a presenter exists there is nothing to page, so this is false.
        return albumPresenter != null ? albumPresenter.isHasMore() : false;
    }

    @Override
    public void loadMore() {
        // Does nothing until loadData has created the presenter; after that, the next page goes
        // through the same delegate and is appended.
        if (albumPresenter != null) {
            albumPresenter.loadNextPage();
        }
    }
}
