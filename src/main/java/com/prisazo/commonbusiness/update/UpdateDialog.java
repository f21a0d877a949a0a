/*
 * Shows an app-update prompt built from an ApkVersionVo. onCreate inflates the layout, cleans up
 * the version description into at most four lines, and wires both buttons to a listener that is
 * notified before the dialog dismisses itself. forceUpdate is read only in onCreate, so
 * setForceUpdate must be called before the dialog is first shown.
 */
package com.prisazo.commonbusiness.update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prisazo.commonbusiness.R;
import com.dr.iptv.msg.vo.ApkVersionVo;

public class UpdateDialog extends Dialog {
    private ApkVersionVo versionInfo;
    private UpdateDialogListener listener;
    private boolean forceUpdate;

    private TextView cancelButton;
    private Button updateButton;


    public UpdateDialog(Context context, ApkVersionVo vo, int themeResId) {
        super(context, themeResId);
        this.versionInfo = vo;
    }

    /**
     * Splits on target, which String.split treats as a regex, and rejoins the pieces with CRLF,
     * keeping at most four; e.g. "a<br>b<br>c<br>d<br>e" becomes "a\r\nb\r\nc\r\nd". Empty text,
     * or text without target, is returned unchanged.
     */
    private String formatDescription(String description, String target) {
        if (!TextUtils.isEmpty(description) && description.contains(target)) {
            String[] split = description.split(target);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < split.length; i++) {
                sb.append(split[i]);

                // Stopping after index 3 both caps the output at four pieces and keeps a separator
                // off the last kept piece.
                if (i == 3) {
                    break;
                }
                sb.append("\r\n");
            }
            description = sb.toString();
        }

        return description;
    }

    /**
     * The listener hears the choice before the dialog closes; with no listener set, the click only
     * dismisses.
     */
    private void onConfirmClicked(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCancelClicked(View v) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_new);
        TextView tvDesc = findViewById(R.id.tv_detail);
        updateButton = findViewById(R.id.bt_update_true);
        cancelButton = findViewById(R.id.bt_update_false);
        if (null != versionInfo) {
            TextView versionText = findViewById(R.id.tv_apk_versions);
            if (versionText != null) {
                versionText.setText("发现新版本");
            }
            String description = versionInfo.getApkDes();
            if (!TextUtils.isEmpty(description)) {

                description = description.trim();
                if (description.startsWith("\r\n")) {
                    description = description.replaceFirst("\r\n", "");
                }
                // Only the first space is removed, wherever it appears in the text.
                if (description.contains(" ")) {
                    description = description.replaceFirst(" ", "");
                }
                // The CRLF pass runs first and the <br> pass then splits its result, so each pass
                // applies its own four-piece cap.
                description = formatDescription(description, "\r\n");
                description = formatDescription(description, "<br>");
                tvDesc.setText(description);
            }
        }
        updateCancelVisibility();
        updateButton.setOnClickListener(this::onConfirmClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);

        // A force update blocks the back key; an optional one keeps the key listener set before show.
        if (forceUpdate) {
            this.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Consumes only the back key's ACTION_DOWN, and only while the cancel button
                    // is hidden; every other key event falls through.
                    return cancelButton.getVisibility() == View.GONE
                            && event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN;
                }
            });
        }
    }

    /**
     * Only onCreate calls this, so changing forceUpdate after the dialog is created leaves the
     * button as it was.
     */
    private void updateCancelVisibility() {
        if (forceUpdate) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setListener(UpdateDialogListener listener) {
        this.listener = listener;
    }

    public interface UpdateDialogListener {
        void onConfirm();
        void onCancel();
    }
}
