/*
 * Shows a grid of tags for one fixed tag type; when a tag is tapped, it fetches that tag's albums
 * and opens the first one. loadData asks TagTypePresenter for the tags, copies each into an
 * AlbumVo and hands the list to the ItemAlbumAdapter built in createDelegateAdapters. A tap goes
 * through onAlbumClick to loadAlbums, whose TagAlbumNewPresenter callback either opens the audio
 * directly or launches TagAlbumResActivity, depending on a settings flag. Both presenters are
 * created on first use and kept in fields, and onRefresh drops the tag presenter so the next load
 * builds a fresh one. Paging is off because hasMore returns false.
 */
package com.prisazo.lyhxq.ui.fragment.mainaudio;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.TagAlbumNewPresenter;
import com.prisazo.commonbusiness.mvp.presenter.TagTypePresenter;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.TagAlbumResActivity;
import com.prisazo.lyhxq.ui.adapter.item.ItemAlbumAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.tag.AlbumListPBResponse;
import com.dr.iptv.msg.res.tag.TagListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.TagVo;
import com.dr.iptv.util.PageBean;
import com.hms.hw.AnalyticsTracker;

import mvp.base.BaseViewDelegate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AudioClassicListFragment extends AbsListFragment {
    public static final String TAG = "AudioClassicListFragment";

    /**
     * Assigned in createDelegateAdapters; the tag callbacks use it directly, so that method has to
     * have run before a tag response arrives.
     */
    private ItemAlbumAdapter albumAdapter;

    private TagTypePresenter tagPresenter;
    private TagAlbumNewPresenter albumPresenter;

    /**
     * Tag type id sent by loadByType; it is not reassigned anywhere in this class.
     */
    private String tagId = "10426";

    /**
     * 点击 能进入对应页面，用于统计
     */
    private void onAlbumClick(Object holder, AlbumVo s, int position) {
        // Logs the tapped item's code and name under the mainAudio event; the holder and position
        // arguments are not used.
        AnalyticsTracker.getInstance()
                .trackEvent("mainAudio",
                        "code",
                        s.getCode(),
                        "name",
                        s.getName());
        // The item's code is the tag id copied in loadData, so this asks for the albums of that
        // tag.
        loadAlbums(s.getCode());
    }

    private void loadAlbums(String code) {
        // Every tap shows loading, and each of the delegate callbacks below hides it again.
        showLoading();
        // The presenter and its delegate are built on the first tap and reused for later taps, so
        // one delegate answers every album request.
        if (albumPresenter == null) {
            albumPresenter = new TagAlbumNewPresenter(new ApiRepository());
            albumPresenter.attachView(new BaseViewDelegate<AlbumListPBResponse>(this) {

                @Override
                public void onDataLoaded(AlbumListPBResponse data) {
                    PageBean<AlbumVo> pb = data.getPb();
                    hideLoading();
                    List<AlbumVo> array = null;
                    if (pb != null) {
                        // Passes the page's more-data flag to the list, even though only the first
                        // album is used below.
                        finishLoadMore(pb.hasMore());
                        array = pb.getDataList();
                    }

                    // A null page, a null list and an empty list all go to this delegate's
                    // onFailed, which hides loading and shows the failure toast.
                    if (array == null || array.size() == 0) {
                        onFailed("数据空");
                    } else {
                        // Only the album at index 0 is opened; for example, a tag returning three
                        // albums opens the first of them.
                        AlbumVo album = array.get(0);
                        Intent intent = new Intent();
                        intent.setClass(getContext(), TagAlbumResActivity.class);
                        intent.putExtra("img", album.getImg());
                        intent.putExtra("name", album.getName());
                        intent.putExtra("extra", "图片描述");
                        intent.putExtra("value", album.getCode());
                        // With the flag set, the album code is opened as audio with type album and
                        // index 0, and the intent built above is not sent; otherwise that intent
                        // opens TagAlbumResActivity.
                        if (SettingsStore.isHaveSimple()) {
                            new OpenActivityUtil(getContext())
                                    .openAudioByValue(album.getCode(),
                                            "album",
                                            0);
                        } else {
                            new OpenActivityUtil(getContext()).startIntent(intent);
                        }
                    }
                }

                @Override
                public void onFailed(String error) {
                    hideLoading();
                    ToastUtils.showShort("获取数据失败");
                }
            });
        }
        // The resource type is set on the presenter's request before each load, ahead of the tag
        // code being sent.
        albumPresenter.getRequest().setResType(2);
        albumPresenter.loadByTag(code);
    }

    @Override
    protected void initViews() {
        // Runs the base setup first, then requests the tags right away.
        super.initViews();

        loadData();
    }

    @Override
    protected void loadData() {
        // Built once and kept until onRefresh clears the field; the attached delegate handles
        // every later tag response.
        if (tagPresenter == null) {
            tagPresenter = new TagTypePresenter(new ApiRepository());
            tagPresenter.attachView(new BaseViewDelegate<TagListResponse>(this) {
                @Override
                public void onDataLoaded(TagListResponse response) {
                    List<TagVo> array = response.getTags();
                    if (array == null) {
                        array = new ArrayList<>();
                    }
                    hideLoading();

                    List<AlbumVo> data = new ArrayList<>();
                    // Each tag is copied into an AlbumVo (tag id as code, name, images) so the
                    // album adapter can show tags as cards. A null tag list counts as empty.
                    for (TagVo vo : array) {
                        AlbumVo album = new AlbumVo();
                        album.setCode(vo.getTagId());
                        album.setName(vo.getName());
                        album.setImgs(vo.getImgs());
                        data.add(album);
                    }

                    // The stat key and source page are set again on every response, just before
                    // the new list replaces the adapter's contents.
                    albumAdapter.setStatKey("ListenOpera_Type");
                    albumAdapter.setSourcePage(AudioClassicListFragment.TAG);
                    albumAdapter.setData(data);

                    // An empty result, including a null tag list, first clears the adapter and
                    // then shows the no-network view.
                    if (data.isEmpty()) {
                        showNoNetwork();
                    }
                }

                @Override
                public void onFailed(String error) {
                    // The no-network view appears only if no cards are showing; with old cards
                    // still visible, only a toast is shown and the cards stay.
                    if (albumAdapter.isEmpty()) {
                        showNoNetwork();
                    } else {
                        ToastUtils.showShort("获取数据失败");
                    }
                }
            });
        }

        tagPresenter.loadByType(tagId);
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        // The assignment inside add keeps the field pointing at the one adapter in the list.
        // OrientationUtil picks a column count of 2 or 4 from the activity's orientation, and taps
        // go to onAlbumClick.
        adapters.add(albumAdapter = new ItemAlbumAdapter(R.layout.item_layout_144_84_tag,
                OrientationUtil.chooseByOrientation(2,
                        4,
                        getActivity()),
                this::onAlbumClick));
        return adapters;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        resetLoadMore();

        // Clearing the field makes loadData build a new presenter and attach a new delegate.
        tagPresenter = null;

        // Emptying the adapter first means a failed reload takes the isEmpty branch and shows the
        // no-network view instead of a toast.
        albumAdapter.setData(null);
        loadData();
    }

    @Override
    public boolean hasMore() {
        // All tags arrive in one request, so the list never asks for another page and loadMore
        // stays empty.
        return false;
    }

    @Override
    public void loadMore() {

    }
}
