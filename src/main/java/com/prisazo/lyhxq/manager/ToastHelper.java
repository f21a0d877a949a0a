/*
 * Shows a toast message. If a MainActivity in ActivityUtils' list is neither destroyed nor
 * finishing, a custom layout is inflated from it and shown centred; otherwise a plain long toast
 * is shown. showToastById resolves a string resource and takes the same path.
 */
package com.prisazo.lyhxq.manager;

import android.app.Activity;
import android.view.Gravity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.lyhxq.databinding.LayoutToast2Binding;
import com.prisazo.lyhxq.ui.activity.MainActivity;

import java.util.List;

public class ToastHelper {

    public static void showToast(String message) {
        List<Activity> activities = ActivityUtils.getActivityList();
        for (Activity activity : activities) {
            // Only the first live MainActivity found is used; its layout inflater is needed to
            // build the custom view.
            if (activity instanceof MainActivity) {
                if (isActivityAlive(activity)) {
                    showInActivity(activity, message);
                    return;
                }
            }
        }
        ToastUtils.showLong(message);
    }

    private static void showInActivity(Activity activity, String message) {
        LayoutToast2Binding binding = LayoutToast2Binding.inflate(activity.getLayoutInflater());
        binding.textView.setText(message);
        ToastUtils toast = new ToastUtils();
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Dismisses the toast ToastUtils is currently showing so the new one replaces it.
        ToastUtils.cancel();
        toast.show(binding.getRoot());
    }

    private static boolean isActivityAlive(Activity activity) {
        return !(activity == null || activity.isDestroyed() || activity.isFinishing());
    }

    // 根据资源ID显示Toast
    public static void showToastById(int messageResId) {
        showToast(BaseApp.instance.getString(messageResId));
    }
}
