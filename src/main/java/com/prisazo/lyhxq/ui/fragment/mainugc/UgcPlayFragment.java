/*
 * Shows a vertical pager of short videos whose items come from the static allResList, resolving
 * each item's play address before adding it to the adapter. The pager starts at the index given in
 * the arguments. Load-more requests append the following items one by one, and scrolling near the
 * top prepends earlier ones. Selecting a page starts its player once both the view holder and an
 * http address exist, retrying every 200 ms through the shared PlayPositionTask until they do.
 * Hiding or pausing records the playing item's progress and pauses the global GSYVideoManager;
 * showing or resuming restarts the current page's player. Collect and like buttons call presenters
 * whose success handlers update the item at curPosition.
 */
package com.prisazo.lyhxq.ui.fragment.mainugc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.adapter.recycler.list.ItemClickListener;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.bean.ShareBean;
import com.prisazo.commonbusiness.loadmore.LoadMoreFooterCallback;
import com.prisazo.commonbusiness.loadmore.LoadMoreScrollListener;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.ResInfoPresenter;
import com.prisazo.commonbusiness.mvp.presenter.SearchResPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserLikedAddPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserLikedDelPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserPlayLogAddPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreAddPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreDelPresenter;
import com.prisazo.commonbusiness.network.util.NetworkStateUtil;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.commonbusiness.util.DoubleClickUtil;
import com.prisazo.event.play.SelectionsEvent;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentUgcMineBinding;
import com.prisazo.lyhxq.ui.activity.UgcProfileActivity;
import com.prisazo.lyhxq.ui.adapter.general.UgcVideoAdapter;
import com.prisazo.lyhxq.ui.adapter.item.HistoryAdapter2;
import com.prisazo.lyhxq.widget.player.holder.VideoDRViewHolder;
import com.prisazo.wechat.WeChatUtil;
import com.dr.iptv.msg.res.res.ResInfoResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.res.user.favour.LikedAddResponse;
import com.dr.iptv.msg.res.user.favour.LikedDelResponse;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.cyralin.libpm.helper.PlayUrlHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds several position counters into allResList (argPosition, loadPosition, prevPosition) and
 * one into the adapter (curPosition), and these must not be mixed up. The adapter's index 0
 * corresponds to whatever allResList index was requested first or prepended last.
 */
public class UgcPlayFragment extends BaseFragment {
    public static final String TAG = "UgcPlayFragment";
    private FragmentUgcMineBinding binding;
    private boolean isHidden;
    private final ApiRepository mvpView = new ApiRepository();
    private SearchResPresenter searchPresenter;
    private ResInfoPresenter resInfoPresenter;
    private LoadMoreFooterCallback loadMoreCallback;
    private LoadMoreScrollListener loadMoreListener;
    private UgcVideoAdapter adapter;
    /**
     * 当前播放的位置
     */
    private int curPosition = -1;
    /**
     * Bound to the looper of the thread that creates the fragment; it carries the playback retries
     * and the delayed prepend runnable. onDestroyView clears it and initView creates a new one.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private UserPlayLogAddPresenter playLogPresenter;
    /**
     * Resolves a ResVo into a playable address asynchronously and reports back through a callback;
     * onDestroy releases it.
     */
    private PlayUrlHelper requestHelper = new PlayUrlHelper();
    private UserStoreDelPresenter storeDelPresenter;
    private UserStoreAddPresenter storeAddPresenter;
    private UserLikedDelPresenter likedDelPresenter;
    private UserLikedAddPresenter likedAddPresenter;
    private int totalPage;
    /**
     * Public and static, so its contents outlive any one fragment and are readable before initData
     * runs; argPosition, loadPosition and prevPosition all index into it.
     */
    public static List<ResVo> allResList = new ArrayList<>();
    /**
     * Index into allResList taken from the "position" argument; it chooses the first item to
     * request and is the value hasMore compares against the list size.
     */
    private int argPosition;
    private String argValue;
    /**
     * Set from the clicked position on each collect or like toggle; the success handlers write it
     * to the log but update the item at curPosition.
     */
    private int clickPosition;
    /**
     * Index in allResList of the last item requested for appending; each loadMore call advances it
     * by one before requesting.
     */
    private int loadPosition;
    /**
     * Index in allResList of the earliest item requested so far; preloadPrevious requests
     * prevPosition - 1 and then decrements it.
     */
    private int prevPosition;
    /**
     * One-shot flag read by addData: when set, the next resolved item is inserted at adapter index
     * 0 instead of appended, and the flag is cleared.
     */
    private boolean hasPrePosition;
    /**
     * Time of the last accepted preloadPrevious round, used to allow at most one round per 3000
     * ms.
     */
    private long lastPlayTime;
    /**
     * While true, preloadPrevious starts no new round.
     */
    private boolean isRecycling;

