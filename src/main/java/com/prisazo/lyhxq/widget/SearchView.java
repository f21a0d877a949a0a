/*
 * Search header whose behavior depends on whether the top activity is SearchActivity. There, the
 * text field takes focus and searches go straight to SearchActivity.search. Elsewhere, the field
 * is not focusable, and taps and searches open the search page through OpenActivityUtil. Voice
 * text arrives from VoiceRecognizer callbacks and from VoiceEvent posts on EventBus, after
 * RECORD_AUDIO is requested when it is missing. Every instance registers with EventBus in init, so
 * release must be called to unregister it and to free the area dialog and the recognizer.
 */
package com.prisazo.lyhxq.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.permission.AbsPermissionActivity;
import com.prisazo.commonbusiness.permission.PermissionCallback;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.commonbusiness.util.TextViewUtils;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.LayoutHeaderSearchBinding;
import com.prisazo.lyhxq.dialog.AreaDialog;
import com.prisazo.lyhxq.dialog.TitleDialog;
import com.prisazo.lyhxq.ui.activity.SearchActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.libweb.util.LogUtil;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.kedaxunfei.VoiceRecognizer;
import com.cyralin.kedaxunfei.bean.VoiceEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 搜索自定义View
 */
public class SearchView extends LinearLayout {
    private static final String TAG = "SearchView";

    private LayoutHeaderSearchBinding binding;
    private VoiceRecognizer voiceRecognizer;
    private SearchListener searchListener;
    private AreaDialog areaDialog;
    /**
     * Holds the text last seen by afterTextChanged, and is null until the first change. Keyboard
     * search, the search button and the whole-area tap all search with this value.
     */
    private String lastText;
    /**
     * Optional; when it is null, showAreaDialog uses the top activity's support fragment manager.
     */
    private FragmentManager fragmentManager;
    private String location;

    /**
     * This constructor runs init() like the attribute constructor, for views created in code.
     */
    public SearchView(Context context) {
        super(context);
        init();
    }

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        voiceRecognizer = new VoiceRecognizer();

        binding = LayoutHeaderSearchBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot());

        setupViews();
        setupClickListeners();

        // EventBus keeps a reference to each registered instance until release unregisters it.
        EventBus.getDefault().register(this);
    }

    private void setupViews() {
        setupVoiceButton();
        setupEditText();
        setupHint();
    }

    private void setupVoiceButton() {
        binding.llVoiceSearch.setOnClickListener(this::onVoiceButtonClick);
    }

    private void setupEditText() {
        EditText editText = binding.editTextSearch;
        // Focus mode is chosen once at construction, from whichever activity is on top at that
        // moment.
        if (isSearchActivity()) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
        } else {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setOnClickListener(this::onEditClick);
        }

        editText.setOnEditorActionListener(this::onEditorAction);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String current = s.toString();
                // The button label is reset to the search string only when non-empty text differs
                // from the last value. Typing "a" after "" resets it, and lastText becomes "a".
                if (!TextUtils.isEmpty(current) && !current.equals(lastText)) {
                    resetSearchButton();
                }
                lastText = current;

                // Empty text, for example after clearText, tells the SearchListener that the
                // search was cleared.
                if (TextUtils.isEmpty(current)) {
                    notifySearchCleared();
                }
            }

        });
    }

    private void setupHint() {
        String areaText = SettingsStore.getAreaText();
        binding.textViewAreaType.setText(areaText);
    }

    private void setupClickListeners() {
        TextViewUtils.expandClickArea(binding.searchBtn, 50);
        binding.searchBtn.setOnClickListener(this::onSearchButtonClick);

        binding.llScreen.setOnClickListener(this::onScreenSearchClick);
        binding.llSearch.setOnClickListener(this::onWholeAreaClick);
        binding.llAreaType.setOnClickListener(this::onAreaSelectClick);
    }

    private void onVoiceButtonClick(View v) {
        String[] perms = new String[]{Manifest.permission.RECORD_AUDIO};
        // With the permission held, recognition starts at once. On the "huawei" or "douyin"
        // channels (case-insensitive), an explanation dialog is shown first. On any other channel,
        // the permission is requested directly.
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            voiceRecognizer.start(getTopActivity(), this::onVoiceResult);
        } else if (AppManager.getInstance().getRepository().getChannel().equalsIgnoreCase("huawei")
                || AppManager.getInstance().getRepository().getChannel().equalsIgnoreCase("douyin")) {
            // The dialog is built once and reused on later taps.
            if (permissionDialog == null) {
                permissionDialog = new TitleDialog("语音搜索需要请求您的录音权限",
                        "确定授权", "取消");
                permissionDialog.setActionListener((dialog, which, currentFragment) -> {
                    requestRecordPermission(perms);
                    permissionDialog.dismiss();
                });
                permissionDialog.setDismissListener(SearchView::onDialogDismiss);
            }
            // The top activity must be a BaseActivity for this cast to succeed.
            permissionDialog.showDialog(((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
        } else
            requestRecordPermission(perms);
    }

    TitleDialog permissionDialog;

    private void requestRecordPermission(String[] perms) {
        // VoiceRecognizer.init runs before every permission request, including one made from the
        // dialog.
        VoiceRecognizer.init();
        // The request is made only when the top activity is an AbsPermissionActivity. The
        // callbacks only log, so a grant does not start recognition; the next voice tap finds the
        // permission and starts it.
        if (getTopActivity() instanceof AbsPermissionActivity)
            ((AbsPermissionActivity) getTopActivity()).requestPermissionsWithCallback(perms,
                    220, "拒绝了语音权限无法开启语音搜索", new PermissionCallback() {
                        @Override
                        public void onPermissionsDenied(int requestCode, List<String> perms) {
                            LogUtil.debug(TAG, "onPermissionsDenied: ");
                        }

                        @Override
                        public void onPermissionsGranted(int requestCode, List<String> perms) {
                            LogUtil.debug(TAG, "onPermissionsGranted: ");
                        }

                        @Override
                        public void onAllPermissionsFinished() {
                        }
                    });
    }

    private void onVoiceResult(String text) {
        AnalyticsTracker.getInstance().trackEvent(getAction(), "type", "语音搜索");
        search(text);
    }

    private void onEditClick(View v) {
        AnalyticsTracker.getInstance().trackEvent(getAction(), "type", "软键盘按键");
        openSearchPage("");
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LogUtil.debug(TAG, "initEditText: " + actionId);
        // Returning false for the search action lets default handling continue, while returning
        // true consumes every other editor action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AnalyticsTracker.getInstance().trackEvent(getAction(), "type", "软键盘按键");
            search(lastText);
            return false;
        }
        return true;
    }

    private void onSearchButtonClick(View v) {
        TextView btn = binding.searchBtn;
        // The button label selects the action: when it reads the search string, the button
        // searches; with any other label, it clears the text.
        if (isSearchButtonText(btn.getText())) {
            AnalyticsTracker.getInstance().trackEvent(getAction(), "type", "按钮");
            search(lastText);
        } else {
            clearText();
        }
    }

    private void onScreenSearchClick(View v) {
        AnalyticsTracker.getInstance().trackEvent(isSearchActivity() ? "screenSearchButton" : "screenMainButton");
        OpenActivityUtil util = new OpenActivityUtil(getContext());
        util.openVideoClass(null, null, 0, "hot");
    }

    private void onWholeAreaClick(View v) {
        AnalyticsTracker.getInstance().trackEvent(getAction(), "type", "整个按键");
        search(lastText);
    }

    private void onAreaSelectClick(View v) {
        showAreaDialog();
        AnalyticsTracker.getInstance().trackEvent("areaSelect", "location", getLocation());
    }

    /**
     * Each step is guarded and the fields are nulled, so calling release twice does nothing more.
     */
    public void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (areaDialog != null) {
            areaDialog.dismiss();
            areaDialog = null;
        }
        if (voiceRecognizer != null) {
            voiceRecognizer.release();
            voiceRecognizer = null;
        }
    }

    /**
     * EventBus delivers voice events on the main thread, and they follow the same search path as
     * direct recognizer results.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceEvent(VoiceEvent event) {
        String text = event.getText();
        AnalyticsTracker.getInstance().trackEvent(getAction(), "type", "语音搜索");
        search(text);
    }

    /**
     * Has an empty default so callers override only the callback they need.
     */
    public static class SearchListener {
        public void onSearchCleared() {
        }
    }

    public void setSearchText(String text) {
        // setText triggers afterTextChanged, which updates lastText and may reset the button
        // label.
        binding.editTextSearch.setText(text);
        if (!TextUtils.isEmpty(text) && text.length() > 0) {
            // 光标移到文字末尾
            binding.editTextSearch.setSelection(text.length());
        }
    }

    private void openSearchPage(String text) {
        OpenActivityUtil util = new OpenActivityUtil(getContext());
        util.openSearch(text);
    }

    private void resetSearchButton() {
        binding.searchBtn.setText(getResources().getString(R.string.search));
    }

    private String getAction() {
        return isSearchActivity() ? "searchPageButton" : "searchButton";
    }

    private void notifySearchCleared() {
        if (searchListener != null) {
            searchListener.onSearchCleared();
        }
    }

    /**
     * The top activity is checked on each call, so one instance can switch between searching in
     * place and opening the search page; text may be null before any edit.
     */
    private void search(String text) {
        if (isSearchActivity()) {
            ((SearchActivity) getTopActivity()).search(text);
        } else {
            openSearchPage(text);
        }
    }

    private static void onDialogDismiss(DialogInterface dialog) {
    }

    private void showAreaDialog() {
        // The dialog is created once and reused on later taps.
        if (areaDialog == null) {
            areaDialog = new AreaDialog();
        }
        if (fragmentManager != null) {
            areaDialog.showDialog(fragmentManager);
        } else {
            // Without a set fragment manager, the top activity must be a FragmentActivity.
            FragmentActivity activity = (FragmentActivity) getTopActivity();
            areaDialog.showDialog(activity.getSupportFragmentManager());
        }
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public void setVoiceView(int visibility) {
        binding.llVoiceSearch.setVisibility(visibility);
    }

    public void setAreaVisibility(boolean show) {
        binding.llAreaType.setVisibility(show ? VISIBLE : GONE);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    private void clearText() {
        binding.editTextSearch.setText("");
    }

    private String getLocation() {
        // Null until setLocation is called, in which case the area analytics event carries null.
        return location;
    }

    private Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    private boolean isSearchActivity() {
        return getTopActivity() instanceof SearchActivity;
    }

    private boolean isSearchButtonText(CharSequence text) {
        // Compares against the localized search string, so any other label counts as clear mode.
        return getContext().getString(R.string.search).equals(text);
    }

    public void setLocation(String location) {
        this.location = location;
    }

}
