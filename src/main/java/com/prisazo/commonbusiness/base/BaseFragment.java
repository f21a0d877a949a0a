/*
 * Abstract fragment that wraps subclass content in a base layout holding a network state view.
 * onCreateView inflates that layout, keeps its state view, and asks the createContentView chain
 * for content, which it adds full size to the child container. The BaseView callbacks switch the
 * state view between loading, content, empty and no-network, and wire its retry to onRefresh,
 * which reloads through the loadData chain. onResume marks the fragment resumed, runs the auth
 * check and resets the font scale from settings. Loading and detach calls go to the host activity
 * when it is a BaseActivity.
 */
package com.prisazo.commonbusiness.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.R;
import com.prisazo.commonbusiness.databinding.LayoutBaseFragmentBinding;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.BaseView;
import com.prisazo.commonbusiness.util.CommonStringUtils;
import com.prisazo.commonbusiness.util.RequestUtil;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.commonbusiness.view.NetworkStateView;
import com.prisazo.libweb.util.LogUtil;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

public abstract class   BaseFragment extends Fragment implements NetworkStateView.RetryListener, BaseView {

    protected boolean isResumed;
    /**
     * Built from the runtime subclass name, so each subclass logs under its own tag.
     */
    private String TAG = "BaseFragment" + getClass().getSimpleName();
    /**
     * Defaults to false, so the guarded debug logs are skipped unless it is set.
     */
    private boolean logEnabled;
    /**
     * Stays null until onCreateView runs. Every state method checks for null, so calls made before
     * the view exists do nothing.
     */
    private NetworkStateView stateView;
    private LayoutBaseFragmentBinding binding;

    @Override
    public void onFailed() {

    }

    /**
     * Static and called on every onResume. It posts auth code 103 only when the cache flag is
     * enabled and the client is logged in.
     */
    public static void checkAndNotify() {
        if (AppManager.getInstance().getCache().isAuthCheckEnabled()) {
            if (AppManager.getInstance().getClient().isLoggedIn()) {
                RequestUtil.getInstance().postAuth(103);
            }
        }

    }

