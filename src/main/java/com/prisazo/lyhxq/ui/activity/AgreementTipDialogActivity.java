package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.prisazo.event.OneKeyLoginCheckEvent;
import com.prisazo.lyhxq.util.OpenActivityUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Opened by the one-key login page (CustomXmlAuthUi, code 700002) when login is tapped with the
 * agreement unticked: agreeing posts OneKeyLoginCheckEvent(true), which ticks it there.
 */
public class AgreementTipDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setTitle("用户协议及隐私保护")
                .setMessage("请阅读并同意《用户服务协议》和《隐私协议》")
                .setNeutralButton("查看协议", (dialog, which) -> new OpenActivityUtil(this).openAgreement(1))
                .setNegativeButton("不同意", null)
                .setPositiveButton("同意", (dialog, which) -> EventBus.getDefault().post(new OneKeyLoginCheckEvent(true)))
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
