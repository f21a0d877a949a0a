/*
 * Shows a web page inside a fragment using the SDK WebView. initViews loads a fixed H5 address
 * with the device id added, sizes a spacer to the status bar, and swaps the page for the empty
 * state when loading fails. loadData makes the web view visible again and reloads it, which is how
 * an error state is retried, and tryGoBack lets the host pass back presses to the page history.
 */
package com.prisazo.lyhxq.ui.fragment;

import android.view.View;

import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.lyhxq.databinding.FragmentWebBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebFragment extends BaseFragment {

    private FragmentWebBinding binding;

    @Override
    protected View createView() {
        binding = FragmentWebBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        WebSettings webSettings = binding.memberWeb.getSettings();
        webSettings.setMixedContentMode(2);
        binding.memberWeb.loadUrl("https://api.ximalaya.com/elderly-cloud-h5?appKey=YOUR_APP_KEY&deviceId=" + BaseApp.deviceId + "#/");
        setImmersiveStatusBar(false, true, android.R.color.white);
        // The spacer takes exactly the status bar height, so the page starts below the status bar.
        binding.statusView.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        binding.memberWeb.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On any load error the web view is hidden and the base fragment's empty view is
                // shown; the page stays hidden until loadData runs.
                binding.memberWeb.setVisibility(View.GONE);
                showEmpty();
            }
        });
    }


    @Override
    protected void loadData() {
        binding.memberWeb.setVisibility(View.VISIBLE);
        binding.memberWeb.reload();
    }

    /**
     * Returns true after stepping back in the page history, or false when there is no history,
     * leaving the back press to the caller.
     */
    public Boolean tryGoBack() {
        if (binding.memberWeb.canGoBack()) {
            binding.memberWeb.goBack();
            return true;
        }
        return false;
    }
}
