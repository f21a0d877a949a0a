/*
 * Builds a stacked list screen from delegate adapters: a search header, a daily-list title, a
 * block of up to 15 albums, a row of sects, a "recommended" title and a grid for any further
 * albums. Album data comes from a recommendation request started in initViews and is stored in a
 * static list shared by all instances. loadData, or a one-second polling runnable while the list
 * is empty, copies that list into the two album adapters, split at index 15. The sect row is
 * rebuilt from MainVideoTagManager each time, followed by a trailing entry with code "000". Clicks
 * go through OpenActivityUtil; album clicks first publish the clicked adapter's data to
 * VideoSimpleActivity.albumList.
 */
package com.prisazo.lyhxq.ui.fragment.simple;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.RecommendSystemPresenter;
import com.prisazo.commonbusiness.network.util.NetworkStateUtil;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.MainVideoTagManager;
import com.prisazo.lyhxq.ui.activity.VideoSimpleActivity;
import com.prisazo.lyhxq.ui.adapter.SectHorizentalListAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ItemAlbumAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ListAlbumAdapter;
import com.prisazo.lyhxq.ui.adapter.normal.TitleMoreAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.prisazo.lyhxq.ui.fragment.ShowAlbumFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.umeng.UmengTracker;
import com.dr.iptv.msg.res.RecommendSystemResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.SectVo;
import com.hms.hw.AnalyticsTracker;

