/*
 * Centered popup offering to open this app's store page or to send feedback. onCreate calls
 * SettingsStore.setStoreStatusSaved, so this happens even when the popup is closed without a
 * choice. The store path always dismisses. The feedback path dismisses only for a logged-in
 * client.
 */
package com.prisazo.lyhxq.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class GoStoreDialog extends CenterPopupView {

    private Context context;
    private OpenActivityUtil feedbackHelper;
    private long lastClickTime = 0;
    private GoStoreListener listener;

    public GoStoreDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_go_store;
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.B(getContext());
    }

    private void onStoreClick(View view) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } finally {
            dismiss();
        }
    }

    private void onFeedbackClick(View view) {
        // Created on the first feedback press and reused afterwards.
        if (feedbackHelper == null) {
            feedbackHelper = new OpenActivityUtil(context);
        }
        AppManager appManager = AppManager.getInstance();
        // When logged out, ensureLoginInfo(false) is called and the popup stays open.
        if (appManager.getClient().isLoggedIn()) {
            feedbackHelper.openFeedback();
            dismiss();
        } else {
            feedbackHelper.ensureLoginInfo(false);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.go_store_close).setOnClickListener(view -> onCloseClick(view));
        findViewById(R.id.go_store).setOnClickListener(view -> onStoreClick(view));
        findViewById(R.id.go_feedback).setOnClickListener(view -> onFeedbackClick(view));
        SettingsStore.setStoreStatusSaved();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    public void setGoStoreDialogStatus(GoStoreListener listener) {
        this.listener = listener;
    }

    public interface GoStoreListener {
        void onGoStore();
        void onFeedbackDone(boolean b);
    }
}
