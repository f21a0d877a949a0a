/*
 * Search header bar that inflates its own layout and dispatches search, voice, area and filter
 * actions. Behaviour branches on whether the current top activity is SearchActivity. There the
 * input is editable and searches run through that activity. Elsewhere, taps open the search page
 * instead. searchText mirrors the input through a TextWatcher and feeds every search path. The
 * view registers with EventBus in init, so release must be called to unregister it and free the
 * dialog and recognizer.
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
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.LayoutHeaderSearchTwoBinding;
import com.prisazo.lyhxq.dialog.AreaDialog;
import com.prisazo.lyhxq.dialog.TitleDialog;
import com.prisazo.lyhxq.ui.activity.SearchActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.kedaxunfei.VoiceRecognizer;
import com.cyralin.kedaxunfei.bean.VoiceEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 搜索框
 */
public class SearchViewTwo extends LinearLayout {
    /**
     * Callback with an empty default; callers override onSearch, which is invoked only when the
     * input becomes empty.
     */
    public static class SearchListener {
        public void onSearch() {
        }
    }
    /**
     * 搜索
     */
    private static final String TAG = "SearchView";
    /**
     * Created in init before any listener is bound, so every handler and public setter may use it.
     */
    private LayoutHeaderSearchTwoBinding binding;
    /**
     * Optional; when null, the area dialog falls back to the top activity's support fragment
     * manager.
     */
    private FragmentManager fragmentManager;
    private String location;
    /**
     * Last text seen by the TextWatcher, which updates it before any search reads it; it stays
     * null until the text first changes.
     */
    private String searchText;
    private AreaDialog areaDialog;
    /**
     * Created on first use and reused on later voice taps.
     */
    TitleDialog confirmDialog;

    /**
     * 搜索监视器，用户清空输入框监听
     */
    private SearchListener searchListener;

    /**
     * 语音识别
     */
    private VoiceRecognizer voiceRecognizer;

    /**
     * This constructor runs init(), so binding is ready for setters and click handlers.
     */
    public SearchViewTwo(Context context) {
        super(context);
        init();
    }

