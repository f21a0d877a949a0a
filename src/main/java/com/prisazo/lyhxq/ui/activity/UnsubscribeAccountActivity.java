package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActUnsubscribeAccountBinding;

/**
 * 账号注销: the cancellation notice (act_unsubscribe_account); applying answers RESULT_OK to
 * SettingActivity, whose UnsubscribeAccountDialog confirms the cancellation itself.
 */
public class UnsubscribeAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActUnsubscribeAccountBinding unsubscribeBinding = ActUnsubscribeAccountBinding.inflate(getLayoutInflater());
        setContentView(unsubscribeBinding.getRoot());
        unsubscribeBinding.textView.setText("注销账号后，账号下的会员权益、金币和记录将被清除且无法恢复。");
        findViewById(R.id.btn_unsubscribe).setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
    }
}
