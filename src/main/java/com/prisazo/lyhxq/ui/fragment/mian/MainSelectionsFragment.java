/*
 * Shows a vertical pager of videos in one of two modes: a tag mode that pages through a tag list
 * one resource at a time, and a collect mode that walks the user's saved list item by item. Each
 * resource travels from the list response to requestResInfo, then requestPlayUrl, then
 * addVideoData, which appends it to the adapter. Page selection goes through
 * onPlayPositionChanged, which starts playback or reschedules itself on the handler with
 * PlayPositionTask until the URL and holder are ready. A load-more scroll listener, also invoked
 * by triggerScrollCheck, fetches the next resource. playPosition, collectPosition and tagMode are
 * shared by all these paths, and loadData resets the pager and playPosition.
 */
package com.prisazo.lyhxq.ui.fragment.mian;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.adapter.recycler.list.ItemClickListener;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.loadmore.LoadMoreFooterCallback;
import com.prisazo.commonbusiness.loadmore.LoadMoreScrollListener;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.CollectPresenter;
import com.prisazo.commonbusiness.mvp.presenter.ResAlbumPresenter;
import com.prisazo.commonbusiness.mvp.presenter.ResInfoPresenter;
import com.prisazo.commonbusiness.mvp.presenter.TagResListPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreAddPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreDelPresenter;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.commonbusiness.util.CouponManager;
import com.prisazo.commonbusiness.util.DateUtil;
import com.prisazo.commonbusiness.util.DoubleClickUtil;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.commonbusiness.util.PopupListManager;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.event.MainFragmentEvent;
import com.prisazo.event.play.SelectionsEvent;
import com.prisazo.lyhxq.databinding.FragmentMainSelectionsBinding;
import com.prisazo.lyhxq.dialog.ShareDialog;
import com.prisazo.lyhxq.dialog.TitleDialog;
import com.prisazo.lyhxq.ui.adapter.general.MainSelectionsVideoAdapter;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.lyhxq.widget.PendantView;
import com.prisazo.lyhxq.widget.player.holder.VideoDRViewHolder;
import com.dr.iptv.msg.req.tag.TagResListRequest;
import com.dr.iptv.msg.res.PopupListResponse;
import com.dr.iptv.msg.res.album.ResAlbumResponse;
import com.dr.iptv.msg.res.res.ResInfoResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.PopupVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.cyralin.libpm.helper.PlayUrlHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.mmkv.MMKV;
import com.hms.hw.AnalyticsTracker;
import com.prisazo.commonbusiness.cache.download.DownloadManager2;
import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频精选的界面逻辑类
 */
public class MainSelectionsFragment extends BaseFragment {
    private static final String TAG = "MainSelectionsFragment";
    /**
     * Resolves a resource into a playable address; used both when a resource is first loaded and
     * when a bound holder still lacks an http URL.
     */
    private final PlayUrlHelper urlLoader = new PlayUrlHelper();
    private FragmentMainSelectionsBinding binding;
    private MainSelectionsVideoAdapter videoAdapter;
    private ShareDialog shareDialog;
    /**
     * Adapter position currently treated as playing; -1 means none, which loadData sets before
     * rebuilding the pager and PlayPositionTask sets briefly to force a retry.
     */
    private int playPosition = -1;
    private Handler handler = new Handler(Looper.myLooper());
    private UserStoreAddPresenter userStoreAddPresenter;
    /**
     * Used by the share callback. The item it updates is whichever position this holds when the
     * response arrives.
     */
    private int pendingPosition;
    /** 收藏/取消收藏请求对应的条目及其位置; */
    private ResVo collectItem;
    private int collectItemPosition;
    private ResAlbumPresenter resAlbumPresenter;
    private boolean hidden;
    private TitleDialog titleDialog;
    /**
     * true shows the tag list, false the saved list; it changes only through setTagMode.
     */
    private boolean tagMode = true;
    private LoadMoreFooterCallback loadMoreCallback;
    private LoadMoreScrollListener loadMoreScrollListener;
    /**
     * Page count from the last tag list response; with one resource per page it serves as the item
     * count in tag mode.
     */
    private int totalPage;
    /**
     * Index into collectList of the last item requested; hasMoreData compares it with the list
     * size, so reaching the size ends collect-mode loading.
     */
    private int collectPosition = -1;
    private ResInfoPresenter resInfoPresenter;
    private TagResListPresenter tagResListPresenter;
    private UserStoreDelPresenter userStoreDelPresenter;
    private CollectPresenter collectPresenter;
    /**
     * One repository shared by every presenter this fragment creates.
     */
    private final ApiRepository presenterHost = new ApiRepository();
    /**
     * Full saved list from the last collect response; its items are turned into pager items one at
     * a time.
     */
    private ArrayList<ResVo> collectList = new ArrayList<>();
    private boolean pageScrolling;
    /**
     * A single task instance, so removeCallbacks before each postDelayed cancels any earlier retry
     * and only the latest position is retried.
     */
    PlayPositionTask playRunnable = new PlayPositionTask();

