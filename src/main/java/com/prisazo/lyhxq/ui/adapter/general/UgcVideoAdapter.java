/*
 * Binds short-video rows from ResVo items, wiring play, author, collect, like and share handlers.
 * It also mixes feed-ad rows into the list when the client is not ad-free. Every click reaches the
 * shared onItemEventListener, but collect and like clicks first require a logged-in client and
 * otherwise open the login flow. Collect and like counts are read from MMKV keyed by the item
 * code, and stored values below 1000 are replaced by a random number. The update methods then move
 * those stored counts by one. Ad rows are tagged with their position when bound and filled later
 * by AdLoadCallback, and closing an ad removes its row.
 */
package com.prisazo.lyhxq.ui.adapter.general;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cj.sg.lib_ad.app.AppAdManager;
import com.cj.sg.lib_ad.drad.FeedAdObject;
import com.prisazo.commonbusiness.adapter.recycler.GeneralAdapter;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.BigDecimalUtil;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.commonbusiness.view.OvalImageView;
import com.prisazo.core.utils.DensityUtil;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.lyhxq.widget.player.holder.VideoDRViewHolder;
import com.dr.iptv.msg.vo.ResVo;
import com.cyralin.libpm.manager.StatisticsReport;
import com.tencent.mmkv.MMKV;

import ad.callback.ListCallback;
import ad.callback.VisibilityListener;
import app.context.AppContext;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * 视频列表适配类
 */
public class UgcVideoAdapter extends GeneralAdapter<ResVo, VideoDRViewHolder> {
    /**
     * One shared instance marks every ad slot. getItemViewType recognises it by reference, not by
     * content, and AdCloseListener passes it to the listener so a closed ad can be told apart from
     * a video.
     */
    public static final ResVo AD_PLACEHOLDER = new ResVo();
    /**
     * onCreateViewHolder handles this type itself, so it is never passed to createViewHolder and
     * inflated as a layout id.
     */
    private static final int AD_VIEW_TYPE = 1000;
    public static final String TAG = "UgcVideoAdapter";
    private OpenActivityUtil openActivityUtil;
    private TextView titleView;
    private LinearLayout collectLayout;
    private LinearLayout favourLayout;
    private OvalImageView artistImage;
    /**
     * Set only by the layout listener attached while binding position 0, and only when the context
     * is a MainActivity; 0 until then.
     */
    private int itemBottom;

    public UgcVideoAdapter(Context context) {
        super(context, R.layout.fragment_ugc_recommand_video);
    }

    /**
     * Returns the first stored item whose code equals the given item's code, or null if the item
     * is null, the list is empty, or nothing matches. TextUtils.equals treats two null codes as
     * equal.
     */
    public ResVo findByCode(ResVo item) {
        if (item == null) {
            return null;
        }
        if (getData() == null || getData().isEmpty()) {
            return null;
        }
        // The loop walks a copy, so changes to the adapter's list made during the search do not
        // affect the iteration.
        ArrayList<ResVo> list = new ArrayList<>();
        list.addAll(getData());
        for (ResVo resVo : list) {
            if (TextUtils.equals(resVo.getCode(), item.getCode())) {
                return resVo;
            }
        }
        return null;
    }

