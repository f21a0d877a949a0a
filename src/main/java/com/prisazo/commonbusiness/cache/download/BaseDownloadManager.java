/*
 * Runs a one-at-a-time download queue over records kept in data.store.DownloadManager2:
 * addDownload marks a ResVo pending (-1), and startNextDownload takes the first record in state -1
 * or 0 and hands it to fetchPlayUrlAndStart. That method makes the record currentRes and re-checks
 * its saved play URL with an HTTP GET, or asks PlayUrlPresenter for a fresh one. downloadPlayUrl
 * then sends .m3u8 URLs to M3U8Downloader and .mp3/.mp4 URLs to a new FileDownloader. Callbacks
 * from both downloaders write progress and state into currentRes, store it and post a
 * DownloadEvent with the record code and state. Success, pause and most failures end in onLoadEnd,
 * which clears currentRes and starts the next record 500 ms later on the main thread; an M3U8
 * error instead retries the same record after 10 s.
 */
package com.prisazo.commonbusiness.cache.download;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.R;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.dialog.FlowDownloadDialog;
import com.prisazo.commonbusiness.event.DownloadEvent;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.PlayUrlPresenter;
import com.prisazo.commonbusiness.network.util.NetworkHelper;
import com.prisazo.commonbusiness.util.AppPreferences;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.commonbusiness.util.HttpRequestUtil;
import com.prisazo.commonbusiness.util.Md5Util;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.res.play.GetPlayUrlResponse;
import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.ResVo;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.List;

import callback.ActionCallback;
import util.StrUtil;
import mvp.base.BaseViewDelegate;
import jaygoo.library.m3u8downloader.M3U8Downloader;
import jaygoo.library.m3u8downloader.M3U8DownloaderConfig;
import jaygoo.library.m3u8downloader.OnDeleteTaskListener;
import jaygoo.library.m3u8downloader.OnM3U8DownloadListener;

import org.greenrobot.eventbus.EventBus;

import jaygoo.library.m3u8downloader.bean.M3U8;
import jaygoo.library.m3u8downloader.bean.M3U8Task;

/**
 * 下载管理器
 */
public class BaseDownloadManager {

    protected String logTag = "BaseDownload";
    /**
     * Replaced by a new instance on every file download, so cancel calls reach only the most
     * recent MP3/MP4 request.
     */
    private FileDownloader fileDownloader;
    /**
     * Set to 1 while a record is being fetched or downloaded, and back to 0 by onLoadEnd or when
     * startNextDownload finds nothing; addDownload starts a task itself only when it is 0.
     */
    private int downloadingFlag = 0;    //0:未开始 1：正在下载
    /**
     * Kept while the dialog is shown so repeated prompts reuse one dialog; onFlowDialogDismiss
     * clears it.
     */
    private FlowDownloadDialog flowDialog;
    /**
     * The record the running download belongs to, and every downloader callback writes into it; it
     * is null between tasks, and the callbacks then skip the record update.
     */
    protected ResVo currentRes = null;
    /**
     * Created on first use by requestPlayUrl and reused for every later lookup.
     */
    private PlayUrlPresenter playUrlPresenter;

    /**
     * Builds a log line for an M3U8 task, including its M3U8 info serialized with the app's Gson;
     * returns an empty string for a null task.
     */
    public String describeTask(M3U8Task task) {
        if (task == null) return "";
        M3U8 m3u8Info = task.getM3U8();
        String m3u8Json = BaseApp.instance.getGson().toJson(m3u8Info);
        return "TotalSize : " + task.b() + " FormatSpeed= " + task.getFormatSpeed() + " State= " + task.getState() + " Progress= " + task.getProgress() + " url= " + task.getUrl()
                + " m3u8Json= " + m3u8Json;
    }

    /**
     * Called from the DownloadManager2 constructor: first removes the download directory if no
     * record is stored, then configures M3U8Downloader.
     */
    public void init() {
        clearIfEmpty();
        initDownloader();
    }

