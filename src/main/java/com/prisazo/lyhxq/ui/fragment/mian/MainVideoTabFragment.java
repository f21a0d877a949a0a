/*
 * Builds one scrolling tab page out of many sub-adapters held by a single MainVideoTabAdapter on a
 * VirtualLayoutManager, and fills them from a chain of network requests. Loading starts in
 * loadData. The first-position tab fetches popups first, and every tab then fetches its floor
 * page. That page reply picks the next step: history and then recommendations for the main tab,
 * prebuilt sections for the home-section tab, or a genre search plus artists for other tabs.
 * addAlbumsBatch lays albums out in runs of up to five vertical cards, adds ad placeholders to
 * some runs, and fetches a tag section between runs while tags remain. Albums beyond the first
 * screen wait in pendingAlbums, which fill flagged top-banner slots and feed pull-up loading;
 * several results are also published through static fields that other screens and instances read.
 */
package com.prisazo.lyhxq.ui.fragment.mian;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.cj.sg.lib_ad.app.AppAdManager;
import com.cj.sg.lib_ad.opad.DRFeedAd;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.HistoryPresenter;
import com.prisazo.commonbusiness.mvp.presenter.PagePresenter;
import com.prisazo.commonbusiness.mvp.presenter.RecommendSystemPresenter;
import com.prisazo.commonbusiness.mvp.presenter.SearchAlbumPresenter;
import com.prisazo.commonbusiness.mvp.presenter.SearchAlbumScreenPresenter;
import com.prisazo.commonbusiness.mvp.presenter.SearchArtistPresenter;
import com.prisazo.commonbusiness.mvp.presenter.TagAlbumPresenter;
import com.prisazo.commonbusiness.mvp.presenter.TagMenuPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreAddPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreDelPresenter;
import com.prisazo.commonbusiness.util.PopupListManager;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.event.RecycleDyInfo;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentVideoTabBinding;
import com.prisazo.lyhxq.manager.MainVideoTagManager;
import com.prisazo.lyhxq.ui.activity.FreeTimeActivity;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.ui.activity.SectVoActivity;
import com.prisazo.lyhxq.ui.adapter.delegate.MainVideoTabAdapter;
import com.prisazo.lyhxq.ui.adapter.item.FeedAdYLHAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ImageAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ItemAlbumAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ItemAlbumVerticalAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ItemArtistAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ItemSectMainAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ListAlbumAdapter;
import com.prisazo.lyhxq.ui.adapter.item.MainTopAdapter;
import com.prisazo.lyhxq.ui.adapter.normal.MainClassAdapter;
import com.prisazo.lyhxq.ui.adapter.normal.TitleMoreAdapter;
import com.prisazo.lyhxq.ui.fragment.GoldTaskFragment;
import com.prisazo.lyhxq.ui.fragment.MemberFragment;
import com.prisazo.lyhxq.ui.fragment.simple.LookConciseFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.PopupListResponse;
import com.dr.iptv.msg.res.RecommendSystemResponse;
import com.dr.iptv.msg.res.page.PageResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.res.search.ArtistListResponse;
import com.dr.iptv.msg.res.tag.AlbumListPBResponse;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ArtistVo;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.ImgJson;
import com.dr.iptv.msg.vo.PageVo;
import com.dr.iptv.msg.vo.PopupVo;
import com.dr.iptv.msg.vo.SectVo;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.ylh.AdManager;
import com.cyralin.ylh.SelfRenderImageAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import ads.AdCallback;

