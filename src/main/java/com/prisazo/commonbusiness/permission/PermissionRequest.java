/*
 * Fluent helper that checks and requests permissions from a FragmentActivity. The builder collects
 * the activity, permissions, request code and callback. build() wraps the builder in a
 * PermissionRequest and, when permissions are non-empty, runs the check at once. If everything is
 * already granted, the callback receives onPermissionsGranted with the full list. Otherwise an
 * AbsPermissionActivity runs its callback-driven flow, and any other activity gets a plain
 * ActivityCompat request. release() drops the builder.
 */
package com.prisazo.commonbusiness.permission;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.List;

public class PermissionRequest {
    private PermissionRequestBuilder builder;

    PermissionCallback getCallback(){
        // Returns null once release() has cleared the builder.
        if (builder == null) return null;
        return builder.callback;
    }


    /**
     * 请求权限方法
     * (会检查权限和请求权限)
     */
    private void requestPermissionsInternal() {
        // PermissionHelper decides the granted state; an empty denied list is still treated as all
        // granted.
        if (!PermissionHelper.hasPermissions(builder.activity, builder.permissions)) {
            String[] deniedPermissions = PermissionHelper.getDeniedPermissions(builder.activity, builder.permissions);

            if (deniedPermissions.length == 0) {
                notifyAllGranted();
                return;
            }

            // 有权限没有通过，需要申请
            if (builder.activity instanceof AbsPermissionActivity) {
                ((AbsPermissionActivity) builder.activity).requestPermissionsWithCallback(builder.permissions, builder.requestCode, "", new PermissionCallback() {

                    @Override
                    public void onPermissionsDenied(int requestCode, List<String> perms) {
                        if (builder.callback != null) {
                            builder.callback.onPermissionsDenied(requestCode, perms);
                        }
                    }

                    @Override
                    public void onPermissionsGranted(int requestCode, List<String> perms) {
                        if (builder.callback != null) {
                            builder.callback.onPermissionsGranted(requestCode, perms);
                        }
                    }

                    @Override
                    public void onAllPermissionsFinished() {
                        if (builder.callback != null) {
                            builder.callback.onAllPermissionsFinished();
                        }
                    }
                });
            } else {
                // Only the denied permissions go to the system here, whereas the
                // AbsPermissionActivity branch passes the full list. The result arrives in the
                // activity's own onRequestPermissionsResult and is not passed to the callback by
                // this class.
                ActivityCompat.requestPermissions(builder.activity, deniedPermissions, builder.requestCode);
            }
        } else {
            // 已经全部通过
            notifyAllGranted();
        }
    }

    /**
     * 创建权限申请构建器
     *
     * @return Builder 继续申请
     */
    public static PermissionRequestBuilder with(Activity activity) {
        return new PermissionRequestBuilder(activity);
    }

    public static PermissionRequestBuilder with(FragmentActivity fragment) {
        return new PermissionRequestBuilder(fragment);
    }

    /**
     * 通知所有权限已授予
     */
    private void notifyAllGranted() {
        // A callback must be set, because it is called without a null check. The list wraps a copy
        // of the array, so writes through the list do not reach the builder's array.
        this.builder.callback.onPermissionsGranted(
                builder.requestCode,
                Arrays.asList(builder.permissions.clone())
        );
    }


    public void release(){
        // After release, getCallback returns null.
        this.builder = null;
    }

    /**
     * 申请权限
     * @param request 申请内容
     */
    public void start(@NonNull PermissionRequest request) {
        // Runs the check for the given request rather than for this instance; build() already does
        // this when permissions are set.
        request.requestPermissionsInternal();
    }

    /**
     * 权限申请构建器
     */
    public static class PermissionRequestBuilder {
        private FragmentActivity activity;
        private PermissionCallback callback;
        private String[] permissions;
        private String rationale = null;
        private boolean showSettingsDialog = false;
        /**
         * Used when setRequestCode is not called.
         */
        private int requestCode = 1001;


        private PermissionRequestBuilder(FragmentActivity activity) {
            this.activity = activity;
        }

        private PermissionRequestBuilder(Activity activity) {
            // The Activity must be a FragmentActivity; otherwise this cast throws
            // ClassCastException.
            this.activity = (FragmentActivity) activity;
        }

        public PermissionRequestBuilder setCallback(PermissionCallback callback) {
            this.callback = callback;
            return this;
        }

        public PermissionRequestBuilder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public PermissionRequestBuilder setShowSettingsDialog(boolean showSettingsDialog) {
            this.showSettingsDialog = showSettingsDialog;
            return this;
        }

        public PermissionRequestBuilder setPermissions(String[] permissions) {
            this.permissions = permissions;
            return this;
        }

        public PermissionRequestBuilder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }


        public PermissionRequest build() {
            PermissionRequest permissionRequest = new PermissionRequest();
            permissionRequest.builder = this;
            // Null or empty permissions skip the check, so the returned request does nothing until
            // start is called on it.
            if (this.permissions != null && this.permissions.length != 0) {
                permissionRequest.requestPermissionsInternal();
            }
            return permissionRequest;
        }
    }

}
