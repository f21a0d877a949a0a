/*
 * Hosts a two-tab history screen that places either an album-style or a list-style history
 * fragment into the R.id.fragment_list_history container. The "res_type" extra of the launching
 * intent picks the first tab. Tab clicks and onResume run the same show path: it replaces the
 * child fragment and then marks one tab label as selected. The selected state of the left label is
 * the only record of which tab is active. The clear dialog reads it to build its title, and
 * confirming the dialog asks whichever fragment sits in the container to clear its history.
 */
package com.prisazo.lyhxq.ui.fragment.simple;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.network.util.NetworkStateUtil;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActListHistoryBinding;
import com.prisazo.lyhxq.dialog.TitleDialog;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.ui.fragment.history.HistoryAlbumFragment;
import com.prisazo.lyhxq.ui.fragment.history.HistoryListFragment;
import com.prisazo.umeng.UmengTracker;

import util.StrUtil;

public class HistoryFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "HistoryFragment";
    /**
     * Instance constants, not static. selectTab treats LEFT_TAB as the left tab and any other
     * value as the right tab.
     */
    public final int LEFT_TAB = 0;
    public final int RIGHT_TAB = 1;

    protected ActListHistoryBinding binding;

    @Override
    protected View getContentView() {
        binding = ActListHistoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        initTabLabels();
        setupToolbar();
        bindClickListeners();
        selectInitialTab();
    }

    protected void initTabLabels() {
        applyTabNames();
        binding.headerView.setText(getMineHistoryLabel());
    }

    /**
     * Each label replaces the layout text only when it is non-empty, so an override that returns
     * an empty string keeps the text from the layout.
     */
    private void applyTabNames() {
        String videoLabel = getVideoLabel();
        if (!TextUtils.isEmpty(videoLabel)) {
            binding.llTitle.textLeft.setText(videoLabel);
        }
        String audioLabel = getAudioLabel();
        if (!TextUtils.isEmpty(audioLabel)) {
            binding.llTitle.textRight.setText(audioLabel);
        }
    }

    private void bindClickListeners() {
        // Both tab labels go through onClick, so tab switches are subject to its double-click
        // guard.
        binding.llTitle.textLeft.setOnClickListener(this::onClick);
        binding.llTitle.textRight.setOnClickListener(this::onClick);
    }

    private void selectInitialTab() {
        // The launching intent decides which tab is opened first
        boolean isAudioType = StrUtil.isAudio(getActivity().getIntent().getIntExtra("res_type", 0));
        // When the intent carries no "res_type" extra, the value 0 is passed to StrUtil.isAudio. A
        // true result opens the right (list) tab; anything else opens the left (album) tab.
        if (isAudioType) {
            showListTab();
        } else {
            showAlbumTab();
        }
    }

    @Override
    protected void loadData() {
    }

    private void showAlbumTab() {
        showFragment(createAlbumFragment(), "left_history");
        selectTab(LEFT_TAB);
    }

    private void showListTab() {
        showFragment(createListFragment(), "right_history");
        selectTab(RIGHT_TAB);
    }

    /**
     * Every tab switch targets the same container, so each switch replaces the previous child
     * fragment instead of stacking it.
     */
    private void showFragment(BaseFragment fragment, String tag) {
        replaceFragment(R.id.fragment_list_history, fragment, tag);
    }

    protected void replaceFragment(int viewId, Fragment fragment, String tag) {
        // A null fragment skips the transaction entirely, so an overridden factory can return null
        // to leave the current child in place.
        if (fragment == null) {
            return;
        }
        // The activity's fragment manager is used, not the child one, and deleteSelectedHistory
        // and getCurrentFragment look the fragment up in that same manager.
        // commitAllowingStateLoss lets a switch run after state has been saved; in that case the
        // replacement may not be restored.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(viewId, fragment, tag);
        ft.commitAllowingStateLoss();
    }

    protected void selectTab(int tabType) {
        // Example: selectTab(1) gives videoSelected = false, so the left label is deselected and
        // the right label is selected. Exactly one label is selected after each call.
        boolean videoSelected = tabType == LEFT_TAB;
        binding.llTitle.textLeft.setSelected(videoSelected);
        binding.llTitle.textRight.setSelected(!videoSelected);
    }

    protected void setupToolbar() {
        binding.headerView.setMode(0);

        binding.textViewManager.setOnClickListener(this::onClearClick);

        // The select-all and delete bar starts hidden. Its two buttons share the onClick handler
        // with the tab labels.
        binding.includeSelectDel.getRoot().setVisibility(View.GONE);
        binding.includeSelectDel.selectAllView.setOnClickListener(this::onClick);
        binding.includeSelectDel.deleteSelectView.setOnClickListener(this::onClick);

        binding.headerView.setVisibility(View.GONE);
    }

    private void onClearClick(View view) {
        showClearDialog();
    }

    protected void showClearDialog() {
        // The title is built from the active tab's label plus the history suffix. For example,
        // with the left tab selected it is getVideoLabel() followed by getHistoryLabel().
        String typeName = isVideoTabSelected() ? getVideoLabel() : getAudioLabel();
        String historyTitle = typeName + getHistoryLabel();
        // Any previous dialog is dismissed and dropped before a new one is built, so only the
        // newest dialog stays attached to the listener.
        if (titleDialog != null) {
            titleDialog.dismiss();
            titleDialog = null;
        }
        titleDialog = new TitleDialog(getString(R.string.clear_this, historyTitle));
        titleDialog.setActionListener(this::onDialogConfirm);
        titleDialog.showDialog(getActivity().getSupportFragmentManager());
    }

    private void onDialogConfirm(Object data, Object aux, int index) {
        deleteSelectedHistory();
    }

    protected void deleteSelectedHistory() {
        LogUtil.info("TAG", "clickDel: ");
        // Acts on whatever fragment currently occupies the container. Only the two history
        // fragment types are cleared; a null or any other fragment is ignored.
        Fragment fragment = getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_list_history);

        if (fragment instanceof HistoryListFragment) {
            ((HistoryListFragment) fragment).clearHistory();
        } else if (fragment instanceof HistoryAlbumFragment) {
            ((HistoryAlbumFragment) fragment).clearHistory();
        }
    }

    public void onFailed(String message) {
        ToastHelper.showToast(message);
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped here. This includes the performClick calls made from
        // onResume.
        if (CommonUtils.isDoubleClick()) {
            return;
        }

        if (view == binding.llTitle.textLeft) {
            selectTab(LEFT_TAB);
            showAlbumTab();
        } else if (view == binding.llTitle.textRight) {
            selectTab(RIGHT_TAB);
            showListTab();
        }
    }

    protected String getVideoLabel() {
        return getResources().getString(R.string.video);
    }

    protected String getAudioLabel() {
        return getResources().getString(R.string.audio);
    }

    /**
     * A fixed suffix that showClearDialog appends to the tab label; subclasses can override it.
     */
    protected String getHistoryLabel() {
        return "历史";
    }

    protected boolean isVideoTabSelected() {
        return binding.llTitle.textLeft.isSelected();
    }

    protected String getMineHistoryLabel() {
        return getResources().getString(R.string.mine_history);
    }

    protected BaseFragment getCurrentFragment() {
        // The cast holds for the fragments this class creates, because both factory methods return
        // BaseFragment.
        return (BaseFragment) getActivity()
                .getSupportFragmentManager()
                .findFragmentById(R.id.fragment_list_history);
    }

    protected BaseFragment createAlbumFragment() {
        return HistoryAlbumFragment.newInstance();
    }

    protected BaseFragment createListFragment() {
        return HistoryListFragment.newInstance(2);
    }

    protected void onUserStateChanged(boolean isLogin) {
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengTracker.getInstance().onFragmentPause(TAG, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the network type is not 0, the currently selected label is clicked again. This goes
        // through onClick and replaces the child with a fresh instance each time the screen
        // resumes. If neither label is selected, nothing is reloaded.
        if (NetworkStateUtil.getNetworkType(ActivityUtils.getTopActivity()) != 0) {
            if (binding.llTitle.textLeft.isSelected()) {
                binding.llTitle.textLeft.performClick();
            } else if (binding.llTitle.textRight.isSelected()) {
                binding.llTitle.textRight.performClick();
            }
        }
        UmengTracker.getInstance().onFragmentResume(TAG, getActivity());
    }

    /**
     * Keeps the last shown dialog so that showClearDialog can dismiss it before creating another.
     */
    TitleDialog titleDialog;
}