public class MainVideoTabFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    private static final String TAG = "MainVideoTabFragment";
    /**
     * Last popup image and popup fetched by a first-position tab. Both are static, so tabs at
     * other positions and later instances reuse them in loadPopupBanner instead of fetching again;
     * both are null until one fetch succeeds.
     */
    static String popupImage;
    static PopupVo popupVo;
    /**
     * Public and static; keeps its initial "0" until a main-tab floor page lists at least three
     * extrecs.
     */
    public static String thirdMarkWords = "0";
    public static String shareImageUrl = "";
    public static String shareText = "";
    /**
     * Recommendation list from the last successful main-tab recommend request, shared by all
     * instances. A home-section tab adopts this same list object as its pendingAlbums, so removals
     * made there shrink it too.
     */
    private static List<AlbumVo> cachedRecommendAlbums = new ArrayList<>();
    private PageVo pageVo;
    /**
     * Popups from requestPopups, which only the first-position tab calls; setDynamicRecs turns
     * each one into a top element placed ahead of the page's dynrecs.
     */
    private List<PopupVo> popups;
    private RecommendSystemPresenter recommendPresenter;
    private HistoryPresenter historyPresenter;
    /**
     * Created only for the home-section tab in buildAdapters; requestFloors gives it the first
     * element of the first floor.
     */
    private ImageAdapter specialTitleAdapter;
    private UserStoreDelPresenter storeDelPresenter;
    private UserStoreAddPresenter storeAddPresenter;
    private OpenActivityUtil openActivityUtil;
    private FragmentVideoTabBinding binding;
    private TagMenuPresenter tagMenuPresenter;
    private SearchArtistPresenter artistPresenter;
    private SearchAlbumScreenPresenter extraScreenPresenter;
    private SearchAlbumScreenPresenter spareScreenPresenter;
    private PagePresenter floorPagePresenter;
    private SearchAlbumScreenPresenter screenPresenter;
    private PagePresenter pagePresenter;
    private SearchAlbumPresenter searchAlbumPresenter;
    private String tabValue;
    private int position;
    private String tabName;
    /**
     * Replaced by setupRecycler on every setupList call, so adapters added dynamically by earlier
     * loads are dropped on refresh.
     */
    private MainVideoTabAdapter mainAdapter;
    /**
     * Banner adapter that shows topElements; its measured height goes out with every scroll event.
     */
    private MainTopAdapter topAdapter;
    /**
     * Exists only on the main tab. Elsewhere it stays null, which turns updateClassAdapter into a
     * no-op.
     */
    private MainClassAdapter classAdapter;
    private ItemSectMainAdapter sectAdapter;
    private ImageAdapter elementImageAdapter;
    private ApiRepository repository = new ApiRepository();
    /**
     * Queue of tag elements taken from the main tab's pagerecs. addAlbumsBatch removes one per run
     * to insert a titled tag section between album runs.
     */
    private ArrayList<ElementVo> tagElements = new ArrayList<>();
    ArrayList<ArtistVo> artists = new ArrayList<>();
    private int tagRequestCount = -1;
    /**
     * Starts true and is only ever set to false, at most once. As a result, only the first
     * floor-page request of this instance sends the tab code, and a bad reply is retried once.
     */
    private boolean firstPageRequest = true;
    /**
     * List handed to topAdapter. setDynamicRecs refills it in place, and refreshTopAdapter may
     * overwrite its entries with pending albums.
     */
    private List<ElementVo> topElements = new ArrayList<>();
    /**
     * firstMarkWords and secondMarkWords are set from the first two extrecs and passed into the
     * class adapter's items.
     */
    private String firstMarkWords = "0";
    private String secondMarkWords = "0";
    /**
     * Counts non-empty album runs over the fragment's whole life. Refreshes never reset it, so the
     * ad-placeholder rhythm in addAlbumsBatch continues rather than restarting.
     */
    private int batchCount = 0;
    private int lastIndex = -1;
    private int adIndex = -1;
    /**
     * Header list for the main tab when history exists: two history albums followed by four
     * recommendations.
     */
    private List<AlbumVo> hotAlbums = new ArrayList<>();
    /**
     * Null after a failed or empty history request, which sends requestRecommend down its
     * no-history branch.
     */
    private List<AlbumVo> historyAlbums = new ArrayList<>();
    /**
     * Albums held back for later. refreshTopAdapter consumes them for flagged banner slots, and on
     * the main tab onLoadMore consumes them in runs of ten.
     */
    private List<AlbumVo> pendingAlbums = new ArrayList<>();
    /**
     * Kept so setupList can detach the previous listener before adding a new one. Without that,
     * each refresh would post one more RecycleDyInfo per scroll step.
     */
    private RecyclerView.OnScrollListener scrollListener;

    static {
        // REFRESH_FOOTER_NOTHING is a static field of the library footer, so this blanks the
        // no-more-data text of every ClassicsFooter in the process once this class is initialized.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "";
    }

    /**
     * Builds a fresh presenter per call and sends the album code with 5 and 0. A reply that is a
     * success or a repeat add both count as collected, so the button turns on even for an album
     * already stored on the server. A failed reply only shows a toast and leaves the button as it
     * was.
     */
    private void collectAlbum(String albumCode, TextView v) {
        if (this.storeAddPresenter != null) {
            this.storeAddPresenter = null;
        }

        this.storeAddPresenter = new UserStoreAddPresenter(this.repository);
        this.storeAddPresenter.setView(new BaseViewDelegate<StoreAddResponse>() {
            @Override
            public void onSuccess(StoreAddResponse response) {
                if (response.isSuccess() || response.isReAdd()) {
                    updateCollectState(v, true);
                    ToastUtils.showShort(getString(R.string.collect_success));
                }
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.showShort(getString(R.string.add_collect_failed));
            }
        });
        this.storeAddPresenter.addStore(albumCode, 5, 0);
    }

    /**
     * Keeps the button's selected flag, label and colour in step; toggleCollect later reads the
     * selected flag to choose add or remove. The collected colour #80000000 is black at about half
     * alpha.
     */
    private void updateCollectState(TextView view, boolean isCollected) {
        view.setSelected(isCollected);
        view.setText(isCollected ? "已收藏" : "收藏");
        view.setTextColor(Color.parseColor(isCollected ? "#80000000" : "#000000"));
    }

    /**
     * Removal counterpart of collectAlbum. The code is sent as a one-element array, and a reply
     * saying the resource does not exist also counts as uncollected, so the button clears even
     * when the server had nothing to delete.
     */
    private void cancelCollect(String albumCode, TextView v) {
        if (this.storeDelPresenter != null) {
            this.storeDelPresenter = null;
        }

        this.storeDelPresenter = new UserStoreDelPresenter(this.repository);
        this.storeDelPresenter.setView(new BaseViewDelegate<StoreDelResponse>() {
            @Override
            public void onSuccess(StoreDelResponse response) {
                if (response.isSuccess() || response.isResNonentity()) {
                    updateCollectState(v, false);
                    ToastUtils.showShort(getString(R.string.cancel_collect_success));
                }
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.showShort(getString(R.string.cancel_collect_failed));
            }
        });
        this.storeDelPresenter.deleteStore(new String[]{albumCode}, 5);
    }

    private void applyPageData(PageVo page) {
        List<ElementVo> dynrecs;
        List<ElementVo> stickyElements = new ArrayList<>();

        if (page != null) {
            dynrecs = page.getDynrecs();

            if (TextUtils.isEmpty(this.tabValue)) {
                setLayrecsData(dynrecs);
                return;
            }

            if (dynrecs != null && dynrecs.size() > 0) {
                for (int i = 0; i < dynrecs.size(); i++) {
                    ElementVo vo = dynrecs.get(i);
                    if (this.tabValue.equalsIgnoreCase(vo.getMarkWords())) {
                        stickyElements.add(vo);
                    }
                }
            }
        }
        setLayrecsData(stickyElements);
    }

    private void setLayrecsData(List<ElementVo> list) {
        Log.i(TAG, "setLayrecsData: ");
        this.mainAdapter.setSelectionData(list);
    }

    /**
     * Only the first-position tab, while attached to an activity, fetches popups, using the
     * argument 18. Every other case redraws the class adapter from the static popupImage and
     * popupVo left by an earlier fetch.
     */
    private void loadPopupBanner() {
        if (getActivity() == null || this.position != 0) {
            updateClassAdapter(popupImage, popupVo);
        } else {
            PopupListManager.getInstance().loadPopups(18, new PopupListManager.PopupListCallback() {
                @Override
                public void onSuccess(PopupListResponse response) {
                    // Reads the first popup. An empty list leaves the class adapter without a popup.
                    if (response == null || response.getPopups() == null || response.getPopups().isEmpty()) {
                        updateClassAdapter(null, null);
                        return;
                    }
                    popupImage = response.getPopups().get(0).image;
                    popupVo = response.getPopups().get(0);
                    updateClassAdapter(popupImage, popupVo);
                }

                @Override
                public void onFailed(String message) {
                    updateClassAdapter(null, null);
                }
            });
        }
    }

    /**
     * Rebuilds every class item from the popup plus firstMarkWords and secondMarkWords, so those
     * two fields must already be set. requestFloors calls setExtRecs before loadPopupBanner for
     * that reason.
     */
    private void updateClassAdapter(String imgUrl, PopupVo popupVo){
        if (this.classAdapter != null) {
            this.classAdapter.setData(this.classAdapter.buildItems(imgUrl, popupVo, this.firstMarkWords, this.secondMarkWords));
        }
    }

    /**
     * Appends a tag section at the current end of the list. First comes a title showing the
     * element's name and the album count, which opens that tag's album page when tapped, and then
     * a horizontal album list. Both adapters are added before setAlbumListData links them under
     * one stat key.
     */
    private synchronized void addTitledAlbums(List<AlbumVo> list, ElementVo element) {
        TitleMoreAdapter titleAdapter = new TitleMoreAdapter(
                R.layout.item_title_more_main_new,
                (p1, p2, p3) -> onTitleClick(element, p1, p2, p3),
                element.getEleName(),
                null,
                list.size()
        );
        this.mainAdapter.addAdapter(titleAdapter);

        ListAlbumAdapter albumAdapter = new ListAlbumAdapter(
                R.layout.item_layout_96_132,
                (p1, p2, p3) -> onAlbumSelect(p1, p2, p3),
                isMainTab() ? false : true
        );
        albumAdapter.setListLayoutRes(R.layout.layout_recycler_view_color);
        albumAdapter.setImageRadius(34);
        albumAdapter.setSpanCount(0);
        this.mainAdapter.addAdapter(albumAdapter);

        this.mainAdapter.setAlbumListData(titleAdapter, albumAdapter, list, "HomePage_AlbumsOpera");
    }

    private void finishRefreshing() {
        binding.refreshLayout.finishRefresh();
    }

    private void onTitleClick(ElementVo element, Object source, Object view, int position) {
        this.openActivityUtil.openTagAlbum(element);
    }

    private void onAlbumSelect(Object source, AlbumVo album, int position) {
        this.openActivityUtil.openResBean("album", album.getCode(), 0, album.getName());
    }

    /**
     * Collect listener for vertical album cards; the card's own button view is passed on so its
     * state can be flipped after the reply.
     */
    private void onCollectButtonClick(TextView anyView, AlbumVo album, int position) {
        toggleCollect(anyView, album);
    }

    /**
     * An album without a code is ignored, and a logged-out user is sent to login before any
     * request. The add-or-remove choice follows the button's selected flag, which
     * updateCollectState keeps in step with server replies; album.isCollect() only feeds the
     * tracked state.
     */
    public void toggleCollect(TextView view, AlbumVo album) {
        if (TextUtils.isEmpty(album.getCode())) {
            return;
        }
        if (!AppManager.getInstance().getClient().isLoggedIn()) {
            OpenActivityUtil.fromFragmentActivity(getActivity()).ensureLoginInfo(false);
            return;
        }
        AnalyticsTracker.getInstance().trackEvent("clickCollect", "code", album.getCode(), "name", album.getName(), "state", "" + !album.isCollect());

        if (view.isSelected()) {
            cancelCollect(album.getCode(), view);
        } else {
            collectAlbum(album.getCode(), view);
        }
    }

    private void requestPage() {
        if (TextUtils.isEmpty(this.tabValue) && !SettingsStore.isStandardArea()) {
            return;
        }

        if (this.pageVo != null) {
            applyPageData(this.pageVo);
        } else {
            this.pagePresenter = new PagePresenter(this.repository);
            this.pagePresenter.setView(new BaseViewDelegate<PageResponse>(this) {
                @Override
                public void onSuccess(PageResponse response) {
                    MainVideoTabFragment.this.pageVo = response.getPage();
                    MainVideoTabFragment.this.applyPageData(MainVideoTabFragment.this.pageVo);
                }

                @Override
                public void onFailed(String error) {
                }
            });
            this.pagePresenter.loadPageByCode(AppManager.getInstance().getCache().getPageCode());
        }
    }

    private void updateSectAdapter() {
        if (this.sectAdapter != null) {
            ArrayList<SectVo> loveLabels = MainVideoTagManager.getInstance().getLoveSects();
            if (!loveLabels.isEmpty()) {
                this.sectAdapter.setData(loveLabels);
            } else if (!SettingsStore.isStandardArea()) {
                this.sectAdapter.setData(MainVideoTagManager.getInstance().getSelectedSects());
            } else {
                this.sectAdapter.setData(MainVideoTagManager.getInstance().createDefaultSects());
            }
        }
    }

    /**
     * Asks for six artists per page for the artist strip. The presenter and its callbacks are
     * created once per fragment and reused by later refreshes. A failure passes null to the same
     * setter a success uses.
     */
    private void requestArtists() {
        Log.i(TAG, "requestArtData: ");
        if (this.artistPresenter == null) {
            this.artistPresenter = new SearchArtistPresenter(new ApiRepository());
            this.artistPresenter.setView(new BaseViewDelegate<ArtistListResponse>() {
                @Override
                public void onSuccess(ArtistListResponse response) {
                    MainVideoTabFragment.this.mainAdapter.setRecommendArtistData(response.getPb().getDataList());
                }

                @Override
                public void onFailed(String error) {
                    MainVideoTabFragment.this.mainAdapter.setRecommendArtistData(null);
                }
            });
        }

        this.artistPresenter.getRequest().setPageSize(6);
        String[] categoryArray;

        // The main tab outside the standard area searches every sect the user selected; all other
        // tabs search only their own tabValue.
        if (isMainTab() && !SettingsStore.isStandardArea()) {
            categoryArray = MainVideoTagManager.getInstance().getSelectedCodeArray(false);
        } else {
            categoryArray = new String[]{this.tabValue};
        }
        this.artistPresenter.search(categoryArray, null, true, 1);
    }

    /**
     * First step of the main tab's album chain, and requestRecommend always runs next. On success
     * with a data page the history list is replaced; otherwise historyAlbums becomes null.
     */
    private void requestHistory() {
        if (this.historyPresenter == null) {
            this.historyPresenter = new HistoryPresenter(this.repository);
            this.historyPresenter.setView(new BaseViewDelegate<ResListResponse>() {
                @Override
                public void onSuccess(ResListResponse response) {
                    // A reply that is not a success, or has no data page, is routed through
                    // onFailed so both bad cases end on the same path.
                    if (response != null && response.isSuccess() && response.getAlbpb() != null) {
                        if (MainVideoTabFragment.this.historyAlbums != null && MainVideoTabFragment.this.historyAlbums.size() > 0) {
                            MainVideoTabFragment.this.historyAlbums.clear();
                        }
                        MainVideoTabFragment.this.historyAlbums = response.getAlbpb().getDataList();
                        requestRecommend();
                    } else {
                        onFailed("无历史数据");
                    }
                }

                @Override
                public void onFailed(String error) {
                    MainVideoTabFragment.this.historyAlbums = null;
                    requestRecommend();
                }

            });
        }
        this.historyPresenter.loadHistory(5, 1);
    }

    private void requestOnlineData() {
        Log.i(TAG, "requestOnlineData: ");
        mainAdapter.addAdapter(new TitleMoreAdapter(R.layout.item_title_more_main, (p1, p2, p3) -> onOnlineMoreClick(p1, p2, p3), null, null));
        mainAdapter.addAdapter(new ItemAlbumAdapter(R.layout.item_layout_144_84, 2, (p1, p2, p3) -> onOnlineAlbumClick(p1, p2, p3)));
    }

    /**
     * Second step of the main-tab chain. It splits one recommendation list into the hot header, a
     * first batch of up to ten and a pending remainder. The whole list is also published to
     * FreeTimeActivity, GoldTaskFragment, MemberFragment and the static cache. Four items or fewer
     * count as a failure, which clears the hot data.
     */
    private void requestRecommend() {
        if (this.recommendPresenter == null) {
            this.recommendPresenter = new RecommendSystemPresenter(new ApiRepository());
            this.recommendPresenter.setView(new BaseViewDelegate<RecommendSystemResponse>() {
                @Override
                public void onSuccess(RecommendSystemResponse response) {
                    // Passing here means at least five items, so subList(0, 4) below is always in
                    // range.
                    if (response == null || response.getData() == null || response.getData().size() <= 4) {
                        onFailed("无数据或少于4条，无法渲染");
                        return;
                    }
                    FreeTimeActivity.setRecommendAlbums(response.getData());
                    GoldTaskFragment.setAlbumList(response.getData());
                    MemberFragment.setAlbumList(response.getData());
                    MainVideoTabFragment.cachedRecommendAlbums = response.getData();
                    if (MainVideoTabFragment.this.hotAlbums.size() > 0) {
                        MainVideoTabFragment.this.hotAlbums.clear();
                    }
                    // History only counts with at least three entries; with one or two, the
                    // no-history layout is used. Trace with history h0..h2 and recommendations
                    // d0..d29: the hot header is h0, h1, d0..d3 with both history cards flagged
                    // recent, d4..d13 form the first batch, and d14..d29 (16 albums) become
                    // pending.
                    if (MainVideoTabFragment.this.historyAlbums != null && MainVideoTabFragment.this.historyAlbums.size() > 2) {
                        //有历史记录,加载2条历史记录
                        MainVideoTabFragment.this.hotAlbums.addAll(MainVideoTabFragment.this.historyAlbums.subList(0, 2));
                        MainVideoTabFragment.this.hotAlbums.get(0).setRecentSee(true);
                        MainVideoTabFragment.this.hotAlbums.get(1).setRecentSee(true);
                        //加载两条历史记录，加四条正常数据
                        MainVideoTabFragment.this.hotAlbums.addAll(response.getData().subList(0, 4));
                        MainVideoTabFragment.this.mainAdapter.setHotAlbumData(MainVideoTabFragment.this.hotAlbums, "HomePage_AlbumsRec");
                        // LookConciseFragment gets the two history albums followed by the whole
                        // recommendation list, d0 included, not just what this tab shows.
                        List<AlbumVo> advertisingAlbum = new ArrayList<>();
                        advertisingAlbum.addAll(MainVideoTabFragment.this.historyAlbums.subList(0, 2));
                        advertisingAlbum.addAll(response.getData());
                        LookConciseFragment.setCachedAlbums(advertisingAlbum);


                        // With 5 to 13 items, every album after the fourth goes into a single
                        // batch, and pending keeps whatever it held before.
                        if (response.getData().size() >= 14) {
                            MainVideoTabFragment.this.addAlbumsBatch(new ArrayList<>(response.getData().subList(4, 14)), "推荐数据充足-有历史记录");
                            if (MainVideoTabFragment.this.pendingAlbums.size() > 0) {
                                MainVideoTabFragment.this.pendingAlbums.clear();
                            }
                            MainVideoTabFragment.this.pendingAlbums.addAll(response.getData().subList(14, response.getData().size()));
                        } else if (response.getData().size() >= 4) {
                            MainVideoTabFragment.this.addAlbumsBatch(new ArrayList<>(response.getData().subList(4, response.getData().size())), "推荐数据不足-有历史记录");
                        }

                    } else {
                        //无历史记录
                        LookConciseFragment.setCachedAlbums(response.getData());
                        // Without usable history, the header needs six recommendations. With
                        // exactly five, no header and no batch are added, although the lists above
                        // are still published.
                        if (response.getData().size() >= 6) {
                            MainVideoTabFragment.this.mainAdapter.setHotAlbumData(response.getData().subList(0, 6), "HomePage_AlbumsRec");
                        }
                        // Trace with 20 items: d0..d5 form the header, d6..d15 the batch, and
                        // d16..d19 become pending.
                        if (response.getData().size() >= 16) {
                            MainVideoTabFragment.this.addAlbumsBatch(new ArrayList<>(response.getData().subList(6, 16)), "推荐数据充足-无历史记录");
                            if (!MainVideoTabFragment.this.pendingAlbums.isEmpty()) {
                                MainVideoTabFragment.this.pendingAlbums.clear();
                            }
                            MainVideoTabFragment.this.pendingAlbums.addAll(response.getData().subList(16, response.getData().size()));

                        } else if (response.getData().size() >= 6) {
                            MainVideoTabFragment.this.addAlbumsBatch(new ArrayList<>(response.getData().subList(6, response.getData().size())), "推荐数据不足-无历史记录");
                        }
                    }
                    // Runs after pending is filled, so flagged top slots take leftover
                    // recommendations before any pull-up load can.
                    refreshTopAdapter();
                    finishLoading();
                }

                @Override
                public void onFailed(String error) {
                    MainVideoTabFragment.this.mainAdapter.setHotAlbumData(null, "HomePage_AlbumsRec");
                    finishLoading();
                }
            });
        }
        // Sends every sect from the tag manager except the first and last entries; with six sects,
        // indices 1 to 4 are sent.
        recommendPresenter.requestSystemAlbums(null, 100, MainVideoTagManager.getInstance().getAllSects().subList(1, MainVideoTagManager.getInstance().getAllSects().size() - 1));
    }

    /**
     * Fetches one tag's albums. Only after that section is appended on success does addAlbumsBatch
     * continue with the albums still waiting, so the tag section sits between two album runs. Each
     * call uses its own presenter.
     */
    private void requestTagAlbums(ElementVo element, List<AlbumVo> moreList) {
        ++this.tagRequestCount;
        TagAlbumPresenter presenter = new TagAlbumPresenter(this.repository);
        presenter.setView(new BaseViewDelegate<AlbumListPBResponse>(this) {
            @Override
            public void onSuccess(AlbumListPBResponse response) {
                MainVideoTabFragment.this.addTitledAlbums(response.getPb().getDataList(), element);
                MainVideoTabFragment.this.addAlbumsBatch(moreList, "专辑请求成功后调用");
            }

            @Override
            public void onFailed(String error) {
            }
        });
        presenter.loadByTag(element.getEleValue());
    }

    /**
     * @param groupType 上线 ：online   洛剧：play
     */
    private void requestScreenAlbums(String groupType) {

        // Each call replaces screenPresenter, and onLoadMore pages through whichever presenter was
        // stored last. On a genre tab, the play search starts from the floor-page reply, after
        // loadData has already started the online one.
        this.screenPresenter = new SearchAlbumScreenPresenter(new ApiRepository());
        this.screenPresenter.setView(new BaseViewDelegate<AlbumListPBResponse>() {
            @Override
            public void onSuccess(AlbumListPBResponse response) {
                // The online group only adds a newest-online header and a list of at most ten
                // albums. It never touches hot data, pending albums or the loading indicators.
                if (groupType.equals("online")) {
                    TitleMoreAdapter sectionHeader = new TitleMoreAdapter(
                            R.layout.item_title_nomore_main,
                            (view, position, tag) -> {
                            },
                            "最新上线",
                            null
                    );
                    mainAdapter.addAdapter(sectionHeader);

                    ListAlbumAdapter albumAdapter = new ListAlbumAdapter(
                            R.layout.item_layout_96_132,
                            (p1, p2, p3) -> onTagAlbumClick(p1, p2, p3),
                            isMainTab() ? false : true
                    );
                    albumAdapter.setListLayoutRes(R.layout.layout_recycler_view);
                    albumAdapter.setImageRadius(34);
                    albumAdapter.setSpanCount(0);
                    mainAdapter.addAdapter(albumAdapter);

                    if (response.getPb().getDataList().size() >= 10) {
                        mainAdapter.setAlbumListData(sectionHeader, albumAdapter, response.getPb().getDataList().subList(0, 10), "HomeCustomGenre_New");
                    } else {
                        mainAdapter.setAlbumListData(sectionHeader, albumAdapter, response.getPb().getDataList().subList(0, response.getPb().getDataList().size()), "HomeCustomGenre_New");
                    }
                } else {
                    // The play group is paged. Its first page fills the hot header and the first
                    // batch; later pages, requested through loadMore, go straight into batches.
                    if (response != null && response.getPb() != null && response.getPb().getDataList().size() > 0) {
                        // First-page trace with 30 items: a0..a5 go to the header, a6..a15 to the
                        // batch, and a16..a29 are appended to pending. Here pending is added to,
                        // not replaced.
                        if (response.getPb().isFirst()) {
                            if (response.getPb().getDataList().size() >= 6) {
                                mainAdapter.setHotAlbumData(response.getPb().getDataList().subList(0, 6), "HomeCustomGenre_ClassicOpera");
                            } else {
                                mainAdapter.setHotAlbumData(response.getPb().getDataList().subList(0, response.getPb().getDataList().size()), "HomeCustomGenre_ClassicOpera");
                            }
                            if (response.getPb().getDataList().size() >= 16) {
                                MainVideoTabFragment.this.addAlbumsBatch(response.getPb().getDataList().subList(6, 16), "周点播数据充足-首次");
                                if (MainVideoTabFragment.this.pendingAlbums.size() > 0) {
                                    MainVideoTabFragment.this.hotAlbums.clear();
                                }
                                MainVideoTabFragment.this.pendingAlbums.addAll(response.getPb().getDataList().subList(16, response.getPb().getDataList().size()));

                            } else if (response.getPb().getDataList().size() >= 6) {
                                MainVideoTabFragment.this.addAlbumsBatch(response.getPb().getDataList().subList(6, response.getPb().getDataList().size()), "周点播数据不足-首次");
                            }
                        } else {
                            // Later-page trace with 25 items: the first ten are batched and the
                            // remaining fifteen are appended to pending for the next pull.
                            if (response.getPb().getDataList().size() >= 10) {
                                MainVideoTabFragment.this.addAlbumsBatch(response.getPb().getDataList().subList(0, 10), "周点播数据充足-分页");
                                if (MainVideoTabFragment.this.pendingAlbums.size() > 0) {
                                    MainVideoTabFragment.this.hotAlbums.clear();
                                }
                                MainVideoTabFragment.this.pendingAlbums.addAll(response.getPb().getDataList().subList(10, response.getPb().getDataList().size()));

                            } else {
                                MainVideoTabFragment.this.addAlbumsBatch(response.getPb().getDataList().subList(0, response.getPb().getDataList().size()), "周点播数据不足-分页");
                            }
                        }
                    } else {
                        // An empty page goes through onFailed, which clears hot data and ends
                        // loading; refreshTopAdapter and finishLoading then run once more below.
                        onFailed("无数据或少于1条，无法渲染");
                    }
                    refreshTopAdapter();
                    finishLoading();
                }
            }

            @Override
            public void onFailed(String error) {
                // Failures of the online group change nothing on screen.
                if (!groupType.equals("online")) {
                    mainAdapter.setHotAlbumData(null, "HomeCustomGenre_ClassicOpera");
                    finishLoading();
                }
            }

            private void onTagAlbumClick(Object source, AlbumVo album, int position) {
                openActivityUtil.openResBean("album", album.getCode(), 0, album.getName());
            }
        });
        // On the main tab outside the standard area, the search uses the selected sect codes
        // instead of tabValue.
        String sectCode = resolveSectCode(tabValue);
        Log.i(TAG, "screenAlbum: sectCode= " + sectCode);
        // The last argument is 10 for the online group, matching the ten-album cap of its section,
        // and 50 for play.
        this.screenPresenter.search(sectCode, groupType, 0, 1, groupType.equals("online") ? 10 : 50);
    }


    /**
     * Loads the tab's floor page and branches on the kind of tab. The presenter and its callbacks
     * are made once and reused, so later calls only send a new request. A reply with no page
     * retries once and then falls into onFailed, which still continues each tab's chain.
     */
    private void requestFloors() {
        if (this.floorPagePresenter == null) {
            this.floorPagePresenter = new PagePresenter(repository);
            this.floorPagePresenter.setView(new BaseViewDelegate<PageResponse>(this) {
                @Override
                public void onSuccess(PageResponse response) {
                    // The home-section tab starts no further requests after this reply, so its
                    // indicators end here.
                    if (isHomeSection()) {
                        finishLoading();
                    }
                    if (response != null && response.isSuccess() && response.getPage() != null) {
                        PageVo page = response.getPage();
                        // Runs for every kind of tab before the branch, so the banner list is
                        // ready when refreshTopAdapter reads it.
                        setDynamicRecs(page.getDynrecs());
                        if (MainVideoTabFragment.this.isMainTab()) {
                            // Order matters here. setExtRecs sets the mark words that
                            // loadPopupBanner's class items read, and setPageRecs fills the tag
                            // queue before requestHistory leads on to addAlbumsBatch.
                            setExtRecs(page.getExtrecs());
                            loadPopupBanner();
                            setPageRecs(page.getPagerecs());
                        } else if (MainVideoTabFragment.this.isHomeSection()) {

                            ElementVo mElementVo1 = null;
                            ElementVo mElementVo2 = null;
                            ElementVo mElementVo3 = null;

                            // The first floor's entries are positional: entry 0 titles the page,
                            // and entries 1 to 3 head the extrecs, layrecs and pagerecs sections.
                            // A floor shorter than four leaves the later headers null, and those
                            // sections then appear without a header.
                            if (page.getFloors() != null && !page.getFloors().isEmpty() && !page.getFloors().get(0).isEmpty()) {
                                MainVideoTabFragment.this.specialTitleAdapter.setElement(page.getFloors().get(0).get(0));
                                if (page.getFloors().get(0).size() > 1) {
                                    mElementVo1 = page.getFloors().get(0).get(1);
                                }
                                if (page.getFloors().get(0).size() > 2) {
                                    mElementVo2 = page.getFloors().get(0).get(2);
                                }
                                if (page.getFloors().get(0).size() > 3) {
                                    mElementVo3 = page.getFloors().get(0).get(3);
                                }
                            }
                            // Each section appears only when its list is non-empty, and its header
                            // banner is added first so it sits above the albums.
                            if (page.getExtrecs() != null && !page.getExtrecs().isEmpty()) {

                                if (mElementVo1!=null){
                                    ImageAdapter banner_fat = new ImageAdapter(null,R.layout.layout_img_element_title_special_one,true);
                                    banner_fat.setStatKey("Home_zhuanlan");
                                    mainAdapter.addAdapter(banner_fat);
                                    banner_fat.setElement(mElementVo1);
                                }

                                ItemAlbumAdapter loadMore = new ItemAlbumAdapter(R.layout.item_layout_144_84_special_tab, 2,
                                        (p1, p2, p3) -> onExtraAlbumClick(p1, p2, p3), !isMainTab() && !isHomeSection(),
                                        isHomeSection() ? true : false);
                                mainAdapter.addAdapter(loadMore);
                                ArrayList<AlbumVo> albums = new ArrayList<>();
                                // Each element becomes a light AlbumVo: the code comes from
                                // eleValue, the name from eleName, the cover from imageVA, and the
                                // album keeps a link back to the element.
                                for (ElementVo vo : page.getExtrecs()) {
                                    AlbumVo album = new AlbumVo();
                                    album.setCode(vo.getEleValue());
                                    album.setName(vo.getEleName());
                                    album.setImg(vo.getImageVA());
                                    album.elementVo = vo;
                                    albums.add(album);
                                }
                                loadMore.setStatKey("Home_zhuanlan");
                                loadMore.setData(albums);

                            }
                            if (page.getLayrecs() != null && !page.getLayrecs().isEmpty()) {
                                if (mElementVo2!=null){
                                    ImageAdapter banner_advise = new ImageAdapter(null,R.layout.layout_img_element_title_special_two,true);
                                    banner_advise.setStatKey("Home_zhuanlan");
                                    mainAdapter.addAdapter(banner_advise);
                                    banner_advise.setElement(mElementVo2);
                                }
                                ListAlbumAdapter loadMore = new ListAlbumAdapter(R.layout.item_layout_96_132_special_tab,
                                        (p1, p2, p3) -> onLayrecsAlbumClick(p1, p2, p3), false,isHomeSection()?true:false);
                                loadMore.setListLayoutRes(R.layout.layout_recycler_view);
                                loadMore.setImageRadius(34);
                                loadMore.setSpanCount(0);
                                mainAdapter.addAdapter(loadMore);
                                ArrayList<AlbumVo> albums = new ArrayList<>();
                                for (ElementVo vo : page.getLayrecs()) {
                                    AlbumVo album = new AlbumVo();
                                    album.setCode(vo.getEleValue());
                                    album.setName(vo.getEleName());
                                    album.setImg(vo.getImageVA());
                                    album.elementVo = vo;
                                    albums.add(album);
                                }

                                loadMore.setPageName("Home_zhuanlan");

                                loadMore.setData(albums);


                            }
                            if (page.getPagerecs() != null && !page.getPagerecs().isEmpty()) {
                                if (mElementVo3!=null){
                                    ImageAdapter banner_Compression = new ImageAdapter(null,R.layout.layout_img_element_title_special_three,true);
                                    banner_Compression.setStatKey("Home_zhuanlan");
                                    mainAdapter.addAdapter(banner_Compression);
                                    banner_Compression.setElement(mElementVo3);
                                }

                                // Pagerecs carry two images: imageVA goes to setWh169 and imageVB
                                // to setWh34 before the albums go to vertical cards.
                                List<AlbumVo> albums = new ArrayList<>();
                                for (ElementVo vo : page.getPagerecs()) {
                                    AlbumVo album = new AlbumVo();
                                    album.setCode(vo.getEleValue());
                                    album.setName(vo.getEleName());
                                    album.setImg(vo.getImageVA());
                                    ImgJson imgJson = new ImgJson();
                                    imgJson.setWh169(vo.getImageVA());
                                    imgJson.setWh34(vo.getImageVB());
                                    album.setImgs(imgJson);
                                    album.elementVo = vo;
                                    albums.add(album);
                                }
                                addVerticalAlbums(albums, "Home_zhuanlan");
                            }
                        }

                        if (MainVideoTabFragment.this.isMainTab()) {
                            requestHistory();
                        } else if (MainVideoTabFragment.this.isHomeSection()) {
                            // pendingAlbums now refers to the static recommendation list itself,
                            // not a copy, so filling flagged top slots removes albums from the
                            // shared cache. If no main tab has loaded recommendations yet, that
                            // list is empty and the banner keeps its page data.
                            MainVideoTabFragment.this.pendingAlbums = MainVideoTabFragment.cachedRecommendAlbums;
                            MainVideoTabFragment.this.refreshTopAdapter();
                        } else {
                            requestScreenAlbums("play");
                            requestArtists();
                        }
                    } else {
                        // A missing or failed page is requested once more. The retry runs with
                        // firstPageRequest false, so it omits the tab code; a second bad reply
                        // falls into onFailed.
                        if (firstPageRequest) {
                            firstPageRequest = false;
                            requestFloors();
                        } else {
                            onFailed(null);
                        }
                    }
                }

                // Tracks the hot click with the tab name, then opens the album through a new
                // OpenActivityUtil for the current activity.
                private void onExtraAlbumClick(Object source, AlbumVo album, int position) {
                    String code = album.getCode();
                    AnalyticsTracker.getInstance().trackEvent("mainVideoHot", "code", code, "name",
                            album.getName(), "sectName", tabName);
                    new OpenActivityUtil(getActivity()).openResBean("album", code, 0, album.getName());
                }

                private void onLayrecsAlbumClick(Object source, AlbumVo album, int position) {
                    openActivityUtil.openResBean("album", album.getCode(), 0, album.getName());
                }

                // Popups are added only for the first-position tab, and only when the page has
                // dynrecs; they go ahead of the dynrecs. Tabs after the first gain a placeholder
                // at index 0 unless the client is ad-free, so a tab at position 2 with three
                // dynrecs ends up with four entries. topElements is refilled in place and
                // topAdapter is notified right away.
                private void setDynamicRecs(List<ElementVo> list) {
                    Log.i(TAG, "setDynrecsData: ");
                    List<ElementVo> results = new ArrayList<>();
                    if (list != null && !list.isEmpty()) {
                        if (position == 0 && popups != null && !popups.isEmpty()) {
                            // 主界面插入弹窗信息
                            for (PopupVo popup : popups) {
                                ElementVo vo = new ElementVo();
                                vo.setImageVA(popup.getImage());
                                vo.setEleValue(popup.getEleValue());
                                vo.setEleType(popup.getEleType());
                                vo.setEleId(popup.getEleId());
                                results.add(vo);
                            }
                        }
                    }
                    if (list != null) {
                        results.addAll(list);
                    }

                    // 第一个位置设置占位（为了占位使其下标一致）
                    if (!AppManager.getInstance().getClient().isAdFree() && !results.isEmpty() && position > 0) {
                        results.add(0, MainTopAdapter.placeholderElement);
                    }

                    if (!topElements.isEmpty()) {
                        topElements.clear();
                    }
                    topElements.addAll(results);
                    if (topAdapter != null) {
                        topAdapter.notifyDataSetChanged();
                    }
                }

                // Rebuilds the tag queue from pagerecs, keeping only elements flagged as tags. A
                // null list leaves the queue empty, and addAlbumsBatch then continues through its
                // runs with no tag sections.
                private void setPageRecs(List<ElementVo> list) {
                    Log.i(TAG, "setPagerecsData: ");
                    tagElements.clear();
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            ElementVo element = list.get(i);
                            if (element.isTag()) {
                                tagElements.add(element);
                            }
                        }
                    }
                }

                // Only the first four entries are read, and a shorter list keeps the older values
                // for the rest. thirdMarkWords, shareImageUrl and shareText are static, so every
                // instance and every other reader sees the last write.
                private void setExtRecs(List<ElementVo> list) {
                    Log.i(TAG, "setExtrecsData: ");
                    if (list != null && list.size() != 0) {
                        //设置本地数据集合markWords，对应动态推荐集合中的子项
                        for (int i = 0; i < list.size(); i++) {
                            if (i == 0) {
                                //设置第一个数字
                                firstMarkWords = list.get(0).getMarkWords();
                            }
                            if (i == 1) {
                                //设置第二个数字
                                secondMarkWords = list.get(1).getMarkWords();
                            }
                            if (i == 2) {
                                //设置第三个数字
                                thirdMarkWords = list.get(2).getMarkWords();
                            }
                            if (i == 3) {
                                //设置第四个图片
                                shareImageUrl = list.get(3).getImageVA();
                                //设置第四个Code
                                shareText = list.get(3).getEleValue();
                            }
                        }
                    }
                }

                private void setFloors(List<List<ElementVo>> list) {
                    Log.i(TAG, "setFloorsData: ");
                    tagElements.clear();
                    artists.clear();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            List<ElementVo> modules = list.get(i);
                            if (modules != null) {
                                for (int j = 0; j < modules.size(); j++) {
                                    ElementVo element = modules.get(j);
                                    if (element.isTag()) {
                                        tagElements.add(element);
                                    } else {
                                        if (element.isArtist()) {
                                            ArtistVo artist = new ArtistVo();
                                            artist.setCode(element.getEleValue());
                                            String imgDesA = element.getImgDesA();
                                            artist.setName(TextUtils
                                                    .isEmpty(imgDesA) ? element.getEleName() : imgDesA);
                                            artist.setImage(element.getImageVA());
                                            artists.add(artist);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailed(String error) {
                    // Runs the same chain as a successful page so the rest of the tab still loads.
                    // The home section tab requests the page again once.
                    if (isHomeSection()) {
                        finishLoading();
                    }
                    if (MainVideoTabFragment.this.isMainTab()) {
                        requestHistory();
                    } else if (MainVideoTabFragment.this.isHomeSection()) {
                        // A second failure on the home-section tab stops here without another
                        // request.
                        if (firstPageRequest) {
                            firstPageRequest = false;
                            requestFloors();
                        }
                    } else {
                        requestScreenAlbums("play");
                        requestArtists();
                    }
                }
            });
        }

        // Page code by kind of tab: a fixed default for the main tab, MainActivity.eleValue1 for
        // the home section, otherwise the fixed prefix followed by tabValue.
        String eleCode = "MB_lyhAPP_default";
        if (isMainTab()) {
            eleCode = "MB_lyhAPP_default";
        } else if (isHomeSection()) {
            eleCode = MainActivity.eleValue1;
        } else {
            eleCode = "MB_lyhAPP_TAB_" + this.tabValue;
        }

        AppManager.getInstance().getRepository().refresh();
        String tabCode = AppManager.getInstance().getRepository().getTabCode(false);

        String extracted;
        // The tab code is read on every call, but only the first request of this instance sends
        // it.
        if (firstPageRequest) {
            extracted = tabCode;
        } else {
            extracted = null;
        }

        this.floorPagePresenter.loadPage(eleCode, extracted, null);//加载Page
    }


    /**
     * Fixed head of the list, in display order: the home-section title image, the top banner, the
     * class grid on the main tab, an element image, a classic title on genre tabs, the hot-album
     * grid on every tab, and an artist strip on genre tabs. mainAdapter must already exist, since
     * incrementOffset is called on it. Sections added later by requests go after these.
     */
    private ArrayList<DelegateAdapter.Adapter> buildAdapters() {
        ArrayList<DelegateAdapter.Adapter> result = new ArrayList<>();

        if (isHomeSection()) {
            specialTitleAdapter = new ImageAdapter(null,R.layout.layout_img_element_title_special);
            result.add(specialTitleAdapter);
        }

        // The home-section tab passes a null title to the banner; other tabs pass their tab name.
        result.add(topAdapter = new MainTopAdapter(0, isHomeSection() ? null : tabName, "HomeCustomGenre_banner"));


        if (isMainTab()) { // 主界面
            result.add(this.classAdapter = new MainClassAdapter(this.tabValue, this.tabName));
            mainAdapter.incrementOffset();
        }

        result.add(elementImageAdapter = new ImageAdapter(null,R.layout.layout_img_element_vo));
        mainAdapter.incrementOffset();

        if (!isMainTab() && !isHomeSection()) {
            result.add(new TitleMoreAdapter(R.layout.item_title_nomore_main, (p1, p2, p3) -> onHotMoreClick(p1, p2, p3), tabName + "经典", null));
        }

        ItemAlbumAdapter itemAlbumAdapter = new ItemAlbumAdapter(R.layout.item_layout_144_84, 2, (p1, p2, p3) -> onHotAlbumClick(p1, p2, p3), !isMainTab() && !isHomeSection());
        result.add(itemAlbumAdapter);

        if (!isMainTab() && !isHomeSection()) {
            TitleMoreAdapter artistTitle = new TitleMoreAdapter(R.layout.item_title_more_main, (p1, p2, p3) -> onArtistMoreClick(p1, p2, p3), tabName + "名角", null);
            artistTitle.setStatKey("HomeCustomGenre_Artist_more");
            result.add(artistTitle);
            ItemArtistAdapter artistAdapter = new ItemArtistAdapter(0, R.layout.item_layout_93_93, 3, (p1, p2, p3) -> onArtistClick(p1, p2, p3));
            artistAdapter.setPageName("HomeCustomGenre_Artist");
            result.add(artistAdapter);
        }

        return result;
    }


    /**
     * Used only by the first-position tab. Popups fetched with 10 feed setDynamicRecs, separate
     * from the banner popups that loadPopupBanner fetches with 18.
     */
    private void requestPopups() {
        PopupListManager.getInstance().loadPopups(10, new PopupListManager.PopupListCallback() {
            @Override
            public void onSuccess(PopupListResponse response) {
                // requestFloors starts on failure and on every success. Popups are kept only when
                // at least one arrives.
                if (response != null && response.getPopups() != null && response.getPopups().size() > 0) {
                    popups = response.getPopups();
                }
                requestFloors();
            }

            @Override
            public void onFailed(String error) {
                requestFloors();
            }
        });
    }

    private synchronized void loadAdAdapter(FeedAdYLHAdapter adapter) {
        adIndex++;
        String oid = SelfRenderImageAd.PLACEMENT_IDS[adIndex % 4];

        LogUtil.error("广告编码：", "---" + oid);
        SelfRenderImageAd mAd = AdManager.getInstance().createSelfRenderAd();
        mAd.init(oid, new AdCallback<NativeUnifiedADData>() {
            @Override
            public void onLoaded(List<NativeUnifiedADData> result) {
                LogUtil.error("广告编码对应广告：", "---" + result);
                if (adapter != null && result != null && !result.isEmpty()) {
                    LogUtil.error("广告编码对应广告：", "---" + result.get(0) + "---》对应标题:" + result.get(0).getTitle());
                    adapter.setAdData(mAd, result.get(0));
                } else {
                    onClose();
                }
            }

            @Override
            public void onError() {
                LogUtil.error("广告编码对应广告：", "---" + "onError");
            }

            @Override
            public void onClicked() {

            }

            @Override
            public void onClose() {
                mainAdapter.removeAdapter(adapter);
            }

            @Override
            public void onShow() {

            }
        }, getActivity());
        mAd.loadAd(1);
    }

    /**
     * Hands albums to the vertical card adapter at the end of the list. If the last adapter is
     * already one, it is reused, so consecutive runs share one adapter. After a tag section or any
     * other adapter, a new one is made with click and collect listeners and takes pageName, which
     * is null when called from addAlbumsBatch. A reused one gets a fixed page name instead.
     */
    private void addVerticalAlbums(List<AlbumVo> list, String pageName) {
        int adapterCount = mainAdapter.getAdaptersCount();
        DelegateAdapter.Adapter<?> adapter = mainAdapter.findAdapterByIndex(adapterCount - 1);
        LogUtil.debug(TAG, "dynamicAddAlbum: " + list.size() + "  " + adapter);
        if (!(adapter instanceof ItemAlbumVerticalAdapter)) {
            adapter = new ItemAlbumVerticalAdapter(
                    R.layout.item_layout_345_187,
                    1,
                    (p1, p2, p3) -> onDynamicAlbumClick(p1, p2, p3),
                    !isMainTab() && !isHomeSection()
            );
            ((ItemAlbumVerticalAdapter) adapter).setPageName("HomePage_AlbumsRecBanner");
            ((ItemAlbumVerticalAdapter) adapter).setCollectListener((p1, p2, p3) -> onCollectButtonClick(p1, p2, p3));
            ((ItemAlbumVerticalAdapter) adapter).setPageName(pageName);
            mainAdapter.addAdapter(adapter);
        } else {
            ((ItemAlbumVerticalAdapter) adapter).setPageName("HomeCustomGenre_AlbumsRecBanner");

        }
        LogUtil.debug(TAG, "dynamicAddAlbum11111: " + list.size() + "  " + adapter);
        mainAdapter.setHotAlbumVertical(list, (ItemAlbumVerticalAdapter) adapter);
    }

    private void onDynamicAlbumClick(Object source, AlbumVo album, int position) {
        String code = album.getCode();
        AnalyticsTracker.getInstance().trackEvent("mainVideoHot", "code", code, "name",
                album.getName(), "sectName", tabName);
        new OpenActivityUtil(getActivity()).openResBean("album", code, 0, album.getName());
    }

    /**
     * The classic title's more link opens this tab's class list, with "hot" as the last argument.
     */
    private void onHotMoreClick(Object source, Object data, int position) {
        AnalyticsTracker.getInstance().trackEvent("mainVideoHot", "code", "more", "name", "更多", "sectName", tabName);
        this.openActivityUtil.openVideoClass(this.tabName, this.tabValue, 0, "hot");
    }

    private void onHotAlbumClick(Object source, AlbumVo album, int position) {
        String code = album.getCode();
        AnalyticsTracker.getInstance().trackEvent("mainVideoHot", "code", code, "name", album.getName(), "sectName", tabName);
        new OpenActivityUtil(getActivity()).openResBean("album", code, 0, album.getName());
    }

    /**
     * Opens the famous-artist classification filtered by this tab's code and name.
     */
    private void onArtistMoreClick(Object source, Object data, int position) {
        AnalyticsTracker.getInstance().trackEvent("mainVideoFamous", "code", "more", "name", "更多", "sectName", tabName);
        this.openActivityUtil.openFamousClassify(this.tabValue, this.tabName);
    }

    /**
     * Artist taps open the artist's user profile by code after tracking the tap with the tab name.
     */
    private void onArtistClick(Object source, ArtistVo artist, int position) {
        AnalyticsTracker.getInstance().trackEvent("mainVideoFamous", "code", artist.getCode(), "name", artist.getName(), "sectName", tabName);
        this.openActivityUtil.openUserProfileById(artist.getCode());
    }

    private void onOnlineMoreClick(Object source, Object data, int position) {
        AnalyticsTracker.getInstance().trackEvent("mainVideoOnline", "code", "more", "name", "更多", "sectName", tabName);
        this.openActivityUtil.openVideoClass(this.tabName, this.tabValue, 0, "online");
    }

    private void onOnlineAlbumClick(Object source, AlbumVo album, int position) {
        AnalyticsTracker.getInstance().trackEvent("mainVideoOnline", "code", album.getCode(), "name", album.getName(), "sectName", tabName);
        this.openActivityUtil.openResBean("album", album.getCode(), 0, album.getName());
    }

    /**
     * Each non-empty call counts one run. When ads are shown and the run number is 1, 4, 7 and so
     * on, a placeholder goes in at index 1 of the list passed in. The first five items go to
     * vertical cards; the rest wait for a queued tag section or recurse. Trace, ads on, first run,
     * 10 albums: cards a0, AD, a1, a2, a3; run 2 shows a4..a8; run 3 shows a9; an empty call ends
     * it.
     */
    private void addAlbumsBatch(List<AlbumVo> albums, String s) {
        if (albums.size() > 0) {
            batchCount += 1;
            if (!AppManager.getInstance().getClient().isAdFree() && batchCount % 3 == 1) {
                albums.add(1, ItemAlbumVerticalAdapter.AD_PLACEHOLDER);
            }
            int count = Math.min(5, albums.size());
            addVerticalAlbums(albums.subList(0, count), null);
            if (count < albums.size() || count == albums.size()) {
                if (!tagElements.isEmpty()) {
                    // The tag element leaves the queue before its request, so each tag is used
                    // once, and its reply resumes the batch.
                    requestTagAlbums(tagElements.remove(0), albums.subList(count, albums.size()));
                } else {
                    addAlbumsBatch(albums.subList(count, albums.size()), "自身调用，将数据循环完");
                }

            }


        }
        // Runs at every recursion level and for an empty list too, so the load-more and refresh
        // indicators end even when nothing is added.
        this.finishLoading();
    }

    /**
     * Returns the joined selected sect codes on the main tab outside the standard area, and the
     * given default code otherwise.
     */
    private String resolveSectCode(String defaultCode) {
        if (isMainTab() && !SettingsStore.isStandardArea()) {
            return MainVideoTagManager.getInstance().getSelectedCodes(false);
        }
        return defaultCode;
    }

    /**
     * Position 0 alone is not enough; the tab must also sit in MainActivity. A fragment opened by
     * another activity at position 0 is therefore treated like a genre tab.
     */
    private boolean isMainTab() {
        return position == 0 && getActivity() instanceof MainActivity;
    }

    /**
     * True when both MainActivity statics are set, this tab's name equals markWords1, and the host
     * is MainActivity. Most branches test isMainTab first, so a tab matching both follows the
     * main-tab path there.
     */
    private boolean isHomeSection() {
        return !TextUtils.isEmpty(MainActivity.markWords1) && !TextUtils.isEmpty(MainActivity.eleValue1)
                && MainActivity.markWords1.equals(tabName) && getActivity() instanceof MainActivity;
    }

    private boolean isSectActivity() {
        return getActivity() instanceof SectVoActivity;
    }

    private DRFeedAd getAdManager() {
        return AppAdManager.getInstance().createRewardHelper(getActivity());
    }

    @Override
    protected View createView() {
        binding = FragmentVideoTabBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Arguments are read first, because setupList builds adapters from position and tabName and
     * loadData picks its requests by position.
     */
    @Override
    protected void initViews() {
        readArguments();
        setupList();
        loadData();
    }

    /**
     * Entry point for every load. The first-position tab waits for popups before asking for its
     * floor page. Other tabs ask for the floor page and, unless they are the home section, for the
     * newest-online albums, without waiting for either.
     */
    @Override
    protected void loadData() {
        if (mainAdapter != null) {
            mainAdapter.resetEmptyCount();
        }

        if (this.position == 0) {
            requestPopups();
        } else {
            requestFloors();
            if (!isHomeSection()) {
                requestScreenAlbums("online");
            }
        }

    }

    /**
     * Pull-to-refresh rebuilds the whole adapter stack before reloading, so sections added by
     * earlier loads disappear and are re-added by the new replies.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        setupList();
        loadData();
    }

    /**
     * Ends both the load-more and the refresh indicator, so callers can use it after either
     * gesture.
     */
    private void finishLoading() {
        binding.refreshLayout.finishLoadMore();
        finishRefreshing();
    }

    /**
     * Built from getActivity() here because the fragment is already attached when onCreate runs;
     * the click handlers that use this field run later.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openActivityUtil = new OpenActivityUtil(getActivity());
    }

    /**
     * Runs on first show and on every refresh. It replaces the recycler's layout manager and
     * adapter, registers this fragment again as refresh and load-more listener, and swaps the
     * scroll listener.
     */
    protected void setupList() {
        setupRecycler(binding.listView);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        if (scrollListener != null) {
            binding.listView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll step posts the vertical delta and the banner's measured height on
                // the default EventBus.
                EventBus.getDefault().post(new RecycleDyInfo(dy, topAdapter.getMeasuredHeight()));
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        };
        binding.listView.addOnScrollListener(scrollListener);
    }


    /**
     * A null recycler leaves the previous mainAdapter in place. mainAdapter is created before
     * buildAdapters runs, because that method calls incrementOffset on it, and it gets
     * onRefreshClick as its callback.
     */
    private void setupRecycler(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        mainAdapter = new MainVideoTabAdapter(layoutManager, this::onRefreshClick);
        recyclerView.setLayoutManager(layoutManager);
        mainAdapter.setAdapters(buildAdapters());
        recyclerView.setAdapter(mainAdapter);
    }

    /**
     * Reloads data into the existing adapters without rebuilding them, unlike onRefresh.
     */
    private void onRefreshClick(Object source, Object view, int position) {
        loadData();
    }


    /**
     * Stores the tab code, name and position under the keys that readArguments reads; position 0
     * makes the main tab when the host is MainActivity.
     */
    public static MainVideoTabFragment newInstance(String value, String name, int position) {
        Bundle args = new Bundle();
        args.putString("value", value);
        args.putString("name", name);
        args.putInt("position", position);
        MainVideoTabFragment fragment = new MainVideoTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * On the main tab each pull takes pending albums. With ten or more, ten are batched and
     * removed, and further pulls stay possible. With fewer, all are batched, pending is emptied,
     * and no-more-data is set: 16 pending give ten now and six on the next pull, which ends
     * loading. Genre tabs page the stored screen search while it reports more; the home section
     * always marks no more data.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (isMainTab()) {
            if (this.pendingAlbums.size() >= 10) {
                // The slice is copied before removal, because addAlbumsBatch may insert a
                // placeholder into the list it receives, which must not land in pendingAlbums; the
                // copy also survives the removal of the source range.
                this.addAlbumsBatch(new ArrayList<>(this.pendingAlbums.subList(0, 10)), "上拉加载更多-数据充足");
                this.pendingAlbums.subList(0, 10).clear();
                return;
            }
            this.addAlbumsBatch(new ArrayList<>(this.pendingAlbums), "上拉加载更多-数据不足");
            this.pendingAlbums.clear();
        } else if (!isHomeSection()) {
            if (this.screenPresenter != null && this.screenPresenter.getHasMore()) {
                this.screenPresenter.loadMore();
                return;
            }
        }

        binding.refreshLayout.setNoMoreData(true);
    }

    public interface PageCallback {
        void onChoose(String categoryName, String categoryCode);

        void onCancel();
    }

    /**
     * Without fragment arguments, the same three keys are read from the host activity's intent,
     * with position defaulting to 0.
     */
    private void readArguments() {
        if (getArguments() != null) {
            this.tabValue = getArguments().getString("value");
            this.tabName = getArguments().getString("name");
            this.position = getArguments().getInt("position");
        } else {
            this.tabValue = getActivity().getIntent().getStringExtra("value");
            this.tabName = getActivity().getIntent().getStringExtra("name");
            this.position = getActivity().getIntent().getIntExtra("position", 0);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Rewrites banner elements in place rather than replacing them, taking pending albums in order
     * and removing each one once used. Example: flags 0,1,0,1,1 with two pending albums fill slots
     * 1 and 3, and slot 4 keeps its page element. The banner is handed topElements on both paths.
     */
    private void refreshTopAdapter() {
        if (this.pendingAlbums.isEmpty()) {
            if (topAdapter != null) {
                topAdapter.setData(topElements);
            }
        } else {
            // top slots flagged with crsFlag 1 are filled with pending albums
            for (int i = 0; i < topElements.size(); i++) {
                if (pendingAlbums.size() > 0 && topElements.get(i).getCrsFlag() == 1) {
                    // eleId and eleValue both take the album code, and eleType is set to album.
                    topElements.get(i).setEleId(pendingAlbums.get(0).getCode());
                    topElements.get(i).setEleValue(pendingAlbums.get(0).getCode());
                    topElements.get(i).setEleName(pendingAlbums.get(0).getName());
                    topElements.get(i).setImageVA(pendingAlbums.get(0).getImg());
                    topElements.get(i).setEleType("album");
                    pendingAlbums.remove(0);
                }
            }
            if (topAdapter != null) {
                topAdapter.setData(topElements);
            }
        }
    }


}