    /** 延时切换播放位置的任务; */
    public static class PlayPositionTask implements Runnable {
        /**
         * Position this retry is for; compared with the fragment's playPosition when the task
         * runs.
         */
        private int position;
        private MainSelectionsFragment fragment;

        /**
         * Both callers call removeCallbacks first and postDelayed after, since this one object
         * carries the position for every post.
         */
        public void start(int i, MainSelectionsFragment fragment) {
            this.position = i;
            this.fragment = fragment;
        }

        @Override
        public void run() {
            // A retry whose position is no longer the current one is dropped, so an old position
            // is not started after the user has moved on.
            if (fragment != null && fragment.playPosition == position) {
                // 重试同一位置时先清空, 使其不被当作重复而忽略;
                fragment.playPosition = -1;
                fragment.onPlayPositionChanged(position);
            }
        }
    }

    /** 加载收藏列表中的下一条; */
    private void loadCollectItem(boolean isMore) {
        Log.i(TAG, "addCollectData: isMore= " + isMore + " mCollectPosition= " + collectPosition);
        // With isMore false the walk restarts at 0, otherwise it advances by one; e.g. a list of 3
        // yields indexes 0, 1 and 2, and the fourth call leaves collectPosition at 3, hasMoreData
        // false, and nothing is requested.
        if(!isMore) {
            // 首次加载时从第一条开始.
            collectPosition = 0;
        } else {
            collectPosition++;
        }
        // The check comes after the increment so the get below never reads past the end of the
        // list.
        if(!hasMoreData()){
            return;
        }
        ResVo res = collectList.get(collectPosition);
        requestResInfo(res);
    }

