/*
 * Shows a vertical list of albums, either the daily list or the results of a paged search by the
 * code passed in the host activity's intent. initViews reads the intent extras, builds the list
 * with initList and then calls loadData. For the daily list, loadData shows the static
 * dailyAlbumList with no network call. For a search, SearchAlbumScreenPresenter loads pages that
 * are copied into albumList as they arrive. A tap on a row's ImageView toggles the favorite state
 * through the add or delete presenter, which keeps clickedPosition and selectedView for its async
 * callback. A tap elsewhere passes albumList to VideoSimpleActivity and opens playback.
 */
package com.prisazo.lyhxq.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.SearchAlbumScreenPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreAddPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreDelPresenter;
import com.prisazo.commonbusiness.network.util.NetworkStateUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentListShowBinding;
import com.prisazo.lyhxq.ui.activity.ShowAlbumAudioActivity;
import com.prisazo.lyhxq.ui.activity.VideoSimpleActivity;
import com.prisazo.lyhxq.ui.adapter.item.ListAlbumAdapter;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.tag.AlbumListPBResponse;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.util.PageBean;
import com.hms.hw.AnalyticsTracker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 剧目列表页面（每日看单或按剧种查询）
 */
public class ShowAlbumFragment extends BaseFragment implements OnRefreshListener {
    /**
     * Public, static and not final, so any code can reassign it.
     */
    public static String  TAG    = "ShowAlbumFragment";
    /**
     * Taken from the intent's "name" extra; when it equals "每日看单" the fragment runs in daily-list
     * mode, with no paging and collect state kept on dailyAlbumList.
     */
    private String               listName;
    /**
     * Taken from the intent's "value" extra and passed unchanged to searchAlbums as the search
     * code.
     */
    private String               listValue;
    /** Hosted by ShowAlbumAudioActivity: audio albums, an empty sect code meaning all sects, rows played as audio. */
    private boolean              audio;
    /**
     * Assigned in initList, and assigned again if createDelegateAdapters runs; the search
     * callbacks always write to whichever instance is current.
     */
    private ListAlbumAdapter     albumAdapter;
    protected FragmentListShowBinding binding;
    //每日看单数据源
    private static    List<AlbumVo>               dailyAlbumList = new ArrayList<>();
    //数据请求类
    private final ApiRepository httpClient = new ApiRepository();

    /**
     * Gathers the search pages loaded so far; it holds the same AlbumVo objects as the pages given
     * to the adapter, so setCollect on an entry changes the row's object as well.
     */
    List<AlbumVo> albumList = new ArrayList<AlbumVo>();

    /**
     * Set by onCollectClick before each add or delete request and read in the response callback,
     * so it indexes the list of the current mode.
     */
    private int clickedPosition;
    private UserStoreDelPresenter cancelCollectPresenter;
    private UserStoreAddPresenter addCollectPresenter;
    /**
     * The favorite icon that was last tapped; the collect callbacks flip its selected state when a
     * request succeeds.
     */
    ImageView selectedView ;

    /**
     * Created on first use; onRefresh sets it to null so the next search builds a fresh presenter
     * and starts again from the first page.
     */
    private SearchAlbumScreenPresenter searchPresenter;