import mvp.base.BaseViewDelegate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LookConciseFragment extends AbsListFragment {


    public static final String TAG = "LookConciseFragment";
    ListAlbumAdapter albumAdapter;

    /**
     * Static, so it outlives any single fragment instance and is shared by all of them.
     * setCachedAlbums replaces it with a copy instead of changing it in place.
     */
    private static List<AlbumVo> cachedAlbums = new ArrayList<>();

    private SectHorizentalListAdapter sectAdapter;
    private ItemAlbumAdapter moreAlbumAdapter;

    private RecommendSystemPresenter recommendPresenter;
    private OpenActivityUtil navigator;

    private void onSearchClick(Object data, Object aux, int position) {
        navigator.openSearch("");
    }

    private void onDailyListClick(Object data, Object aux, int position) {
        // Example: with 40 cached albums the daily list receives the first 15; with 9 it receives
        // all 9. Both are subList views of the cached list.
        if (cachedAlbums.size() > 15) {
            ShowAlbumFragment.setDailyAlbumList(cachedAlbums.subList(0, 15));
        } else {
            ShowAlbumFragment.setDailyAlbumList(cachedAlbums.subList(0, cachedAlbums.size()));
        }
        navigator.openShowAlbum("每日看单", "", true);
    }

    private void onAlbumClick(Object data, AlbumVo bean, int position) {
        // Before navigating, the static album list is set to the adapter's current data, so the
        // opened screen can reach the whole block and not only the clicked album.
        if (VideoSimpleActivity.albumList == null) {
            VideoSimpleActivity.albumList = new ArrayList<>();
        }
        VideoSimpleActivity.albumList = albumAdapter.getData();
        navigator.openResBean("album", bean.getCode(), 0, bean.getName());
    }

    private void onSectClick(Object data, Object aux, int position) {
        LogUtil.error("剧种", "data：" + aux + "--position：" + position);
        SectVo bean = (SectVo) aux;
        // The trailing entry appended in loadData and refreshAfterDelay is recognised by its name
        // and opens the all-sect screen. Any other sect opens the album screen with its own name
        // and code.
        if (bean.getName().equals("设置喜好剧种")) {
            navigator.openAllSect();
        } else {
            navigator.openShowAlbum(bean.getName(), bean.getCode(), true);
        }

    }

    private void onRecommendAlbumClick(Object data, AlbumVo bean, int position) {
        // Reports an analytics event with the album's code and name before opening it.
        AnalyticsTracker.getInstance().trackEvent("mainVideo", "code", bean.getCode(), "name", bean.getName());

        if (VideoSimpleActivity.albumList == null) {
            VideoSimpleActivity.albumList = new ArrayList<>();
        }
        VideoSimpleActivity.albumList = moreAlbumAdapter.getData();
        navigator.openResBean("album", bean.getCode(), 0, bean.getName());
    }

    /**
     * A static no-op handler; the recommended title row reacts to no clicks.
     */
    private static void onRecommendMoreClick(Object data, Object aux, int position) {
    }

    private void loadRecommend() {
        // The presenter and its callback are created on the first call only. Retries from onFailed
        // reuse them and only issue a new request.
        if (recommendPresenter == null) {
            recommendPresenter = new RecommendSystemPresenter(new ApiRepository());
            recommendPresenter.setCallback(new BaseViewDelegate<RecommendSystemResponse>() {
                @Override
                public void onSuccess(RecommendSystemResponse data) {
                    // A response with 4 or fewer albums is ignored and the cache keeps its old
                    // contents. For example, 4 albums leave an empty cache empty, so the poll
                    // keeps waiting.
                    if (data == null || data.getData() == null || data.getData().size() <= 4) {
                        return;
                    }
                    setCachedAlbums(data.getData());

                }

                @Override
                public void onFailed(String msg) {
                    LogUtil.error(TAG, "msg：" + msg);
                    // Requests again so the running loading poll can still receive albums.
                    View root = getView();
                    // getView() returns null once the view is gone, which ends the retry chain.
                    if (root != null) {
                        root.postDelayed(LookConciseFragment.this::loadRecommend, 1000);
                    }
                }
            });
        }
        List<SectVo> allSects = MainVideoTagManager.getInstance().getAllSects();
        // The first and last sects are dropped. Example: [a, b, c, d] becomes subList(1, 3) = [b,
        // c]. With 2 or fewer sects, an empty list is sent.
        if (allSects != null && allSects.size() > 2) {
            List<SectVo> sections = allSects.subList(1, allSects.size() - 1);
            recommendPresenter.requestSystemAlbums(null, 100, sections);
        } else {
            recommendPresenter.requestSystemAlbums(null, 100, new ArrayList<>());
        }

    }

    @Override
    protected void initViews() {
        super.initViews();
        // The list stays hidden until albums exist; loadData or the poll makes it visible.
        binding.getRoot().setBackgroundColor(Color.parseColor("#F4F4F4"));
        navigator = new OpenActivityUtil(getActivity());
        binding.recyclerView.setVisibility(View.GONE);
        loadRecommend();
    }

    @Override
    protected void loadData() {
        // A network type of 0 only shows the no-network state; the adapters are not touched.
        if (NetworkStateUtil.getNetworkType(ActivityUtils.getTopActivity()) == 0) {
            showNoNetwork();
        } else {
            // The adapters are null until createDelegateAdapters has run, and these checks skip
            // filling them before then.
            if (sectAdapter != null) {
                List<SectVo> sectVos = new ArrayList<>();
                // Example: with no getLoveSects entries and main-tab sects [the "推荐" entry, A, B,
                // C, D, E, F, G], the excluded name is skipped and A to F are kept. G is dropped
                // by the limit of 6, and the "000" entry is appended last.
                if (MainVideoTagManager.getInstance().getLoveSects().size() > 0) {
                    sectVos.addAll(MainVideoTagManager.getInstance().getLoveSects());
                } else {
                    List<SectVo> sectVoList = MainVideoTagManager.getInstance().getMainTabSects();

                    for (SectVo sectVo : sectVoList) {
                        if (!sectVo.getName().equals("推荐") && sectVos.size() < 6) {
                            sectVos.add(sectVo);
                        }
                    }
                }

                sectVos.add(new SectVo("000", "设置喜好剧种"));
                sectAdapter.setData(sectVos);
            }

            if (albumAdapter != null) {
                if (cachedAlbums != null && cachedAlbums.size() > 0) {
                    hideDialogLoading();
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // Example: 22 albums put the first 15 in albumAdapter and the other 7 in
                    // moreAlbumAdapter. With 15 or fewer, all go to albumAdapter and
                    // moreAlbumAdapter keeps its previous data.
                    if (cachedAlbums.size() > 15) {
                        albumAdapter.setData(cachedAlbums.subList(0, 15));

                            moreAlbumAdapter.setData(cachedAlbums.subList(15, cachedAlbums.size()));

                    } else {
                        albumAdapter.setData(cachedAlbums.subList(0, cachedAlbums.size()));
                    }
                } else {
                    // With an empty cache, a loading state is shown and the one-second poll
                    // starts. The poll fills the adapters once the request has stored albums.
                    showDialogLoading();
                    refreshAfterDelay();
                }

            }
        }

    }

    @Override
    public boolean hasMore() {
        // All data arrives in one request, so paging is turned off and loadMore does nothing.
        return false;
    }

    @Override
    public void loadMore() {

    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        // The order of this list is the vertical order of the sections on screen.
        List<DelegateAdapter.Adapter> list = new ArrayList<>();
        list.add(new TitleMoreAdapter(R.layout.look_title_search, this::onSearchClick, "空白页", null));
        list.add(new TitleMoreAdapter(R.layout.item_title_more_main_new_white, this::onDailyListClick, "每日看单", null, 0));
        albumAdapter = new ListAlbumAdapter(R.layout.item_layout_96_132, this::onAlbumClick, false);
        albumAdapter.setListLayoutRes(R.layout.layout_recycler_view_color_white);
        albumAdapter.setImageRadius(34);
        albumAdapter.setSpanCount(0);
        list.add(albumAdapter);

        sectAdapter = new SectHorizentalListAdapter((t, bean, p) -> {
            onSectClick(t, bean, p);
        });
        list.add(sectAdapter);

        list.add(new TitleMoreAdapter(R.layout.item_title_nomore_main_white_bg, LookConciseFragment::onRecommendMoreClick, "为你推荐", null));
        // The grid uses 2 or 4 columns, chosen by OrientationUtil from the current orientation.
        moreAlbumAdapter = new ItemAlbumAdapter(R.layout.item_layout_144_184, OrientationUtil.chooseByOrientation(2, 4, getActivity()), (a, t, b) -> {
            onRecommendAlbumClick(a, t, b);
        });
        moreAlbumAdapter.setImageRatio(34);
        list.add(moreAlbumAdapter);

        return list;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh only re-applies the cached albums and sects; no new recommendation
        // request is made. The refresh indicator is closed right away.
        super.onRefresh(refreshLayout);
        loadData();
        finishRefresh();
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
        // Re-applies the cached data each time the fragment resumes, which also restarts the poll
        // if the cache is still empty.
        loadData();
    }

    public static void setCachedAlbums(List<AlbumVo> cachedAlbums) {
        // The argument is copied, so later changes to the caller's list do not affect the cache.
        // Public and static so the cache can be filled without an instance.
        LookConciseFragment.cachedAlbums = new ArrayList<>(cachedAlbums);
    }

    // Checks again every second until the recommended albums have arrived
    private void refreshAfterDelay() {
        // Re-posts itself on the root view every 1000 ms while the cache is empty. Once albums
        // exist, it runs the same 15-item split and sect rebuild as loadData and then stops.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (cachedAlbums != null && cachedAlbums.size() > 0) {
                    hideDialogLoading();
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    if (cachedAlbums.size() > 15) {
                        albumAdapter.setData(cachedAlbums.subList(0, 15));

                            moreAlbumAdapter.setData(cachedAlbums.subList(15, cachedAlbums.size()));

                    } else {
                        albumAdapter.setData(cachedAlbums.subList(0, cachedAlbums.size()));
                    }

                    if (sectAdapter != null) {
                        List<SectVo> sectVos = new ArrayList<>();
                        if (MainVideoTagManager.getInstance().getLoveSects().size() > 0) {
                            sectVos.addAll(MainVideoTagManager.getInstance().getLoveSects());
                        } else {
                            List<SectVo> sectVoList = MainVideoTagManager.getInstance().getMainTabSects();

                            for (SectVo sectVo : sectVoList) {
                                if (!sectVo.getName().equals("推荐") && sectVos.size() < 6) {
                                    sectVos.add(sectVo);
                                }
                            }
                        }

                        sectVos.add(new SectVo("000", "设置喜好剧种"));
                        sectAdapter.setData(sectVos);
                    }

                } else {
                    refreshAfterDelay();
                }
            }
        }, 1000);
    }
}
