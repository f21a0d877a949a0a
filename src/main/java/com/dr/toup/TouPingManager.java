/*
 * Singleton that drives screen casting. init stores a context, sets up the casting library,
 * reconnects when auto-cast is on, and subscribes to EventBus. startProjection checks an item,
 * builds a CastItem, starts playback only when the item's subtitle differs from the last one, and
 * then opens the player screen. Playback state lives in the CastController singleton: play, pause,
 * resume and stop write it from their async callbacks, and device events arriving over EventBus
 * overwrite it. togglePlayPause and the is-queries read that state. Toasts use the stored context,
 * so init must run before them.
 */
package com.dr.toup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.dr.toup.bean.PlayItemInfo;
import com.dr.toup.ui.TouPlayActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import model.CastEvent;
import event.CastEventMessage;
import model.CastItem;

import com.prisazo.commonbusiness.manager.AppManager;
import com.yanbo.lib_screen.ScreenLib;
import com.yanbo.lib_screen.callback.CastCallback;
import com.yanbo.lib_screen.manager.CastController;
import com.yanbo.lib_screen.manager.CastState;
import com.yanbo.lib_screen.manager.ScreenManager;
import com.yanbo.lib_screen.utils.NetworkUtils;
import com.yanbo.lib_screen.utils.TimeUtils;

public class TouPingManager {

    private static final String TAG = "TouPingManager";
    private PlayItemInfo currentResource;
    private Context context;

    /**
     * Returns the URL of ScreenManager's remote item, or null when no remote item is set.
     */
    private String getCurrentUrl() {
        String url = null;
        CastItem castItem = ScreenManager.getInstance().getRemoteItem();
        if (castItem != null) {
            url = castItem.getUrl();
        }
        return url;

    }


    private void reconnectIfNeeded() {
        // Connects only when the auto-cast setting is on and ScreenManager reports no connection;
        // otherwise it does nothing.
        if (AppManager.getInstance().getConfig().isAutoCast() && !ScreenManager.getInstance().isConnected()) {
            ScreenManager.getInstance().connect();
        }
    }

