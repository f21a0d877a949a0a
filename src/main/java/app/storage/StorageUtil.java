/*
 * Reports whether external storage is ready and finds storage volume root paths.
 * isExternalStorageReady, which CacheDirs uses to choose between external and internal
 * directories, needs both a mounted state and the write permission. getRemovableStoragePath walks
 * the volume list by reflection.
 */
package app.storage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.storage.StorageManager;

import com.prisazo.commonbusiness.base.BaseApp;

import java.lang.reflect.Array;
import java.lang.reflect.Method;

/**
 * Utility for device storage information.
 * Provides methods to check mount state, write permission and StorageVolume paths.
 */
public class StorageUtil {
    private static final String WRITE_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * 通过反射调用获取内置存储或外置sd卡根路径(通用)
     *
     * @param isFirst 为 true 时返回可移除存储（外置sd卡）路径，为 false 时返回内置存储路径；无匹配时返回最后遍历到的路径
     */
    public static String getRemovableStoragePath(Context context, boolean isFirst) {
        // Holds the latest volume path seen; that path becomes the result when no volume matches
        // or a later reflective call throws, and it stays empty if reflection fails before the
        // loop.
        String path = "";
        //得到StorageManager对象
        StorageManager storageManager = (StorageManager) BaseApp.getAppContext().getSystemService(Context.STORAGE_SERVICE);
        try {
            //遍历StorageManager对象的getVolumeList方法返回的存储卷
            Class<?> storageVolumeClazz = Class.forName("android.os.storage.StorageVolume");
            // The methods are looked up by name at runtime, so a missing method raises an
            // exception that the catch below handles, not a compile error.
            Method getVolumeList = storageManager.getClass().getMethod("getVolumeList");
            Method getPath = storageVolumeClazz.getMethod("getPath");
            Method isRemovable = storageVolumeClazz.getMethod("isRemovable");
            Object result = getVolumeList.invoke(storageManager);
            final int length = Array.getLength(result);
            for (int i = 0; i < length; i++) {
                Object storageVolumeElement = Array.get(result, i);
                path = (String) getPath.invoke(storageVolumeElement);
                boolean removable = (Boolean) isRemovable.invoke(storageVolumeElement);
                if (isFirst == removable) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    public static boolean isExternalStorageReady(Context context) {
        String state = "";
        try {
            // If reading the state throws, state stays empty, which never equals MEDIA_MOUNTED, so
            // the method reports not ready.
            state = Environment.getExternalStorageState();
        } catch (Exception e) {
        }

        return Environment.MEDIA_MOUNTED.equals(state) && (hasWritePermission(context));
    }

    public static boolean hasWritePermission(Context context) {
        // checkCallingOrSelfPermission also grants when this process holds the permission, even
        // during an IPC from a caller that lacks it.
        int res = context.checkCallingOrSelfPermission(WRITE_STORAGE_PERMISSION);
        return res == PackageManager.PERMISSION_GRANTED;
    }
}
