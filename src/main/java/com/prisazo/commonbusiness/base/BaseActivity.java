/*
 * Base screen that wraps each subclass layout in a shared base layout with a network-state view
 * for loading, content, empty and error states. Subclasses call setContentLayout or
 * setMContentView; until then binding is null and most state methods do nothing. A loading dialog
 * is shown only after a 1500 ms delay posted on handler, and hideDialogLoading cancels it. The
 * resumed flag gates both the dialog and adding or replacing fragments. It also loads a window
 * background with Glide, sets status and navigation bars through ImmersionBar, scales fonts in
 * attachBaseContext and logs each page visit in onCreate.
 */
package com.prisazo.commonbusiness.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prisazo.commonbusiness.R;
import com.prisazo.commonbusiness.bean.LogMsgBean;
import com.prisazo.commonbusiness.databinding.LayoutBaseActivityBinding;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BaseView;
import com.prisazo.commonbusiness.mvp.presenter.UnitPresenter;
import com.prisazo.commonbusiness.permission.AbsPermissionActivity;
import com.prisazo.commonbusiness.update.UpdateHelper;
import com.prisazo.commonbusiness.util.CommonStringUtils;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.commonbusiness.view.DialogFactory;
import com.prisazo.commonbusiness.view.NetworkStateView;
import com.prisazo.core.utils.CoreManager;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.umeng.UmengTracker;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Base Activity
 */
public abstract class BaseActivity extends AbsPermissionActivity implements BaseView, NetworkStateView.RetryListener {

    /**
     * Combines a fixed prefix with the runtime subclass name.
     */
    private String tag = "BaseActivity" + getClass().getSimpleName();

    private UnitPresenter presenter;

    public Handler handler;
    /**
     * Runs showDialogNow, so posting it displays the dialog later, and removing it cancels a
     * pending display.
     */
    public Runnable hideLoadingTask;

    protected LayoutBaseActivityBinding binding;
    protected View statusView;

    private Drawable background;

    /**
     * Starts true; onPause clears it and onResume sets it again.
     */
    protected boolean resumed = true;

    private Dialog loadingDialog;

    private boolean loggingEnabled;

    private int loadingCount;

    public BaseActivity() {
        // Bound to the looper of the thread that runs the constructor.
        this.handler = new Handler(Looper.myLooper());
        hideLoadingTask = this::showDialogNow;
    }

    @Override
    public void showLoading() {
        if (binding != null) {
            binding.networkState.networkStateView.showLoading();

        }
    }

    @Override
    public void showContent() {
        if (binding != null) {
            binding.networkState.networkStateView.showContent();
        }
    }

    /**
     * 显示空视图
     *
     * @param resId       图片
     * @param description 描述
     */
    public void showEmptyView(int resId, String description) {
        LogUtil.debug(tag, "showEmptyView: ");
        binding.networkState.networkStateView.showEmpty(
            resId,
            description
        );
        // Retry from the empty view goes to onRetry.
        binding.networkState.networkStateView.setOnRefreshListener(this::onRetry);
    }

    @Override
    public void showError() {
        // The dialog is closed first so it does not stay over the error state.
        hideDialogLoading();
        if (binding != null) {
            binding.networkState.networkStateView.showError();
            // The activity is the retry listener, so a refresh lands in onRefresh and then
            // onRetry.
            binding.networkState.networkStateView.setOnRefreshListener(this);
        }
    }

    @Override
    public void hideLoading() {
        if (binding != null) {
            binding.networkState.networkStateView.showContent();
        }
    }

    @Override    public void onFailed() {

    }

    @Override
    public void onRefresh() {
        onRetry();
    }