    /** 挂件的底部距离(px); */
    private int maxDistance = 0;
    /**
     * Called from the play URL callback once per new resource. Besides appending, it places and
     * shows the pendant while the first page is current, and prompts the load-more check so the
     * pager can fill beyond the current item.
     */
    private void addVideoData(ResVo showRes) {
        // 每增加进 一 个数据的时候, 走这里
        videoAdapter.addItem(showRes);
        Log.i(TAG, "addData: ");
        Log.i(TAG, "distance: " + videoAdapter.getCollectBottom());
        // 只在还没有取到有效值时记录;
        if(maxDistance <= 0){
            maxDistance = videoAdapter.getCollectBottom();
        }
        // Placement happens only while page 0 is current and a distance has been recorded.
        if (playPosition == 0 && maxDistance > 0) {
            // 转成 dp
            Log.i(TAG, "distance2: " + ConvertUtils.px2dp(maxDistance));
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.littleVideoPendant.getLayoutParams();
            lp.bottomMargin = ConvertUtils.px2dp(maxDistance);
            binding.littleVideoPendant.setLayoutParams(lp);
            // 在 VideoList 的 开头设置 PendantView 的 显示与隐藏
            if (popupVo != null) {
                // Rule 0 shows the pendant only when BaseApp.isForeground is false, rule 1 hides
                // it when the stored close date is today, and any other rule leaves visibility
                // unchanged. The rule is read from popupVo as it stands when the item arrives, so
                // a popup loaded later only takes effect on a later item added while page 0 is
                // current.
                if (popupVo.getRule() == 0) {
                    if (BaseApp.isForeground) {
                        binding.littleVideoPendant.setVisibility(View.GONE);
                    } else {
                        binding.littleVideoPendant.setVisibility(View.VISIBLE);
                    }
                } else if (popupVo.getRule() == 1) {
                    // 当天点击关闭过就不再显示;
                    long date = MMKV.defaultMMKV().getLong("close_pendant_date", 0L);
                    if (DateUtil.isToday(date)) {
                        binding.littleVideoPendant.setVisibility(View.GONE);
                    } else {
                        binding.littleVideoPendant.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // With nothing or the first page playing, each new item triggers another load-more check,
        // so loading can continue without the user scrolling.
        if(playPosition<=0){
            triggerScrollCheck();
        }
    }

    private PopupVo popupVo;

    @Override
    protected View createContentView() {
        binding = FragmentMainSelectionsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * True only when the adapter has an item at the position and its play URL passes
     * CommonUtils.isHttpUrl; onPlayPositionChanged keeps retrying until then.
     */
    private boolean canPlayUrl(int position){
        Log.i(TAG, "canPlayUrl: ");
        ResVo item = videoAdapter.getItem(position);
        if (item != null){
            if (CommonUtils.isHttpUrl(item.getPlayUrl())){
                return true;
            }
        }
        return false;
    }
    /**
     * Tag mode reports totalPage, collect mode the saved list size; onPageScrolled compares this
     * with position + 1 to spot the last item.
     */
    private int getItemCount() {
        if(tagMode){
            return totalPage;
        } else {
            return collectList.size();
        }
    }
    /**
     * Order matters: the event bus is registered for onPlayEvent, the tab style and listeners are
     * set, and only then does loadData build the pager and start the requests.
     */
    @Override
    protected void initViews() {
        // The handler is nulled in onDestroyView, so a rebuilt view needs a new one before any
        // retry is posted.
        if (handler == null) {
            handler = new Handler(Looper.myLooper());
        }
        registerEventBus();
        initTabs();
        setListeners();
        loadData();
    }

    private void setListeners() {
        // 设置点击事件监听器;
        binding.imageViewBack.setOnClickListener(MainSelectionsFragment::postVideoTabEvent);
        binding.textViewCollect.setOnClickListener(this::onCollectTabClick);
        binding.textViewRecommend.setOnClickListener(this::onTagTabClick);
        // Voucher pendants claim coupons for logged-in users and otherwise open the login flow;
        // any other element type opens the popup's own target. Clicks before the popup has loaded
        // do nothing.
        binding.littleVideoPendant.setPendantClickListener(new PendantView.OnPendantClickListener() {
            @Override
            public void onPendantClick(View view) {
                if (popupVo == null){
                    return;
                }
                if (popupVo.eleType.equals("voucher")){
                    if (AppManager.getInstance().getClient().isLogin()){
                        CouponManager.getInstance().fetchActivityCoupons(popupVo.getEleValue());
                    } else {
                        OpenActivityUtil.fromFragmentActivity(getActivity()).ensureLoginInfo(false);
                    }
                } else {
                    OpenActivityUtil.fromFragmentActivity(getActivity()).openPopup(popupVo);
                }
            }
        });
    }

    /**
     * Back posts a MainFragmentEvent naming the video tab; the switch itself is done by whatever
     * subscribes to that event.
     */
    private static void postVideoTabEvent(View view) {
        EventBus.getDefault().post(new MainFragmentEvent("视频"));
    }

    private void onCollectTabClick(View v){
        setTagMode(false);
    }

    private void onTagTabClick(View v){
        setTagMode(true);
    }

    /**
     * The flag is stored before anything else so onResume can tell a hidden fragment from a
     * visible one and does not resume playback behind another tab.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;
        super.onHiddenChanged(hidden);
        if (hidden){
            // 每次进入非本界面, 就先暂停播放;
            GSYVideoManager.onPause();
        } else {
            resumePlay();
        }
    }

    /** 作为恢复播放的入口方法; */
    private void resumePlay() {
        // Resets the display type, restarts the player bound at playPosition when that holder
        // exists, then resumes the global manager; with playPosition -1 or an unbound holder only
        // the resume runs.
        prepareVideo();
        VideoDRViewHolder holder = getViewHolder(playPosition);
        if (holder != null){
            StandardGSYVideoPlayer standardGSYVideoPlayer = holder.getVideoPlayer();
            if (standardGSYVideoPlayer != null){
                standardGSYVideoPlayer.startPlayLogic();
            }
        }
        GSYVideoManager.onResume(false);
    }
    /**
     * Skips resuming while hidden, because onHiddenChanged resumes when the fragment is shown
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!hidden){
            resumePlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    /**
     * On auto completion in portrait, advances the pager one page with animation, which feeds
     * onPageSelected and so starts the next video. Landscape is skipped, and any other action is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(SelectionsEvent event){
        boolean eventMatched = SelectionsEvent.ON_AUTO_COMPLETION.equals(event.getAction());
        if (!eventMatched || OrientationUtil.isLandscape(getContext())) {
            return;
        }
        int currentItem = binding.viewPage.getCurrentItem();
        Log.i(TAG, "onPlayEvent: " + currentItem);
        binding.viewPage.setCurrentItem(currentItem + 1, true);
    }

    /**
     * Called at start and on each tab switch. It pauses the old player, resets playPosition,
     * builds a fresh adapter, asks for the first resource of the active mode and reloads the
     * popup.
     */
    @Override
    protected void loadData() {
        // 先暂停之前正在播放的视频;
        if (playPosition >= 0) {

            VideoDRViewHolder holder = getViewHolder(playPosition);
            if (holder != null && holder.getCurrentPlayer() != null) {
                holder.getCurrentPlayer().onVideoPause();
            }
        }
        // Without this reset, a new page 0 would equal an old playPosition of 0 and be ignored by
        // onPlayPositionChanged.
        playPosition = -1;
        setupPager(binding.viewPage);
        if (isTagMode()) {
            requestTagList();
        } else {
            requestCollectData();
        }
        requestPopup();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every pending retry so none runs against the destroyed view.
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Tag mode asks the tag presenter for its next page, collect mode advances to the next saved
     * item; each reports hasMore from its own state, and a missing tag presenter counts as no
     * more.
     */
    private void setupLoadMore(RecyclerView recyclerView){
        loadMoreCallback = new LoadMoreFooterCallback() {

            @Override
            public boolean hasMore() {
                Log.i(TAG, "hasMore: ");
                if(tagMode){
                    if (tagResListPresenter != null){
                        return tagResListPresenter.isHasMore();
                    } else {
                        return false;
                    }
                } else {
                    return hasMoreData();
                }
            }

            @Override
            public void loadMore() {
                Log.i(TAG, "loadMore: ");
                if(tagMode){
                    if (tagResListPresenter != null){
                        tagResListPresenter.loadNextPage();
                    }
                } else {
                    loadCollectItem(true);
                }
            }

            @Override
            public void showLoadMoreFooter() {

            }
        };
        // The old listener is removed first so that only one stays attached after loadData
        // rebuilds the pager on a mode switch.
        if (loadMoreScrollListener != null){
            recyclerView.removeOnScrollListener(loadMoreScrollListener);
        }
        loadMoreScrollListener = new LoadMoreScrollListener(recyclerView.getLayoutManager(), loadMoreCallback);
        loadMoreScrollListener.setVisibleThreshold(3);
        recyclerView.addOnScrollListener(loadMoreScrollListener);
    }

    /**
     * True while collectPosition is a valid index; e.g. with size 2, position 1 gives true and
     * position 2 gives false.
     */
    private boolean hasMoreData() {
        return collectList.size() > collectPosition;
    }

    /**
     * Clears the previous adapter's data, then installs a new adapter. Child 0 of a ViewPager2 is
     * its internal RecyclerView, which is where the load-more listener goes and where
     * getViewHolder looks.
     */
    private void setupPager(ViewPager2 pager) {
        if (videoAdapter != null){
            videoAdapter.setData(null);
        }
        videoAdapter = new MainSelectionsVideoAdapter(getContext());

        View childAt = binding.viewPage.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            setupLoadMore((RecyclerView)childAt);
        }

        // Keeping one page off screen keeps the neighbouring pages bound, so getViewHolder can
        // find a holder for them.
        pager.setOffscreenPageLimit(1);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                Log.i(TAG, "onPageScrolled:position= " + position + " positionOffset= " + positionOffset + " positionOffsetPixels= " + positionOffsetPixels);
                pageScrolling = false;
                // A zero offset means the page has settled. The debounce key stops settle reports
                // that come close together from running the check twice; on the last item with
                // nothing left a toast says so, e.g. totalPage 5 with playPosition 4.
                if (positionOffset == 0 && positionOffsetPixels == 0) {
                    if (DoubleClickUtil.isDoubleClickByKey("PageScrolled")) {
                        return;
                    }
                    if (position == playPosition && position + 1 == getItemCount()) {
                        if (loadMoreCallback != null && !loadMoreCallback.hasMore()) {
                            ToastUtils.showShort("没有更多数据了!");
                        }
                    }
                    triggerScrollCheck();
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                onPlayPositionChanged(position);
            }
        });

        // Clicks are routed by view id: collect toggles the saved state, download sets the item's
        // resource type to 1 and queues it for VIP users or shows a purchase dialog otherwise, and
        // share opens the share flow.
        videoAdapter.setOnItemEventListener(new ItemClickListener<ResVo>() {
            @Override
            public void onItemClick(View view, ResVo item, int position) {
                int id = view.getId();
                if(id == com.prisazo.lyhxq.R.id.ll_collect){
                    toggleCollect( item, position);
                } else if(id == com.prisazo.lyhxq.R.id.ll_download){
                    if (item != null) {
                        item.setResType(1);
                    }
                    boolean canDownload = AppManager.getInstance().getClient().isVip();
                    if (canDownload) {
                        DownloadManager2.getInstance().addDownload(getActivity(), item);
                    } else {
                        // The dialog and its action listener are created on the first non-VIP
                        // download and reused afterwards.
                        if (titleDialog == null){
                            titleDialog = new TitleDialog("开通VIP会员，可享下载、投屏功能", "立即开通", "取消");
                            titleDialog.setActionListener((dialog, which, textView) -> {
                                    // Records the VIP click before opening the order page for the
                                    // item's code, then closes the dialog.
                                    AnalyticsTracker.getInstance()
                                            .trackEvent("$VipClick",
                                            "$UserID", AppManager.getInstance().getClient().getUserId(),
                                            "$VipLocation", "视频播放页弹窗开通会员");
                                    new OpenActivityUtil(getActivity()).openOrder(item != null ? item.getCode() : null, true);
                                    titleDialog.dismiss();
                            });
                        }
                        if (getActivity() != null) {
                            titleDialog.showDialog(getActivity().getSupportFragmentManager());
                        }
                    }
                    } else if(id == com.prisazo.lyhxq.R.id.ll_share){
                    shareVideo(item, position);
                }
            }
        });
        pager.setAdapter(videoAdapter);
    }

    /**
     * Starts are allowed only when the global player's tag is empty or equals "VideoDRViewHolder";
     * any other tag leaves the current playback alone.
     */
    private boolean isPlayerIdle() {
        String playTag = GSYVideoManager.instance().getPlayTag();
        return "VideoDRViewHolder".equals(playTag) || TextUtils.isEmpty(playTag);
    }

    /**
     * Without a bound holder at playPosition, the start is retried after a delay.
     */
    private void startPlay() {
        Log.i(TAG, "startPlay: " + playPosition);
        VideoDRViewHolder holder = getViewHolder(playPosition);
        // The retry is posted through the shared task, which only acts if playPosition is still
        // the same when it runs.
        if (holder == null) {
            handler.removeCallbacks(playRunnable);
            playRunnable.start(playPosition, this);
            handler.postDelayed(playRunnable, 200L);
            return;
        }
        // A holder that already has an http URL starts at once; otherwise the resource is resolved
        // again and the URL is set on that holder, which is not started here.
        if (CommonUtils.isHttpUrl(holder.getPlayerBuilder().getUrl())) {
            holder.getVideoPlayer().startPlayLogic();
        } else {
            urlLoader.dispatchResource(videoAdapter.getItem(playPosition),
                    (playVo, resVo, startTime) -> playHolderVideo(holder, playVo, resVo, startTime), 0);
        }
    }

    private void onPlayPositionChanged(int position){
        Log.i(TAG, "playPosition: position=" + position + " mCurPosition= " + playPosition);
        // A repeated report of the same position is ignored; the delayed task clears playPosition
        // before it reports, so its retry is not.
        if (playPosition == position){
            return;
        }
        // 记录当前的播放位置；
        playPosition = position;
        Log.i(TAG, "playPosition: playPosition= " + GSYVideoManager.instance().getPlayPosition());
        // With an http URL ready, playback starts only when the player is idle, and no retry is
        // scheduled when it is not; without a URL the same position is retried every 200 ms until
        // requestPlayUrl has filled it or the user moves on.
        if (canPlayUrl(playPosition)) {
            if (isPlayerIdle()){
                // 播放器空闲时才开始播放;
                startPlay();
            }
        } else {
            // 播放地址尚未就绪, 延时重试, 以最新的位置为准;
            handler.removeCallbacks(playRunnable);
            playRunnable.start(playPosition,this);
            handler.postDelayed(playRunnable, 200L);
        }
    }

    /**
     * Only copies the resolved URL onto the holder; being static, it keeps no reference to the
     * fragment.
     */
    private static void playHolderVideo(VideoDRViewHolder holder, PlayResVo playVo, ResVo curRes2, int startTime) {
        // 这里是请求回来了, 这时候 mCurPosition 有可能不是这个值了; 当前播放的 可能不对了;
        holder.setUpPlayUrl(curRes2.getPlayUrl());
    }

    private void prepareVideo() {
        setVideoShowType();
    }

    private void setVideoShowType() {
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
    }

    private void initTabs() {
        updateTabStyle();
    }

    private boolean isTagMode(){
        return tagMode;
    }

    /**
     * The presenter and its view callback are created once; the callback reads collectItem and
     * collectItemPosition at response time, as toggleCollect last set them.
     */
    private void collectVideo(String code){
        if (userStoreAddPresenter == null) {
            userStoreAddPresenter = new UserStoreAddPresenter(presenterHost);
            userStoreAddPresenter.setView(new BaseViewDelegate<StoreAddResponse>(this) {

                @Override
                public void onSuccess(StoreAddResponse response) {
                    // A re-add counts as success. The adapter is refreshed only if the same object
                    // still sits at that position, so an item replaced by a mode switch is not
                    // redrawn with another item's state.
                    if (response != null && (response.isSuccess() || response.isReAdd())) {
                        ToastUtils.showShort(getString(com.prisazo.lyhxq.R.string.collect_success));
                        ResVo item = collectItem;
                        item.setCollect(true);
                        if (videoAdapter.getItem(collectItemPosition) == item) {
                            videoAdapter.bindCollectState(getViewHolder(collectItemPosition), item);
                        }
                    }
                }

                @Override
                public void onFailed(String message) {
                    ToastUtils.showShort(getString(com.prisazo.lyhxq.R.string.add_collect_failed));
                }
            });
        }
        userStoreAddPresenter.getRequest().setProject(getProjectName());
        userStoreAddPresenter.addStore(code, 1, 0);
    }

    /**
     * Returns null when the position is not currently bound, which callers treat as a reason to
     * retry or skip.
     */
    private VideoDRViewHolder getViewHolder(int position) {
        RecyclerView recyclerView = (RecyclerView) binding.viewPage.getChildAt(0);
        return (VideoDRViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
    }

    /**
     * The position is stored even when res is null. If the item already has an album code the
     * dialog opens at once; otherwise the album is fetched and the dialog opens from the response.
     */
    private void shareVideo(ResVo res, int position) {
        pendingPosition = position;
        if (res == null){
            return;
        }
        if (!TextUtils.isEmpty(res.getAlbumCode())) {
            showShareDialog(res);
            return;
        }
        if (resAlbumPresenter == null) {
            resAlbumPresenter = new ResAlbumPresenter(presenterHost);
            resAlbumPresenter.setView(new BaseViewDelegate<ResAlbumResponse>() {

                @Override
                public void onSuccess(ResAlbumResponse response) {
                    String albumCode = response.getAlbumCode();
                    if (TextUtils.isEmpty(albumCode)){
                        ToastUtils.showShort("该资源暂时无法分享");
                        return;
                    }
                    ResVo positionRes = videoAdapter.getItem(pendingPosition);
                    if (positionRes != null) {
                        // The album code is stored on the item so that sharing it again skips the
                        // request.
                        positionRes.setAlbumCode(albumCode);
                        showShareDialog(positionRes);
                    }
                }

                @Override
                public void onFailed(String message) {
                    ToastUtils.showShort(message);
                }
            });
        }
        // Any outstanding album request is cancelled first, so only the latest tap's response is
        // expected.
        resAlbumPresenter.cancelRequest();
        resAlbumPresenter.requestAlbum(res.getCode());
    }

    /**
     * One dialog instance is reused; each call refreshes its share info and image before showing
     * it.
     */
    private void showShareDialog(ResVo res) {
        if (shareDialog == null) {
            shareDialog = new ShareDialog();
        }
        shareDialog.setShareInfo("album", res.getAlbumCode(), res.getName());
        shareDialog.setImageUrl(res.getImage());
        shareDialog.showDialog(getChildFragmentManager());
    }

    /**
     * Project name sent with every presenter request in this fragment.
     */
    private String getProjectName(){
        return "lyhxd";
    }

    /**
     * Configures the collect presenter with the project and filter values 1,1; the response's data
     * list goes to updateCollectList, and a null response or page becomes null there, which shows
     * the empty view.
     */
    private void requestCollectData() {
        Log.i(TAG, "requestCollectData: ");
        if (collectPresenter == null) {
            collectPresenter = new CollectPresenter(presenterHost);
            collectPresenter.setView(new BaseViewDelegate<ResListResponse>(this) {

                @Override
                public void onSuccess(ResListResponse response) {
                    PageBean<ResVo> listpb = null;
                    List<ResVo> collectList = null;
                    if(response!=null && (listpb = response.getListpb()) != null){
                        collectList = listpb.getDataList();
                    }
                    updateCollectList(collectList);
                }

                @Override
                public void onFailed(String message) {
                    showMessage(message);
                }
            });
        }
        collectPresenter.getRequest().setProject(getProjectName());
        collectPresenter.setFilter(1,1);
    }

    /**
     * Replaces the saved list wholesale and restarts the walk at the first item; a null or empty
     * list shows the empty view instead and leaves the old list in place.
     */
    private void updateCollectList(List<ResVo> list) {
        if (list == null || list.isEmpty()) {
            showNoCollect();
            return;
        }
        Log.i(TAG, "updateAllCollect: " + list.size());
        collectList.clear();
        collectList.addAll(list);
        loadCollectItem(false);
    }

    private void showNoCollect() {
        Log.i(TAG, "showNoCollect: ");
        showEmptyView(0, "还没有收藏哦!");
    }

    /**
     * deleteStore takes an array, here holding the single code. A resource that no longer exists
     * counts as cancelled.
     */
    private void cancelCollect(String code){
        if (userStoreDelPresenter == null) {
            userStoreDelPresenter = new UserStoreDelPresenter(presenterHost);
            userStoreDelPresenter.setView(new BaseViewDelegate<StoreDelResponse>(this) {

                @Override
                public void onSuccess(StoreDelResponse response) {
                    if (response != null && (response.isSuccess() || response.isResNonentity())) {
                        ToastUtils.showShort(getString(com.prisazo.lyhxq.R.string.cancel_collect_success));
                        ResVo item = collectItem;
                        item.setCollect(false);
                        if (videoAdapter.getItem(collectItemPosition) == item) {
                            videoAdapter.bindCollectState(getViewHolder(collectItemPosition), item);
                        }
                    }
                }

                @Override
                public void onFailed(String message) {
                    ToastUtils.showShort(getString(com.prisazo.lyhxq.R.string.cancel_collect_failed));
                }
            });
        }
        userStoreDelPresenter.getRequest().setProject(getProjectName());
        userStoreDelPresenter.deleteStore(new String[]{code}, 1);
    }

    /**
     * Once the URL is resolved, the adapter is searched by the requested resource's code: a new
     * resource is appended through addVideoData, while an existing one only gets the new URL, so
     * resolving the same resource twice never adds a duplicate page.
     */
    private void requestPlayUrl(ResVo res){
        Log.i(TAG, "requestPlayUrl: ");
        urlLoader.dispatchResource(res,
                (playUrlRes, resVo, startTime)->{
                    Log.i(TAG, "requestPlayUrl: "+resVo.getPlayUrl());
                    // 触发加载数据
                    ResVo showRes = videoAdapter.findByCode(res);
                    if(showRes == null){
                        addVideoData(resVo);
                    } else {
                        showRes.setPlayUrl(resVo.getPlayUrl());
                    }
                },
                0);
    }

    /**
     * Fetches the full resource for a list entry, cancelling any earlier request so only the
     * newest entry proceeds; success passes the result to requestPlayUrl, and failure shows the
     * empty view.
     */
    private void requestResInfo(ResVo tag) {
        if (resInfoPresenter == null){
            resInfoPresenter = new ResInfoPresenter(presenterHost);
            resInfoPresenter.setView(new BaseViewDelegate<ResInfoResponse>(this) {

                @Override
                public void onFailed(String message) {
                    showEmpty();
                }

                @Override
                public void onSuccess(ResInfoResponse response) {
                    if(response.isSuccess()){
                        ResVo resVo = response.getRes();
                        requestPlayUrl(resVo);
                    }
                }
            });
        }
        resInfoPresenter.cancelRequest();
        resInfoPresenter.getRequest().setProject(getProjectName());
        resInfoPresenter.requestResInfo(tag.getCode(), 1, null);
    }

    /**
     * Requests one resource per page of the configured selections tag, starting at the page from
     * SettingsStore.getSelectionsCur(). Each response stores totalPage, reports its current page
     * and total through cycleSelection, and sends its first entry to requestResInfo.
     */
    private void requestTagList() {
        if (tagResListPresenter == null) {
            tagResListPresenter = new TagResListPresenter(presenterHost);
            tagResListPresenter.setView(new BaseViewDelegate<ResListResponse>(this) {

                @Override
                public void onFailed(String message) {
                    showEmpty();
                }

                @Override
                public void onSuccess(ResListResponse response) {
                    if (response == null || response.getPb() == null){
                        return;
                    }
                    PageBean<ResVo> pb = response.getPb();
                    totalPage = pb.getTotalPage();
                    SettingsStore.cycleSelection(pb.getCur(), totalPage);
                    if (pb.getDataList() != null && pb.getDataList().size() > 0) {
                        ResVo resVo = pb.getDataList().get(0);
                        requestResInfo(resVo);
                    }
                }
            });
        }

        TagResListRequest req = tagResListPresenter.getRequest();
        int cycleTag = SettingsStore.getSelectionsCur();
        req.setResType(1);
        req.setPageSize(1);
        tagResListPresenter.cancelRequest();
        tagResListPresenter.loadByTag(AppManager.getInstance().getCache().getSelectionsTag(), cycleTag);
    }

    /**
     * The active tab is bold and selected, the other one normal and unselected.
     */
    private void updateTabStyle() {
        binding.textViewRecommend.setTypeface(Typeface.defaultFromStyle(tagMode ? Typeface.BOLD : Typeface.NORMAL));
        binding.textViewRecommend.setSelected(tagMode);
        binding.textViewCollect.setTypeface(Typeface.defaultFromStyle(tagMode ? Typeface.NORMAL : Typeface.BOLD));
        binding.textViewCollect.setSelected(!tagMode);
    }

    /**
     * Releases every player the manager holds when the fragment is destroyed; onPause only pauses.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }
    /**
     * Remembers the item and position for the response callbacks, then adds or removes by the
     * item's current flag; a second tap before the first response overwrites both.
     */
    private void toggleCollect(ResVo item, int position){
        collectItem = item;
        collectItemPosition = position;
        if(item.isCollect()){
            cancelCollect(item.getCode());
        } else {
            collectVideo(item.getCode());
        }
    }

    /**
     * 切换精选/收藏列表
     */
    private void setTagMode(boolean tagMode) {
        // Choosing the mode already active does nothing; otherwise the tab style updates and
        // loadData rebuilds the pager for the new mode.
        if(this.tagMode == tagMode){
            return;
        }
        this.tagMode = tagMode;
        updateTabStyle();
        loadData();
    }

    /**
     * Keeps only the first popup returned and hands it to the pendant; its visibility is decided
     * later in addVideoData. A failure leaves popupVo as it was.
     */
    private void requestPopup(){
        PopupListManager.getInstance().loadPopups(13,new PopupListManager.PopupListCallback(){


            @Override
            public void onSuccess(PopupListResponse popupListResponse) {
                if (popupListResponse != null && popupListResponse.getPopups() != null && popupListResponse.getPopups().size() > 0){
                    popupVo = popupListResponse.getPopups().get(0);
                    if (popupVo != null){
                        binding.littleVideoPendant.setAdPopupVo(popupVo);
                        binding.littleVideoPendant.setPendantIcon(popupVo.getImage());
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }
    /**
     * Calls the listener's scroll callback directly with zero offsets so its load-more check runs
     * without a real scroll; the debounce key stops bursts, e.g. addVideoData and onPageScrolled
     * firing together.
     */
    private void triggerScrollCheck(){
        Log.i(TAG, "scrolled: Main");
        if (DoubleClickUtil.isDoubleClickByKey("scrolled")) {
            return;
        }
        if(loadMoreScrollListener != null){
            loadMoreScrollListener.onScrolled(null, 0, 0);
        }
    }
}
