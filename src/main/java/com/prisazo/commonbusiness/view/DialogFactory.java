package com.prisazo.commonbusiness.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import com.prisazo.commonbusiness.base.BaseActivity;

/**
 * The app's two stock dialogs: the page loading spinner and the notice that the account was
 * signed in on another device.
 */
public class DialogFactory {

    private DialogFactory() {
    }

    public static Dialog createLoadingDialog(BaseActivity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    public static Dialog createLogoutDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle("下线通知")
                .setMessage("您的账号已在其他设备登录，当前设备已退出登录。")
                .setPositiveButton("知道了", (dialog, which) -> dialog.dismiss())
                .create();
    }
}
