/*
 * Shows one channel page as a pull-to-refresh list of floors. On creation it reads the page id
 * from its arguments, builds the list and asks NewPagePresenter for the page. The first response
 * filters the floors into the adapter, then loads the default page, whose extra elements feed
 * PopupState and lead to a category refresh, and fetches a banner popup. Later refreshes replace
 * only one floor's data. Banner paging uses a per-part page counter, element taps open the element
 * and report a click, and scrolling drives go-to-top events over EventBus, while every resume
 * fetches system albums for three other screens.
 */
package com.prisazo.lyhxq.ui.fragment.mian;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.databinding.FragmentNewChannelBinding;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.NewPagePresenter;
import com.prisazo.commonbusiness.mvp.presenter.NewRecommendAlbumPresenter;
import com.prisazo.commonbusiness.mvp.presenter.PagePresenter;
import com.prisazo.commonbusiness.mvp.presenter.RecommendSystemPresenter;
import com.prisazo.commonbusiness.mvp.presenter.RefreshPartPresenter;
import com.prisazo.commonbusiness.newdata.bean.FloorResponse;
import com.prisazo.commonbusiness.newdata.bean.NewPageResponse;
import com.prisazo.commonbusiness.util.PopupListManager;
import com.prisazo.core.utils.PrisazoLog;
import com.prisazo.event.BackToTopEvent;
import com.prisazo.event.RecycleDyInfo;
import com.prisazo.event.ShowGoToTopEvent;
import com.prisazo.event.play.HomeScrollToTopEvent;
import com.prisazo.lyhxq.manager.MainVideoTagManager;
import com.prisazo.lyhxq.newdata.adapter.NewPageAdapter;
import com.prisazo.lyhxq.newdata.data.PopupState;
import com.prisazo.lyhxq.ui.activity.FreeTimeActivity;
import com.prisazo.lyhxq.ui.fragment.GoldTaskFragment;
import com.prisazo.lyhxq.ui.fragment.MemberFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.PopupListResponse;
import com.dr.iptv.msg.res.RecommendSystemResponse;
import com.dr.iptv.msg.res.page.PageResponse;
import com.dr.iptv.msg.vo.ElementVo;
import com.cyralin.libpm.manager.StatisticsReport;

import com.prisazo.core.utils.DensityUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh listener, but only pull-to-refresh does any work; the load-more callback
 * is empty.
 */
