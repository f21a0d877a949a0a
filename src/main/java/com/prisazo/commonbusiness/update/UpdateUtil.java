/*
 * Static helpers for the update flow. They decide whether updates are disabled or installs
 * allowed, verify a downloaded APK against an MD5 digest stored in MMKV, empty the cache downloads
 * folder, and launch the system installer or the unknown-sources settings screen. The digest is
 * stored under the MD5 of the file name. saveApkDigest writes it and installApkIfValid reads it
 * back, so both must get the same file name. A separate once-a-day check uses a stored date
 * string.
 */
package com.prisazo.commonbusiness.update;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.DateUtil;
import com.prisazo.commonbusiness.util.Md5Util;
import com.prisazo.libweb.util.LogUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;

@RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
public class UpdateUtil {
    private static String TAG = "UpdateUtil";
    public static String[] permissions = {
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
    };

    /**
     * Matching devices are allowed on O and above without asking the package manager. Below O no
     * per-app grant exists, so the answer is always true there.
     */
    public static boolean canInstallPackages() {
        LogUtil.debug(TAG, "canUpdate: ");
        if (isMagicBoxDevice() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return true;
        }
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? BaseApp.instance.getPackageManager()
                .canRequestPackageInstalls() : true;
    }

    public static boolean installApkIfValid(String fileName, File downloadFile, int requestCode) {
        LogUtil.debug(TAG, "checkInstallAPKFile: " + requestCode);
        // On a digest mismatch, the whole downloads folder is emptied if the file is present, so
        // the next attempt downloads from scratch.
        if (!isApkDigestMatch(fileName, downloadFile)) {
            if (fileExists(downloadFile)) {
                clearDownloadDir();
            }
            return false;
        }
        // chmod the file and every existing parent directory
        File f = downloadFile;
        // The walk stops at the root or at the first missing ancestor. Each chmod process is
        // started but not awaited.
        while (f != null && f.exists()) {
            chmodFile(f);
            f = f.getParentFile();
        }
        return true;
    }