    public void togglePlayPause() {
        // STOPED restarts the whole playback through initPlay instead of resuming. PAUSED resumes,
        // and PLAYING pauses. Any other state, such as TRANSITIONING while a play call is pending,
        // only shows a toast.
        if (CastController.getInstance().getState() == CastState.STOPED) {
            initPlay();
        } else if (CastController.getInstance().getState() == CastState.PAUSED) {
            resumeCast();
        } else if (isPlaying()) {
            pauseCast();
        } else {
            Toast.makeText(context, "正在连接设备，稍后操作", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 开始投屏
     */
    public void startProjection(Activity activity, PlayItemInfo item) {
        // The subtitle must be non-empty because it is used below to tell whether this is the same
        // resource as last time.
        if (item == null || TextUtils.isEmpty(item.getSubtitle())||TextUtils.isEmpty(item.getPath())) {
            showToast("投屏资源异常");
            return;
        }

        // WiFi is required; the method returns before any connection attempt or state change.
        if (!NetworkUtils.isWifiConnected()) {
            ToastUtils.showShort("请连接WiFi，记得将电视和手机连同一个WiFi噢");
            return;
        }

        // 确保设备连接
        reconnectIfNeeded();

        // The stored progress is turned into a time string with TimeUtils.formatTime, and the
        // resolution is fixed at 1280x720.
        CastItem castItem = new CastItem(item.getTitle(),
                item.getSubtitle(),
                item.getName(),
                item.getDuration(),
                TimeUtils.formatTime(item.getProgress()),
                "1280x720",// 分辨率
                item.getPath());
        // 更新数据，重新连接投屏
        if (currentResource == null ||
                !item.getSubtitle().equals(currentResource.getSubtitle())) {
            // Resources are compared by subtitle. When the subtitle matches the last one, the item
            // is not re-sent and the player screen opens on the running session. currentResource
            // is updated only on this path.
            ScreenManager.getInstance().setCastItem(castItem);
            initPlay();
            currentResource = item;
        }
        // The player screen opens in both cases, including when playback was not restarted.
        TouPlayActivity.start(activity);
    }


    public void init(Context context) {
        Log.i(TAG, "init: ");
        this.context = context;
        ScreenLib.init(this.context);
        reconnectIfNeeded();
        // The isRegistered check lets init be called more than once, since EventBus rejects a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }


    public void initPlay() {
        Log.i(TAG, "initPlay: ");
        // A local item takes priority over the remote one when both are set.
        if (ScreenManager.getInstance().getLocalItem() != null) {
            playLocalContent();
        } else {
            playRemoteContent();
        }
    }

    public void playLocalContent() {
        Log.i(TAG, "newPlayCastLocalContent: ");
        // 初始化状态
        CastController.getInstance().setState(CastState.TRANSITIONING);
        CastController.getInstance().playLocal(ScreenManager.getInstance().getLocalItem(), new CastCallback() {
            @Override
            public void onError(int code, String msg) {
                // 重置状态
                Log.i(TAG, "onError:newPlayCastLocalContent " + code + " msg = " + msg);
                CastController.getInstance().setState(CastState.STOPED);
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "onSuccess: newPlayCastLocalContent");
                CastController.getInstance().setState(CastState.PLAYING);
                CastController.getInstance().startPolling();
            }
        });
    }

    public void playRemoteContent() {

        CastItem item = ScreenManager.getInstance().getRemoteItem();
        Log.i(TAG, "newPlayCastRemoteContent: ");
        // Same state sequence as local playback: TRANSITIONING first, then PLAYING with polling on
        // success, or STOPED on error.
        CastController.getInstance().setState(CastState.TRANSITIONING);
        CastController.getInstance().playRemote(item, new CastCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "onSuccess:newPlayCastRemoteContent ");
                CastController.getInstance().setState(CastState.PLAYING);
                CastController.getInstance().startPolling();

            }

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "onError:newPlayCastRemoteContent code= " + code + " msg= " + msg);
                CastController.getInstance().setState(CastState.STOPED);
            }
        });
    }

    public void pauseCast() {
        Log.i(TAG, "pauseCast: ");
        // The state changes only on success; after a failed pause it stays PLAYING.
        CastController.getInstance().pause(new CastCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "onSuccess: ");
                CastController.getInstance().setState(CastState.PAUSED);

            }

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "onError: " + msg);

            }
        });
    }

    public void resumeCast() {
        Log.i(TAG, "playCast: ");
        // The state changes only on success; after a failed resume it stays PAUSED.
        CastController.getInstance().resume(new CastCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "onSuccess: ");
                CastController.getInstance().setState(CastState.PLAYING);
            }

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "onError: code= " + code + " msg = " + msg);

            }
        });
    }


    /**
     * Runs on the main thread and maps device state strings onto CastController's state. A null
     * event or an empty state is ignored, and any unrecognised state string is treated as stopped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CastEventMessage message) {
        CastEvent event = message.getEvent();
        if (event == null) {
            return;
        }
        String state = event.getState();
        if (!TextUtils.isEmpty(state)) {
            Log.i(TAG, "onEventBus: state= " + state);
        }

        if (TextUtils.isEmpty(state)) {
            return;
        }
        if (state.equals(CastEvent.STATE_TRANSITIONING)) {
            CastController.getInstance().setState(CastState.TRANSITIONING);

        } else if (state.equals(CastEvent.STATE_PLAYING)) {
            CastController.getInstance().setState(CastState.PLAYING);
        } else if (state.equals(CastEvent.STATE_PAUSED)) {
            CastController.getInstance().setState(CastState.PAUSED);
        } else if (state.equals(CastEvent.STATE_STOPPED)) {
            CastController.getInstance().setState(CastState.STOPED);
        }else {
            CastController.getInstance().setState(CastState.STOPED);

        }


    }


    public void seekCast(int progress, CastCallback callback) {
        Log.i(TAG, "seekCast: progress= " + progress);
        // The progress is turned into a time string with TimeUtils.formatTime before seeking. This
        // method does not touch CastController's state, and the caller's callback may be null.
        String pp = TimeUtils.formatTime(progress);
        CastController.getInstance().seek(pp, new CastCallback() {

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "onError: seekCast");
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "onSuccess: seekCast");
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });

    }

    public void stopCast() {
        Log.i(TAG, "stopCast: ");
        // The state becomes STOPED only on success; on error it keeps its previous value.
        CastController.getInstance().stop(new CastCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "onSuccess:停止投屏成功 ");
                CastController.getInstance().setState(CastState.STOPED);

            }

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "onError: " + msg);

            }
        });
    }

    /**
     * Created when the class loads, and getInstance returns this one object.
     */
    private static TouPingManager INSTANCE = new TouPingManager();

    public static TouPingManager getInstance() {
        return INSTANCE;
    }


    private void showToast(String mes) {
        Toast.makeText(context, mes, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as stopCast.
     */
    public void stop() {
        stopCast();
    }



    public boolean isPaused() {
        return CastController.getInstance().getState() == CastState.PAUSED;
    }

    public boolean isPlaying() {
        return CastController.getInstance().getState() == CastState.PLAYING;

    }

    public boolean isActive() {
        // TRANSITIONING and STOPED both count as inactive.
        return isPlaying() || isPaused() ;
    }



    public boolean isStopped() {
        return CastController.getInstance().getState() == CastState.STOPED;

    }
}