    @Override
    protected VideoDRViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        // The view type is used directly as the layout resource id for the row.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        return new VideoDRViewHolder(context, view);
    }

    @Override
    public void convert(VideoDRViewHolder holder, ResVo item, int position, List<Object> payloads) {
        if (isHttpUrl(item.getPlayurl())) {
            holder.bindPlay(holder, item, position);
        }
        LogUtil.error(TAG, "resVoCode:" + item.getCode() + "----resVoLiked:" + item.getLiked() + "---position:" + position);

        // These fields are overwritten on every bind, so they point at the views of the most
        // recently bound row. handleClick receives the clicked row's own view.
        artistImage = holder.getView(R.id.art_ima);
        artistImage.setOnClickListener((view) -> {
            onAvatarClick(item, position, view);
        });
        collectLayout = holder.getView(R.id.ll_collect);
        collectLayout.setOnClickListener((v) -> {
            onCollectClick(item, position, v);
        });
        favourLayout = holder.getView(R.id.ll_favour);
        favourLayout.setOnClickListener((v) -> {
            onFavourClick(item, position, v);
        });
        titleView = holder.getView(R.id.text_view_title);
        titleView.setOnClickListener((v) -> {
            onNameClick(item, position, v);
        });
        // A final local copy is taken because the collectLayout field may point at another row by
        // the time the layout callback runs.
        final LinearLayout rowCollectLayout = collectLayout;
        if (position == 0){
            collectLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first call, so the measurement runs once
                    // per bind of row 0.
                    rowCollectLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    //获取控件的宽度
                    int width = rowCollectLayout.getMeasuredWidth();
                    //获取控件的高度
                    int height = rowCollectLayout.getMeasuredHeight();
                    LogUtil.error("distance3:",""+height);
                    // 获取控件的位置（相对于屏幕）
                    int[] location = new int[2];
                    rowCollectLayout.getLocationOnScreen(location);
                    int top = location[1];

                    // Without a MainActivity there is no container height to add, so itemBottom
                    // keeps its previous value.
                    if (!(context instanceof MainActivity)){
                        return;
                    }

                    // Example: a collect button at screen y 1200 and 150px tall, with a container
                    // height of 200, gives itemBottom 1550.
                    itemBottom = top + height + ((MainActivity) context).getContainerHeight();
                }
            });
        }

        View shareBtn = holder.getView(R.id.ll_share);
        shareBtn.setOnClickListener((v) -> {
            onShareClick(shareBtn, item, position, v);
        });

        holder.setText(R.id.text_view_title, "@" + item.getArtistName());
        holder.setText(R.id.text_view_title_describe, TextUtils.isEmpty(item.getDes()) ? item.getName() : item.getDes());
        LogUtil.error("头像", "--->" + item.getArtistImg());
        ImageLoader.loadImage(item.getArtistImg(), artistImage);
        // Selection states and the three counts come from bindCounts, the same method the update
        // methods keep in step with.
        bindCounts(holder, item);
        StatisticsReport.getInstance().reportByCodeAndType("Shortslist_AuthorPic", item.getArtistImg(), null);
        StatisticsReport.getInstance().reportByCodeAndType("Shortslist_AuthorName", item.getArtistName(), null);
    }

    private boolean isHttpUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.contains("http://") || url.contains("https://"));
    }

    private void onNameClick(final ResVo item, final int position, View v) {
        if (onItemEventListener != null) {
            onItemEventListener.onItemClick(v, item, position);
        }
        StatisticsReport.getInstance().reportSimpleWithType("Shortslist_AuthorName", item.getArtistName(), null);

    }

    private void onAvatarClick(final ResVo item, final int position, View v) {
        if (onItemEventListener != null) {
            onItemEventListener.onItemClick(v, item, position);
        }
        StatisticsReport.getInstance().reportSimpleWithType("Shortslist_AuthorPic", item.getArtistImg(), null);
    }


    private void onCollectClick(ResVo item, int position, View v) {
        handleClick(v, item, position);
    }


    private void onFavourClick(ResVo item, int position, View v) {
        handleClick(v, item, position);
    }

    private void onShareClick(View view, ResVo item, int position, View v) {
        if (onItemEventListener != null) {
            onItemEventListener.onItemClick(view, item, position);
        }
    }


    /**
     * Logged-in clients forward the click to the listener. Otherwise nothing is forwarded and the
     * login check in hideHelper runs instead.
     */
    private void handleClick(View v, final ResVo item, final int position) {
        if (isLoggedIn()) {
            if (onItemEventListener != null) {
                onItemEventListener.onItemClick(v, item, position);
            }
        } else {
            hideHelper();
        }
    }

    private void hideHelper() {
        // The helper is created on first use and reused for later clicks.
        if (openActivityUtil == null) {
            openActivityUtil = new OpenActivityUtil(context);
        }
        openActivityUtil.ensureLoginInfo(false);
    }

    private boolean isLoggedIn() {
        return AppManager.getInstance().getClient().isLoggedIn();
    }

    /**
     * Result handler for one ad row's feed-ad request. It keeps the adapter, holder and bound
     * position so it can fill the row, or remove the row when the ad is closed.
     */
    static class AdLoadCallback implements ListCallback<FeedAdObject> {

        final UgcVideoAdapter adapter;
        final VideoDRViewHolder holder;
        final int position;

        @Override
        public void onSuccess(List<FeedAdObject> adObjects) {
            if (holder.itemView.getTag() == null) {
                return;
            }
            // The holder's tag holds the last position it was bound to. A result arriving after
            // the holder was recycled to another position is dropped.
            int tag = (int) holder.itemView.getTag();
            if (position != tag) {
                return;
            }
            if (adObjects == null || adObjects.isEmpty()) {
                return;
            }
            // 广告
            FeedAdObject feedAdObject = adObjects.get(0);
            if (feedAdObject.getTtFeedAd().getAdView() == null) {
                return;
            }
            // Adds 24dp of top padding above the rendered ad inside the row container.
            holder.itemView.setPadding(0, DensityUtil.dp2px(24), 0, 0);
            holder.itemView.setVisibility(View.VISIBLE);
            feedAdObject.renderView((ViewGroup) holder.itemView,
                    new AdCloseListener(this), true
            );
        }

        @Override
        public void onError(String msg) {
            LogUtil.debug(TAG, "onError: " + msg);

        }

        static class AdCloseListener implements VisibilityListener {

            final AdLoadCallback callback;

            AdCloseListener(AdLoadCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClose() {
                // Removes the ad row at the position captured when the request was made.
                callback.adapter.removeItem(callback.position);
                // The row above the ad is refreshed too, so its content is rebound after the ad
                // row is removed.
                callback.adapter.notifyItemChanged(callback.position - 1);
                if (callback.adapter.onItemEventListener != null) {
                    // The listener receives AD_PLACEHOLDER as the item, marking this event as an
                    // ad close rather than a video click.
                    callback.adapter.onItemEventListener.onItemClick(callback.holder.itemView,
                            AD_PLACEHOLDER, callback.position);
                }
            }
        }

        AdLoadCallback(UgcVideoAdapter adapter, VideoDRViewHolder holder, int position) {
            this.adapter = adapter;
            this.holder = holder;
            this.position = position;
        }
    }


    // 收藏数和点赞数存储/读取
    public void updateCollect(VideoDRViewHolder holder, ResVo resVo, boolean isCollect) {
        // 更新收藏图标状态
        View collectIcon = holder.getView(R.id.image_view_collect);
        collectIcon.setSelected(resVo.isCollect());
        // 更新存储的收藏数
        updateCollectCount(holder, resVo.getCode(), isCollect);
    }

    public void updateCollectCount(VideoDRViewHolder holder, String resVoCode, boolean isCollect) {
        // 更新存储的收藏数
        MMKV mmkv = MMKV.defaultMMKV();
        // The stored count moves by one from its saved value, defaulting to 0. Example: 1500
        // stored and isCollect true saves and shows 1501.
        long collectCount = mmkv.getLong("collect_" + resVoCode, 0);
        collectCount += isCollect ? 1 : -1;
        mmkv.putLong("collect_" + resVoCode, collectCount);
        holder.setText(R.id.text_view_collect_number, collectCount + "");
    }

    public void updateFavour(VideoDRViewHolder holder, ResVo resVo, boolean isFavour) {
        // 更新点赞图标状态
        View favourIcon = holder.getView(R.id.image_view_favour);
        favourIcon.setSelected(resVo.getLiked() == 1 || resVo.getLiked() == 1);
        // Moves the count bindCounts shows by one: the stored count below 1000 server likes, else
        // the server's count.
        if (resVo.getLikes() < 1 * 1000) {
            // 更新存储的点赞数
            updateFavourCount(holder, resVo.getCode(), isFavour);
        } else {
            // Here the server count in the ResVo itself is changed, so later binds of the same
            // object show it.
            resVo.setLikes(resVo.getLikes() + (isFavour ? 1 : -1));
            holder.setText(R.id.text_view_favour_number, resVo.getLikes() + "");
        }
    }

    public void updateFavourCount(VideoDRViewHolder holder, String resVoCode, boolean isFavour) {
        // 更新存储的点赞数
        MMKV mmkv = MMKV.defaultMMKV();
        // Same scheme as updateCollectCount, under the "favour_" key prefix.
        long favourCount = mmkv.getLong("favour_" + resVoCode, 0);
        favourCount += isFavour ? 1 : -1;
        mmkv.putLong("favour_" + resVoCode, favourCount);
        holder.setText(R.id.text_view_favour_number, favourCount + "");
    }

    /**
     * Shows the collect count from storage and the like count from storage below 1000 server
     * likes, otherwise the server count. The share count comes from SettingsStore, not MMKV.
     */
    public void bindCounts(VideoDRViewHolder holder, ResVo resVo) {
        // 收藏状态
        View collectIcon = holder.getView(R.id.image_view_collect);
        collectIcon.setSelected(resVo.isCollect());

        View favourIcon = holder.getView(R.id.image_view_favour);
        favourIcon.setSelected(resVo.getLiked() == 1 || resVo.getLiked() == 1);

        String resVoCode = resVo.getCode();
        holder.setText(R.id.text_view_collect_number, loadOrInitCount("collect_" + resVoCode) + "");
        long likes = resVo.getLikes();
        // Example: 250 server likes shows the stored count, itself at least 1000 after
        // loadOrInitCount, while 4200 likes shows 4200.
        holder.setText(R.id.text_view_favour_number, (likes < 1 * 1000 ? loadOrInitCount("favour_" + resVoCode) : likes) + "");
        holder.setText(R.id.text_view_share_number, formatCount("share_" + resVoCode));
    }

    // 如果存储的数字小于1000，则重新初始化一个1000到10000之间的随机数
    private synchronized long loadOrInitCount(String key) {
        MMKV mmkv = MMKV.defaultMMKV();
        long count = mmkv.getLong(key, 0);
        if (count < 1 * 1000) {
            ThreadLocalRandom random = ThreadLocalRandom.current();
            // nextInt's upper bound is exclusive, so the new count lies between 1000 and 10000
            // inclusive. Missing keys read as 0 and are initialised the same way.
            long newCount = random.nextInt(1 * 1000, 10 * 1000 + 1);
            mmkv.putLong(key, newCount);
            return newCount;
        }
        return count;
    }


    /**
     * Counts above 10000 are shown in units of 万 with one decimal, and 10000 itself is shown
     * plainly. Example: 25000 gives "2.5万".
     */
    private synchronized String formatCount(String key) {
        long count = SettingsStore.getPlayCount(key);
        if (count > 10000) {
            return BigDecimalUtil.divideWithScale(new Double(count), new Double(10000), 1) + "万";
        } else {
            return count + "";
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A reference check: a separate ResVo with identical fields is still bound as a video row.
        if (getData().get(position) == AD_PLACEHOLDER) {
            return AD_VIEW_TYPE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void addItem(ResVo item) {
        super.addItem(item);
        // After an item is added, a placeholder follows whenever the item count leaves a remainder
        // of 1 when divided by 8. Starting from an empty list, that puts ads at index 1, 9, 17 and
        // so on, with seven videos between them. The recursive call for the placeholder makes the
        // count 2 modulo 8, so it adds no second placeholder.
        if (getItemCount() % 8 == 1 && !AppManager.getInstance().getClient().isAdFree()) {
            addItem(AD_PLACEHOLDER);
        }
    }

    @Override
    public void onBindViewHolder(VideoDRViewHolder holder, int position) {
        if (holder.getItemViewType() == AD_VIEW_TYPE) {
            // This tag is what AdLoadCallback compares against, so it must be set before the
            // request starts.
            holder.itemView.setTag(position);
            // Each bind of an ad row starts a new request sized to the screen width and the screen
            // height less 100dp.
            AppAdManager.getInstance().createRewardHelper(AppContext.getCurrentActivity()).
                    loadFeedAd("AD_SLOT_ID", 1,
                            new AdLoadCallback(this, holder, position),
                            DensityUtil.getScreenWidth(), DensityUtil.getScreenHeight() - DensityUtil.dp2px(100)
                    );
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public VideoDRViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AD_VIEW_TYPE) {
            // Ad rows get an empty full-size FrameLayout with a 10dp top margin, which the ad view
            // is rendered into later.
            FrameLayout layout = new FrameLayout(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout
                    .LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.topMargin = DensityUtil.dp2px(10);
            layout.setLayoutParams(layoutParams);
            return new VideoDRViewHolder(context, layout);
        }
        return super.onCreateViewHolder(parent, viewType);

    }

    public int getItemBottom() {
        // Returns 0 until a row has been bound and the row-0 measurement has produced a positive
        // value.
        return collectLayout != null && itemBottom > 0 ? itemBottom : 0;
    }

    public void setShareVisible(VideoDRViewHolder holder, boolean visible) {
        View shareIcon = holder.getView(R.id.image_view_share);
        // INVISIBLE hides the share icon but keeps its space in the layout.
        shareIcon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

}
