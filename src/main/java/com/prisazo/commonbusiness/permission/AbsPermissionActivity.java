/*
 * Base activity that requests runtime permissions through EasyPermissions and reports the results
 * to an optional PermissionCallback. requestPermissionsWithCallback stores the callback and the
 * number of requested permissions. The system result is forwarded to EasyPermissions, which calls
 * back with granted and denied groups. Each group is subtracted from the count. When the count
 * reaches zero, finishPermissionRequest notifies the callback and runs onPermissionsEnd.
 * Subclasses can turn on a settings dialog for permanently denied permissions.
 */
package com.prisazo.commonbusiness.permission;

import androidx.annotation.NonNull;

import com.prisazo.libweb.util.LogUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class AbsPermissionActivity extends RxAppCompatActivity implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = "AbsPermissionActivity";

    /**
     * Number of permissions still awaiting a result; set by requestPermissionsWithCallback and
     * reduced by countDownPermissions.
     */
    private int pendingCount = 0;

    private PermissionCallback callback;


    private void countDownPermissions(List<String> permissions){
        // For example, with three requested, two granted and one denied, the count goes 3 - 2 = 1,
        // then 1 - 1 = 0, which ends the request. The <= check also ends it when the count was
        // already 0.
        pendingCount -= permissions.size();

        if (pendingCount <= 0){
            finishPermissionRequest();
        }
    }

    public void finishPermissionRequest(){
        if (callback != null){
            callback.onAllPermissionsFinished();
        }
        onPermissionsEnd();
    }

    /** Runs once a permission request has finished, granted or not. */
    public void onPermissionsEnd() {
    }

    public void startPermissionRequest(final String[] permissions, final int requestCode) {
        // Does not store a callback or reset pendingCount, so results are counted against whatever
        // values remain from an earlier request.
        EasyPermissions.requestPermissions(new pub.devrel.easypermissions.PermissionRequest.Builder(this, requestCode, permissions).build());
    }


    public void requestPermissionsWithCallback(final String[] permissions, final int requestCode, String rationale, PermissionCallback callback) {
        this.callback = callback;
        this.pendingCount = permissions.length;
        EasyPermissions.requestPermissions(new pub.devrel.easypermissions.PermissionRequest.Builder(this, requestCode, permissions).setRationale(rationale).build());
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        for (String name : perms) {
            LogUtil.info(TAG, "onPermissionsGranted: " + requestCode + name);
        }
        if (callback != null) {
            callback.onPermissionsGranted(requestCode, perms);
        }
        countDownPermissions(perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        for (String name : perms) {
            LogUtil.info(TAG, "onPermissionsDenied: " + requestCode + name);
        }
        if (callback != null) {
            callback.onPermissionsDenied(requestCode, perms);
        }
        // When the settings dialog is shown, the denied group is not counted down, so
        // finishPermissionRequest is not reached from this call.
        if (shouldShowSettingsDialog() && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale(getDeniedMessage())
                    .setPositiveButton(getSettingsButtonText())
                    .build()
                    .show();
        } else {
            countDownPermissions(perms);
        }

    }

    protected boolean shouldShowSettingsDialog() {
        // Returns false by default, so denials always count down unless a subclass returns true.
        return false;
    }

    protected String getDeniedMessage() {
        return "拒绝可能会影响部分功能的使用";
    }

    protected String getSettingsButtonText() {
        return "去设置授权";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the callback so results arriving after destruction are not delivered to it.
        callback = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the raw result to EasyPermissions, which splits it into the granted and denied
        // callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