    public UgcPlayFragment() {
    }

    /**
     * Counts allResList, not the adapter, so the end-of-list check in onPageScrolled compares an
     * adapter position with the source list size.
     */
    private int getResCount() {
        return allResList.size();
    }

    @Override
    protected View createContentView() {
        binding = FragmentUgcMineBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Registration is what lets onPlayEvent receive SelectionsEvent posts.
        registerEventBus();
        // onDestroyView sets the handler to null, so a recreated view needs a new one before
        // anything is posted.
        if (handler == null) {
            handler = new Handler(Looper.myLooper());
        }
        // The adapter must exist before initData, because the play address callbacks it triggers
        // look items up in and add them to the adapter.
        setupPager(binding.viewPager);
        initData();
    }

    @Override
    protected void initData() {
        // Reads the values newInstance stores; without arguments argPosition stays 0 and the first
        // list item is used.
        if (getArguments() != null) {
            argValue = getArguments().getString("value");
            argPosition = getArguments().getInt("position");
        }
        // Requests only the item at argPosition and does nothing if it is out of range; e.g.
        // argPosition 5 with a list of 3 requests nothing, and the pager stays empty until
        // something else adds data.
        for (int i = 0; i < allResList.size(); i++) {
            if (i == argPosition) {
                requestPlayUrl(allResList.get(i));
            }
        }
        // Both counters start at the entry item, so loadMore next asks for argPosition + 1 and
        // preloadPrevious next asks for argPosition - 1.
        prevPosition = loadPosition = argPosition;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.debug(TAG, "onDestroy");
        if (searchPresenter != null) {
            searchPresenter.destroy();
            searchPresenter = null;
        }
        if (resInfoPresenter != null) {
            resInfoPresenter.destroy();
            resInfoPresenter = null;
        }

        if (storeDelPresenter != null) {
            storeDelPresenter.destroy();
            storeDelPresenter = null;
        }

        if (storeAddPresenter != null) {
            storeAddPresenter.destroy();
            storeAddPresenter = null;
        }

        if (likedDelPresenter != null) {
            likedDelPresenter.destroy();
            likedDelPresenter = null;
        }

        if (likedAddPresenter != null) {
            likedAddPresenter.destroy();
            likedAddPresenter = null;
        }
        // Dropping the helper and load-more objects releases their references to this fragment's
        // callbacks.
        requestHelper = null;

        loadMoreListener = null;
        loadMoreCallback = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.debug(TAG, "onDestroyView");
        if (binding != null) {
            binding = null;
        }
        if (handler != null) {
            // Cancels pending playPositionTask retries and the delayed prepend runnable, both of
            // which use the binding that has just been cleared.
            handler.removeCallbacksAndMessages(null);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Stored before super so that onResume can tell whether the fragment is hidden behind
        // another tab.
        isHidden = hidden;
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Progress is read before pausing so the player still reports the live position;
            // GSYVideoManager's play position is the adapter index of the playing item.
            recordPlayProgress(GSYVideoManager.instance().getPlayPosition(), "切换tab隐藏时");
            GSYVideoManager.onPause();
        } else {
            resumePlayback();
        }
        LogUtil.debug(TAG, "onHiddenChanged: " + hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.debug(TAG, "onPause: ");
        recordPlayProgress(GSYVideoManager.instance().getPlayPosition(), "生命周期暂停时");
        GSYVideoManager.onPause();
    }

    /**
     * When a video finishes while in portrait, resumePlayback starts the current page's player
     * again, so the same item replays instead of advancing; in landscape nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(SelectionsEvent event) {
        if (SelectionsEvent.ON_AUTO_COMPLETION.equals(event.getAction())) {
            if (!OrientationUtil.isLandscape(getContext())) {
                LogUtil.debug(TAG, "onPlayEvent: " + binding.viewPager.getCurrentItem());
                resumePlayback();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug(TAG, "onResume: ");
        // The field follows onHiddenChanged, while isHidden() is the framework's own state;
        // playback resumes only if the field says visible, and the black immersive status bar is
        // set only if the framework says visible.
        if (!isHidden) {
            resumePlayback();
        }
        if (!isHidden()) {
            setImmersiveStatusBar(true, false, R.color.color_ff000000);
        }
    }

    /**
     * Builds a search for one page of 100 results, with the page number held in SettingsStore. The
     * response's current page and page count are handed back to SettingsStore through
     * cycleUgcSelection. On success allResList is replaced by the returned list and its first
     * element is removed and resolved. A null or unsuccessful response goes to onFailed, which
     * does nothing.
     */
    private void loadResList() {
        if (searchPresenter == null) {
            searchPresenter = new SearchResPresenter(mvpView);
            searchPresenter.setView(new BaseViewDelegate<ResListResponse>(this) {
                @Override
                public void onSuccess(ResListResponse resp) {
                    if (resp == null || !resp.isSuccess()) {
                        onFailed(null);
                        return;
                    }
                    PageBean<ResVo> pb = resp.getPb();
                    if (pb == null) {
                        return;
                    }
                    List<ResVo> dataList = pb.getDataList();
                    totalPage = pb.getTotalPage();
                    SettingsStore.cycleUgcSelection(pb.getCur(), totalPage);
                    if (dataList != null && !dataList.isEmpty()) {
                        allResList = dataList;
                        requestPlayUrl(dataList.remove(0));
                    }
                }

                @Override
                public void onFailed(String message) {
                }
            });
        }
        searchPresenter.getRequest().setCur(SettingsStore.getUgcSelectionsCur());
        searchPresenter.getRequest().setMusicType(new String[]{"22"});
        searchPresenter.getRequest().setOrderby("online");
        searchPresenter.getRequest().setPageSize(100);
        searchPresenter.getRequest().setShuffleIndex(3);
        searchPresenter.searchByResType(1);
    }

    /**
     * Any previous adapter is emptied before a new one replaces it; the load-more listener goes on
     * the pager's inner RecyclerView and the page callbacks drive playback.
     */
    private void setupPager(ViewPager2 viewPager) {
        if (adapter != null) {
            adapter.setData(null);
        }
        adapter = new UgcVideoAdapter(getContext());

        // ViewPager2 keeps its pages in a RecyclerView as its first child; load-more and getHolder
        // both depend on that.
        View view = binding.viewPager.getChildAt(0);
        if (view instanceof RecyclerView) {
            setupLoadMore((RecyclerView) view);
        }

        // Keeps one neighbour page bound on each side, so the holders for the pages next to the
        // current one usually exist when they are needed.
        viewPager.setOffscreenPageLimit(1);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                LogUtil.debug(TAG, "onPageScrolled:" + "position= " + position + " positionOffset= " + positionOffset + " positionOffsetPixels= " + positionOffsetPixels);
                // Only the first three pages trigger backward preloading; preloadPrevious applies
                // its own throttle.
                if (position <= 2) {
                    preloadPrevious(position);
                }
                // Zero offset and zero pixels mean the pager has settled exactly on a page; the
                // keyed debounce then lets only one of the repeated settle callbacks through.
                if (positionOffset == 0 && positionOffsetPixels == 0) {
                    if (DoubleClickUtil.isDoubleClickByKey("PageScrolled")) return;
                    // Shows the no-more toast only when the settled page is the current one and
                    // its adapter index is the last index of allResList.
                    if (position == curPosition && position + 1 == getResCount()) {
                        if (loadMoreCallback != null && !loadMoreCallback.hasMore()) {
                            ToastUtils.showShort("没有更多数据了!");
                        }
                    }
                    // Pokes the load-more listener even when the RecyclerView did not scroll, so
                    // settling on a page can still trigger loadMore.
                    onScrolledMain();
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page selection is the only trigger for switching playback to another item.
                onPlayPosition(position);
            }
        });
        adapter.setOnItemEventListener(new ItemClickListener<ResVo>() {
            @Override
            public void onItemClick(View view, ResVo vo, int position) {
                // The same listener serves every button on a page; the clicked view's id decides
                // which action runs.
                int viewId = view.getId();
                LogUtil.error(TAG, "-->position:" + position + "--->mAdapterNum:" + adapter.getItemCount());
                if (viewId == R.id.ll_collect) {
                    toggleCollect(vo, position);
                } else if (viewId == R.id.ll_favour) {
                    toggleLike(vo, position);
                } else if (viewId == R.id.art_ima || viewId == R.id.text_view_title) {
                    // Assumes the host activity is UgcProfileActivity; tapping the artwork or
                    // title asks it to close this player.
                    if (getActivity() != null) {
                        ((UgcProfileActivity) getActivity()).closePlayFragment();
                    }
                } else if (viewId == R.id.ll_share) {
                    // Shares a web link whose title is the item name, or a fixed title when the
                    // name is empty; the link itself does not depend on the item.
                    ShareBean bean = new ShareBean();
                    bean.setWeb(true);
                    bean.setText(TextUtils.isEmpty(vo.getName()) ? "梨园行戏曲" : vo.getName());
                    bean.setDescription(getString(R.string.share_content));
                    bean.setUrl("https://a.app.qq.com/o/simple.jsp?pkgname=YOUR_PACKAGE_NAME");
                    WeChatUtil.getInstance().share(bean);
                }
            }
        });
        viewPager.setAdapter(adapter);
    }

    private void setupLoadMore(RecyclerView recyclerView) {
        // hasMore reports argPosition < allResList.size(), so it does not change as loadPosition
        // advances; a null list gives false.
        loadMoreCallback = new LoadMoreFooterCallback() {
            @Override
            public boolean hasMore() {
                LogUtil.debug(TAG, "hasMore: ");
                if (allResList != null) {
                    LogUtil.debug(TAG, "hasMore---allResList: " + (argPosition < allResList.size()));
                } else {
                    LogUtil.debug(TAG, "hasMore:false ");
                    return false;
                }
                return argPosition < allResList.size();
            }

            @Override
            public void loadMore() {
                LogUtil.debug(TAG, "loadMore: ");
                if (allResList != null && allResList.size() > 0) {
                    // The counter advances even when nothing is requested; e.g. loadPosition 4 and
                    // size 6 requests index 5, and the next call moves to 6 and requests nothing.
                    loadPosition++;
                    if (allResList.size() > loadPosition) {
                        LogUtil.error(TAG, "loadPosition:" + loadPosition + "---allResList.size():" + allResList.size());
                        requestPlayUrl(allResList.get(loadPosition));
                    }
                }
            }

            @Override
            public void showLoadMoreFooter() {
            }
        };
        // Removing the old listener keeps a repeated setup from attaching two listeners that would
        // each call loadMore.
        if (loadMoreListener != null) {
            recyclerView.removeOnScrollListener(loadMoreListener);
        }
        loadMoreListener = new LoadMoreScrollListener(recyclerView.getLayoutManager(), loadMoreCallback);
        loadMoreListener.setVisibleThreshold(3);
        recyclerView.addOnScrollListener(loadMoreListener);
    }

    private void onScrolledMain() {
        LogUtil.debug(TAG, "scrolled: Main");
        // A second debounce, under its own key, so that a burst of settle events reaches the
        // load-more listener once.
        if (DoubleClickUtil.isDoubleClickByKey("scrolled")) return;

        if (loadMoreListener != null) {
            // Runs the listener's threshold check directly, with no RecyclerView and zero deltas.
            loadMoreListener.onScrolled(null, 0, 0);
        }
    }

    private void toggleCollect(ResVo vo, int position) {
        // The current collect flag of the clicked item picks between add and remove; both calls
        // send only its code.
        clickPosition = position;
        if (vo.isCollect()) {
            removeCollect(vo.getCode());
        } else {
            addCollect(vo.getCode());
        }
    }

    private void addCollect(String code) {
        if (storeAddPresenter == null) {
            storeAddPresenter = new UserStoreAddPresenter(mvpView);
            storeAddPresenter.setView(new BaseViewDelegate<StoreAddResponse>(this) {
                @Override
                public void onSuccess(StoreAddResponse resp) {
                    // A re-add response is treated like success, so an item that was already
                    // collected still shows as collected.
                    if (resp != null && (resp.isSuccess() || resp.isReAdd())) {
                        // The update targets the item and holder at curPosition, not at the
                        // clicked position.
                        ResVo v = adapter.getItem(curPosition);
                        v.setCollect(true);
                        adapter.updateCollect(getHolder(curPosition), v, true);
                    }
                }

                @Override
                public void onFailed(String message) {
                    ToastUtils.showShort(getString(R.string.add_collect_failed));
                }
            });
        }
        storeAddPresenter.getRequest().setProject(getProjectCode());
        storeAddPresenter.addStore(code, 1, 0);
    }

    private void removeCollect(String code) {
        if (storeDelPresenter == null) {
            storeDelPresenter = new UserStoreDelPresenter(mvpView);
            storeDelPresenter.setView(new BaseViewDelegate<StoreDelResponse>(this) {
                @Override
                public void onSuccess(StoreDelResponse resp) {
                    // A response saying the resource no longer exists is treated as a successful
                    // removal, and the item is shown as not collected.
                    if (resp != null && (resp.isSuccess() || resp.isResNonentity())) {
                        ResVo v = adapter.getItem(curPosition);
                        v.setCollect(false);
                        adapter.updateCollect(getHolder(curPosition), v, false);
                    }
                }

                @Override
                public void onFailed(String message) {
                    ToastUtils.showShort(getString(R.string.cancel_collect_failed));
                }
            });
        }
        storeDelPresenter.getRequest().setProject(getProjectCode());
        storeDelPresenter.deleteStore(new String[]{code}, 1);
    }

    private void toggleLike(ResVo vo, int position) {
        clickPosition = position;
        // Only a liked value of exactly 1 counts as liked; any other value leads to an add.
        if (vo.getLiked() == 1 || vo.getLiked() == 1) {
            removeLike(vo.getCode());
        } else {
            addLike(vo.getCode());
        }
    }

    private void addLike(String code) {
        if (likedAddPresenter == null) {
            likedAddPresenter = new UserLikedAddPresenter(mvpView);
            likedAddPresenter.setView(new BaseViewDelegate<LikedAddResponse>(this) {
                @Override
                public void onSuccess(LikedAddResponse resp) {
                    if (resp != null && (resp.isSuccess() || resp.isReAdd())) {
                        ResVo v = adapter.getItem(curPosition);
                        // Writes 1, the same value toggleLike checks, so the next tap on this item
                        // removes the like.
                        v.setLiked(1L);
                        LogUtil.error(TAG, "点赞成功：" + "code:" + code + "--position:" + clickPosition + "--mCurPosition:" + curPosition);
                        adapter.updateFavour(getHolder(curPosition), v, true);
                    }
                }

                @Override
                public void onFailed(String message) {
                    ToastUtils.showShort(getString(R.string.add_liked_failed));
                }
            });
        }
        likedAddPresenter.getRequest().setProject(getProjectCode());
        likedAddPresenter.likeResource(code, 1, 0);
    }

    private void removeLike(String code) {
        if (likedDelPresenter == null) {
            likedDelPresenter = new UserLikedDelPresenter(mvpView);
            likedDelPresenter.setView(new BaseViewDelegate<LikedDelResponse>(this) {
                @Override
                public void onSuccess(LikedDelResponse resp) {
                    if (resp != null && (resp.isSuccess() || resp.isResNonentity())) {
                        ResVo v = adapter.getItem(curPosition);
                        v.setLiked(0L);
                        LogUtil.error(TAG, "点赞取消：" + "code:" + code + "--position:" + clickPosition + "--mCurPosition:" + curPosition);
                        adapter.updateFavour(getHolder(curPosition), v, false);
                    }
                }

                @Override
                public void onFailed(String message) {
                    ToastUtils.showShort(getString(R.string.cancel_liked_failed));
                }
            });
        }
        likedDelPresenter.getRequest().setProject(getProjectCode());
        // The code is set on the request and also passed in the array to unlike.
        likedDelPresenter.getRequest().setResCode(code);
        likedDelPresenter.unlike(new String[]{code}, 1);
    }

    private void prepareForPlay() {
        onPlayReady();
    }

    private void onPlayReady() {
    }

    /**
     * Reselecting the same page is ignored. Otherwise the previously playing item's progress is
     * saved before curPosition moves on. If the new page already has an http address it starts at
     * once; if not, a retry is scheduled.
     */
    private void onPlayPosition(int position) {
        LogUtil.debug(TAG, "playPosition: " + "position=" + position + " mCurPosition= " + curPosition);
        if (curPosition == position) return;
        curPosition = position;
        int playPosition = GSYVideoManager.instance().getPlayPosition();
        LogUtil.debug(TAG, "playPosition: " + "playPosition= " + playPosition);
        recordPlayProgress(playPosition, "播放时");
        if (canPlayUrl(curPosition)) {
            // Starts only if GSYVideoManager is free or owned by a VideoDRViewHolder, so a player
            // of another kind that holds the manager is not taken over.
            if (isPlayTagValid()) {
                startPlay();
            }
        } else {
            //延迟请求当前页地址
            handler.removeCallbacks(playPositionTask);
            playPositionTask.setTarget(curPosition, this);
            handler.postDelayed(playPositionTask, 200);
        }
    }

    private void retryPlayPosition(int position) {
        // A retry for a page the user has already left is dropped.
        if (curPosition != position) return;
        if (canPlayUrl(curPosition)) {
            if (isPlayTagValid()) {
                startPlay();
            }
        } else {
            // Reposts the same task, which still targets this position, every 200 ms until the
            // item has an http address; once it does but another player owns the manager, nothing
            // starts and no further retry is posted.
            handler.removeCallbacks(playPositionTask);
            handler.postDelayed(playPositionTask, 200);
        }
    }

    private boolean isPlayTagValid() {
        String playTag = GSYVideoManager.instance().getPlayTag();
        return VideoDRViewHolder.class.getSimpleName().equals(playTag) ||
                TextUtils.isEmpty(playTag);
    }

    /**
     * 开始播放
     */
    private void startPlay() {
        LogUtil.debug(TAG, "startPlay: " + curPosition);
        // The holder is null while the selected page is not yet bound, so the start is retried
        // after 200 ms.
        VideoDRViewHolder holder = getHolder(curPosition);
        if (holder == null) {
            handler.removeCallbacks(playPositionTask);
            playPositionTask.setTarget(curPosition, this);
            handler.postDelayed(playPositionTask, 200);
            return;
        }
        try {
            // Resets the global display type before each start.
            GSYVideoType.setShowType(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the holder already has an http address it starts at once and logs a play. Otherwise
        // the item is resolved first, and the callback gives the address to the holder and logs a
        // play without calling startPlayLogic.
        if (CommonUtils.isHttpUrl(holder.getPlayerBuilder().getUrl())) {
            holder.getVideoPlayer().startPlayLogic();
            ResVo vo = holder.getResVo();
            if (vo != null) {
                if (playLogPresenter == null) {
                    playLogPresenter = new UserPlayLogAddPresenter(mvpView);
                }
                String albumCode = vo.getAlbumCode();
                String type = vo.getType();
                // This static flag is turned on before each play is recorded.
                HistoryAdapter2.enabled = true;
                playLogPresenter.recordPlay(albumCode, vo.getCode(), 1, type, vo.getAllTime());
            }
        } else {
            requestHelper.dispatchResource(adapter.getItem(curPosition), (playRes, resVo, position1) -> {
                playAndRecord(holder, playRes, resVo, position1);
            }, 0);
        }
    }

    /**
     * Every collect, like and info request is tagged with this fixed project code.
     */
    private String getProjectCode() {
        return "lyhxcx";
    }

    /**
     * The position is an adapter index and negative values are skipped. Times are milliseconds cut
     * to whole seconds, e.g. 125400 ms becomes 125. Any exception, such as a missing holder for a
     * page that is no longer bound, is swallowed, and then nothing is recorded.
     */
    private void recordPlayProgress(int position, String where) {
        if (position >= 0) {
            try {
                LogUtil.error(TAG, "record--resName: " + getHolder(position).getResVo().getName() + "---code：" + getHolder(position).getResVo().getAlbumCode());
                LogUtil.error(TAG, "record--topTime: " + getHolder(position).getVideoPlayer().getCurrentPlayer().getCurrentPositionWhenPlaying() / 1000);
                LogUtil.error(TAG, "record--allTime: " + getHolder(position).getVideoPlayer().getCurrentPlayer().getDuration() / 1000);
                if (playLogPresenter == null) {
                    playLogPresenter = new UserPlayLogAddPresenter(mvpView);
                }
                LogUtil.error(TAG, "record--updateUserPlayProcess: ");
                playLogPresenter.updatePlayRecord((int) getHolder(position).getVideoPlayer().getCurrentPlayer().getCurrentPositionWhenPlaying() / 1000, (int) getHolder(position).getVideoPlayer().getCurrentPlayer().getDuration() / 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    private void resumePlayback() {
        // Calls startPlayLogic on the current page's player if it is bound, then resumes the
        // global manager; with no bound holder only the manager resume happens.
        prepareForPlay();
        VideoDRViewHolder holder = getHolder(curPosition);
        if (holder != null) {
            StandardGSYVideoPlayer player = holder.getVideoPlayer();
            if (player != null) {
                player.startPlayLogic();
            }
        }
        GSYVideoManager.onResume(false);
    }

    private VideoDRViewHolder getHolder(int position) {
        // Uses the live binding, so it may only run while the view exists; an index that is not
        // bound gives null.
        RecyclerView recyclerView = (RecyclerView) binding.viewPager.getChildAt(0);
        return (VideoDRViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
    }

    private boolean canPlayUrl(int position) {
        LogUtil.debug(TAG, "canPlayUrl: ");
        // True only when the adapter item exists and its address passes the http check; a false
        // result makes onPlayPosition schedule retries.
        ResVo vo = adapter.getItem(position);
        return vo != null && CommonUtils.isHttpUrl(vo.getPlayUrl());
    }

    private void requestPlayUrl(ResVo vo) {
        LogUtil.debug(TAG, "requestPlayUrl: ");
        // The original vo is passed on with the resolved one so that applyPlayUrl can find an
        // existing adapter entry by the original's code.
        requestHelper.dispatchResource(vo,
                (playRes, resVo, position) -> applyPlayUrl(vo, playRes, resVo, position), 0);
    }

    private void requestResInfo(ResVo vo) {
        if (resInfoPresenter == null) {
            resInfoPresenter = new ResInfoPresenter(mvpView);
            resInfoPresenter.setView(new BaseViewDelegate<ResInfoResponse>(this) {
                @Override
                public void onSuccess(ResInfoResponse resp) {
                    if (resp.isSuccess()) {
                        ResVo r = resp.getRes();
                        requestPlayUrl(r);
                    }
                }

                @Override
                public void onFailed(String message) {
                    hideLoading();
                }
            });
        }
        // Disposes the previous info request first, so only the latest request can deliver a
        // result and trigger a play address request.
        resInfoPresenter.disposeLast();
        resInfoPresenter.getRequest().setProject(getProjectCode());
        resInfoPresenter.requestResInfo(vo.getCode(), 1, null);
    }

    private void applyPlayUrl(ResVo res, PlayResVo playRes, ResVo target, int position) {
        // Looks up the adapter by the original item's code to decide between updating an existing
        // entry and adding a new one.
        ResVo existing = adapter.findByCode(res);
        if (playRes != null) {
            try {
                // Orientation comes from the stream size: 1920x1080 marks the item landscape,
                // 720x1280 portrait, and a zero or missing size, or an exception, falls back to
                // portrait.
                if (playRes.getWidth() > 0 && playRes.getHeight() > 0) {
                    target.setLandscapeScreen(playRes.getWidth() > playRes.getHeight());
                } else {
                    target.setLandscapeScreen(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                target.setLandscapeScreen(false);
            }
        }

        if (existing == null) {
            addData(target);
        } else {
            // Only the play address is copied onto the existing entry; the orientation written to
            // target reaches the adapter only on the add path.
            existing.setPlayUrl(target.getPlayUrl());
        }
    }

    private void addData(ResVo resVo) {
        // Inserting at index 0 moves every existing item up one index, which is how earlier items
        // appear above the current page.
        if (hasPrePosition) {
            hasPrePosition = false;
            adapter.getData().add(0, resVo);
            adapter.notifyItemInserted(0);
            LogUtil.debug(TAG, "hasPrePosition《往前插入一个数据》: " + adapter.getData().size());
        } else {
            adapter.addItem(resVo);
        }
        LogUtil.debug(TAG, "addData: ");
    }

    /**
     * Gives the holder its address before logging the play; the log uses the resolved item's
     * codes, type and total time.
     */
    private void playAndRecord(VideoDRViewHolder holder, PlayResVo playRes, ResVo resVo, int position) {
        holder.setUpPlayUrl(resVo.getPlayUrl());
        if (playLogPresenter == null) {
            playLogPresenter = new UserPlayLogAddPresenter(mvpView);
        }
        String albumCode = resVo.getAlbumCode();
        String type = resVo.getType();
        HistoryAdapter2.enabled = true;
        playLogPresenter.recordPlay(albumCode, resVo.getCode(), 1, type, resVo.getAllTime());
    }

    /**
     * The argument keys must match those read in initData.
     */
    public static UgcPlayFragment newInstance(int position, String value) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("value", value);
        UgcPlayFragment fragment = new UgcPlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void preloadPrevious(int position) {
        LogUtil.debug(TAG, "hasPrePosition来了" + "position=" + position + "间隔时长--->" + (System.currentTimeMillis() - lastPlayTime));
        // A round runs only if more than 3000 ms have passed, the network state is not 0 and no
        // delayed round is pending; lastPlayTime is updated only once all three pass.
        if (System.currentTimeMillis() - lastPlayTime > 3000) {
            if ((NetworkStateUtil.getNetworkState(ActivityUtils.getTopActivity()) != 0)) {
                if (!isRecycling) {
                    lastPlayTime = System.currentTimeMillis();
                    LogUtil.debug(TAG, "hasPrePosition开始" + "= " + prevPosition);
                    // Prepends allResList[prevPosition - 1] when that index exists and then moves
                    // prevPosition back; at prevPosition 0 the flag is cleared and nothing is
                    // requested.
                    if (prevPosition - 1 >= 0) {
                        LogUtil.debug(TAG, "hasPrePosition-1= (进入)" + (prevPosition - 1));
                        hasPrePosition = true;
                        requestPlayUrl(allResList.get(prevPosition - 1));
                        prevPosition--;
                        // If more than two earlier items remain, one more is prepended after 1 s.
                        // For example, from prevPosition 5 the round requests 4, and after 1 s
                        // requests 3, leaving 3; from 2 it requests only 1.
                        if (prevPosition > 2) {
                            //延迟循环加载本次列表数据
                            Runnable recycleEnd = new Runnable() {
                                // counter counts prepends made by this runnable; it reposts itself
                                // while counter stays below iterations, so with iterations at 1 it
                                // prepends once and then clears isRecycling.
                                int counter = 0;
                                final int iterations = 1;

                                @Override
                                public void run() {
                                    if (counter < iterations && prevPosition > 0) {
                                        LogUtil.debug(TAG, "hasPrePosition循环" + "= " + prevPosition);
                                        hasPrePosition = true;
                                        requestPlayUrl(allResList.get(prevPosition - 1));
                                        prevPosition--;
                                        counter++;
                                        if (counter < iterations) {
                                            isRecycling = true;
                                            LogUtil.debug(TAG, "hasPrePosition-recycleEnd（counter < iterations）= " + isRecycling);
                                            handler.postDelayed(this, 1000);
                                        } else {
                                            isRecycling = false;
                                            LogUtil.debug(TAG, "hasPrePosition-recycleEnd= " + isRecycling);
                                        }
                                    } else {
                                        isRecycling = false;
                                        LogUtil.debug(TAG, "hasPrePosition-recycleEnd（if (counter < iterations && hasPrePosition > 0)）= " + isRecycling);
                                    }
                                }
                            };
                            handler.postDelayed(recycleEnd, 1000);
                        } else {
                            isRecycling = false;
                            LogUtil.debug(TAG, "hasPrePosition-recycleEnd（if (hasPrePosition > 2)）= " + isRecycling);
                        }
                    } else {
                        LogUtil.debug(TAG, "hasPrePosition-1= （非）" + ((prevPosition - 1)));
                        hasPrePosition = false;
                    }
                }
            }
        }
    }

    /**
     * Static and holding an explicit fragment reference, so one instance can be cancelled and
     * reposted by removeCallbacks; setTarget must run before its first post, since until then run
     * does nothing.
     */
    public static class PlayPositionTask implements Runnable {
        private int position;
        private UgcPlayFragment fragment;

        public void setTarget(int position, UgcPlayFragment fragment) {
            this.position = position;
            this.fragment = fragment;
        }

        @Override
        public void run() {
            if (fragment != null) {
                fragment.retryPlayPosition(position);
            }
        }
    }

    ;
    /**
     * The single instance shared by onPlayPosition, retryPlayPosition and startPlay, so removing
     * it cancels any pending retry whichever method posted it.
     */
    PlayPositionTask playPositionTask = new PlayPositionTask();

}
