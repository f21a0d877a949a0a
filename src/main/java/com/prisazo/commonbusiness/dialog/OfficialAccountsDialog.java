/*
 * Dialog that shows an official-account prompt, where a title, a message and an OK label are
 * chosen by setAccountType. The setters store text in fields and push it into the views only once
 * setupView has found them, so texts can be set before or after the dialog is shown. Pressing OK
 * copies the cached official account to the clipboard and notifies actionListener.
 */
package com.prisazo.commonbusiness.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prisazo.commonbusiness.R;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.dialog.base.BaseFragmentDialog;
import com.prisazo.commonbusiness.dialog.base.DialogViewFinder;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.CommonUtils;

public class OfficialAccountsDialog extends BaseFragmentDialog implements View.OnClickListener {

    private TextView okButton, titleView;
    private String titleText, okText, contentMessage;
    private TextView contentText;
    private boolean isServiceAccount;

    /**
     * Turns on dismissal by tapping outside; BaseFragmentDialog applies this flag to the dialog in
     * onStart.
     */
    public OfficialAccountsDialog() {
        setCancelableOnTouchOutside(true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_dialog_official;
    }

    @Override
    public void setupView(DialogViewFinder view, BaseFragmentDialog dialog) {
        // The views exist only from here on, so the update calls at the end push in any text set
        // before showing.
        okButton = view.findView(R.id.btn_ok);
        titleView = view.findView(R.id.text_view_title);
        okButton.setOnClickListener(this);
        contentText = view.findView(R.id.text_view_text);
        updateContentText();
        updateOkText();
        updateTitleText();
    }

    @Override
    public void onClick(View view) {
        // A repeat tap returns before the dismiss below, so the first tap alone copies and closes.
        if (CommonUtils.isDoubleClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.btn_ok) {
            if (isServiceAccount) {
                copyOfficialAccount();
            } else {
                copyOfficialAccount();
            }
            if (actionListener != null) {
                actionListener.onAction(null, null, 0);
            }
        }
        // The dialog closes on every non-repeated click, after any copy and callback.
        dismiss();
    }

    private void copyOfficialAccount() {
        // The account text comes from the AppManager cache at click time, not when the dialog was
        // built, and goes to the clipboard as plain text under a fixed label.
        ClipboardManager cmb = (ClipboardManager) BaseApp.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("lable", AppManager.getInstance().getCache().getOfficialAccount()));
    }


    private void reset() {
    }

    /**
     * Chooses all three texts together: the default set is a fixed message, the official-account
     * title and the copy label; a service account swaps each for its own string resource. Safe to
     * call before showing, since the setters only store the text until views exist.
     */
    public void setAccountType(boolean isServiceAccount) {
        this.isServiceAccount = isServiceAccount;
        Context applicationContext = BaseApp.instance.getApplicationContext();
        String accountMessage = "微信上搜索【示例剧场】点击关注，及时获取会员福利。";
        String titleText = applicationContext.getString(R.string.official_account);
        String okText = applicationContext.getString(R.string.copy_go_official);
        // All three texts are resolved through the application context, so the dialog need not be
        // attached to choose them.
        if (isServiceAccount) {
            accountMessage = applicationContext.getString(R.string.go_wecat_account_message);
            okText = applicationContext.getString(R.string.save_er);
            titleText = applicationContext.getString(R.string.official_service);
        }

        setContentMessage(accountMessage);
        setTitleText(titleText);
        setOkText(okText);
    }

    public void setContentMessage(String contentMessage) {
        this.contentMessage = contentMessage;
        updateContentText();
    }

    private void setTitleText(String titleText) {
        this.titleText = titleText;
        updateTitleText();
    }

    private void setOkText(String okText) {
        this.okText = okText;
        updateOkText();
    }

    /**
     * Skips while the button is not yet found and skips empty text, which leaves the layout's
     * default label.
     */
    private void updateOkText() {
        if (okButton != null && !TextUtils.isEmpty(okText)) {
            okButton.setText(okText);
        }
    }

    private void updateContentText() {
        if (contentText != null && !TextUtils.isEmpty(contentMessage)) {
            contentText.setText(contentMessage);
        }
    }

    private void updateTitleText() {
        if (titleView != null && !TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
    }
}
