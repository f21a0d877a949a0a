package com.prisazo.commonbusiness.act;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.prisazo.commonbusiness.bean.PermissionBean;
import com.prisazo.commonbusiness.permission.AbsPermissionActivity;
import com.prisazo.commonbusiness.permission.PermissionCallback;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * A window without a view of its own that asks for the permissions of the PermissionBean in extra
 * "extra" (OpenActivityUtil.openPermission) with its rationale, and closes once they are answered.
 */
public class PermissionActivity extends AbsPermissionActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionBean bean = (PermissionBean) getIntent().getSerializableExtra("extra");
        if (bean == null || bean.getPermissions() == null || EasyPermissions.hasPermissions(this, bean.getPermissions())) {
            finish();
            return;
        }
        requestPermissionsWithCallback(bean.getPermissions(), 1, bean.getRationale(), new PermissionCallback() {
            @Override
            public void onPermissionsDenied(int requestCode, List<String> permissions) {
            }

            @Override
            public void onPermissionsGranted(int requestCode, List<String> permissions) {
            }

            @Override
            public void onAllPermissionsFinished() {
                finish();
            }
        });
    }
}