    /**
     * 初始化内容列表
     */
    private void initList(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(
                getContext(), RecyclerView.VERTICAL, false
        );
        recyclerView.setLayoutManager(layoutManager);
        // The third argument is false only for the daily list; row taps go to handleAlbumSelect,
        // which handles the audio case.
        albumAdapter = new ListAlbumAdapter(
                R.layout.item_layout_album_new,
                (view, albumVo, pos) ->
                        handleAlbumSelect(view, albumVo, pos),!"每日看单".equals(listName));
        albumAdapter.setListLayoutRes(R.layout.layout_recycler_view);
        albumAdapter.setImageRadius(34);

        recyclerView.setAdapter(albumAdapter);
        //加载更多事件
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loads more only when a presenter exists, it reports more pages and the list is
                // not the daily one; otherwise the footer is marked as having no more data.
                if (searchPresenter != null && searchPresenter.getHasMore() && !"每日看单".equals(listName)) {
                    searchPresenter.loadMore();
                    // The footer is closed right after the request is sent, not when the page
                    // arrives; the new rows come later through onSuccess.
                    binding.refreshLayout.finishLoadMore();

                } else {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Same as handleAlbumSelect but with no audio branch: a tap outside the icon always opens the
     * album through openResBean; createDelegateAdapters binds this one.
     */
    private void handleAlbumClick(Object v, AlbumVo albumVo, int position) {
        AnalyticsTracker.getInstance().trackEvent("showAlbumList","code",albumVo.getCode(),"name",albumVo.getName());
        // An ImageView target means the favorite icon was tapped, not the row.
        if (v instanceof ImageView) {
            selectedView = (ImageView) v;
            onCollectClick(albumVo, position);
        } else {
            if (VideoSimpleActivity.albumList == null) {
                VideoSimpleActivity.albumList = new ArrayList<AlbumVo>();
            }
            // Assigns the reference, not a copy, so pages appended to albumList later also show up
            // in VideoSimpleActivity.albumList.
            VideoSimpleActivity.albumList = albumList;

            OpenActivityUtil openActivityUtil = new OpenActivityUtil(getContext());
            openActivityUtil.openResBean("album",albumVo.getCode(), 0, albumVo.getName());
        }
    }

    private void handleAlbumSelect(Object v, AlbumVo albumVo, int position) {
        AnalyticsTracker.getInstance().trackEvent("showAlbumList","code",albumVo.getCode(),"name",albumVo.getName());
        if (v instanceof ImageView) {
            selectedView = (ImageView) v;
            onCollectClick(albumVo, position);
        } else {
            if (VideoSimpleActivity.albumList == null) {
                VideoSimpleActivity.albumList = new ArrayList<AlbumVo>();
            }
            VideoSimpleActivity.albumList = albumList;

            OpenActivityUtil openActivityUtil = new OpenActivityUtil(getContext());
            // Audio lists open the album as audio by its code; other lists open it through
            // openResBean like handleAlbumClick.
            if (audio) {
                openActivityUtil.openAudioByValue(albumVo.getCode(), "album", 0);
            } else {
                openActivityUtil.openResBean("album",albumVo.getCode(), 0, albumVo.getName());
            }
        }
    }

    private void collectAlbum(String albumCode) {
        // The presenter and its view delegate are built once and reused by each later call.
        if (addCollectPresenter == null) {
            addCollectPresenter = new UserStoreAddPresenter(httpClient);
            addCollectPresenter.setView(new BaseViewDelegate<StoreAddResponse>(this) {
                @Override
                public void onSuccess(StoreAddResponse resp) {
                    // A re-add reply counts as success too, so an album that was already a
                    // favorite still ends up marked and its icon selected.
                    if (resp != null && (resp.isSuccess() || resp.isReAdd())) {
                        ToastUtils.showShort(getString(R.string.collect_success));
                        // Updates the list the current mode shows: dailyAlbumList for the daily
                        // list, albumList for search results.
                        if("每日看单".equals(listName)){
                            dailyAlbumList.get(clickedPosition).setCollect(true);
                        }else {
                            albumList.get(clickedPosition).setCollect(true);
                        }
                        selectedView.setSelected(true);
                    }
                }

                @Override
                public void onFailed(String errorMessage) {
                    ToastUtils.showShort(getString(R.string.add_collect_failed));
                }
            });
        }
        // The project is set on the shared request before each add; the numeric arguments are
        // passed as they stand.
        addCollectPresenter.getRequest().setProject("lyhxcx");
        addCollectPresenter.addStore(albumCode, 5, 0);
    }

    private void searchAlbums(String s) {
        // An empty code is rejected with a toast only outside audio mode; audio lists send the
        // search even with an empty code.
        if (TextUtils.isEmpty(s) && !audio) {
            ToastUtils.showShort("剧种编码为空");
            return;
        }
        if (searchPresenter == null) {
            searchPresenter = new SearchAlbumScreenPresenter(httpClient);
            searchPresenter.setView(new BaseViewDelegate<AlbumListPBResponse>(this) {
                @Override
                public void onSuccess(AlbumListPBResponse resp) {
                    PageBean<AlbumVo> pb = resp.getPb();
                    boolean isFirst = false;
                    List<AlbumVo> arrayList = null;
                    // Hides the loading view on every success, even when the response has no page.
                    hideLoadingView();
                    if (pb != null) {
                        isFirst = pb.isFirst();
                        arrayList = pb.getDataList();

                        // A first page replaces the adapter's rows and clears albumList; later
                        // pages are appended. Both cases then add the page to albumList, so a
                        // first page of 3 rows followed by a page of 2 leaves 5 entries.
                        if (isFirst) {
                            albumAdapter.setData(arrayList);
                            if(albumList!=null&&albumList.size()>0){
                                albumList.clear();
                            }
                            if (albumList == null) {
                                albumList = new ArrayList<AlbumVo>();
                            }
                        } else {
                            albumAdapter.addData(arrayList);
                        }
                        albumList.addAll( arrayList);
                    }
                    //显示暂无数据界面
                    if (isFirst && (arrayList == null || arrayList.size() == 0)) {
                        showEmptyView(0,null);
                    }
                }


                @Override
                public void onFailed(String errorMessage) {
                    //显示暂无数据界面
                    if (albumAdapter.getData() == null || albumAdapter.getData().size() == 0) {
                        showEmptyView(0,null);
                    } else {
                        ToastUtils.showShort("获取数据失败");
                    }
                }
            });
        }
        // The fourth argument is 2 for audio lists and 1 otherwise; the other arguments are fixed.
        searchPresenter.search(s, "hot", 0, audio ? 2 : 1, 50);
    }

    private void cancelCollect(String albumCode) {
        if (cancelCollectPresenter == null) {
            cancelCollectPresenter = new UserStoreDelPresenter(httpClient);
            cancelCollectPresenter.setView(new BaseViewDelegate<StoreDelResponse>(this) {
                @Override
                public void onSuccess(StoreDelResponse resp) {
                    // A reply saying the resource no longer exists also counts as removed, so the
                    // entry and icon are unmarked either way.
                    if (resp != null && (resp.isSuccess() || resp.isResNonentity())) {
                        ToastUtils.showShort(getString(R.string.cancel_collect_success));
                        if("每日看单".equals(listName)){
                            dailyAlbumList.get(clickedPosition).setCollect(false);
                        }else {
                            albumList.get(clickedPosition).setCollect(false);
                        }selectedView.setSelected(false);
                    }
                }

                @Override
                public void onFailed(String errorMessage) {
                    ToastUtils.showShort(getString(R.string.cancel_collect_failed));
                }
            });
        }
        cancelCollectPresenter.getRequest().setProject("lyhxcx");
        // deleteStore takes an array of codes; a single album is wrapped in a one-element array.
        cancelCollectPresenter.deleteStore(new String[]{albumCode}, 5
        );
    }

    /**
     * Ignores albums with no code. A user who is not logged in is sent to login and the request is
     * not sent. Otherwise the position is recorded first, then the current isCollect value decides
     * between removing and adding.
     */
    private void onCollectClick(AlbumVo albumVo, int position) {
        String code = albumVo.getCode();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        if (!AppManager.getInstance().getClient().isLoggedIn()) {
            OpenActivityUtil.fromFragmentActivity(getActivity()).ensureLoginInfo(false);
            return;
        }
        clickedPosition = position;
        if (albumVo.isCollect()) {
            cancelCollect(code);
        } else {
            collectAlbum(code);
        }
    }


    @Override
    protected View createRootView() {
        binding = FragmentListShowBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // With no host activity, listName stays null, so the fragment runs in search mode with a
        // null code and audio false.
        if (getActivity() != null) {
            listName = getActivity().getIntent().getStringExtra("name");
            listValue = getActivity().getIntent().getStringExtra("value");
            audio = getActivity() instanceof ShowAlbumAudioActivity;
        }
        // initList must run before loadData, because loadData writes to albumAdapter.
        initList(getRecyclerView());
        loadData();
    }

    @Override
    protected void loadData() {
        // The daily list comes from memory and is shown in one go; it is not refreshed from the
        // network.
        if("每日看单".equals(listName)){
            albumAdapter.setData(dailyAlbumList);
        }else {
            //分页加载
            searchAlbums(listValue);
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //下拉刷新 请求数据
        //判断是否有网络
        long netType = NetworkStateUtil.getNetworkType(getActivity());
        // Only a non-zero network type leads to a reload; otherwise the refresh callback does
        // nothing.
        if (netType != 0) {
            binding.refreshLayout.finishRefresh();
            //重置请求参数 加载第一页
            searchPresenter =null;
            albumAdapter.setData(null);
            loadData();
        }
    }

    /**
     * Builds a second adapter bound to handleAlbumClick and stores it in albumAdapter, replacing
     * the one from initList if that had run.
     */
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        albumAdapter = new ListAlbumAdapter(R.layout.item_layout_album_new, this::handleAlbumClick,!"每日看单".equals(listName));
        albumAdapter.setListLayoutRes(R.layout.layout_recycler_view);
        albumAdapter.setImageRadius(34);

        adapters.add(albumAdapter);

        return adapters;
    }

    protected RecyclerView getRecyclerView() {
        // When binding is null, createRootView inflates a new layout, which also assigns binding,
        // and the RecyclerView is taken from that view.
        if (binding == null && createRootView() != null) {
            return createRootView().findViewById(R.id.recycler_view_show);
        }
        return binding.recyclerViewShow;
    }


    /**
     * Copies the given list, so later changes by the caller do not reach the fragments; the list
     * must not be null, since the ArrayList copy constructor rejects null.
     */
    public static void setDailyAlbumList(List<AlbumVo> list) {
        dailyAlbumList = new ArrayList<AlbumVo>(list);
    }
}
