/*
 * Detail tab for the video being played, built as a vlayout list: a top section with actions, the
 * resource list, a "为你推荐" title row and recommended albums, plus a floating pendant. The host
 * activity (a VideoPageHost) pushes data in. bindVideoPage supplies pages of resources. A
 * VideoInfoEvent marked isAfter reloads recommendations, sets the top data and list page, and
 * rebroadcasts the position as a PlayPositionChangeEvent. onCreate registers for events and
 * requests two popup lists; their callbacks write into the list adapter and the binding, so both
 * must exist by the time the responses arrive.
 */
package com.prisazo.lyhxq.ui.fragment.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.commonbusiness.adapter.vlayout.BaseDelegateAdapter;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.RecommendAlbumPresenter;
import com.prisazo.commonbusiness.mvp.presenter.ResListManager;
import com.prisazo.commonbusiness.util.CouponManager;
import com.prisazo.commonbusiness.util.DateUtil;
import com.prisazo.commonbusiness.util.PopupListManager;
import com.prisazo.event.PlayPositionChangeEvent;
import com.prisazo.event.VideoDetailGotoTopEvent;
import com.prisazo.event.VideoInfoEvent;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.VideoActivity;
import com.prisazo.lyhxq.ui.adapter.delegate.VideoAdapter;
import com.prisazo.lyhxq.ui.adapter.delegate.VideoListResVoAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ItemAlbumAdapter2;
import com.prisazo.lyhxq.ui.adapter.item.TitleAdapter;
import com.prisazo.lyhxq.ui.adapter.normal.VideoTopAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.PopupListResponse;
import com.dr.iptv.msg.res.album.AlbumListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.PopupVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.tencent.mmkv.MMKV;
import callback.ActionCallback;
import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 详情页面-流媒体
 */
public class VideoDetailsFragment extends AbsListFragment  {

    /**
     * Host activity, cast in onCreate, that receives collect, cast, download, share, play and load
     * requests.
     */
    private VideoPageHost activity;

    private VideoAdapter adapter;
    /**
     * First popup of the pendant list; null until that list loads, and clicks on the pendant are
     * ignored until then.
     */
    private PopupVo popup;
    private RecommendAlbumPresenter recommendPresenter;

    /**
     * Resource from the latest VideoInfoEvent; it is what the top-section actions pass to the
     * host, and it stays null before the first event.
     */
    private ResVo currentRes;

    private boolean pendingFlag = false;

    @NonNull
    private ItemAlbumAdapter2 createRecommendAdapter() {
        // The recommendation cells use their own layout, with statistics key "Opera_detail_Rec"
        // and an image ratio value of 169 set below.
        ItemAlbumAdapter2 adapter = new ItemAlbumAdapter2(
                R.layout.item_layout_video_detail_recommand, 2, this::onAlbumClick);
        adapter.setStatKey("Opera_detail_Rec");
        adapter.setImageRatio(169);
        return adapter;
    }

    /**
     * A tapped recommendation becomes a request with resType 1, type "album" and the album's code,
     * and the host loads it in place of the current content.
     */
    private void onAlbumClick(Object sender, AlbumVo albumVo, int position) {
        ResTypeBean res = new ResTypeBean();
        res.setResType(1);
        res.setValue(albumVo.getCode());
        res.setType("album");

        activity.loadResType(res);
    }

    private void onPendantClick(View view) {
        if (popup != null) {
            // Voucher popups claim coupons only for a signed-in user, using the popup's eleValue;
            // signed-out users are sent to login instead. Every other popup type is opened as a
            // generic popup.
            if (popup.eleType.equals("voucher")) {
                if (AppManager.getInstance().getClient().isLogin()) {
                    CouponManager.getInstance().fetchActivityCoupons(popup.getEleValue());
                } else {
                    OpenActivityUtil.fromFragmentActivity(getActivity()).ensureLoginInfo(false);
                }
            } else {
                OpenActivityUtil.fromFragmentActivity(getActivity()).openPopup(this.popup);
            }
        }
    }

