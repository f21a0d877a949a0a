package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.BuildConfig;
import com.prisazo.lyhxq.R;

/**
 * 关于我们 (no layout of its own survives): the app name and its version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText(getString(R.string.app_name) + " " + BuildConfig.VERSION_NAME);
        setContentView(textView);
    }
}
