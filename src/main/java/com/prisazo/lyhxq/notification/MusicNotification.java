/*
 * Builds and maintains the foreground notification for audio playback, drawn from a custom
 * RemoteViews layout. The constructor builds the channel and notification once and hands them to
 * the service callback's startForeground. Each updateTrack drops the shared notification and
 * views, rebuilds them, and fills in the name and description. It then starts an asynchronous
 * cover load whose callback reposts the notification. startMedia and pauseMedia only redraw the
 * play/pause icon from the player state and repost. Every button sends a broadcast to
 * MusicReceiver, keyed by its own action string and request code.
 */
package com.prisazo.lyhxq.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.recevier.MusicReceiver;
import com.prisazo.lyhxq.transform.RoundedCornersTransform;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.dr.iptv.msg.vo.ImgJson;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.dr.library_videoview.audio.AudioPlayer;
import com.brivetor.dr.library_videoview.service.DrMediaService;
import com.cyralin.libpm.PlayManager;


public class MusicNotification {
    private static final String TAG = "MusicNotification";
    public static final int NOTIFICATION_ID = 69906;
    /**
     * Channel id is the package name with a fixed suffix, so it is the same on every start and the
     * channel is reused rather than duplicated.
     */
    public static final String CHANNEL_ID = BaseApp.instance.getPackageName() + "1024";
    private Notification notification;
    private DrMediaService.ServiceCallback serviceCallback;
    /**
     * Each button's broadcast carries one of these strings as its Intent action.
     */
    public static String actionExit = "ACTION_NOTIFICATION_EXIT";
    public static String actionNext = "ACTION_NOTIFICATION_NEXT";
    public static String actionPrevious = "ACTION_NOTIFICATION_PREVIOUS";
    public static String actionCollect = "ACTION_NOTIFICATION_COLLECT";
    public static String actionPlayPause = "ACTION_NOTIFICATION_PAUSE_OR_START";
    public static String actionVolumeAdd = "ACTION_NOTIFICATION_VOLUME_ADD";
    public static String actionVolumeDel = "ACTION_NOTIFICATION_VOLUME_DEL";
    private RemoteViews remoteViews;
    private Target<Bitmap> coverTarget;
    /**
     * Each button uses its own request code together with its own action, so no two PendingIntents
     * built here match each other.
     */
    private int requestCodeContent = 0;
    private int requestCodeNext = 1;
    private int requestCodePrevious = 2;
    private int requestCodeVolumeAdd = 3;
    private int requestCodePlayPause = 4;
    private int requestCodeExit = 5;
    private int requestCodeVolumeDel = 6;
    private int requestCodeSlot7 = 7;
    private int requestCodeCollect = 8;

    /**
     * 应用上下文
     */
    private Context context = BaseApp.instance;
    /**
     * App name is read once per instance and becomes the channel's user-visible name.
     */
    private String appName = AppUtils.getAppName();

    /**
     * Builds the notification immediately, but hands it to startForeground only when a callback is
     * present; otherwise nothing is shown until a later refresh posts it.
     */
    public MusicNotification(DrMediaService.ServiceCallback serviceCallback) {
        LogUtil.info(TAG, "MusicNotification: ");
        this.serviceCallback = serviceCallback;
        // 在 init 时构建一次通知
        buildNotification();
        // 显示前台通知，传入 Notification 参数
        if (this.serviceCallback != null) {
            this.serviceCallback.startForeground(NOTIFICATION_ID, notification);
        }

        LogUtil.info(TAG, "init: " + notification.flags);
    }

