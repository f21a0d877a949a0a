/*
 * Downloads one file over HTTP with OkHttpUtils into a given directory and file name, and reports
 * start, throttled progress, success and error to a single DownloadListener. Each request is
 * tagged with its record code; cancelDownload uses that tag, but only for the latest task.
 */
package com.prisazo.commonbusiness.cache.download;

import android.text.TextUtils;

import com.prisazo.libweb.util.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

public class FileDownloader {

    private static final String TAG = "FileDownloader";
    private DownloadListener listener;
    /**
     * Latest task started; used by the start, progress and error callbacks and by cancelDownload.
     */
    DownloadTask currentTask;

    /**
     * Only one task is tracked; a new call replaces currentTask, so progress, start and error
     * callbacks still arriving from an earlier request report against the new task.
     */
    public void startDownload(String code, String url, String dirPath, String fileName) {
        final DownloadTask task = new DownloadTask(code, url, dirPath, fileName);
        currentTask = task;
        LogUtil.info(TAG, "download: " + code);
        // The tag is the record code, so cancelTag can target this request.
        OkHttpUtils.get().url(url)
                .tag(code)
                .build()
                .execute(new FileCallBack(dirPath, fileName) {

                    // Both throttle fields start at 0, so the first callbacks always report.
                    float lastProgress;

                    private long lastTime;

                    /**
                     * 下载进度回调，首次或进度增加超过 1% 且间隔至少 1 秒时通知监听。
                     *
                     * @param progress
                     * @param total
                     * @param id
                     */
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        long curTime = System.currentTimeMillis() / 1000;
                        // && binds tighter than ||: a report goes out while lastProgress is 0, or
                        // when progress rose by more than 0.01 and a whole second has passed. With
                        // last 0.20 at second 100, 0.215 at second 100 is skipped; at second 101
                        // it is reported and stored as 21.
                        if (lastProgress == 0 || (progress - lastProgress) > 0.01 && (curTime - lastTime) >= 1) {
                            LogUtil.info(TAG, "inProgress: " + progress);
                            lastProgress = progress;
                            lastTime = curTime;
                            if (listener != null) {
                                if (currentTask != null) {
                                    // Scaled to a whole percent and truncated, so 0.457 becomes
                                    // 45.
                                    currentTask.setProgress((int) (progress * 100));
                                }
                                listener.onProgress(currentTask);
                            }
                        }
                    }


                    @Override
                    public void onBefore(Request request, int id) {
                        //开始下载回调
                        super.onBefore(request, id);
                        if (listener != null) {
                            listener.onPrepare(currentTask);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //下载失败
                        LogUtil.info(TAG, "onError: " + e.getMessage());
                        if (listener != null) {
                            listener.onError(currentTask);
                        }
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        // This callback uses the captured task, so success names the request that
                        // finished; with no listener the file is not attached.
                        if (listener != null) {
                            task.setFile(response);
                            listener.onSuccess(task);
                        }
                    }

                });
    }

    public void cancelDownload(String tag) {
        // Nothing is cancelled for an empty tag, when there is no task, or when the tag is not the
        // latest task's code.
        if (currentTask != null && !TextUtils.isEmpty(tag)) {
            String code = currentTask.getCode();
            if (TextUtils.equals(tag, code)) {
                OkHttpUtils.getInstance().cancelTag(tag);
            }
        }
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

}