    /**
     * Compares the stored timestamp with today, then overwrites it with now. Only the first call
     * of a day, or the very first call ever, returns true. Any exception returns false.
     */
    public static boolean isNewDay() {
        try {
            String dateTime = DateUtil.formatMillisAsDateTime(System.currentTimeMillis());
            String key = "currentDataTime";
            String old = MMKV.defaultMMKV().getString(key, "");
            boolean isSameDay = isSameDay(old);
            MMKV.defaultMMKV().putString(key, dateTime);
            return !isSameDay;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * An empty argument falls back to the stored value. No stored value at all counts as a
     * different day.
     */
    public static boolean isSameDay(String oldDate) {
        try {
            String key = "currentDataTime";
            if (TextUtils.isEmpty(oldDate)) {
                oldDate = MMKV.defaultMMKV().getString(key, "");
            }
            if (TextUtils.isEmpty(oldDate)) {
                return false;
            }
            return DateUtil.isTodayString(oldDate);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void clearDownloadDir() {
        File cacheDir = getAppCacheDir(BaseApp.instance);
        File download = new File(cacheDir, Environment.DIRECTORY_DOWNLOADS);
        deleteFilesIn(download);
    }

    /**
     * Deletes only plain files directly inside the folder. Subfolders and their contents are left
     * alone.
     */
    public static void deleteFilesIn(File destDir) {
        if (destDir != null && destDir.exists() && destDir.isDirectory()) {
            File[] files = destDir.listFiles();
            for (File f : files) {
                if (f.isFile()) {
                    f.delete();
                }
            }
        }
    }

    /**
     * From N onward the file is shared through a FileProvider with authority
     * "<package>.fileProvider" and a read grant, because file URIs cannot be passed between apps
     * there. Older versions use a file URI. Any exception, such as a path the provider does not
     * cover, is shown as a toast and returns false.
     */
    public static boolean installApk(File file, int requestCode) {
        LogUtil.debug(TAG, "installApk: ");
        Activity activity = ActivityUtils.getTopActivity();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            String authority = activity.getPackageName() + ".fileProvider";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(activity, authority, file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            ToastUtils.showShort(e.getMessage());
            return false;
        }
    }

    private static void chmodFile(File f) {
        String[] command = {"chmod", "755", f.getAbsolutePath()};
        ProcessBuilder builder = new ProcessBuilder(command);
        try {
            builder.start();
        } catch (IOException e) {
        }
    }

    /**
     * True only when the lower-cased model contains the first token, the release string contains
     * the second, and the SDK is O or newer.
     */
    private static boolean isMagicBoxDevice() {
        String model = Build.MODEL;
        String releaseVersion = Build.VERSION.RELEASE;

        String item1 = "magicbox";
        String item2 = "6.1.0";

        String lowerModel = model.toLowerCase();

        boolean hasItem1 = !TextUtils.isEmpty(lowerModel) && lowerModel.contains(item1);
        boolean hasItem2 = !TextUtils.isEmpty(releaseVersion) && releaseVersion.contains(item2);
        return hasItem1 && hasItem2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * An empty stored digest never matches. A file with no saved digest is therefore treated as
     * invalid, even if it is complete.
     */
    private static boolean isApkDigestMatch(String fileName, File downloadFile) {
        String md5Digest = Md5Util.fileMd5(downloadFile);
        String md5Key = Md5Util.md5(fileName);
        String valueDigest = MMKV.defaultMMKV().getString(md5Key, "");
        LogUtil.debug(TAG, "isLoadApk:md5Key= " + md5Key + " md5Digest=" + md5Digest + " valueDigest=" + valueDigest);
        return (!TextUtils.isEmpty(valueDigest) && valueDigest.equals(md5Digest));
    }

    /**
     * Updates are off when no update URL is configured, or on devices matching isMagicBoxDevice.
     */
    public static boolean isNoUpdate() {
        LogUtil.debug(TAG, "isNoUpdate: ");
        boolean noVersion = TextUtils.isEmpty(AppManager.getInstance().getRepository().getUpdateUrl());
        return noVersion || isMagicBoxDevice();
    }

    /**
     * 根据下载 ID 获取下载后的文件
     *
     * @param context 上下文
     * @param downloadId 下载 ID
     * @return 下载后的文件
     */
    public static File getDownloadedFile(Context context, long downloadId) {
        // Returns null for id -1, for a download not marked successful, or for an empty local URI.
        // The DownloadManager comes from the application instance.
        DownloadManager downloadManager = (DownloadManager) BaseApp.instance
                .getSystemService(Context.DOWNLOAD_SERVICE);
        File file = null;
        if (downloadId != -1) {
            DownloadManager.Query query =
                    new DownloadManager.Query().setFilterById(downloadId).setFilterByStatus(
                            DownloadManager.STATUS_SUCCESSFUL);
            Cursor cur = downloadManager.query(query);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    int columnIndex = cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                    if (columnIndex >= 0) {
                        String uriString = cur.getString(columnIndex);
                        if (!TextUtils.isEmpty(uriString)) {
                            file = new File(Uri.parse(uriString).getPath());
                        }
                    }
                }
                cur.close();
            }
        }

        return file;
    }

    public static void requestInstallPermission(@NonNull Activity activity, int requestCode) {
        LogUtil.debug(TAG, "requestPermissions: ");
        // Does nothing on matching devices or on API 23. Otherwise it opens this package's
        // unknown-sources settings page, and the outcome returns through onActivityResult with
        // requestCode. Failures such as no activity handling the action are printed and ignored.
        if (isMagicBoxDevice() || Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            // no settings page is opened on these devices
        } else {
            Intent intent = null;
            try {
                intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static File getAppCacheDir(Context context) {
        return context.getCacheDir();
    }

    /**
     * Returns the text after the last slash, so "a/b/app.apk" gives "app.apk". A string with no
     * slash is returned whole, because lastIndexOf gives -1.
     */
    public static String getFileName(String apkUrl) {
        return apkUrl.substring(apkUrl.lastIndexOf("/") + 1);
    }

    /**
     * Because the key depends only on the name, a new download with the same file name replaces
     * the older digest.
     */
    public static void saveApkDigest(String destFileName, File destFile) {
        String md5Digest = Md5Util.fileMd5(destFile);
        String md5Key = Md5Util.md5(destFileName);
        LogUtil.debug(TAG, "saveApkMd5Digest:md5Key= " + md5Key + " destFileName= " + destFileName + " md5Digest= " + md5Digest);
        MMKV.defaultMMKV().putString(md5Key, md5Digest);
    }

    private static boolean fileExists(File file) {
        return null != file && file.exists();
    }
}