    /**
     * 创建内容Intent，用于点击通知时的跳转
     *
     * @return PendingIntent
     */
    private PendingIntent createContentIntent() {
        // 跳转到 MainActivity
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is needed to start an activity from the application context; CLEAR_TASK also
        // clears the existing task, so MainActivity opens as its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // 添加 action 字段，用于在MainActivity中识别来源
        intent.putExtra("action", "play");
        // Pins the intent to this app's package.
        intent.setPackage(context.getPackageName());
        // FLAG_IMMUTABLE stops the intent from being filled in by whoever fires it; Android 12 and
        // later require every PendingIntent to declare its mutability.
        return PendingIntent.getActivity(context, requestCodeContent, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * 创建广播Intent，用于通知栏按钮点击操作
     *
     * @param context     上下文
     * @param action      广播动作
     * @param requestCode 请求码
     * @return PendingIntent
     */
    private PendingIntent createBroadcastIntent(Context context, String action, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setPackage(context.getPackageName());
        // The explicit receiver class plus the action delivers each button's broadcast directly to
        // MusicReceiver.
        intent.setClass(context, MusicReceiver.class);
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * 构建完整的通知对象
     */
    private void buildNotification() {
        // Makes the method idempotent; the notification object is built once per track and later
        // changes go through the shared remoteViews.
        if (notification != null) {
            return; // 如果已经构建好了，直接返回
        }

        // NotificationChannel exists only from API 26, so older versions skip channel setup and
        // NotificationCompat ignores the channel id there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = appName;
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    name,
                    NotificationManager.IMPORTANCE_LOW // 低优先级
            );
            String description = "Music Service Notification";
            channel.setDescription(description);
            // SDK 不低于 26 时配置通知渠道
            // 设置通知渠道为静音（不发出声音）
            channel.setSound(null, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build());
            NotificationManager notificationManager = (NotificationManager)
                    BaseApp.instance.getSystemService(Context.NOTIFICATION_SERVICE);

            // Calling this with an existing id does not create a second channel, so rebuilding
            // once per track still leaves a single channel.
            notificationManager.createNotificationChannel(channel);
        }

        // Ongoing status and a null sound keep the notification pinned in the shade and silent on
        // versions that use the builder's settings rather than the channel's.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_icon)//必须设置 小图标
                .setContentIntent(createContentIntent())
                .setAutoCancel(true)
                .setOngoing(isOngoing())
                .setSound(null);//设置静音

        //设置自定义视图
        RemoteViews remoteViews = createRemoteViews(context);
        builder.setContent(remoteViews)
                .setCustomBigContentView(remoteViews);
        notification = builder.build();
    }

    /**
     * 创建自定义通知视图
     *
     * @param context 上下文
     * @return 完整的 RemoteViews 对象
     */
    private RemoteViews createRemoteViews(Context context) {
        // 每首曲目创建一次
        if (remoteViews == null) {
            // Views are created only while the field is null. updateTrack clears it first, so each
            // track starts from a fresh layout, while calls in between reuse the same one.
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_remote_view);
        }
        //点击收藏按钮
        bindCollectButton();
        // 绑定上一首按钮（按钮逻辑 + icon）
        bindPreviousButton();

        // 绑定播放/暂停按钮（播放／暂停 + icon）
        updatePlayPauseButton();
        // 绑定下一首按钮（按钮逻辑 + icon）
        bindNextButton();

        // 设置关闭按钮的点击事件
        PendingIntent exitIntent = createBroadcastIntent(context, actionExit, requestCodeExit);
        remoteViews.setOnClickPendingIntent(R.id.image_view_back, exitIntent);

        return remoteViews;
    }

    /**
     * 设置收藏按钮
     */
    private void bindCollectButton() {
        if (remoteViews != null) {
            //点击收藏
            String action = actionCollect;
            int requestCode = requestCodeCollect;
            PendingIntent collectIntent = createBroadcastIntent(context, action, requestCode);
            remoteViews.setOnClickPendingIntent(R.id.btn_collect, collectIntent);
        }
    }

    private void updateCollectView(ResVo resVo) {
        if (resVo == null) {
            return;
        }
        if (remoteViews != null) {
            // Only the icon follows the collect state; the click intent stays the one set in
            // bindCollectButton.
            boolean collected = resVo.isCollect();
            LogUtil.info(TAG, "setCollectView: collect=" + collected);
            remoteViews.setImageViewResource(R.id.btn_collect, collected ? R.drawable.ic_like3 : R.drawable.ic_like2_new);
        }
    }

    private void setCoverBitmap(Bitmap bitmap) {
        LogUtil.info(TAG, "setImageBitmap: ");
        if (remoteViews != null) {
            remoteViews.setImageViewBitmap(R.id.image_view, bitmap);
            // The bitmap arrives after updateTrack has already posted, so the notification must be
            // posted again for the cover to appear.
            refreshNotification();
        }

    }

    /**
     * 更新通知栏封面：没有图片地址时使用应用图标，否则异步加载网络图
     */
    private void loadCover(ResVo resVo) {
        if (remoteViews == null || resVo == null) {
            return;
        }
        String imgsUrl = resVo.getImgs();
        // imgs holds a JSON string parsed into ImgJson. When no URL is picked from it, the single
        // img field is used instead.
        ImgJson imgJson = BaseApp.instance.getGson().fromJson(imgsUrl, ImgJson.class);
        String img = CommonUtils.pickImageUrl(imgJson, 11);
        // 如果没有从imgs中获取到图片，使用getImg()
        if (TextUtils.isEmpty(img)) {
            img = resVo.getImg();
        }

        // 准备网络图片的加载选项与圆角变换
        BaseRequestOptions options = ImageLoader.buildRequestOptions(true);
        if (TextUtils.isEmpty(img)) {
            // Clearing the target makes any load still running from an earlier track fail the
            // identity check in createCoverTarget, so it cannot overwrite the app icon.
            coverTarget = null;
            remoteViews.setImageViewResource(R.id.image_view, R.drawable.app_icon);
        } else {
            // Failed loads fall back to the app icon, and the cover gets 17dp rounded corners on
            // all four sides.
            RequestOptions requestOptions = ((RequestOptions) options
                    .error(R.drawable.app_icon))
                    .transform(new RoundedCornersTransform(ConvertUtils.dp2px(17), true, true, true, true));
            String url = ImageLoader.resolveImageUrl(img);
            // The new target is stored before loading starts, so it is the only one that passes
            // the stale-result check when its bitmap arrives.
            coverTarget = createCoverTarget();
            // 使用 Glide 加载
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .centerCrop()
                    .apply(requestOptions)
                    .into(coverTarget);
        }
    }