    private void loadRecommendAlbums() {
        // Without a resource descriptor from the host there is nothing to base recommendations on.
        ResTypeBean res = activity.getResTypeBean();
        if (res == null) {
            return;
        }

        // Only album content with a non-empty code fetches recommendations; for other types the
        // recommend section is left as it is.
        if ("album".equals(res.getType()) && !TextUtils.isEmpty(res.getValue())) {
            // The presenter and its callbacks are built on the first request and reused until
            // onDestroy releases them.
            if (recommendPresenter == null) {
                recommendPresenter = new RecommendAlbumPresenter(new ApiRepository());
                recommendPresenter.setView(new BaseViewDelegate<AlbumListResponse>() {
                    @Override
                    public void onSuccess(AlbumListResponse data) {
                        // Ensures the host VideoActivity has a non-null albumList; the response
                        // itself is not added to that list.
                        if (getActivity() instanceof VideoActivity) {
                            VideoActivity videoActivity = (VideoActivity)getActivity();
                            if (videoActivity.albumList == null)
                                videoActivity.albumList = new ArrayList<>();
                        }

                        // The albums go to the recommend section through VideoAdapter rather than
                        // straight to the item adapter.
                        if (adapter != null) {
                            adapter.refreshRecommendData(data.getData());
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        if (adapter != null) {
                            adapter.refreshRecommendData(null);
                        }
                    }
                });
            }

            // The count is set on the presenter's shared request before each load, so every reload
            // asks for six albums.
            recommendPresenter.getRequest().setCount(6);
            recommendPresenter.loadAlbums();
        }
    }

    /**
     * Ignored unless the adapter, manager and page all exist. The album header is set only for the
     * first page, and isFirst is passed on so the adapter can tell the first page from later ones.
     */
    public void bindVideoPage(ResListManager manager, PageBean<ResVo> pb, String resType) {
        if ((adapter != null) && (manager != null) && (pb != null)) {
            adapter.setPlayPresenter(manager);
            boolean isFirst = pb.isFirst();
            if (isFirst) {
                adapter.setTopAlbumData(manager.getAlbum());
            }
            adapter.setListData(resType, isFirst, pb.getTotalCount(), pb.getDataList());
        }
    }

    /**
     * Calls the same adapter method as clearAdapterData.
     */
    public void clearVideoData() {
        if (adapter != null) {
            adapter.setCollectData();
        }
    }

    /**
     * The count argument is not used; the call only reloads recommendations, and only once the
     * adapter exists.
     */
    public void refreshRecommend(int count) {
        if (adapter != null) {
            loadRecommendAlbums();
        }
    }

    public void clearAdapterData() {
        if (adapter != null){
            adapter.setCollectData();
        }
    }

    /**
     * The index selects the action: 0 collect (login required first), 1 cast, 2 download, 3 share.
     * Any other index does nothing.
     */
    private void onTopItemAction(Object sender, Object data, int index) {
        if (index == 0) { //收藏
            if (!AppManager.getInstance().getClient().isLogin()) {
                new OpenActivityUtil(getActivity()).ensureLoginInfo(false);
            } else {
                activity.toggleCollect();
            }
        } else if (index == 1) { //投屏
            activity.projectVideo(currentRes);
        } else if (index == 2) { //下载
            activity.downloadVideo(currentRes);
        } else if (index == 3) { //分享
            activity.shareVideo(currentRes);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        bindPendantListener();
    }

    /**
     * Intentionally empty: content comes from bindVideoPage and from events, not from a pull by
     * the base class.
     */
    @Override
    protected void loadData() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void loadMore() {
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // Order matters: the top section is first, and loadTopPopup finds it as the first
        // VideoTopAdapter. The resource list, the title row and the recommendations follow.
        adapters.add(new VideoTopAdapter(getActivity(), findRecyclerView(), this::onTopItemAction));
        adapters.add(new VideoListResVoAdapter(this::onVideoItemClick));
        // Tapping the title row reloads the recommendations; the 1 passed in has no effect.
        adapters.add(new TitleAdapter("为你推荐", R.layout.new_item_title, new ActionCallback() {
            @Override
            public void onAction(Object sender, Object o, int i) {
                refreshRecommend(1);
            }
        }));
        adapters.add(createRecommendAdapter());
        return adapters;
    }

    @Override
    protected BaseDelegateAdapter createAdapter(VirtualLayoutManager virtualLayoutManager) {
        // Created only once, so the adapter field used by bindVideoPage and the event handlers is
        // the same object the base class lays out.
        if(adapter == null){
           adapter = new VideoAdapter(virtualLayoutManager);
        }
        return adapter;
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        super.setupRecyclerView(recyclerView);
        binding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws ClassCastException if the host is not a VideoPageHost.
        activity = (VideoPageHost) getActivity();

        // Registering in onCreate means events can arrive before the views exist; the handlers
        // check adapter but read binding directly.
        registerEventBus();

        // Both popup requests start here, and their callbacks later touch the base adapter and
        // binding.
        loadTopPopup();

        loadPendantPopup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the recommendation presenter; nulling it makes a later loadRecommendAlbums
        // build a fresh one.
        if (recommendPresenter != null) {
            recommendPresenter.destroy();
            recommendPresenter = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToTop(VideoDetailGotoTopEvent event) {
        if (event.isGotoTop) {
            // Scrolling by minus the current vertical offset returns the list to the top with an
            // animation; for example, an offset of 1200 scrolls by -1200.
            binding.recyclerView.smoothScrollBy(0, -binding.recyclerView.computeVerticalScrollOffset());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoInfo(VideoInfoEvent event) {
        // Recommendations reload even when the adapter is missing, and the position is rebroadcast
        // either way; only the top data and list page need the adapter.
        if (event.isAfter()) {
            loadRecommendAlbums();

            if (adapter != null) {
                currentRes = event.getResVo();
                adapter.setTopData(currentRes);

                adapter.setListPage(event.getPosition());
            }

            EventBus.getDefault().post(new PlayPositionChangeEvent(event.getPosition()));
        }
    }

    private void loadTopPopup() {
        // The popup goes to the first VideoTopAdapter found through the base class's adapter
        // field, which this class's own adapter field hides, hence the explicit super reference.
        PopupListManager.getInstance().loadPopups(6, new PopupListManager.PopupListCallback() {
            @Override
            public void onSuccess(PopupListResponse response) {
                // Null or empty responses are ignored, and so are failures, so the top section
                // keeps any popup it already has.
                if (response != null && response.getPopups() != null && response.getPopups().size() > 0) {
                    PopupVo popupVo = response.getPopups().get(0);
                    VideoDetailsFragment.super.adapter
                            .findNthAdapter(VideoTopAdapter.class, 0)
                            .setPopup(popupVo);
                }
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    private void loadPendantPopup() {
        PopupListManager.getInstance().loadPopups(14, new PopupListManager.PopupListCallback() {
            @Override
            public void onSuccess(PopupListResponse response) {
                if (response != null && response.getPopups() != null && response.getPopups().size() > 0) {
                    // Only the first popup is used, and it replaces any earlier one kept for
                    // clicks.
                    popup = response.getPopups().get(0);
                    if (popup != null) {

                        // The pendant is made visible first; rules 0 and 1 may then hide it, while
                        // any other rule value leaves it visible.
                        setPendantVisible(true);

                        binding.pendantView.setAdPopupVo(popup);
                        setPendantIcon(popup.getImage());

                        // Rule 0 hides the pendant while BaseApp.isForeground is true and shows it
                        // otherwise.
                        if (popup.getRule() == 0) {
                            if (BaseApp.isForeground) {
                                binding.pendantView.setVisibility(View.GONE);
                            } else {
                                binding.pendantView.setVisibility(View.VISIBLE);
                            }
                        } else if (popup.getRule() == 1) {
                            // Rule 1 hides the pendant if the stored "close_pendant_date"
                            // timestamp falls on today. The 0 default is used when nothing is
                            // stored, so the pendant is shown unless DateUtil.isToday treats 0 as
                            // today.
                            boolean today = DateUtil.isToday(MMKV.defaultMMKV().getLong("close_pendant_date", 0L));
                            if (today) {
                                binding.pendantView.setVisibility(View.GONE);
                            } else {
                                binding.pendantView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    private void bindPendantListener() {
        binding.pendantView.setPendantClickListener(this::onPendantClick);
    }

    private void onVideoItemClick(Object sender, ResVo vo, int position) {
        // A tapped list item tells the host to play the item at that position.
        activity.playMediaAt(position);
    }
}
