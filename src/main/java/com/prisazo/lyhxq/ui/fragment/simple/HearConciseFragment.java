/*
 * Builds a three-part list: a row of tag tiles, a fixed title row, and a grid of recommended
 * albums. loadData starts two independent requests, one for the tags under tagId and one for the
 * albums of a fixed tag. Each request goes through a presenter that is created once and reused,
 * and the callbacks fill tagAdapter and albumAdapter. Tapping a tag tile loads that tag's albums
 * and opens the first one. The fourth tile, which exists only when there are more than three tags,
 * opens the full list instead. Pull-to-refresh rebuilds the tag presenter and clears the tags
 * before loading both parts again.
 */
package com.prisazo.lyhxq.ui.fragment.simple;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.TagAlbumNewPresenter;
import com.prisazo.commonbusiness.mvp.presenter.TagTypePresenter;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.TagAlbumResActivity;
import com.prisazo.lyhxq.ui.adapter.item.ItemAlbumAdapter;
import com.prisazo.lyhxq.ui.adapter.normal.TitleMoreAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.umeng.UmengTracker;
import com.dr.iptv.msg.res.tag.AlbumListPBResponse;
import com.dr.iptv.msg.res.tag.TagListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.TagVo;
import com.dr.iptv.util.PageBean;
import com.hms.hw.AnalyticsTracker;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

public class HearConciseFragment extends AbsListFragment {

    private ItemAlbumAdapter tagAdapter;
    private ItemAlbumAdapter albumAdapter;
    private TagTypePresenter tagPresenter;
    private TagAlbumNewPresenter albumPresenter;
    private TagAlbumNewPresenter recommendPresenter;
    /**
     * Parent tag whose children loadTags fetches; loadAlbums takes its own tag id argument
     * instead.
     */
    private String tagId = "10426";
    /**
     * One repository shared by all three presenters.
     */
    private ApiRepository presenterHolder = new ApiRepository();
    private OpenActivityUtil player;
    public static final String TAG = "HearConciseFragment";


    private void onTagClick(Object o, AlbumVo albumVo, int position) {
        AnalyticsTracker.getInstance().trackEvent("mainAudio", "code", albumVo.getCode(), "name", albumVo.getName());
        // Position 3 is the extra tile that loadTags appends after the first three tags. With
        // three or fewer tags no tile sits at position 3, so every tap loads albums.
        if (position == 3) {
            this.player.openShowAlbum("全部", "", false);
        } else {
            this.loadAlbums(albumVo.getCode());
        }
    }

    private void onAlbumClick(Object o, AlbumVo albumVo, int position) {
        AnalyticsTracker.getInstance().trackEvent("mainAudio", "code", albumVo.getCode(), "name", albumVo.getName());
        // A new OpenActivityUtil is built from getContext2 on each tap instead of reusing player.
        new OpenActivityUtil(getContext2()).openAudioByValue(albumVo.getCode(), "album", 0);
    }


    /**
     * 获取当前栏目下的专辑
     */
    private void loadAlbums(String tagId) {
        // The loading view is hidden in onSuccess; the failure path calls hideDialog instead.
        this.showLoading();
        // The callback is attached only when the presenter is first built, so every later
        // loadByTag reports to this same delegate.
        if (this.albumPresenter == null) {
            this.albumPresenter = new TagAlbumNewPresenter(this.presenterHolder);
            this.albumPresenter.setCallback(new BaseViewDelegate<AlbumListPBResponse>(this) {
                public void onSuccess(AlbumListPBResponse response) {
                    PageBean<AlbumVo> pb = response.getPb();
                    HearConciseFragment.this.hideLoadingView();
                    List<AlbumVo> albumVoList = null;
                    if (pb != null) {
                        HearConciseFragment.this.finishLoadMore(pb.hasMore());
                        albumVoList = pb.getDataList();
                    }
                    // A missing or empty page goes to this delegate's own onFailed, because the
                    // unqualified call binds to the anonymous class's method; the message passed
                    // here is not shown, only the generic failure toast.
                    if (albumVoList == null ||  albumVoList.size() == 0) {
                        onFailed("数据空");
                        return;
                    }
                    // Only the first album of the tag is used.
                    AlbumVo albumVo = albumVoList.get(0);

                    Intent intent = new Intent();
                    intent.setClass(getContext2(), TagAlbumResActivity.class);
                    intent.putExtra("img", albumVo.getImg());
                    intent.putExtra("name", albumVo.getName());
                    intent.putExtra("extra", "图片描述");
                    intent.putExtra("value", albumVo.getCode());

                    // When SettingsStore.isHaveSimple is true, the album is played directly
                    // through player. Otherwise the intent built above opens TagAlbumResActivity
                    // with that album's image, name and code.
                    if (SettingsStore.isHaveSimple()) {
                        HearConciseFragment.this.player.openAudioByValue(albumVo.getCode(), "album", 0);

                    } else {
                        HearConciseFragment.this.player.startIntent(intent);
                    }
                }
                public void onFailed(String message) {
                    hideDialog();
                    ToastUtils.showShort("获取数据失败");
                }
            });
        }
        // The resource type is set on every call, just before the request is sent.
        this.albumPresenter.getRequest().setResType(2);
        this.albumPresenter.loadByTag(tagId);
    }