    public SearchViewTwo(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The search button doubles as a clear button; restoring the search label here makes
     * onSearchButtonClick search instead of clear.
     */
    private void resetSearchHint() {
        binding.searchBtn.setText(getResources().getString(R.string.search));
    }

    /**
     * Reports location as set by setLocation, which is null if it was never called.
     */
    private void onAreaClick(View view) {
        showAreaDialog();
        //需要上传区域的事件

        AnalyticsTracker.getInstance().trackEventWithParam("areaSelect", "location", getLocation());
    }

    private String getLocation() {
        return location;
    }

    /**
     * Only bound when not on the search page, where the input is not focusable, so a tap opens the
     * search page with empty content.
     */
    private void onEditClick(View view) {
        AnalyticsTracker.getInstance().trackEventWithParam(getAction(), "type", "软键盘按键");
        openSearchPage("");
    }

    /**
     * For the search action it searches and returns false, so the event is not reported as
     * consumed. Every other action returns true and is consumed without a search.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        LogUtil.info(TAG, "initEditText: " + actionId);
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AnalyticsTracker.getInstance().trackEventWithParam(getAction(), "type", "软键盘按键");
            search(searchText);
            return false;
        }
        return true;
    }

    private void onVoiceSearch(String s) {
        AnalyticsTracker.getInstance().trackEventWithParam(getAction(), "type", "语音搜索");
        search(s);
    }

    /**
     * Starts the system permission request, then closes the explanation dialog.
     */
    private void onPermissionConfirm(String[] permissions, Object o, Object o1, int id) {
        requestAudioPermission(permissions);
        confirmDialog.dismiss();
    }

    private static void onDialogCancel(DialogInterface dialogInterface) {

    }

    /**
     * With RECORD_AUDIO already granted, recognition starts at once and results arrive through
     * onVoiceSearch. Without it, the "huawei" and "douyin" channels first show an explanation
     * dialog, while other channels request the permission straight away.
     */
    private void onVoiceButtonClick(View view) {
        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(getContext(), permissions)) {
            //取到了权限
            voiceRecognizer.start(getTopActivity(), this::onVoiceSearch);
        } else {
            if (AppManager.getInstance().getRepository().getChannel().equalsIgnoreCase("huawei") || AppManager.getInstance().getRepository().getChannel().equalsIgnoreCase("douyin")) {
                if (confirmDialog == null) {
                    confirmDialog = new TitleDialog("语音搜索需要请求您的录音权限", "确定授权", "取消");
                    confirmDialog.setActionListener((o, o1, id) -> onPermissionConfirm(permissions, o, o1, id));
                    confirmDialog.setDismissListener(SearchViewTwo::onDialogCancel);
                }
                // Assumes the top activity is a BaseActivity; any other activity type fails the
                // cast.
                confirmDialog.showDialog(((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
            } else {
                requestAudioPermission(permissions);
            }
        }
    }

    private void openSearchPage(String content) {
        new OpenActivityUtil(getContext()).openSearch(content);
    }

    /**
     * Reuses one dialog instance, showing it through the injected fragment manager when set,
     * otherwise through the top activity cast to FragmentActivity.
     */
    private void showAreaDialog() {
        if (areaDialog == null) {
            areaDialog = new AreaDialog();
        }
        if (fragmentManager != null) {
            areaDialog.showDialog(fragmentManager);
        } else {
            FragmentActivity fragmentActivity = (FragmentActivity) getTopActivity();
            areaDialog.showDialog(fragmentActivity.getSupportFragmentManager());
        }
    }

    /**
     * The request is made only when the top activity is an AbsPermissionActivity; otherwise
     * nothing is requested. Both outcomes only log, so a grant does not start recognition here.
     */
    private void requestAudioPermission(String[] permissions) {
        VoiceRecognizer.init();
        if (getTopActivity() instanceof AbsPermissionActivity) {
            ((AbsPermissionActivity) getTopActivity()).requestPermissionsWithCallback(permissions, 220, "拒绝了语音权限无法开启语音搜索", new PermissionCallback() {
                @Override
                public void onPermissionsDenied(int requestCode, List<String> list) {
                    LogUtil.info(TAG, "onPermissionsDenied: ");
                }

                @Override
                public void onPermissionsGranted(int requestCode, List<String> list) {
                    LogUtil.info(TAG, "onPermissionsGranted: ");
                }

                @Override
                public void onAllPermissionsFinished() {

                }
            });
        }
    }

    private Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    /**
     * Analytics event name for every search path, chosen by the same top-activity test as
     * isSearchPage.
     */
    private String getAction() {
        return isSearchPage() ? "searchPageButton" : "searchButton";
    }

    /**
     * On the search page the results are refreshed in place through SearchActivity.doSearch;
     * elsewhere the text is passed to a newly opened search page.
     */
    private void search(String searchText) {
        if (isSearchPage()) {
            //刷新
            ((SearchActivity) getTopActivity()).doSearch(searchText);
        } else {
            openSearchPage(searchText);
        }
    }

    private void onTextCleared() {
        if (searchListener != null) {
            searchListener.onSearch();
        }
    }

    /**
     * Order matters: the binding must be inflated and added before initViews and
     * bindClickListeners touch its children. EventBus registration comes last and is undone only
     * by release.
     */
    private void init() {
        voiceRecognizer = new VoiceRecognizer();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = com.prisazo.lyhxq.databinding.LayoutHeaderSearchTwoBinding.inflate(inflater);
        addView(binding.getRoot());
        initViews();
        bindClickListeners();
        EventBus.getDefault().register(this);
    }

    private void initLocation() {
        String areaText = SettingsStore.getAreaText();
        binding.textViewAreaType.setText(areaText);
    }

    private void bindClickListeners() {
        TextView searchBtn = this.binding.searchBtn;
        TextViewUtils.adjust(searchBtn, 50);
        searchBtn.setOnClickListener(view -> onSearchButtonClick(searchBtn, view));
        binding.llScreen.setOnClickListener(this::onScreenButtonClick);
        binding.llSearch.setOnClickListener(this::onWholeClick);
        binding.llAreaType.setOnClickListener(this::onAreaClick);
    }

    /**
     * Focusable state is fixed when the view is built, based on which activity is on top at that
     * moment.
     */
    private void initEditText() {
        EditText editText = binding.editTextSearch;
        if (isSearchPage()) {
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
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // New non-empty text that differs from the last value puts the button back to its
                // search label. For example, typing "a" after "" resets the label and stores "a".
                // Clearing the text stores "" and notifies searchListener.
                String s = editable.toString();
                if (!TextUtils.isEmpty(s) && !s.equals(searchText)) {
                    resetSearchHint();
                }
                searchText = s;
                if (TextUtils.isEmpty(s)) {
                    onTextCleared();
                }
            }
        });
    }

    private void initViews() {
        bindVoiceView();
        initEditText();
        initLocation();
    }

    /**
     * The button searches when its label equals the search string and otherwise clears the input,
     * which in turn fires onTextCleared through the TextWatcher.
     */
    private void onSearchButtonClick(TextView searchBtn, View view) {
        if (isSearchLabel(searchBtn.getText())) {
            AnalyticsTracker.getInstance().trackEventWithParam(getAction(), "type", "按钮");
            search(searchText);
        } else {
            clearSearchText();
        }

    }

    private void clearSearchText() {
        binding.editTextSearch.setText("");
    }

    private void onScreenButtonClick(View view) {
        // The event name differs by page, but the same page is opened either way.
        AnalyticsTracker.getInstance().trackEvent(isSearchPage() ? "screenSearchButton" : "screenMainButton");
        new OpenActivityUtil(getContext()).openVideoClass(null, null, 0, "hot");
    }

    private void onWholeClick(View view) {
        AnalyticsTracker.getInstance().trackEventWithParam(getAction(), "type", "整个按键");
        search(searchText);
    }

    /**
     * Each resource is nulled after release, so repeated calls skip what is already freed; voice
     * taps after this point find no recognizer.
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

    private void bindVoiceView() {
        binding.llVoiceSearch.setOnClickListener(this::onVoiceButtonClick);
    }

    private boolean isSearchPage() {
        return getTopActivity() instanceof SearchActivity;
    }

    /**
     * Voice results posted on EventBus are delivered on the main thread and searched like results
     * from onVoiceSearch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceEvent(VoiceEvent event) {
        String voiceText = event.getText();
        AnalyticsTracker.getInstance().trackEventWithParam(getAction(), "type", "语音搜索");
        search(voiceText);
        //搜索
    }

    /**
     * 判断是否是 搜索文本
     */
    private boolean isSearchLabel(CharSequence text) {
        // Compares against the current label text; this is the string that resetSearchHint
        // restores.
        return this.getContext().getString(R.string.search).equals(text);
    }

    public void setAreaVisibility(boolean visibility) {
        binding.llAreaType.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    /**
     * Setting the text fires the TextWatcher, updating searchText and calling searchListener when
     * the text is empty; the cursor is then moved to the end.
     */
    public void setSearchText(String searchText) {
        binding.editTextSearch.setText(searchText);
        if (!TextUtils.isEmpty(searchText) && searchText.length() > 0) {
            binding.editTextSearch.setSelection(searchText.length());
        }

    }

    /**
     * Takes a View visibility constant directly, unlike setAreaVisibility, which maps a boolean.
     */
    public void setVoiceView(int visibility) {
        binding.llVoiceSearch.setVisibility(visibility);
    }
}
