package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.databinding.ActPrivacyBinding;

/**
 * 协议/隐私页: shows the page of extra "value" (an asset page file:///android_asset/... or a
 * protocol URL) in act_privacy's WebView.
 */
public class PrivacyActivity extends BaseActivity {

    private ActPrivacyBinding privacyBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        privacyBinding = ActPrivacyBinding.inflate(getLayoutInflater());
        setContentView(privacyBinding.getRoot());
        privacyBinding.webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("value");
        if (!TextUtils.isEmpty(url)) {
            privacyBinding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (privacyBinding.webView.canGoBack()) {
            privacyBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