    @Override
    public void showError(@NonNull String msg) {

        if (logEnabled) {
            LogUtil.debug(TAG, "showMessage: " + msg);
        }
        // Blank messages are logged but produce no toast.
        if (!CommonStringUtils.isBlank(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void hideLoading() {
        if (logEnabled) {
            LogUtil.debug(TAG, "showEmpty: ");
        }
        // Puts the state view into its default empty layout and routes its refresh action to
        // onRefresh.
        if (stateView != null) {
            stateView.showEmptyDefault();
            stateView.setOnRefreshListener(this::onRefresh);
        }
    }


    @Override
    public void showEmpty() {
        if (logEnabled) {
            LogUtil.debug(TAG, "showError: ");
        }
        // Shows the no-network layout, with refresh routed to onRefresh.
        if (stateView != null) {
            stateView.showNoNetwork();
            stateView.setOnRefreshListener(this::onRefresh);
        }
    }

    @Override
    public void showRetry() {
        if (logEnabled) {
            LogUtil.debug(TAG, "showDialogLoading: ");
        }
        // Returns the fragment's own state view to content first, then asks the host activity to
        // show its loading.
        hideLoadingView();
        showActivityLoading();
    }

    @Override
    public void showToast(@NonNull String msg) {
        if (logEnabled) {
            LogUtil.debug(TAG, "showError: " + msg);
        }
        // Takes the same path as showError, so blank messages also show no toast.
        showError(msg);
    }

    /**
     * A subclass may return a title view here. When one is given, ImmersionBar offsets it below
     * the status bar.
     */
    protected View getExtraView() {
        return null;
    }

    public void setImmersiveStatusBar(boolean immersion, boolean darkFont, int colorId) {

        View extraView = getExtraView();
        ImmersionBar mImmersiveBar = ImmersionBar.with(this);
        if (extraView != null) {
            mImmersiveBar = mImmersiveBar.titleBar(extraView);
        }
        if (immersion) {
            mImmersiveBar
                    .transparentStatusBar();
        }
        mImmersiveBar.statusBarDarkFont(darkFont);
        // A colorId of 0 means a white navigation bar.
        mImmersiveBar.navigationBarColor(colorId == 0 ? android.R.color.white : colorId);
        // None of the settings above take effect until init is called.
        mImmersiveBar.init();



    }

    public BaseFragment() {
    }




    /**
     * The content view, loading and view setup go by several names in the subclasses; each name
     * here reaches the next, so a subclass overrides whichever one it uses.
     */
    protected View createContentView() {
        return createView();
    }

    protected View createView() {
        return createRootView();
    }

    protected View createRootView() {
        return getContentView();
    }

    /**
     * This is the end of the view chain. Returning null means onCreateView adds no child, and the
     * fragment shows only the state view.
     */
    protected View getContentView() {
        return null;
    }

    /**
     * Called from onRefresh; subclasses override this or initData.
     */
    protected void loadData() {
        initData();
    }

    protected void initData() {
    }

    /**
     * Called from onViewCreated, after the view hierarchy exists.
     */
    protected void initViews() {
        initView();
    }

    protected void initView() {
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public Context getHostContext() {
        return getContext();
    }

    public void setStatusBar(boolean immersion, boolean darkFont, int colorId) {
        setImmersiveStatusBar(immersion, darkFont, colorId);
    }

    public void registerEventBus() {
        // The check is needed because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void showActivityLoading() {
        // Does nothing when the host is not a BaseActivity, including when getActivity returns
        // null after the fragment is detached.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showRetry();
        }
    }



    protected void showNetError() {
        showEmptyView(R.drawable.ic_net_error, getString(R.string.net_failed));
    }

    /**
     * Puts the given icon and message into the state view's empty layout, with refresh routed to
     * onRefresh.
     */
    protected void showEmptyView(int res, String msg) {

        if (logEnabled) {
            LogUtil.debug(TAG, "showEmptyView: ");
        }
        if (stateView != null) {
            stateView.showEmpty(res, msg);
            stateView.setOnRefreshListener(this::onRefresh);
        }
    }


    protected void hideLoadingView() {
        if (stateView != null) {
            stateView.showContent();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with the fragment's own inflater and not attached to the container; the binding
        // root is what gets returned.
        binding = LayoutBaseFragmentBinding.inflate(getLayoutInflater());
        stateView = binding.networkState.networkStateView;
        View view = createContentView();
        if (view != null) {
            // -1 for both width and height is MATCH_PARENT, so the content fills the container.
            binding.childContainer.addView(view, -1, -1);
        }
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, which matches the guarded registerEventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i(TAG, "onHiddenChanged: " + hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.debug(TAG, "onPause: ");
        this.isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug(TAG, "onResume: ");
        // True only between onResume and onPause.
        isResumed = true;
        checkAndNotify();
        Resources res = getResources();
        Configuration configuration = res.getConfiguration();
        // A user setting of 1 gives a font scale of 1.3; any other value gives 1.1.
        // updateConfiguration changes the resources this fragment shares with its host, so views
        // inflated afterwards pick up the scale.
        if (SettingsStore.getUserSystemSize() == 1) {
            configuration.fontScale = 1.3f;
        } else {
            configuration.fontScale = 1.1f;
        }
        res.updateConfiguration(configuration, res.getDisplayMetrics());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.debug(TAG, "onViewCreated: " + this);
        initViews();
    }

    @Override
    public void hideDialog() {
        LogUtil.debug(TAG, "hideLoading: ");
        if (stateView != null) {
            stateView.showContent();
        }
    }

    @Override
    public void showLoading() {
        LogUtil.debug(TAG, "showLoading: ");
        if (stateView != null) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRefresh() {
        // The state view goes from loading to content before loadData runs, so any state call made
        // by loadData decides what shows next.
        if (stateView != null) {
            stateView.showLoading();
            stateView.showContent();
        }
        loadData();
    }

    @Override
    public void detach() {
        if (logEnabled) {
            LogUtil.debug(TAG, "hideDialogLoading: ");
        }
        // Passed to the host's detach only when the host is a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).detach();
        }
    }

    @Override
    public Context getContext2() {
        return getContext();
    }

}