    /**
     * The save directory is computed here once, while currentRes is still null, so getMediaDirName
     * sees the -1 that getResType returns for null.
     */
    private void initDownloader() {
        // 配置 M3U8 下载器并注册下载监听
        M3U8DownloaderConfig.build(BaseApp.instance.getApplicationContext())
                .setSaveDir(getM3u8Dir())
                .setConnTimeout(10_000)
                .setReadTimeout(10_000)
                .setThreadCount(6)
                .setDebugMode(false);

        M3U8Downloader.getInstance().setOnM3U8DownloadListener(downloadListener);
        // A failure while reading or applying the stored key is printed and ignored, so init still
        // completes.
        try {
            String m3u8Tmp = AppPreferences.getInstance().getString("prisazo_video", "");
            M3U8Downloader.getInstance().setEncryptKey(m3u8Tmp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These checks name the numeric states stored on ResVo and posted in DownloadEvent: -1
     * pending, 1 preparing, 2 downloading, 3 finished, 4 failed, 5 paused; startNextDownload also
     * treats 0 as waiting.
     */
    public static final boolean isFailedState(int state) {
        return state == 4;
    }

    public static final boolean isPausedState(int state) {
        return state == 5;
    }

    public static final boolean isPendingState(int state) {
        return state == -1;
    }

    public static final boolean isFinishedState(int state) {
        return state == 3;
    }

    public static final boolean isDownloadingState(int state) {
        return state == 2;
    }

    public static final boolean isPreparingState(int state) {
        return state == 1;
    }

    /**
     * True once the user has agreed to download over mobile data; onFlowDownloadConfirmed sets it.
     */
    private boolean isFlowDownloadAllowed() {
        return SettingsStore.isUserFlowDownload();
    }

    private void onFlowDialogDismiss(DialogInterface dialog) {
        flowDialog = null;
    }

    /**
     * Confirm callback of the mobile-data dialog. It stores consent first, so the repeated
     * addDownload call passes confirmFlowDownload, and it re-adds the item only when the dialog
     * hands back a ResVo.
     */
    private void onFlowDownloadConfirmed(FragmentActivity activity, Object sender, Object data, int position) {
        SettingsStore.setUserFlowDownload(true);
        if (data instanceof ResVo) {
            ResVo downRes = (ResVo) data;
            addDownload(activity, downRes);
        }
    }

    /**
     * Result of the GET that re-checks a saved play URL. On 200 the saved URL is downloaded as is;
     * on any other code a fresh URL is requested by the current record's code. Body and headers
     * are unused.
     */
    private void onPlayUrlResult(String url, int code, String response, String[] headers) {
        if (HttpURLConnection.HTTP_OK == code) {
            downloadPlayUrl(url);
        } else {
            requestPlayUrl(getCurrentCode());
        }
    }

    private String getCurrentCode() {
        return currentRes != null ? currentRes.getCode() : null;
    }

    /**
     * One shared retry runnable; scheduleSave points it at the latest failed M3U8 task.
     */
    SaveTask saveTask = new SaveTask();

    /**
     * Debounces retries: the queued run is removed before posting, so several errors within 10 s
     * lead to one retry, 10 s after the last error, for the last task passed in.
     */
    private void scheduleSave(M3U8Task task) {
        handler.removeCallbacks(saveTask);
        saveTask.setTask(task);
        handler.postDelayed(saveTask, 10_000);
    }

    /**
     * Used when M3U8Downloader reports the task as pending; stores the record with state -1.
     */
    private void markPending() {
        if (currentRes != null) {
            currentRes.setState(-1);
            saveResVo(currentRes);
        }
    }

    /**
     * 下载播放地址
     *
     * @param playUrl
     */
    private void downloadPlayUrl(String playUrl) {
        LogUtil.info(logTag, "downPlayUrl: " + playUrl);
        boolean isMp3Url = isMp3Url(playUrl);
        boolean isMp4Url = isMp4Url(playUrl);

        // M3U8 is checked first, and only this branch writes the URL back into the record;
        // cancelDownload and deleteFiles later read that URL to reach the M3U8 task.
        if (isM3u8Url(playUrl)) {
            //m3u8
            savePlayUrl(playUrl);
            prepareM3u8Download(playUrl);
        } else if (isMp3Url || isMp4Url) {
            // A URL containing both markers gets .mp3; for example a.mp4?x=1 is saved as the URL's
            // MD5 hex plus .mp4.
            prepareFileDownload(playUrl, isMp3Url ? ".mp3" : ".mp4");
        } else {
            // A null URL from a failed lookup also lands here and marks the record failed.
            showToast("下载失败，请稍后再试");
            onPlayUrlFail();
        }
    }

    /**
     * 获取播放地址失败
     */
    private void onPlayUrlFail() {
        LogUtil.info(logTag, "getPlayUrlFail: ");
        onLoadFail();
    }

    public void onLoadEnd() {
        LogUtil.info(logTag, "onLoadEnd: ");
        //清除当前任务，延时检查下一个任务
        currentRes = null;
        // Dropping any queued message first leaves only one pending check, 500 ms after the latest
        // end.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 500);
        downloadingFlag = 0;
    }

    /**
     * Posts paused (5) with the code before onLoadEnd clears currentRes.
     */
    protected void onPaused() {
        EventBus.getDefault().post(new DownloadEvent(getCurrentCode(), 5));
        onLoadEnd();
    }

    /**
     * Start callback from either downloader: stores the local path being written, marks the record
     * preparing (1) and posts that state.
     */
    public void onLoadPrepare(String startPath) {
        Log.i(logTag, "onLoadPrepare: path= " + startPath);
        if (currentRes != null) {
            LogUtil.info(logTag, "onLoadPrepare:code= " + currentRes.getName());
            currentRes.setLocalPlayUrl(startPath);
            currentRes.setState(1);
            data.store.DownloadManager2.getInstance().updateVo(currentRes);
            EventBus.getDefault().post(new DownloadEvent(currentRes.getCode(), 1));
        }
    }

    /**
     * 更新下载进度 0-1
     *
     * @param progress 0-1
     */
    protected void onLoadUpdate(float progress) {
        LogUtil.info(logTag, "onLoadUpdate: " + progress);
        if (currentRes != null) {
            currentRes.setProgress(progress);
            // Any progress report moves the record to downloading (2).
            currentRes.setState(2);
            data.store.DownloadManager2.getInstance().updateVo(currentRes);
        }
        // The event is posted even when there is no current record, and then carries a null code.
        DownloadEvent downloadProgressEvent = new DownloadEvent(getCurrentCode(), 2);
        downloadProgressEvent.setProgress(progress);
        EventBus.getDefault().post(downloadProgressEvent);
    }

    //删除任务，停止下载
    public void cancelDownload(ResVo res) {
        if (res == null) return;
        String playUrl = res.getPlayUrl();
        // The downloader is chosen by the record's saved play URL, and other URL types are left
        // alone; the file branch cancels only if the code matches FileDownloader's current task.
        if (isM3u8Url(playUrl)) {
            M3U8Downloader.getInstance().e(playUrl);
        } else if (isMp3Url(playUrl) || isMp4Url(playUrl)) {
            if (fileDownloader != null) {
                fileDownloader.cancelDownload(res.getCode());
            }
        }
    }

    /**
     * The file name is the MD5 hex of the URL plus the extension, so the same URL always maps to
     * the same file under getDownloadDir.
     */
    protected void prepareFileDownload(String playUrl, String format) {
        LogUtil.info(logTag, "preparedFileDownload: code= " + getCurrentCode() + " playUrl= " + playUrl);
        if (TextUtils.isEmpty(playUrl)) return;
        String playUrlMd5Hex = Md5Util.md5Hex(playUrl);
        String fileName = playUrlMd5Hex + format;
        String dirPath = getDownloadDir();
        // A new downloader for each file download; its listener feeds the shared onLoad* methods.
        fileDownloader = new FileDownloader();
        fileDownloader.setListener(new DownloadListener() {

            @Override
            public void onPrepare(DownloadTask task) {
                String code = task.getCode();
                File file = task.getFile();
                String startPath = file != null ? file.getPath() : "";
                BaseDownloadManager.this.onLoadPrepare(startPath);
            }

            @Override
            public void onSuccess(DownloadTask task) {
                File file = task.getFile();
                // The MD5 is only logged.
                String fileMD5ToString = FileUtils.getFileMD5ToString(file);
                String playUrl = file.getPath();
                String code = task.getCode();
                // The record is looked up again by code because it may have been deleted during
                // the download; if so, the file is removed and the queue moves on.
                ResVo res = data.store.DownloadManager2.getInstance().findByCode(code);
                if (res == null) {
                    FileUtils.delete(file);
                    onLoadEnd();
                } else {
                    LogUtil.info(logTag, "onResponse: name=" + res.getName() + " fileMD5Tos= " + fileMD5ToString
                            + " code= " + res.getCode() + " path= " + playUrl);
                    showToast(res.getName() + BaseApp.instance.getString(R.string.download_end_tip));
                    res.setLocalPlayUrl(playUrl);
                    // saveResAndEnd stores state 3, posts it and calls onLoadEnd.
                    saveResAndEnd(res, 3);
                }
            }

            @Override
            public void onError(DownloadTask task) {
                LogUtil.info(logTag, "onError: " + describe(task));
                // Marks the current record failed (4) and advances the queue.
                onLoadFail();
            }

            private String describe(DownloadTask task) {
                return " code = " + task.getCode()
                        + " ;state= " + task.getState()
                        + " ;progress = " + task.getProgress();
            }

            @Override
            public void onProgress(DownloadTask task) {
                // FileDownloader reports 0-100; dividing by 100f gives the 0-1 range onLoadUpdate
                // expects, so 45 becomes 0.45.
                onLoadUpdate(task.getProgress() / 100f);
            }

        });
        fileDownloader.startDownload(getCurrentCode(), playUrl, dirPath, fileName);
    }

    /**
     * Resolves to the app files dir plus download/video or download/audio, chosen from currentRes
     * at call time, so it can differ between records.
     */
    public String getDownloadDir() {
        String rootDir = BaseApp.getContext().getFilesDir().getPath();
        return rootDir + File.separator + "download" + File.separator + getMediaDirName();
    }

    /**
     * Only starts the M3U8 task; state changes arrive through downloadListener.
     */
    protected void prepareM3u8Download(String playUrl) {
        Log.i(logTag, "preparedM3U8Download: ");
        M3U8Downloader.getInstance().download(playUrl);
    }

    //下载失败
    protected void onLoadFail() {
        // With no current record nothing is stored and the queue does not advance.
        if (currentRes != null) {
            // The code is read before saveResAndEnd, because that call ends in onLoadEnd and
            // clears currentRes. The failed event is posted here because saveResAndEnd posts only
            // the finished state.
            String code = currentRes.getCode();
            saveResAndEnd(currentRes, 4);
            EventBus.getDefault().post(new DownloadEvent(code, 4));
        }
    }

    /**
     * Storing the URL lets a retry reuse it through the HTTP check in fetchPlayUrlAndStart.
     */
    protected void savePlayUrl(String playUrl) {
        LogUtil.info(logTag, "savePlayUrl: " + getCurrentCode() + " playUrl = " + playUrl);
        if (currentRes != null) {
            currentRes.setPlayUrl(playUrl);
            saveResVo(currentRes);
        }
    }

    /**
     * A null res is ignored, and the load is not ended.
     */
    protected void saveResAndEnd(ResVo res, int state) {
        LogUtil.info(logTag, "saveResVoLoadEnd: " + state);
        if (res != null) {
            res.setState(state);
            saveResVo(res);
            // Only finished is posted here; callers with other states post their own event.
            if (isFinishedState(state)) {
                EventBus.getDefault().post(new DownloadEvent(res.getCode(), state));
            }
            onLoadEnd();
        }
    }

    /**
     * Runs on the main thread; any message it receives, in practice message 1 from onLoadEnd,
     * triggers startNextDownload.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            startNextDownload();
        }
    };

    /**
     * Starts the first stored record, in findAll order, whose state is -1 or 0; if none is found
     * the manager becomes idle.
     */
    protected void startNextDownload() {
        LogUtil.info(logTag, "startDown: ");
        // Drops a queued duplicate check, since this one runs now.
        handler.removeMessages(1);
        //检查有没有任务下载
        List<ResVo> mList = data.store.DownloadManager2.getInstance().findAll();
        for (ResVo resVo : mList) {
            int state = resVo.getState();
            LogUtil.info(logTag, "startDown: name = " + resVo.getName() + " state = " + resVo.getState());
            if (isPendingState(state) || state == 0) {
                downloadingFlag = 1;
                fetchPlayUrlAndStart(resVo);
                return;
            }
        }
        downloadingFlag = 0;
    }

    /**
     * Acts only on the record currently downloading, matched by code, and stops both downloaders
     * for it, because its URL type is not checked here.
     */
    public void cancelResDownload(ResVo res) {
        if (fileDownloader != null && isSameRes(res, currentRes)) {
            fileDownloader.cancelDownload(res.getCode());
        }
        if (isSameRes(res, currentRes)) {
            M3U8Downloader.getInstance().e(res.getPlayUrl());
        }
    }

    /**
     * Codes are compared with TextUtils.equals, so two null codes count as equal; a null record
     * never matches.
     */
    protected boolean isSameRes(ResVo res, ResVo other) {
        if (res != null && other != null) {
            String code1 = res.getCode();
            String code2 = other.getCode();
            return TextUtils.equals(code1, code2);
        }
        return false;
    }

    public boolean isDownloading() {
        return downloadingFlag == 1;
    }

    public synchronized void addDownload(FragmentActivity activity, ResVo downRes) {
        if (downRes == null) return;
        if (!downRes.getDownFlag()) {
            ToastUtils.showShort(R.string.not_copyright_not_download);
            return;
        }
        LogUtil.info(logTag, "addDownLoadRes: " + downRes.getCode() + " ResType= " + getResType(downRes));
        // Decides later whether the stored record is updated or a new one is saved.
        boolean repeatAdd = false;
        ResVo localTaskResVo = findExisting(downRes);
        if (localTaskResVo != null) {
            repeatAdd = true;
            int taskState = localTaskResVo.getState();
            LogUtil.info(logTag, "addDownLoadRes: taskState= " + taskState);
            // A finished record is not queued again; its state is re-posted so listeners can
            // refresh.
            if (isFinishedState(taskState)) {
                toastRes(R.string.this_has_download);
                EventBus.getDefault().post(new DownloadEvent(localTaskResVo.getCode(), localTaskResVo.getState()));
                return;
            }
            int msgRes = 0;
            if (isDownloadingState(taskState)) {
                msgRes = R.string.downloading;
            } else if (isPreparingState(taskState)) {
                msgRes = R.string.download_prepare;
            } else if (isFailedState(taskState)) {
                msgRes = R.string.download_failed;
            } else if (isPendingState(taskState)) {
                msgRes = R.string.download_pending;
            }
            // A running download blocks re-queuing any record that has a status message, so a
            // failed record with downloadingFlag 1 only toasts download_failed. A paused (5) or 0
            // record has no message and is re-queued even while busy.
            if (msgRes != 0) {
                toastRes(msgRes);
                if (downloadingFlag == 1) return;
            }
        } else {
            // A new item becomes the record that is stored.
            localTaskResVo = downRes;
        }

        // On mobile data without consent the dialog is shown and nothing is stored; its confirm
        // callback stores consent and calls addDownload again.
        boolean waitForFlow = confirmFlowDownload(activity, (sender, data, position) -> {
            BaseDownloadManager.this.onFlowDownloadConfirmed(activity, sender, data, position);
        });
        if (waitForFlow) return;
        toastRes(R.string.add_download);
        localTaskResVo.setState(-1); //等待下载
        int downResType = localTaskResVo.getResType();
        // resType 0 is stored as 2; the log below prints the value read before that change.
        if (downResType == 0) {
            localTaskResVo.setResType(2);
        }
        LogUtil.info(logTag, "addDownLoadRes: save resType= " + downResType);
        if (repeatAdd) {
            data.store.DownloadManager2.getInstance().updateVo(localTaskResVo);
        } else {
            data.store.DownloadManager2.getInstance().saveOrUpdate(localTaskResVo);
        }
        // When idle, the item starts at once with the passed downRes object; otherwise it waits in
        // the store and only its pending state is posted.
        if (downloadingFlag == 0) {
            downloadingFlag = 1;
            fetchPlayUrlAndStart(downRes);
        } else {
            EventBus.getDefault().post(new DownloadEvent(localTaskResVo.getCode(), localTaskResVo.getState()));
        }
    }

    protected void toastRes(int msgRes) {
        Log.i(logTag, "toast: msg= " + msgRes);
        ToastUtils.showShort(BaseApp.getContext().getString(msgRes));
    }

    private void saveResVo(ResVo res) {
        if (res == null) return;
        data.store.DownloadManager2.getInstance().saveOrUpdate(res);
    }

    /**
     * Removes the download directory for the current media type when no record is stored.
     */
    public void clearIfEmpty() {
        if (data.store.DownloadManager2.getInstance().findAll().isEmpty()) {
            deleteDownloadDir();
        }
    }

    /**
     * Entry point for a resolved play URL; null or unknown types end in the failure path.
     */
    public void onPlayUrlFetched(String playUrl) {
        downloadPlayUrl(playUrl);
    }

    /**
     * Cancels an M3U8 task and removes its files; the result callbacks only log.
     */
    private void deleteM3u8Download(String url) {
        M3U8Downloader.getInstance().cancelAndDelete(url, new OnDeleteTaskListener() {
            @Override
            public void onFail() {
                Log.i(logTag, "onFail: ");
            }

            @Override
            public void onError(Throwable throwable) {
                Log.i(logTag, "onError: ");
            }

            @Override
            public void onStart() {
                Log.i(logTag, "onStart: ");
            }

            @Override
            public void onSuccess() {
                Log.i(logTag, "onSuccess: ");
            }
        });
    }

    /**
     * 获取资源类型，res 为空时返回 -1
     *
     * @param res
     * @return
     */
    private int getResType(ResVo res) {
        int downResType = -1;
        if (res != null) {
            downResType = res.getResType();
        }
        return downResType;
    }

    // 查找本地已保存的相同资源
    private ResVo findExisting(ResVo res) {
        return data.store.DownloadManager2.getInstance().findByVo(res);
    }

    /**
     * Returns true when the mobile-data dialog was shown and the caller must stop; returns false
     * on a non-mobile network or once consent is stored.
     */
    public boolean confirmFlowDownload(FragmentActivity activity, ActionCallback callback) {
        boolean shouldPrompt = !isFlowDownloadAllowed() && NetworkHelper.getInstance().isMobileNetwork();
        if (!shouldPrompt) {
            return false;
        }
        // The callback is attached only when the dialog is created, so while an earlier dialog is
        // still open a newer callback is not used.
        if (flowDialog == null) {
            flowDialog = new FlowDownloadDialog();
            flowDialog.setActionListener(callback);
            flowDialog.setDismissListener(dialog -> BaseDownloadManager.this.onFlowDialogDismiss(dialog));
        }
        flowDialog.setMessage(activity.getString(R.string.is_user_flow_download));
        flowDialog.showDialog(activity.getSupportFragmentManager());
        return true;
    }

    /**
     * Makes resVo the current record. A saved URL is checked with a GET before reuse; without one,
     * a fresh URL is requested by code. A null record ends the load, which schedules the next
     * check.
     */
    protected void fetchPlayUrlAndStart(ResVo resVo) {
        // Cancels a pending next-task check so it cannot start a second record over this one.
        handler.removeMessages(1);
        currentRes = resVo;
        LogUtil.info(logTag, "checkPlayUrl: " + currentRes);
        if (resVo == null) {
            onLoadEnd();
            return;
        }
        String playUrl = resVo.getPlayUrl();
        if (!TextUtils.isEmpty(playUrl)) {
            HttpRequestUtil.doGet(playUrl, (code, response, headers) -> onPlayUrlResult(playUrl, code, response, headers));
        } else {
            requestPlayUrl(getCurrentCode());
        }
    }

    /**
     * The type checks are substring tests, so a query string after the extension still matches;
     * .m3u8 and .mp3 are case-sensitive, while .mp4 also accepts .MP4.
     */
    public boolean isM3u8Url(String playUrl) {
        return !TextUtils.isEmpty(playUrl) && playUrl.contains(".m3u8");
    }

    public boolean isMp3Url(String playUrl) {
        return (!TextUtils.isEmpty(playUrl) && playUrl.contains(".mp3"));
    }

    public boolean isMp4Url(String playUrl) {
        return (!TextUtils.isEmpty(playUrl) && (playUrl.contains(".mp4") || playUrl.contains(".MP4")));
    }

    /**
     * 删除资源对应的本地文件
     *
     * @param mList
     */
    public void deleteFiles(List<ResVo> mList) {
        if (mList == null) return;
        for (int i = 0; i < mList.size(); i++) {
            ResVo obj = mList.get(i);
            if (obj == null) continue;
            String localPlayUrl = obj.getLocalPlayUrl();
            LogUtil.info(logTag, "delFile: " + localPlayUrl);
            if (!TextUtils.isEmpty(localPlayUrl)) {
                // For M3U8 the parent of the stored path is deleted, so a path such as
                // dir/abc/index.m3u8 removes dir/abc.
                boolean isM3u8 = isM3u8Url(localPlayUrl);
                if (isM3u8) {
                    //目录
                    File file = new File(localPlayUrl);
                    String parent = file.getParent();
                    FileUtils.delete(parent);
                } else {
                    //删除文件或文件夹
                    FileUtils.delete(localPlayUrl);
                }
            } else if (isM3u8Url(obj.getPlayUrl())) {
                deleteM3u8Download(obj.getPlayurl());
            } else {
                //取消下载任务
                cancelResDownload(obj);
            }
        }
    }

    /**
     * The presenter and its view are built once. A success without a URL and a failure both pass
     * null on, which downloadPlayUrl treats as a failure.
     */
    protected void requestPlayUrl(String code) {
        if (playUrlPresenter == null) {
            playUrlPresenter = new PlayUrlPresenter(new ApiRepository());
            playUrlPresenter.setView(new BaseViewDelegate<GetPlayUrlResponse>() {
                @Override
                public void onDataLoaded(GetPlayUrlResponse result) {
                    String playUrl = null;
                    if (result.isSuccess()) {
                        PlayResVo playResVo = result.getPlayres();
                        if (playResVo != null) {
                            playUrl = playResVo.getPlayurl();
                        }
                    }
                    onPlayUrlFetched(playUrl);
                }

                @Override
                public void onFailed(String msg) {
                    onPlayUrlFetched(null);
                }
            });
        }
        playUrlPresenter.loadPlayUrl(code, 0);
    }

    protected void showToast(String message) {
        ToastUtils.showShort(message);
    }

    public void deleteDownloads(List<ResVo> list) {
        deleteFiles(list);
    }

    /**
     * Retry runnable posted by scheduleSave: it finds the record by the failed task's URL and
     * restarts it through the singleton.
     */
    public static class SaveTask implements Runnable {

        private M3U8Task task;

        @Override
        public void run() {
            // When no record matches, fetchPlayUrlAndStart gets null and just ends the load.
            ResVo res = data.store.DownloadManager2.getInstance().findByUrl(task.getUrl());
            DownloadManager2.getInstance().fetchPlayUrlAndStart(res);
        }

        public void setTask(M3U8Task task) {
            this.task = task;
        }

    }

    /**
     * Deletes only the directory for the current media type; see getDownloadDir.
     */
    public void deleteDownloadDir() {
        String downloadDir = getDownloadDir();
        FileUtils.delete(downloadDir);
    }

    /**
     * Registered in initDownloader; each callback maps an M3U8 task event onto currentRes.
     */
    private OnM3U8DownloadListener downloadListener = new OnM3U8DownloadListener() {
        @Override
        public void onDownloadError(M3U8Task task, Throwable e) {
            super.onDownloadError(task, e);
            LogUtil.info(logTag, "onDownloadError: " + describeTask(task));
            // Posts failed (4) but leaves the stored state, currentRes and downloadingFlag
            // unchanged, then retries the same record 10 s later through scheduleSave.
            postFailedEvent();
            scheduleSave(task);
        }


        @Override
        public void onDownloadItem(M3U8Task task, long itemFileSize, int totalTs, int curTs) {
            super.onDownloadItem(task, itemFileSize, totalTs, curTs);
            LogUtil.info(logTag, "onDownloadItem:   itemFileSize " + itemFileSize + " totalTs " + totalTs + "  curTs " + curTs);
        }


        @Override
        public void onDownloadPause(M3U8Task task) {
            super.onDownloadPause(task);
            LogUtil.info(logTag, "onDownloadPause: " + describeTask(task));
            // Pause stores state 5; onPaused then posts it and moves on to the next record.
            if (currentRes != null) {
                currentRes.setState(5);
                data.store.DownloadManager2.getInstance().updateVo(currentRes);
                onPaused();
            }
        }

        @Override
        public void onDownloadPending(M3U8Task task) {
            super.onDownloadPending(task);
            LogUtil.info(logTag, "onDownloadPending: " + describeTask(task));
            markPending();
        }

        @Override
        public void onDownloadPrepare(M3U8Task task) {
            super.onDownloadPrepare(task);
            LogUtil.info(logTag, "onDownloadPrepare:dirFilePath= " + describeTask(task));
            M3U8 m3u8Info = task.getM3U8();
            // Without M3U8 info an empty path is stored.
            String dirFilePath = m3u8Info != null ? m3u8Info.getDirFilePath() : "";
            onLoadPrepare(dirFilePath);
        }

        @Override
        public void onDownloadProgress(M3U8Task task) {
            super.onDownloadProgress(task);
            // Passed on unscaled, unlike FileDownloader's 0-100 value.
            float progress = task.getProgress();
            onLoadUpdate(progress);
        }

        @Override
        public void onDownloadSuccess(M3U8Task task) {
            super.onDownloadSuccess(task);
            LogUtil.info(logTag, "onDownloadSuccess: " + describeTask(task));
            if (currentRes != null) {
                String resName = currentRes.getName();
                currentRes.setFileSize(String.valueOf(task.b()));
                M3U8 m3u8Info = task.getM3U8();
                if (m3u8Info != null) {
                    String dirFilePath = m3u8Info.getDirFilePath();
                    currentRes.setLocalPlayUrl(dirFilePath);
                }
                showToast(resName + BaseApp.instance.getString(R.string.download_end_tip));
                currentRes.setState(3);
                saveResVo(currentRes);
                DownloadEvent downloadEvent = new DownloadEvent(currentRes.getCode(), 3);
                downloadEvent.setFileSize(String.valueOf(task.b()));
                EventBus.getDefault().post(downloadEvent);
            }
            // Runs even without a current record, so the queue advances after every success.
            onLoadEnd();
        }
    };

    /**
     * Posts failed (4) for the current code, which is null when no record is current.
     */
    protected void postFailedEvent() {
        EventBus.getDefault().post(new DownloadEvent(getCurrentCode(), 4));
    }

    /**
     * Chooses the subdirectory from currentRes; with no current record getResType returns -1.
     */
    protected String getMediaDirName() {
        if (StrUtil.isVideoType(getResType(currentRes))) {
            return "video";
        } else {
            return "audio";
        }
    }

    public String getM3u8Dir() {
        return getDownloadDir() + File.separator + "/m3u8";
    }

    public ResVo getCurrentRes() {
        return currentRes;
    }
}