public class NewChannelFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private static final String TAG = "NewChannelFragment";

    /**
     * Presenters are created on first use and then reused. loadNewPage, loadPart and loadPageData
     * replace their callback on every call, while the album and system presenters set theirs once.
     */
    private NewPagePresenter newPagePresenter;
    private PagePresenter pagePresenter;
    private RecommendSystemPresenter recommendSystemPresenter;
    private RefreshPartPresenter refreshPartPresenter;
    private FragmentNewChannelBinding binding;
    private NewPageAdapter adapter;
    private OpenActivityUtil elementHelper;
    private NewRecommendAlbumPresenter recommendAlbumPresenter;
    private String pageId;
    private String partId;
    private Integer navigationPosition = 0;
    /**
     * Shared by the page presenter and the recommend-album presenter; the other presenters each
     * get their own ApiRepository.
     */
    private ApiRepository requestHost = new ApiRepository();
    /**
     * Next page to request for each partId during banner paging; a missing key means page 1, and
     * loadPart resets an entry to 1 once a part returns a short page.
     */
    private Map<String, Integer> pageCounts = new HashMap<>();
    /**
     * Album count for loadRecommendAlbums; after the first page is applied it is replaced by the
     * data number of the floor at index 2.
     */
    private int pageSize = 6;
    private String sectName;
    /**
     * Page alias from the last applied response, used as the prefix of the click report label.
     */
    private String alias;
    /**
     * goToTopShown remembers what was last posted, so a ShowGoToTopEvent fires only when
     * scrolledPastScreen flips and not on every scroll.
     */
    private boolean goToTopShown = false;
    private boolean scrolledPastScreen = false;


    public NewChannelFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the navigation position, page id and section name under the keys readArguments reads
     * back; create() skips this, which leaves pageId null for the page request.
     */
    @Keep
    public static NewChannelFragment newInstance(int postion, String id, String sectName) {
        Bundle args = new Bundle();
        args.putInt("NAVIGATION_POSTION", postion);
        args.putString("PAGE_ID", id);
        args.putString("SECT_NAME", sectName);
        NewChannelFragment fragment = new NewChannelFragment();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Turns a tapped floor item into an ElementVo, opens it and reports the click with the label
     * alias_partName; an empty imgDesA is sent as "album". Album id and name fill the report only
     * when eleType is "album", art id and name only when it is "art", so an art item leaves the
     * album pair empty.
     */
    private void reportElementClick(NewPageResponse.Data data, int partIndex, String partId, String partName) {
        ElementVo elementVo = new ElementVo();
        elementVo.setEleId(data.eleId);
        elementVo.setEleType(data.eleType);
        elementVo.setEleValue(data.eleValue);
        elementVo.setResType(data.resType);
        elementVo.setImageVA(data.imageVA);
        elementVo.setEleName(data.eleName);
        elementVo.setImgDesA(data.imgDesA.isEmpty() ? "album" : data.imgDesA);
        elementHelper.openElement(elementVo);
        StatisticsReport.getInstance().reportClickExtra(
                "Featured_Recommend", data.eleName, "", String.format("%s_%s", alias, partName),
                StatisticsReport.getInstance().createReport(
                        data.eleType.equals("album") ? data.eleValue : "", data.eleType.equals("album") ? data.eleName : "",
                        data.eleType.equals("art") ? data.eleValue : "", data.eleType.equals("art") ? data.eleName : ""
                )
                );
    }

    /**
     * Banner callback: the page argument is not read; the next page comes from pageCounts, so a
     * part seen for the first time asks for page 1, and floorIndex is passed on as the item count.
     */
    private void loadFloorMore(int page, String partId, String partName, int floorIndex) {
        Integer pageNum = 1;
        // Map.getOrDefault exists only from API 24, hence the manual lookup on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pageNum = pageCounts.getOrDefault(partId, 1);
        } else {
            pageNum = pageCounts.containsKey(partId) ? pageCounts.get(partId) : 1;
        }
        loadPart(partId, pageNum, floorIndex);
    }

    /**
     * Requests pageSize albums and, on a non-empty success, replaces the data of the part stored
     * in partId. The refresh spinner is finished on success and on failure alike.
     */
    private void loadRecommendAlbums() {
        if (recommendAlbumPresenter == null) {
            recommendAlbumPresenter = new NewRecommendAlbumPresenter(requestHost);
            recommendAlbumPresenter.setCallback(new BaseViewDelegate<FloorResponse>(this) {
                @Override
                public void onDataLoaded(FloorResponse data) {
                    if (data != null && data.isSuccess() && data.data != null && !data.data.isEmpty()) {
                        adapter.updatePartData(partId, data.data);
                    }
                    binding.refreshLayout.finishRefresh();
                }

                @Override
                public void onFailed(String msg) {
                    binding.refreshLayout.finishRefresh();
                }
            });
        }
        recommendAlbumPresenter.getRequest().setCount(pageSize);
        recommendAlbumPresenter.load();
    }

    /**
     * Hands system-recommended albums to FreeTimeActivity, GoldTaskFragment and MemberFragment
     * through their static setters, but only when more than four arrive; failures are ignored.
     */
    private void loadRecommendSystem() {
        if (recommendSystemPresenter == null) {
            recommendSystemPresenter = new RecommendSystemPresenter(new ApiRepository());
            recommendSystemPresenter.setCallback(new BaseViewDelegate<RecommendSystemResponse>() {
                @Override
                public void onDataLoaded(RecommendSystemResponse data) {
                    if (data != null && data.getData() != null && data.getData().size() > 4) {
                        FreeTimeActivity.setRecommendData(data.getData());
                        GoldTaskFragment.setAlbumList(data.getData());
                        MemberFragment.setAlbumList(data.getData());
                    }
                }

                @Override
                public void onFailed(String msg) {

                }
            });
        }
        // Sends every sect except the first and the last. subList needs at least two sects, and
        // with exactly two it sends an empty list.
        recommendSystemPresenter.requestSystemAlbums(null, 100, MainVideoTagManager.getInstance().getAllSects().subList(1, MainVideoTagManager.getInstance().getAllSects().size() - 1));

    }

    /**
     * Requests floorIndex items of the given page for one part, with the configured channel and
     * area code, and swaps the result into the adapter; an empty partId does nothing.
     */
    private void loadPart(String partId, Integer page, int floorIndex) {
        if (TextUtils.isEmpty(partId)) {
            return;
        }
        if (refreshPartPresenter == null) {
            refreshPartPresenter = new RefreshPartPresenter(new ApiRepository());
        }
        refreshPartPresenter.setCallback(new BaseViewDelegate<FloorResponse>() {
            @Override
            public void onDataLoaded(FloorResponse data) {
                if (data != null && data.isSuccess()) {
                    // A page shorter than requested is taken as the last one, so paging wraps back
                    // to 1. Asking for 6 on page 2 and getting 6 stores 3; getting 4 stores 1.
                    if (data.data.size() < floorIndex) {
                        pageCounts.put(partId, 1);
                    } else {
                        pageCounts.put(partId, page + 1);
                    }
                    // adapter is nulled in onDestroy, so a response that arrives late is dropped.
                    if (adapter != null) {
                        adapter.updatePartData(partId, data.data);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
        int requestCount = floorIndex;
        refreshPartPresenter.refreshPartWithArea(partId, page, requestCount, AppManager.getInstance().getConfig().getChannel(), AppManager.getInstance().getConfig().getAreaCode());
    }

    /**
     * Missing arguments leave pageId null and navigationPosition at 0.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageId = bundle.getString("PAGE_ID");
            navigationPosition = bundle.getInt("NAVIGATION_POSTION");
            sectName = bundle.getString("SECT_NAME");
        }
        PrisazoLog.error(TAG, "getPageData pageId " + pageId);
    }

    /**
     * Loads the fixed default page only for its extra elements; after a successful response it
     * loads popups, which refreshes the adapter's categories.
     */
    private void loadPageData() {
        if (pagePresenter == null) {
            pagePresenter = new PagePresenter(requestHost);
        }
        pagePresenter.setCallback(new BaseViewDelegate<PageResponse>(this) {
            @Override
            public void onDataLoaded(PageResponse data) {
                if (data != null && data.isSuccess() && data.getPage() != null) {
                    applyExtrecs(data.getPage().getExtrecs());

                    loadPopups();
                }
            }

            @Override
            public void onFailed(String msg) {
            }

            // Only positions 2 and 3 are read: index 2 gives PopupState its status from the mark
            // words, and index 3 gives its image URL and its content from the element value. A
            // list of three elements sets the status alone.
            private void applyExtrecs(List<ElementVo> extrecs) {
                Log.i(TAG, "setExtrecsData: ");
                if (extrecs == null || extrecs.size() == 0) {
                    return;
                }
                for (int i = 0; i < extrecs.size(); i++) {
                    if (i == 2) {
                        PopupState.getInstance().setStatus(extrecs.get(2).getMarkWords());
                    }
                    if (i == 3) {
                        PopupState.getInstance().setUrl(extrecs.get(3).getImageVA());
                        PopupState.getInstance().setContent(extrecs.get(3).getEleValue());
                    }
                }

            }
        });
        AppManager.getInstance().getConfig().getChannel();
        pagePresenter.loadPage("MB_lyhAPP_default", "", null);
    }

    /**
     * Requests the channel page by pageId; the refresh spinner is finished on both paths, so a
     * pull-to-refresh always ends.
     */
    private void loadNewPage() {
        if (newPagePresenter == null) {
            newPagePresenter = new NewPagePresenter(new ApiRepository());
        }
        newPagePresenter.setCallback(new BaseViewDelegate<NewPageResponse>() {
            @Override
            public void onDataLoaded(NewPageResponse data) {
                applyPageResponse(data);
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(String msg) {
                binding.refreshLayout.finishRefresh();
            }
        });
        newPagePresenter.load(pageId,
                AppManager.getInstance().getConfig().getChannel(), AppManager.getInstance().getConfig().getAreaCode());
    }

    @SuppressLint("NotifyDataSetChanged")
    private void applyPageResponse(NewPageResponse response) {
        // isAdded drops responses that arrive after the fragment is detached; showEmpty has an
        // empty body, so the list keeps whatever it already shows.
        if (!isAdded() || response == null || response.page == null || response.page.floors.isEmpty()) {
            showEmpty();
            return;
        }
        List<NewPageResponse.Floor> floors;
        alias = response.page.alias;
        floors = response.page.floors;
        // An adapter that already holds floors marks this as a refresh: only the response's second
        // floor is pushed, keyed by its partId, and the rest of the list is left as it is.
        if (adapter != null && adapter.getFloors() != null && !adapter.getFloors().isEmpty()) {
            if (floors.size() >= 2) {
                adapter.updatePartData(floors.get(1).partId, floors.get(1).data);
            }
        } else {
            // First load: keeps only floors whose applyApps contains "mobile" and whose partType
            // is floor, layrec or dynrec.
            List<NewPageResponse.Floor> datas = new ArrayList<>();
            if (!floors.isEmpty()) {
                for (NewPageResponse.Floor floor : floors) {
                    if (floor != null && !TextUtils.isEmpty(floor.applyApps) &&
                            isValidFloor(floor) && floor.applyApps.contains("mobile")) {
                        PrisazoLog.debug(TAG, "floor " + floor.partName + " " + floor.partId + " " + floor.applyApps);
                        datas.add(floor);
                    }
                }
            }
            if (!datas.isEmpty()) {
                // Inserts an empty floor at position 1 and shifts the rest down. With kept floors
                // A, B, C the list becomes A, empty, B, C, so index 2 is B, whose data number and
                // partId feed loadRecommendAlbums.
                datas.add(1, new NewPageResponse.Floor());
                if (datas.size() >= 3) {
                    pageSize = datas.get(2).getDataNum();
                    partId = datas.get(2).partId;
                }
            } else {
                showEmpty();
                return;
            }
            if (adapter != null) {
                adapter.setData(datas);
                adapter.setPageName(response.page.alias);
            }
            // Popup state and the banner popup load only after the adapter has its floors, because
            // showPopupFloor reads floor 0 from the adapter.
            loadPageData();
            showPopupFloor();
        }
    }

    /**
     * Must run before loadNewPage: the adapter is created here, and the page response is applied
     * only to an existing adapter.
     */
    private void initRecyclerView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new NewPageAdapter(getActivity(), null);
        binding.listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 8 dp of spacing below every item.
                outRect.bottom = DensityUtil.dpToPx(getActivity(), 8.0F);
            }
        });
        binding.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listView.setAdapter(adapter);
        adapter.setFloorListener((data, partIndex, partId, partName) -> reportElementClick(data, partIndex, partId, partName));
        adapter.setBannerListener(this::loadFloorMore);
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Posts every scroll delta together with the adapter's item height to other
                // subscribers.
                EventBus.getDefault().post(new RecycleDyInfo(dy,adapter.getItemHeight()));
                int scrollY = recyclerView.computeVerticalScrollOffset();
                Log.d("Scroll", "dy=" + dy + ", total scrollY=" + scrollY + ", " + "ScreenUtils.getScreenHeight()=" + ScreenUtils.getScreenHeight());
                // Compares the total scroll offset with the screen height. On a 2000 px screen an
                // offset of 2100 shows the button once, and scrolling back to 1900 hides it once.
                scrolledPastScreen = scrollY > ScreenUtils.getScreenHeight();
                if (scrolledPastScreen && !goToTopShown) {
                    //  回到顶部 show
                    EventBus.getDefault().post(new ShowGoToTopEvent(true));
                    goToTopShown = true;
                } else if (!scrolledPastScreen && goToTopShown) {
                    //  回到顶部 hide
                    EventBus.getDefault().post(new ShowGoToTopEvent(false));
                    goToTopShown = false;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Accepts only the three part types listed; a null floor or an empty type is rejected.
     */
    private boolean isValidFloor(NewPageResponse.Floor floor) {
        if (null == floor || TextUtils.isEmpty(floor.partType)) {
            return false;
        }
        return TextUtils.equals(floor.partType, "floor")
                || TextUtils.equals(floor.partType, "layrec")
                || TextUtils.equals(floor.partType, "dynrec");
    }

    @Override
    protected View createView() {
        binding = FragmentNewChannelBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Registers for EventBus here and unregisters in onDestroyView, so each view is paired. The
     * resume observer re-posts the go-to-top state whenever it differs from the last one posted.
     */
    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        initData();

        getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                Log.d(TAG, "onResume");
                // 如果 Fragment 被重新可见，就检查是否需要显示 goToTop
                if (scrolledPastScreen && !goToTopShown) {
                    EventBus.getDefault().post(new ShowGoToTopEvent(true));
                    goToTopShown = true;
                } else if (!scrolledPastScreen && goToTopShown) {
                    // 滚动回顶部了，就取消显示 goToTop
                    EventBus.getDefault().post(new ShowGoToTopEvent(false));
                    goToTopShown = false;
                }
            }
        });
    }

    /**
     * Order matters: the arguments supply pageId, and the adapter must exist before the page
     * response arrives.
     */
    @Override
    protected void initData() {
        readArguments();
        initRecyclerView();
        loadNewPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The element opener is built in onCreate so that reportElementClick has it before any
        // tap.
        elementHelper = new OpenActivityUtil(getActivity());
    }

    /**
     * Clears the adapter and drops its floor listener; callbacks that check adapter for null then
     * skip their updates.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != adapter) {
            adapter.clear();
            adapter.setFloorListener(null);
            adapter = null;
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Log.d(TAG, "Fragment hidden");
            EventBus.getDefault().post(new ShowGoToTopEvent(false));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the system album request on every resume, not only the first one.
        loadRecommendSystem();
    }

    public static NewChannelFragment create() {
        return new NewChannelFragment();
    }

    public void showEmpty() {
    }

    /**
     * 加载Popups
     */
    private void loadPopups() {
        // Popups of type 18 are requested only to trigger a category refresh, which happens on
        // success and on failure alike.
        PopupListManager.getInstance().loadPopups(18, new PopupListManager.PopupListCallback() {
            @Override
            public void onSuccess(PopupListResponse response) {
                if (adapter != null) {
                    adapter.refreshCategories();
                }
            }


            @Override
            public void onFailed(String error) {
                //如果获取失败，也刷新一下
                if (adapter != null) {
                    adapter.refreshCategories();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Pull-to-refresh reloads the page; with a filled adapter this updates only one floor, as
     * applyPageResponse shows.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadNewPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BackToTopEvent e) {
        if (e == null) {
            return;
        }
        binding.listView.scrollToPosition(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollToTop(HomeScrollToTopEvent event) {
        RecyclerView recyclerView = binding.listView;
        // Scrolls by minus the current offset, which animates back to the top.
        recyclerView.smoothScrollBy(0, -recyclerView.computeVerticalScrollOffset());

    }

    /**
     * Fetches popups of type 10 and puts the first one at the front of floor 0's banner items,
     * unless an item with the same eleId is already there, so repeated calls don't duplicate it.
     * Nothing happens when the adapter or floor 0's data is empty, and an empty popup list is only
     * logged.
     */
    public void showPopupFloor() {
        PopupListManager.getInstance().loadPopups(10, new PopupListManager.PopupListCallback() {
            @Override
            public void onSuccess(PopupListResponse response) {
                if (response.popups != null && !response.popups.isEmpty()) {
                    ElementVo elementVo = new ElementVo();
                    elementVo.setEleId(response.popups.get(0).getEleId());
                    elementVo.setEleValue(response.popups.get(0).getEleValue());
                    elementVo.setEleName(response.popups.get(0).getEleName());
                    elementVo.setImageVA(response.popups.get(0).getImage());
                    elementVo.setEleType(response.popups.get(0).getEleType());
                    List<NewPageResponse.Floor> floors = adapter != null ? adapter.getFloors() : null;
                    if (floors == null || floors.isEmpty() || floors.get(0).data == null || floors.get(0).data.isEmpty()) {
                        return;
                    }
                    NewPageResponse.Floor floor = floors.get(0);
                    for (NewPageResponse.Data data : floor.data) {
                        if (TextUtils.equals(data.eleId, elementVo.getEleId())) {
                            return;
                        }
                    }
                    NewPageResponse.Data data = new NewPageResponse.Data();
                    data.eleId = elementVo.getEleId();
                    data.eleName = elementVo.getEleName();
                    data.eleValue = elementVo.getEleValue();
                    data.imageVA = elementVo.getImageVA();
                    data.eleType = elementVo.getEleType();
                    // Changes floor 0's list in place, then pushes it to the banner and redraws
                    // list item 0.
                    floor.data.add(0, data);
                    adapter.updateBannerData(floor.data);
                    adapter.refreshBanner();
                    adapter.notifyItemChanged(0);

                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailed(String s) {
                PrisazoLog.error(TAG, "onFailed: " +s);
            }
        });
    }
}
