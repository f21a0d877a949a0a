/*
 * Shows the albums for a tag below a header image and a text row, as a stack of delegate adapters
 * inside AbsListFragment. The tag value and the header data come from the host activity's intent:
 * "value" for the tag, "img" for the image, "extra" for the text. loadData creates
 * TagAlbumPresenter once and asks it for the tag's albums. A first page replaces the list and
 * later pages are appended, with hasMore and loadMore handing paging to the presenter. Tapping a
 * row records an analytics event and opens the album.
 */
package com.prisazo.lyhxq.ui.fragment;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.TagAlbumPresenter;
import com.prisazo.lyhxq.ui.adapter.item.ImageAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ItemAlbumAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ListAlbumAdapter;
import com.prisazo.lyhxq.ui.adapter.item.TextAdapter;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.tag.AlbumListPBResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.util.PageBean;
import com.hms.hw.AnalyticsTracker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

public class TagAlbumFragment extends AbsListFragment {
    /**
     * Assigned in createDelegateAdapters; the presenter callback writes pages into it.
     */
    private ListAlbumAdapter albumAdapter;
    //数据请求逻辑类
    private TagAlbumPresenter tagPresenter;

    private              String  tagValue;
    private ItemAlbumAdapter itemAdapter;

    /**
     * 上报剧点击
     */
    private void reportAlbumClick(AlbumVo albumVo) {
        AnalyticsTracker.getInstance().trackEvent("tagAlbumList","code",albumVo.getCode(),"name",albumVo.getName());
        OpenActivityUtil openActivityUtil = new OpenActivityUtil(getContext());
        openActivityUtil.openResBean("album",albumVo.getCode(), 0, albumVo.getName());
    }

    /**
     * Strips a leading "album" from the "extra" extra: "albumABC" gives "ABC", "album" alone or an
     * empty value gives null, and any other text is returned unchanged. substring(5) skips exactly
     * the five letters of "album".
     */
    private String parseExtraAlbum() {
        String extra = getActivity().getIntent().getStringExtra("extra");
        if(TextUtils.isEmpty(extra)){
            return null;
        }
        if(extra.equals("album")){
            return null;
        } else if(extra.startsWith("album")){
            return extra.substring(5);
        }else{
            return extra;
        }
    }

    private void readValue() {
        String value = getActivity().getIntent().getStringExtra("value");
        this.tagValue = value;
    }

    @Override
    protected void initViews() {
        // readValue must come before loadData, because the request uses tagValue.
        super.initViews();
        readValue();
        loadData();
    }

    @Override
    protected void loadData() {
        // The presenter is built once; later calls, including from onRefresh, reuse it and only
        // send loadByTag again.
        if (tagPresenter == null) {
            tagPresenter = new TagAlbumPresenter(new ApiRepository());
            tagPresenter.setView(new BaseViewDelegate<AlbumListPBResponse>(this) {
                @Override
                public void onSuccess(AlbumListPBResponse resp) {
                    PageBean<AlbumVo> pb = resp.getPb();
                    List<AlbumVo> arrayList = null;
                    if (pb != null) {
                        arrayList = pb.getDataList();
                        // A non-null but empty list is still shown as data; only a null page or a
                        // null list reaches showEmpty.
                        if (arrayList != null) {
                            if (pb.isFirst()) {
                                // The presenter is handed to the adapter on each first page,
                                // before its rows are set.
                                albumAdapter.setPresenter(tagPresenter);
                                albumAdapter.setData(arrayList);
                            } else {
                                albumAdapter.addData(arrayList);
                            }
                            // Passes the page's hasMore flag to the base class, so paging stops
                            // when the server reports no further page.
                            finishLoadMore(pb.hasMore());
                            return;
                        }
                    }
                    // Reached when the page or its list is null; the empty view is shown and
                    // load-more is closed.
                    showEmpty();
                    finishLoadMore(false);
                }

                @Override
                public void onFailed(String errorMessage) {
                    showNetError();
                    finishLoadMore(false);
                }
            });
        }
        tagPresenter.loadByTag(tagValue);
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        //添加顶部图片
        String imgUrl = getActivity().getIntent().getStringExtra("img");
        ImageAdapter imageAdapter = new ImageAdapter(imgUrl);
        adapters.add(imageAdapter);
        //设置文本
        TextAdapter adapter = new TextAdapter(parseExtraAlbum());
        adapters.add(adapter);
        //剧表内容
        albumAdapter = new ListAlbumAdapter(this::onAlbumItemClick);
        adapters.add(albumAdapter);
        return adapters;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter and sets it to null, so hasMore and loadMore do nothing
        // afterwards.
        if (tagPresenter != null) {
            tagPresenter.destroy();
            tagPresenter = null;
        }
    }

    @Override
    public boolean hasMore() {
        if (tagPresenter != null) {
            return tagPresenter.isHasMore();
        }
        return false;
    }

    @Override
    public void loadMore() {
        if (tagPresenter != null) {
            tagPresenter.loadNextPage();
        }
    }

    private void onAlbumItemClick(Object view, AlbumVo albumVo, int integer) {
        reportAlbumClick(albumVo);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.loadData();
    }

}
