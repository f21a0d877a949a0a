/*
 * Resolves and creates app storage directories from a storage type constant and a relative path.
 * resolveDir picks a base directory for each type, falls back to the internal files directory when
 * that base is unavailable, and creates the result. ensureDir instead places the path under the
 * type's caches root, which it gets from getRootDir. Every method reads the static context, so
 * setContext must run before any of them.
 */
package app.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Centralized cache and data directory resolution for the application.
 * Provides directory paths for different types of data.
 */
public class CacheDirs {
    public static final int TYPE_EXTERNAL_CACHE = 0;
    // 内部存储
    public static final int TYPE_INTERNAL = 1;
    // 公共存储
    public static final int TYPE_PUBLIC = 2;
    public static final String CACHE_DIR_NAME = "caches";
    /**
     * Every static method shares this field; while it is null, resolveDir throws
     * NullPointerException for any type.
     */
    private static Context context;

    public static File ensureDir(int type, String path) {
        File result = null;
        // The path is appended to the root's absolute path as raw text, with no separator added,
        // so callers pass a leading slash: "/request" becomes <base>/caches/request.
        result = new File(getRootDir(type).getAbsolutePath() + path);
        if (!result.exists()) result.mkdirs();
        if (result.exists() && !result.isDirectory()) result.mkdirs();
        return result;
    }

    public static File resolveDir(int type, String path) {
        File dataDir = null;
        File customDir = null;
        // 公共存储
        if (type == TYPE_PUBLIC) {
            // 公共存储：需要外部存储已挂载且有写权限
            if (StorageUtil.isExternalStorageReady(context)) {
                // 如 /sdcard/zuoyou/data/
                customDir = new File(new File(Environment.getExternalStorageDirectory(), "zuoyou"), "data");
                // 首次新建该目录时写入 .nomedia，之后始终使用它
                if (!customDir.exists()) {
                    customDir.mkdirs();
                    try {
                        new File(customDir, ".nomedia").createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Set only when storage is ready; otherwise dataDir stays null and the internal
                // files fallback below applies.
                dataDir = new File(customDir, path);
            }
            // 外置存储
        } else if (type == TYPE_EXTERNAL_CACHE) {
            if (StorageUtil.isExternalStorageReady(context)) {
                // 先使用应用的外部缓存目录
                if (context.getExternalCacheDir() != null) {
                    // A null external cache directory leaves dataDir null, which sends this type
                    // to the files fallback.
                    dataDir = new File(context.getExternalCacheDir(), path);
                }
                if (dataDir == null) {
                    // 再生成 /sdcard/Android/data/<包名>/files/，但结果仍回退到内置存储
                    customDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
                    customDir = new File(new File(customDir, context.getPackageName()), "files");
                    if (!customDir.exists()) {
                        customDir.mkdirs();
                    }
                }
            }
        } else if (type == TYPE_INTERNAL) {
            /* 内部存储：类似于 /data/data/<包名>/cache/ */
            dataDir = new File(context.getCacheDir(), path);
        }

        // 内置存储
        if (dataDir == null) {
            /* 内置存储：类似于 /data/data/<包名>/files/ */
            dataDir = context.getFilesDir();
            // When getFilesDir yields null, the files path is built by hand from the package name
            // instead.
            if (dataDir == null) {
                String cacheDirPath = "/data/data/" + context.getPackageName() + "/files";
                dataDir = new File(cacheDirPath);
            }
            // This is reached for an unknown type, for external storage that is not ready, or for
            // a null external cache directory, so all of these end up under files/path.
            dataDir = new File(dataDir, path);
        }
        // Runs for every branch, including the fallback; the mkdirs result is ignored, so the File
        // is returned even if creation fails.
        if (!dataDir.exists()) {
            dataDir.mkdirs();
        }
        return dataDir;
    }

    public static File getRootDir(int type) {
        // File drops the trailing slash, so the root reads <base>/caches, and ensureDir paths need
        // their own leading slash.
        return resolveDir(type, CACHE_DIR_NAME + "/");
    }

    public static File getDownloadDir() {
        return ensureDir(TYPE_EXTERNAL_CACHE, "/" + Environment.DIRECTORY_DOWNLOADS);
    }

    public static File getExternalCacheSubDir(String path) {
        return ensureDir(TYPE_EXTERNAL_CACHE, path);
    }

    public static File getCacheSubDir(String path) {
        // Unlike getExternalCacheSubDir, this puts the path directly in the base directory, not
        // under caches.
        return resolveDir(TYPE_EXTERNAL_CACHE, path);
    }

    public static File getInstallApkDir() {
        // Falls back to files/install_apk in internal storage when external storage is not mounted
        // or not writable.
        return resolveDir(TYPE_PUBLIC, "install_apk");
    }

    public static File getMessageListDir() {
        return ensureDir(TYPE_INTERNAL, "/message_list");
    }

    public static File getRequestDir() {
        return ensureDir(TYPE_EXTERNAL_CACHE, "/request");
    }

    public static File getSearchHistoryDir() {
        return ensureDir(TYPE_INTERNAL, "/search_history");
    }

    public static File getStatisticsDir() {
        return ensureDir(TYPE_INTERNAL, "Statistics");
    }

    public static void setContext(Context context) {
        CacheDirs.context = context;
    }
}