    @Override
    public void onRetry() {
        // Shows the loading state, then delayHideLoading switches back to content after 1000 ms.
        // No data is requested here.
        if (binding != null) {
            binding.networkState.networkStateView.showLoading();
        }
        delayHideLoading();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showToast(
        @NonNull String message
    ) {
        // Blank messages are ignored.
        if (!CommonStringUtils.isBlank(message)) {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void hideDialogLoadingWithMessage(
        @NonNull String message
    ) {
        hideDialogLoading();
        if (!CommonStringUtils.isBlank(message)) {
            ToastUtils.showShort(message);
        }
    }

    /**
     * 显示等待对话框
     */
    @Override
    public void showDialogLoading() {
        if (loggingEnabled) {
            Log.i(tag, "showDialogLoading: " + loadingCount);
        }

        // Nothing happens before onCreate creates the dialog or while it is already showing.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                return;
            }
            if (handler != null && hideLoadingTask != null) {
                // Each call posts the show 1500 ms ahead, so a hideDialogLoading within that
                // window means the dialog never appears.
                handler.postDelayed(hideLoadingTask, 1500);
            }
        }
    }

    @Override
    public void hideDialogLoading() {
        if (loggingEnabled) {
            Log.i(tag, "hideDialogLoading: " + loadingCount);
        }

        if (handler != null && hideLoadingTask != null) {
            // Removes every pending post of the task, however many showDialogLoading queued.
            handler.removeCallbacks(hideLoadingTask);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    private void showDialogNow() {
        // Shown only while the activity is resumed and neither finishing nor destroyed, so no
        // window is opened for an activity that is leaving.
        if (loadingDialog != null
            && resumed
            && !isDestroyed()
            && !isFinishing()) {
            Log.i(tag, "showDialog: true");
            loadingDialog.show();
        }
    }

    private boolean onDialogKey(
        DialogInterface dialog,
        int keyCode,
        KeyEvent event
    ) {
        Log.i(tag, "onKey: " + keyCode);
        // The dialog is not cancelable, so this is the only way the back key closes it; the key is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideDialogLoading();
            return true;
        } else {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final <T extends View> T findOptionalView(
        @IdRes
        int res
    ) {
        // NO_ID returns null without a lookup.
        if (res == View.NO_ID) {
            return null;
        }
        return (T) findViewById(res);
    }

    /**
     * 加载背景
     *
     * @param backgroundUrl 背景地址
     */
    public void loadBackground(
        String backgroundUrl
    ) {
        // The colour resource is used directly as the background when there is no URL.
        int backgroundColorRes = getBackgroundColorRes();
        // The argument comes first; when it is empty, getBackgroundUrl is the fallback.
        if (TextUtils.isEmpty(backgroundUrl)) {
            backgroundUrl = getBackgroundUrl();
        }
        if (!TextUtils.isEmpty(backgroundUrl)) {
            BaseRequestOptions<?> options = ImageLoader.buildRequestOptions(true);
            if (backgroundColorRes != 0) {
                options = ((RequestOptions) options.error(backgroundColorRes)
                ).placeholder(backgroundColorRes);
            }
            backgroundUrl = ImageLoader.resolveImageUrl(backgroundUrl);
            Glide.with(this)
                .load(backgroundUrl)
                .apply(options)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(
                        @NonNull Drawable resource,
                        @Nullable Transition<? super Drawable> transition
                    ) {
                        // Stored in the field and then set on the content frame.
                        background = resource;
                        applyBackground();
                    }
                });
        } else {
            if (backgroundColorRes != 0) {
                // When the resource is 0, background keeps its earlier value; if that is null,
                // applyBackground does nothing.
                background = ContextCompat.getDrawable(this, backgroundColorRes);
            }
            applyBackground();
        }
    }

    public int getBackgroundColorRes() {
        return R.color.color_f7f7f7;
    }

    protected String getBackgroundUrl() {
        return null;
    }

    private void applyBackground() {
        if (background != null) {
            View decorView = getWindow().getDecorView();
            // The background goes on android.R.id.content, not on the decor view itself.
            View contentView = decorView.findViewById(android.R.id.content);
            if (contentView != null) {
                contentView.setBackground(background);
            }
        }
    }

    /**
     * 支持默认的状态栏透明效果
     */
    protected void addStatusView() {
        // statusView is only created by createStatusView, so that must run first.
        if (statusView == null) {
            ToastUtils.showShort("StatusView is null!");
            return;
        }
        // Inserted at index 0 of the base root so it sits above the page content; binding must
        // already exist.
        binding.getRoot().addView(statusView, 0);
    }

    /**
     * 创建状态栏占位延展
     * 适用于状态栏延展到页面的情况
     */
    private void createStatusView() {
        statusView = new View(this);
        statusView.setId(R.id.status_view);
        LinearLayout.LayoutParams lp =
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        statusView.setLayoutParams(lp);
    }

    protected void initWindowViews() {
        // Order matters: the view must exist before it is added, and setupImmersionBarDefault
        // reads it through getStatusView.
        createStatusView();
        addStatusView();
        applyNavigationBarPadding();
        setupImmersionBarDefault();
    }

    /**
     * 获取状态栏占位View
     */
    @Nullable
    protected View getStatusView() {
        return statusView;
    }

    protected boolean isImmersionEnabled() {
        return true;
    }

    protected int getStatusBarColor() {
        return R.color.color_ffffffff;
    }

    protected void applyNavigationBarPadding() {
        // If view_navigation exists, it gets the navigation bar height or is hidden when there is
        // no navigation bar.
        boolean hasNavigationBar = ImmersionBar.hasNavigationBar(this);
        int navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);

        View navigationView = findViewById(R.id.view_navigation);
        if (navigationView != null) {
            ViewGroup.LayoutParams layoutParams = navigationView.getLayoutParams();
            if (hasNavigationBar) {
                layoutParams.height = navigationBarHeight;
            } else {
                navigationView.setVisibility(View.GONE);
            }
            navigationView.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // 自定义字体大小
        int size = SettingsStore.getUserSystemSize();
        // Setting 1 gives 1.3; any other value gives 1.1, replacing the system font scale.
        float fontSize = size == 1 ? 1.3f : 1.1f;
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = fontSize;
        // Applied before super.attachBaseContext, so the activity's resources use the new font
        // scale.
        Context context = newBase.createConfigurationContext(configuration);
        super.attachBaseContext(context);
    }

    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        CoreManager.checkInit();

        LogUtil.debug(tag, "onCreate: ");

        loadBackground(null);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // 实例化dialog
        loadingDialog = DialogFactory.createLoadingDialog(this);
        // Back and outside touches do not cancel it; the back key is handled by onDialogKey.
        loadingDialog.setCancelable(false);
        loadingDialog.setOnKeyListener(this::onDialogKey);
        loadingDialog.setOnDismissListener(BaseActivity::onDialogDismissed);

        // The presenter is created on first need; each onCreate, including recreation, logs one
        // visit under the simple class name.
        if (isPageLogEnabled()) {
            if (presenter == null) {
                presenter = new UnitPresenter(new ApiRepository());
            }
            LogMsgBean logMsgBean = new LogMsgBean();
            logMsgBean.setPage(getClass().getSimpleName());
            presenter.logVisit(logMsgBean);
        }
    }

    protected boolean shouldRefreshResources() {
        return true;
    }

    protected boolean isPageLogEnabled() {
        return true;
    }

    private static void onDialogDismissed(
        DialogInterface dialog
    ) {

    }

    @Override    public Resources getResources() {
        Resources resources = super.getResources();
        shouldRefreshResources();
        return resources;
    }

    public void registerEventBus() {
        // The check stops a second register call, which EventBus rejects for an already registered
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected boolean isFullScreenImmersion() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogUtil.debug(tag, "onDestroy: ");
        if (handler != null) {
            if (hideLoadingTask != null) {
                handler.removeCallbacks(hideLoadingTask);
            }
            // Clears every pending post; handler is then null, and the dialog methods check it
            // before posting.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Classes whose name contains "MainActivity" skip the tracker calls here.
        if (!getClass().getName().contains("MainActivity")) {
            UmengTracker.getInstance().onFragmentResume(getClass().getName(), this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        if (!getClass().getName().contains("MainActivity")) {
            UmengTracker.getInstance().onFragmentPause(getClass().getName(), this);
        }
    }

    /**
     * 返回
     */
    public void back(
        View view
    ) {
        this.finish();
    }

    /**
     * 设置内容布局
     */
    public void setContentLayout(
        int resId
    ) {
        // A resId of 0 or less does nothing, so binding stays null.
        if (resId > 0) {
            // Inflated with no parent, so the root layout params of the inflated layout are not
            // applied.
            setMContentView(LayoutInflater.from(this).inflate(resId, null));
        }
    }

    public void setMContentView(
        View view
    ) {
        // Each call inflates a new base layout and replaces the content view; the earlier binding
        // is dropped.
        binding = LayoutBaseActivityBinding.inflate(getLayoutInflater());
        if (view != null) {
            // Inserted as the first child of the container.
            binding.childContainer.addView(view, 0);
        }
        setContentView(binding.getRoot());
    }

    // 点击空白处隐藏输入法
    @Override    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Keyboard check runs only on ACTION_DOWN.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断点击的是否为EditText以外的区域
     */
    public boolean isTouchOutsideEditText(
        View v,
        MotionEvent event
    ) {
        // Returns true only when the focused view is an EditText; any other focus leaves the
        // keyboard alone.
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Edges count as outside; example: left 100, width 200 gives right 300, and a touch at
            // x = 300 hides the keyboard.
            return !(event.getX() > left) || !(event.getX() < right)
                || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * 沉浸式
     */
    public void setupImmersionBar(
        boolean imgWhite,
        boolean imgEnable,
        int solidResId,
        boolean full
    ) {
        ImmersionBar barHelper = ImmersionBar.with(this);

        View statusView = getStatusView();
        if (statusView != null) {
            barHelper.titleBar(statusView);
        }
        // imgEnable picks dark status bar text; the default path passes isImmersionEnabled(),
        // which is true here.
        barHelper.fullScreen(isFullScreenImmersion()).statusBarDarkFont(imgEnable).autoDarkModeEnable(false);
        if (imgWhite) {
            barHelper.transparentStatusBar();
        } else {
            int color = getStatusBarColor();
            // A colour of 0 leaves the status bar colour unset.
            if (color > 0) {
                barHelper.statusBarColor(color);
            }
        }

        if (full) {
            barHelper.navigationBarColorTransform(android.R.color.transparent);
        } else {
            // 0 falls back to white.
            barHelper.navigationBarColor(solidResId == 0 ? android.R.color.white : solidResId);
        }

        barHelper.init();
    }

    public void setupImmersionBarDefault() {
        // Defaults: coloured status bar from getStatusBarColor, dark font while isImmersionEnabled
        // returns true, and a white navigation bar.
        setupImmersionBar(false, isImmersionEnabled(), 0, false);
    }

    /**
     * 添加Fragment
     */
    public void addFragment(
        int id,
        Fragment fragment,
        String tag
    ) {
        // While paused the call does nothing at all; the fragment is not queued for later.
        if (resumed && fragment != null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(id, fragment, tag);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 移除Fragment
     */
    public void removeFragment(
        Fragment fragment
    ) {
        if (fragment == null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fmTransaction = fragmentManager.beginTransaction();
        fmTransaction.remove(fragment);
        fmTransaction.commitAllowingStateLoss();
    }

    /**
     * 显示指定Fragment把二一个Fragment隐藏
     */
    public void switchFragment(
        int id,
        Fragment showFragment,
        Fragment hideFragment
    ) {
        if (showFragment == null) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (hideFragment != null) {
            transaction.hide(hideFragment);
        }
        // First use adds it to container id; later uses show the existing instance.
        if (!showFragment.isAdded()) {
            transaction.add(id, showFragment).commitAllowingStateLoss();
        } else {
            transaction.show(showFragment).commitAllowingStateLoss();
        }
    }

    /**
     * 显示指定Fragment把二一个Fragment隐藏
     */
    public void showAndHideFragment(
        Fragment fragment,
        Fragment lastFragment
    ) {
        if (fragment == null) {
            return;
        }

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (lastFragment != null) {
            transaction.hide(lastFragment);
        }
        // Unlike switchFragment, a fragment that was never added stays unadded; only lastFragment
        // is hidden.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏Fragment
     */
    public void hideFragment(
        Fragment fragment
    ) {
        if (fragment == null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fmTransaction = fragmentManager.beginTransaction();

        fmTransaction.hide(fragment);
        fmTransaction.commitAllowingStateLoss();
    }

    /**
     * 替换Fragment
     */
    protected void replaceFragment(
        int id,
        Fragment fragment,
        String tag
    ) {
        if (resumed && fragment != null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(id, fragment, tag);
            transaction.commitAllowingStateLoss();
        }
    }

    public Dialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * 延迟隐藏加载状态
     */
    public void delayHideLoading() {
        // Posted on the app's main handler rather than this activity's handler, so onDestroy does
        // not remove it; stopRefreshing checks binding.
        BaseApp.getMainHandler().postDelayed(this::stopRefreshing, 1000);
    }

    private void stopRefreshing() {
        if (binding != null) {
            binding.networkState.networkStateView.showContent();
        }
    }

    @Override
    protected void onActivityResult(
        int requestCode,
        int resultCode,
        @Nullable
        Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to UpdateHelper with its request and result codes only; data is not
        // passed.
        UpdateHelper.getInstance().onActivityResult(requestCode, resultCode);
    }

}