    private void bindNextButton() {
        if (remoteViews != null) {
            Context applicationContext = context;
            int drawableResId = R.drawable.ic_next;
            int nextBtnId = R.id.btn_next;
            remoteViews.setImageViewResource(nextBtnId, drawableResId);
            PendingIntent nextIntent = createBroadcastIntent(applicationContext, actionNext, requestCodeNext);
            remoteViews.setOnClickPendingIntent(nextBtnId, nextIntent);
        }
    }

    /**
     * 根据播放状态绑定播放/暂停按钮的图标和点击事件
     */
    private void updatePlayPauseButton() {
        if (remoteViews == null) {
            return;
        }
        // The play icon is the default. The pause icon is shown only when both manager and player
        // exist and the player reports playing, so a missing manager or player reads as paused.
        int resId = R.drawable.ic_play_new_notify;

        PlayManager instance = PlayManager.getInstance();
        if (instance != null) {
            AudioPlayer liyPlayer = instance.getAudioPlayer();
            if (liyPlayer != null) {
                if (liyPlayer.isPlaying()) {
                    // 播放状态显示暂停图标
                    resId = R.drawable.ic_stop_new_notify;
                }
            }
        }
        remoteViews.setImageViewResource(R.id.btn_play_pause, resId);
        // 绑定播放/暂停按钮逻辑
        PendingIntent playPausePendingIntent = createBroadcastIntent(context, actionPlayPause, requestCodePlayPause);
        remoteViews.setOnClickPendingIntent(R.id.btn_play_pause, playPausePendingIntent);
    }

    private void bindPreviousButton() {
        if (remoteViews != null) {
            remoteViews.setImageViewResource(R.id.btn_pri, R.drawable.ic_pre);
            PendingIntent priIntent = createBroadcastIntent(context, actionPrevious, requestCodePrevious);
            remoteViews.setOnClickPendingIntent(R.id.btn_pri, priIntent);
        }
    }

    /**
     * 刷新通知
     */
    public void refreshNotification() {
        // Exceptions from posting are caught and printed, so a failed post does not propagate to
        // the caller.
        try {
            postNotification(context, NOTIFICATION_ID, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pauseMedia() {
        LogUtil.info(TAG, "pauseMedia: ");
        updatePlayPauseButton();
        refreshNotification();
    }

    public void postNotification(Context context, int notificationId, @Nullable Notification notification) {
        Context applicationContext = BaseApp.instance;
        NotificationManager notificationManager = (NotificationManager)
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // A null notification cancels whatever is posted under the same id instead of posting.
        if (notification != null) {
            notificationManager.notify(notificationId, notification);
        } else {
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * 更新通知中的曲目信息
     *
     * @param resVo       资源对象，包含音频/视频的元数据信息
     * @param description 描述信息，用于展示在通知栏的描述文本区域
     */
    public void updateTrack(ResVo resVo, String description) {
        // Needs the views made during construction. If they are missing, or resVo is null, the
        // current notification stays as it is.
        if (remoteViews == null) {
            return; // 如果RemoteViews未初始化，直接返回
        }
        if (resVo == null) {
            return;
        }
        // Clearing both fields forces buildNotification past its guard and makes createRemoteViews
        // create new views, so the new track does not keep the previous title, description or
        // cover.
        remoteViews = null;
        notification = null;
        buildNotification();

        // 更新标题和描述
        String title = resVo.getName();
        remoteViews.setTextViewText(R.id.text_view_name, title);
        remoteViews.setTextViewText(R.id.text_view_des, description);

        // 加载封面（异步，加载完成后会更新 remoteViews 并刷新通知）
        // updateCollectView 方法中会更新收藏按钮的状态
        loadCover(resVo);
        // Only the app-icon fallback is set synchronously in loadCover; a network cover arrives
        // later and triggers its own repost. This refresh therefore shows the text and collect
        // state first.
        updateCollectView(resVo);
        refreshNotification();
    }

    public void startMedia() {
        LogUtil.info(TAG, "startMedia: ");
        // Like pauseMedia, this reads the actual player state rather than assuming it is playing,
        // then reposts.
        updatePlayPauseButton();
        refreshNotification();
    }

    private boolean isOngoing() {
        // Always true, so the notification is marked ongoing and cannot be swiped away.
        return true;
    }

    /**
     * 用于 Glide 加载通知栏封面，目标尺寸为 92dp
     *
     * @return Target 对象
     */
    private Target<Bitmap> createCoverTarget() {
        Target<Bitmap> coverTarget = new BitmapTarget() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                super.onResourceReady(resource, transition);
                // Loads started for earlier tracks still complete; comparing against the current
                // coverTarget drops their bitmaps, so an old cover never replaces the new one.
                if (this != MusicNotification.this.coverTarget) {
                    return;
                }
                // 更新封面并刷新通知
                setCoverBitmap(resource);
            }

            @Override
            public void getSize(@NonNull SizeReadyCallback callback) {
                // Reporting a fixed 92dp square lets Glide size the bitmap without a view to
                // measure.
                int size = ConvertUtils.dp2px(92);
                callback.onSizeReady(size, size);
            }
        };
        return coverTarget;
    }
}
