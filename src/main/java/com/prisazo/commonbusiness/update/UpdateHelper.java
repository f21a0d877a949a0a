/*
 * Singleton that drives the update flow. It asks the server for APK versions and picks the newest
 * one above the installed version code. It then shows UpdateDialog and, on confirm, downloads the
 * APK with OkHttp from a pool thread into the cache downloads folder. Installation starts once the
 * file's MD5 matches the digest stored right after the download. Results reach one UpdateListener
 * as true or false, and dismissals arrive with the must-update flag. The chosen version,
 * must-update flag and downloading flag persist between checks, so later checks reuse them instead
 * of asking again. Host activities must forward onActivityResult and onActivityDestroyed here.
 */
package com.prisazo.commonbusiness.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.R;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.ApkVersionPresenter;
import com.prisazo.commonbusiness.util.ThreadPools;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.libweb.util.WebUtil;
import com.dr.iptv.msg.res.apk.ApkVersionResponse;
import com.dr.iptv.msg.vo.ApkVersionVo;
import com.tencent.mmkv.MMKV;

import mvp.base.BaseViewDelegate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateHelper implements PermissionRequester {
    private static final String TAG = "UpdateHelper";

    /**
     * Created when the class loads. The field initializers below read BaseApp.instance, so this
     * class must not be touched before the application instance exists.
     */
    private static final UpdateHelper instance = new UpdateHelper();

    /**
     * Set to 1 whenever the update dialog is shown and never reset in this class.
     */
    public int dialogType;

    private WeakReference<Activity> activityRef;
    /**
     * Highest accepted server code, starting at 0 and never reset. A later response replaces
     * latestVersion only with a strictly higher code.
     */
    private int latestVersionCode;
    /**
     * Becomes true once any returned entry is marked mandatory, even one not newer than the
     * installed app, and is never cleared.
     */
    private boolean mustUpdate;
    /**
     * True from a successful HTTP response until the file is written. While it is set, checkUpdate
     * and installIfDownloaded refuse to start anything.
     */
    private boolean downloading;
    private boolean showProgress = true;
    /**
     * Same folder as UpdateUtil.clearDownloadDir, so a failed digest check there wipes downloads
     * saved here.
     */
    File cacheDir = UpdateUtil.getAppCacheDir(BaseApp.instance).getAbsoluteFile();
    File downloadDir = new File(cacheDir, Environment.DIRECTORY_DOWNLOADS);

    private Call call;
    private String apkUrl;

    private DownloadProgressDialog progressDialog;
    private UpdateDialog updateDialog;
    private UpdateListener listener;
    private ApkVersionVo latestVersion;
    private ApkVersionPresenter presenter;


    private UpdateHelper() {

    }

    /**
     * The presenter and its callback are built only once. The showDialog value captured on the
     * first call therefore decides every later response, whatever later calls pass.
     */
    private void requestVersion(boolean showDialog) {
        if (null == presenter) {
            presenter = new ApkVersionPresenter(new ApiRepository());
            presenter.setResultView(new BaseViewDelegate<ApkVersionResponse>() {
                @Override
                public void onDataLoaded(ApkVersionResponse response) {
                    onVersionResponse(showDialog, response);
                }

                @Override
                public void onFailed(String reason) {
                    notifyListener(false);
                }
            });
        }
        presenter.requestVersion();
    }

    private void saveMd5(String key, String value) {
        LogUtil.debug(TAG, "saveApkMd5Digest:md5Key= " + key + " md5Digest=" + value);
        MMKV.defaultMMKV().putString(key, value);
    }

    /**
     * A null response returns without notifying the listener, unlike the other failure paths.
     */
    private void onVersionResponse(boolean showDialog, ApkVersionResponse response) {
        if (null == response) {
            return;
        }
        if (UpdateUtil.isNoUpdate()) {
            notifyListener(false);
            return;
        }
        if (null == response.getListApkversion()) {
            notifyListener(false);
            return;
        }
        List<ApkVersionVo> apkVersionVos = response.getListApkversion();
        // Example: with installed code 5 and server codes 6, 8 and 7, the loop keeps 8. Negative
        // codes and codes of 5 or below are skipped.
        for (ApkVersionVo vo : apkVersionVos) {
            int versionCode = vo.getVersionCode();
            if (vo.isMustUpdate()) {
                mustUpdate = true;
            }
            // 获取服务器和本地版本号对比
            if (versionCode >= 0 && (versionCode > (int) WebUtil.getVersionCode(BaseApp.instance))
                    && (versionCode > latestVersionCode)) {
                latestVersionCode = versionCode;
                latestVersion = vo;
            }
        }
        // The chosen entry takes the combined flag, so a mandatory entry anywhere in the list
        // makes the chosen update mandatory.
        if (latestVersion != null) {
            latestVersion.setMustUpdate(mustUpdate);
        }
        if (null != latestVersion) {
            if (showDialog) {
                showUpdateDialog(latestVersion);
            }
            notifyListener(true);
        } else {
            notifyListener(false);
        }
    }

    private void showUpdateDialog(ApkVersionVo apkVersionVo) {
        if (null == apkVersionVo) {
            LogUtils.i(TAG, "null == apkVersionVo");
            return;
        }
        // Any earlier dialog is closed first, so only one update dialog is ever showing.
        if (null != updateDialog) {
            updateDialog.dismiss();
            updateDialog = null;
        }
        LogUtils.i(TAG, "updateDialog---->new");
        dialogType = 1;
        Activity activity = ActivityUtils.getTopActivity();
        // loadApk later takes the progress dialog's parent activity from this reference.
        activityRef = new WeakReference<>(activity);
        updateDialog = new UpdateDialog(activity, apkVersionVo, R.style.UpdateDialog);
        updateDialog.setForceUpdate(mustUpdate);
        updateDialog.setListener(new UpdateDialog.UpdateDialogListener() {
            @Override
            public void onConfirm() {
                // Tries to install an already verified file first and downloads otherwise.
                // notifyCancel only reports when given false, so confirm reaches the listener only
                // as a true result.
                loadApk(apkVersionVo);
                notifyCancel(true);
                notifyListener(true);
            }

            @Override
            public void onCancel() {
                notifyCancel(false);
                notifyListener(false);
            }
        });
        updateDialog.setOnKeyListener(this::onDialogKey);
        updateDialog.show();
    }

    private void notifyListener(boolean result) {
        if (listener != null) {
            listener.onUpdateResult(result);
        }
    }

    /**
     * Returns true only when a file named after the URL's last segment exists in downloadDir and
     * its MD5 matches the saved digest. In that case installation starts. An empty URL shows a
     * failure toast, and a running download shows a wait toast; both return false.
     */
    private boolean installIfDownloaded(ApkVersionVo vo) {
        if (vo == null) {
            return false;
        }
        String downloadUrl = vo.getApkPath();
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils.showShort("更新失败");
            return false;
        }
        LogUtil.debug(TAG, "installApkVersion:url= " + downloadUrl);
        if (downloading) {
            ToastUtils.showShort("正在下载中，请等待");
            return false;
        }

        String fileName = UpdateUtil.getFileName(downloadUrl);
        File downloadFile = new File(downloadDir, fileName);
        boolean result = UpdateUtil.installApkIfValid(fileName, downloadFile, getInstallRequestCode());
        if (result) {
            installApk(downloadFile);
        }
        return result;
    }

    /**
     * Runs on a pool thread and builds a fresh OkHttpClient for each download. The callbacks then
     * run on OkHttp's threads.
     */
    private void downloadApk(String downloadUrl, ApkVersionVo apkVersionVo) {
        Request request = new Request.Builder()
                .url(downloadUrl)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().build();

        // Stored so that onDestroy, and a cancel of the progress dialog, can abort the request.
        call = okHttpClient.newCall(request);
        if (null != progressDialog) {
            progressDialog.setCall(call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.debug(TAG, "onFailure: ");
                downloading = false;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                notifyListener(false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    LogUtil.debug(TAG, "onResponse: code= " + response.code());
                    // A non-success status closes the body, closes the dialog and reports false.
                    // The downloading flag stays false.
                    response.body().close();
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    notifyListener(false);
                    return;
                }
                downloading = true;
                LogUtil.debug(TAG, "onResponse: ");
                ToastUtils.showShort("开始下载");
                String destFileDir = downloadDir.getAbsolutePath();
                // The name is the last segment of apkUrl. Prefixing the primary URL in loadApk
                // does not change that segment, so installIfDownloaded later looks for the same
                // file.
                String destFileName = UpdateUtil.getFileName(apkUrl);
                if (progressDialog != null) {
                    // With these paths set, cancelling the progress dialog deletes the partial
                    // file's folder contents.
                    progressDialog.setFilePath(destFileDir + "/" + destFileName);
                    progressDialog.setDirPath(destFileDir);
                }
                try {
                    saveFile(response, destFileDir, destFileName);
                } finally {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    downloading = false;
                }
                // Installs only if the digest saved by saveFile matches the written file.
                installIfDownloaded(apkVersionVo);
            }
        });
    }


    /**
     * Consumes every back key event. Only key-down reports a non-confirm dismissal and closes the
     * dialog.
     */
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                notifyCancel(false);
                updateDialog.dismiss();
            }
            return true;
        } else {
            return false;
        }
    }

    private void loadApk(ApkVersionVo vo) {
        LogUtil.debug(TAG, "loadApk: ");
        if (vo == null) {
            return;
        }
        if (installIfDownloaded(vo)) {
            return;
        }

        apkUrl = vo.getApkPath();
        // A path without an http or https scheme is treated as relative and appended directly to
        // the primary URL, with no slash added. For example, "apk/a.apk" becomes the primary URL
        // followed by "apk/a.apk".
        if (!apkUrl.startsWith("http://") && !apkUrl.startsWith("https://")) {
            apkUrl = AppManager.getInstance().getConfig().getPrimaryUrl() + apkUrl;
        }
        final String downloadUrl = apkUrl;
        // Created only when none exists and showProgress is set. Otherwise the existing instance
        // is reused.
        if (progressDialog == null && showProgress) {
            progressDialog = new DownloadProgressDialog(activityRef.get(), mustUpdate);
        }
        ThreadPools.getExecutor().execute(() -> downloadApk(downloadUrl, vo));
    }

    /**
     * Only non-confirm dismissals reach the listener, together with the current must-update flag.
     */
    private void notifyCancel(boolean isConfirm) {
        if (!isConfirm && listener != null) {
            listener.onDialogDismissed(mustUpdate);
        }

    }

    /**
     * The listener is dropped before the call is cancelled. The resulting onFailure then finds no
     * listener, so no result is reported.
     */
    public void onDestroy() {
        LogUtil.debug(TAG, "onDestroy: ");
        listener = null;
        downloading = false;
        if (updateDialog != null) {
            updateDialog.dismiss();
            updateDialog = null;
        }
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * 检查版本更新回调。取决于 showDialog
     * showDialog=true，使用 {@link #setListener}，收到true执行 {@link #showUpdateDialog(ApkVersionVo)},
     * 回调false，则本地无版本更新可用，或没有获取到版本信息；
     * showDialog=false, 接口请求结果回调中， 使用 {@link #setListener}，收到true，{@link #getLatestVersion()} 可以获取更新版本信息
     */
    public void checkUpdate(boolean showDialog) {
        // During a download the listener gets true, since an update is already under way.
        if (downloading) {
            ToastUtils.showShort("正在下载中，请稍候");
            notifyListener(true);
        } else if (UpdateUtil.isNoUpdate()) {
            notifyListener(false);
        } else if (null != latestVersion) {
            if (showDialog) {
                showLatestDialog();
            } else {
                notifyListener(true);
            }
        } else {
            requestVersion(showDialog);
        }
    }

    public File saveFile(Response response, String destFileDir, String destFileName) throws IOException {
        // Streams the body in 81920-byte chunks to destFileDir/destFileName, overwriting any
        // earlier file. It then stores the file's MD5 under the MD5 of its name, which is what
        // installApkIfValid checks later.
        LogUtil.debug(TAG, "saveFile:destFileDir= " + destFileDir + " destFileName= " + destFileName);
        InputStream is = null;
        byte[] buf = new byte[81920];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = response.body().source().inputStream();
            final long fileSize = response.body().contentLength();
            long sum = 0;

            File dir = new File(destFileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File destFile = new File(dir, destFileName);
            fos = new FileOutputStream(destFile, false);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                final long finalSum = sum;
                // This is integer division before the float conversion. For example, 40960 of
                // 81920 bytes gives 100*40960/81920 = 50.
                float percent = 100 * finalSum / fileSize;
                fos.write(buf, 0, len);
                if (progressDialog != null) {
                    progressDialog.setProgress(percent);
                }
            }
            fos.flush();
            UpdateUtil.saveApkDigest(destFileName, destFile);
            return destFile;
        } finally {
            // Close failures are swallowed so they neither replace an earlier exception nor fail a
            // completed write.
            try {
                response.body().close();
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * 更新应用
     * @param file 安装包
     */
    public void installApk(File file) {
        // UpdateUtil.installApk starts the installer with request code 1001, which
        // onActivityResult handles.
        LogUtil.debug(TAG, "installApkOrPermission: canUpdate= " + true);
        UpdateUtil.installApk(file, getInstallRequestCode());
    }

    /**
     * Only the activity that showed the dialog clears the reference and closes the dialog. Other
     * activities are ignored.
     */
    public void onActivityDestroyed(Activity activity) {
        LogUtil.debug(TAG, "onActivityDestroyed: " + activity.getClass().getName());
        if (activityRef != null && activity == activityRef.get()) {
            activityRef.clear();
            activityRef = null;
            if (updateDialog != null) {
                updateDialog.dismiss();
                updateDialog = null;
            }
        }
    }

    /**
     * 安装或请求权限结果回调
     * @param requestCode {@link #getRequestCode()}=1000,{@link #getInstallRequestCode()}
     * @param resultCode {@link Activity#RESULT_OK}, {@link Activity#RESULT_CANCELED}
     * @return true 已处理返回结果，否则调用方处理
     */
    public boolean onActivityResult(int requestCode, int resultCode) {
        // Nothing happens without a listener. For request 1000, a non-OK result reports dismissal
        // and false, while OK retries installing the cached latest version. Request 1001 is always
        // treated as a refused install, and it is the only case that returns true.
        LogUtil.debug(TAG, "onActivityResult:requestCode= " + requestCode + " resultCode=" + resultCode);
        if (listener == null) {
            return false;
        }
        if (requestCode == getRequestCode()) {
            if (resultCode != Activity.RESULT_OK) {
                listener.onDialogDismissed(mustUpdate);
                notifyListener(false);
                ToastUtils.showShort("用户拒绝了授权");
            } else {
                //允许安装未知应用
                installIfDownloaded(latestVersion);
            }
        } else if (requestCode == getInstallRequestCode()) {
            listener.onDialogDismissed(mustUpdate);
            notifyListener(false);
            ToastUtils.showShort("用户拒绝了安装");
            return true;
        }
        return false;
    }


    public static UpdateHelper getInstance() {
        return instance;
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    public void showLatestDialog() {
        showUpdateDialog(latestVersion);
    }

    @Override
    public String[] getPermissions() {
        return new String[]{"android.permission.REQUEST_INSTALL_PACKAGES"};
    }

    @Override
    public int getRequestCode() {
        return 1000;
    }

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDenied() {

    }

    public ApkVersionVo getLatestVersion() {
        return latestVersion;
    }

    public int getInstallRequestCode() {
        return 1001;
    }

    public boolean isMustUpdate() {
        return mustUpdate;
    }
}
