/*
 * Shows a progress dialog for an APK download. If the user cancels, it cancels the attached OkHttp
 * call and empties the download directory. The dialog starts indeterminate and switches to a 0–100
 * bar on the first progress update. Updates may come from a worker thread, so they are posted to
 * the dialog window's view and run on the UI thread. The call, directory and file path must be set
 * before a cancel can clean anything up. After dismiss nulls the inner dialog, later progress
 * updates are ignored.
 */
package com.prisazo.commonbusiness.update;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.PowerManager;
import android.text.TextUtils;

import com.prisazo.commonbusiness.base.BaseApp;

import java.io.File;

import okhttp3.Call;

class DownloadProgressDialog {

    private ProgressDialog progressDialog;
    private String filePath;
    private String dirPath;
    private Call call;


    public DownloadProgressDialog(Activity activity, boolean mustUpdate) {
        PowerManager manager = (PowerManager) BaseApp.instance.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                this.getClass().getName());
        // The timed acquire releases itself after 2000 ms, so the lock does not cover the whole
        // download.
        wakeLock.acquire(2000);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("正在下载");
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // A mandatory update makes the dialog non-cancelable and registers no cancel listener.
        progressDialog.setCancelable(!mustUpdate);
        if (!mustUpdate) {
            progressDialog.setOnCancelListener(this::onCancelled);
        }
        progressDialog.show();
    }

    private void updateProgress(float percent) {
        if (progressDialog == null) return; // dismissed before this posted update ran
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgress((int) percent);
    }

    private void onCancelled(DialogInterface dialog) {
        // Nothing is cancelled or deleted until a file path has been set. UpdateHelper sets it
        // only after the download response arrives.
        if (!TextUtils.isEmpty(filePath)) {
            if (call != null) {
                call.cancel();
            }
            File dir = new File(dirPath);
            UpdateUtil.deleteFilesIn(dir);
        }
    }

    public void dismiss() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void setProgress(float percent) {
        if (progressDialog != null) {
            try {
                progressDialog.getWindow().getDecorView().post(() -> updateProgress(percent));
            } catch (Exception e) {

            }
        }
    }

    public void setCall(Call call) {
        this.call = call;
    }

    public void setDirPath(String dir) {
        this.dirPath = dir;
    }

    public void setFilePath(String path) {
        this.filePath = path;
    }
}