    private void loadTags() {
        if (this.tagPresenter == null) {
            this.tagPresenter = new TagTypePresenter(this.presenterHolder);
            this.tagPresenter.setCallback(new BaseViewDelegate<TagListResponse>(this) {
                public void onSuccess(TagListResponse response) {
                    List<TagVo> tagVoList = response.getTags();
                    HearConciseFragment.this.hideLoadingView();
                    List<AlbumVo> albumVos = new ArrayList<>();
                    for (TagVo tagVo : tagVoList) {
                        AlbumVo albumVo = new AlbumVo();
                        albumVo.setCode(tagVo.getTagId());
                        albumVo.setName(tagVo.getName());
                        albumVo.setImgs(tagVo.getImgs());
                        albumVos.add(albumVo);
                    }

                    // 超过3个时只显示前3个, 第4个为"全部"入口
                    if(albumVos.size()>3){
                        List<AlbumVo> albumVoSplit = albumVos.subList(0,3);
                        AlbumVo albumVo = new AlbumVo();
                        albumVo.setImaStr(R.drawable.all_album_show);
                        albumVoSplit.add(albumVo);
                        tagAdapter.setData(albumVoSplit);
                    }else{
                        // With three or fewer tags all of them are shown; a subList over the full
                        // range is a view of albumVos.
                        tagAdapter.setData(albumVos.subList(0,albumVos.size()));
                    }

                    // Checked after setData, so the adapter is also emptied when no tags come
                    // back.
                    if (albumVos.size() == 0) {
                        this.showEmpty();
                    }
                }
                public void onFailed(String message) {
                        // A failure shows the empty view only when no tiles are displayed yet;
                        // otherwise the old tiles stay and a toast appears.
                        if (tagAdapter.isEmpty()) {
                            this.showEmpty();
                        } else {
                            ToastUtils.showShort("获取数据失败");
                        }
                    }
            });
        }
        this.tagPresenter.loadByType(this.tagId);
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.player = new OpenActivityUtil(getActivity());
        // Loading starts as soon as the views exist; onResume does not reload.
        this.loadData();
    }

    private void loadRecommend() {
        if (this.recommendPresenter == null) {
            this.recommendPresenter = new TagAlbumNewPresenter(this.presenterHolder);
            this.recommendPresenter.setCallback(new BaseViewDelegate<AlbumListPBResponse>(this) {
                public void onSuccess(AlbumListPBResponse response) {

                    PageBean<AlbumVo> pb = response.getPb();
                    HearConciseFragment.this.hideLoadingView();
                    List<AlbumVo> albumVoList = null;
                    boolean isFirst = false;
                    if (pb != null) {
                        HearConciseFragment.this.finishLoadMore(pb.hasMore());
                        isFirst = pb.isFirst();
                        albumVoList = pb.getDataList();
                        // A first page replaces the adapter contents and later pages are appended,
                        // so a repeated first-page response does not duplicate items.
                        if (isFirst) {
                            albumAdapter.setData(albumVoList);
                        } else {
                            albumAdapter.addData(pb.getDataList());
                        }
                    }
                    // The empty view is shown only for an empty first page; an empty later page
                    // leaves the existing items alone.
                    if (isFirst && (albumVoList == null || albumVoList.size() == 0)) {
                        this.showEmpty();
                    }
                }
                public void onFailed(String message) {
                    // A failure shows the empty view only when no albums are displayed; otherwise
                    // the existing albums stay and a toast appears.
                    if (albumAdapter.isEmpty()) {
                        this.showEmpty();
                    } else {
                        ToastUtils.showShort("获取数据失败");
                    }
                }


            });
        }
        this.recommendPresenter.getRequest().setResType(2);
        this.recommendPresenter.loadByTag("118344");
    }

    @Override
    protected void loadData() {
        this.loadTags();
        this.loadRecommend();
    }


    @Override
    public boolean hasMore() {
        // Paging is off from this side: hasMore reports false and loadMore does nothing, even
        // though the callbacks pass pb.hasMore to finishLoadMore.
        return false;
    }

    @Override
    public void loadMore() {
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        ArrayList<DelegateAdapter.Adapter> adapterArrayList = new ArrayList<>();
        // The adapters are laid out in list order: tag tiles, title row, recommended albums. Both
        // grids use 2 or 4 columns depending on orientation.
        adapterArrayList.add(this.tagAdapter = new ItemAlbumAdapter(R.layout.item_layout_144_84_tag,
                OrientationUtil.chooseByOrientation(2, 4, this.getActivity()), this::onTagClick));
        // The title row gets the no-op onEmptyClick, so tapping it has no effect.
        adapterArrayList.add(new TitleMoreAdapter(R.layout.item_title_nomore_main_white_bg, HearConciseFragment::onEmptyClick, "大家都在听", null));
        this.albumAdapter = new ItemAlbumAdapter(R.layout.item_layout_144_84, OrientationUtil.chooseByOrientation(2, 4, this.getActivity()), this::onAlbumClick);
        this.albumAdapter.setImageRatio(169);
        adapterArrayList.add(this.albumAdapter);
        return adapterArrayList;
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout rfLayout) {
        // The refresh indicator is closed before the requests start, so it does not wait for them.
        this.finishRefresh();
        // Dropping tagPresenter makes loadTags build a new presenter and callback.
        // recommendPresenter is kept, and its first-page response replaces the album list.
        this.tagPresenter = null;
        // Clearing the tiles first means a failed tag reload shows the empty view, because that
        // onFailed checks tagAdapter.isEmpty.
        this.tagAdapter.setData(null);
        this.loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengTracker.getInstance().onFragmentPause(TAG, getActivity());

    }

    @Override
    public void onResume() {
        super.onResume();
        UmengTracker.getInstance().onFragmentResume(TAG, getActivity());

    }
    /**
     * No-op click listener for the title row.
     */
    private static void onEmptyClick(Object v, Object q, int w) {
    }
}
