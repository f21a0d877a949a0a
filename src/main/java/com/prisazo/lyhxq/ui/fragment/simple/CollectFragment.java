/*
 * Hosts a two-tab screen whose left tab shows a CollectAlbumFragment and whose right tab shows a
 * CollectListFragment, each swapped into the fragment_list_collect container. The starting tab
 * comes from the res_type extra of the activity intent. On each resume with a network, the
 * selected tab is clicked again so that its child fragment is rebuilt. A clear button opens a
 * TitleDialog that names the selected tab, and confirming it calls deleteAll on whichever known
 * child sits in the container. The tab views' selected flags are the shared state that the dialog
 * title and the resume reload both read.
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
import com.prisazo.lyhxq.databinding.ActListCollectBinding;
import com.prisazo.lyhxq.databinding.LayoutVideoAudioTitleBinding;
import com.prisazo.lyhxq.dialog.TitleDialog;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.ui.fragment.collect.CollectAlbumFragment;
import com.prisazo.lyhxq.ui.fragment.collect.CollectListFragment;
import com.prisazo.umeng.UmengTracker;

import util.StrUtil;

public class CollectFragment extends BaseFragment implements View.OnClickListener {
    protected ActListCollectBinding binding;
    // tab
    public final int leftTab = 0;
    public final int rightTab = 1;
    /**
     * Holds the dialog now shown, so that showClearDialog can dismiss it before opening another.
     */
    TitleDialog titleDialog;

    public static final String TAG = "CollectFragment";

    @Override
    protected View createContentView() {
        binding = ActListCollectBinding.inflate(getLayoutInflater());
        return this.binding.getRoot();
    }


    @Override
    protected void initViews() {
        // Titles and listeners are set up before initTabs, because initTabs immediately swaps in
        // the first child fragment and marks a tab selected.
        initTitles();
        initActions();
        bindTabClicks();
        initTabs();
    }

    protected void deleteSelected() {
        LogUtil.info("TAG", "clickDel: ");
        // The lookup goes through the activity's fragment manager, the same one replaceFragment
        // commits to. An empty container gives null, which fails both instanceof checks, so
        // nothing is deleted.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_list_collect);
        if (fragment instanceof CollectListFragment) {
            ((CollectListFragment) fragment).deleteAll();
        } else if (fragment instanceof CollectAlbumFragment) {
            ((CollectAlbumFragment) fragment).deleteAll();
        }
    }

    protected void showClearDialog() {
        // The title follows the selected tab: with the left tab selected it is the video title
        // plus the collect suffix, which is then formatted into the clear_this string.
        String tempTitle = isVideoSelected() ? getVideoTitle() : getAudioTitle();
        String title = tempTitle + getClearSuffix();
        // Dismissing and dropping the earlier dialog keeps at most one clear dialog open.
        if (this.titleDialog != null) {
            this.titleDialog.dismiss();
            this.titleDialog = null;
        }

        this.titleDialog = new TitleDialog(this.getString(R.string.clear_this, title));
        this.titleDialog.setActionListener(this::onDialogConfirm);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        this.titleDialog.showDialog(fragmentManager);
    }

    public void onFailed(String message) {
        ToastHelper.showToast(message);
    }

    protected boolean isVideoSelected() {
        // Reads the flag that selectTab sets, so it reflects the last selectTab call rather than
        // which child fragment is present.
        return binding.llTitle.textLeft.isSelected();
    }

    @Override
    protected void loadData() {

    }

    /**
     * 确认清空后删除当前列表
     */
    private void onDialogConfirm(Object sender, Object data, int position) {
        // Fits the TitleDialog action listener signature; the sender, data and position arguments
        // are not used.
        this.deleteSelected();
    }

    // custom function
    protected void initActions() {
        // The header view and the select/delete bar are hidden. The bar's two buttons are routed
        // to onClick, which acts only on the two tab views.
        this.binding.headerView.setMode(0);
        this.binding.textViewManager.setOnClickListener(this::onClearClick);
        this.binding.includeSelectDel.getRoot().setVisibility(View.GONE);
        this.binding.includeSelectDel.deleteSelectView.setOnClickListener(this::onClick);
        this.binding.includeSelectDel.selectAllView.setOnClickListener(this::onClick);
        this.binding.headerView.setVisibility(View.GONE);
    }

    /**
     * 清空按钮点击事件
     */
    private void onClearClick(View view) {
        this.showClearDialog();
    }

    private void initTabs() {
        // res_type falls back to 0 when the extra is absent; any value that StrUtil.isAudio
        // rejects starts on the left tab.
        int collectType = getActivity().getIntent().getIntExtra("res_type", 0);
        if (!StrUtil.isAudio(collectType)) {
            showLeftTab();
        } else {
            showRightTab();
        }
    }

    protected void initTitles() {
        setTabTitles();
        this.binding.headerView.setText(getCollectionTitle());
    }

    private void showLeftTab() {
        // Every switch builds a fresh child fragment that replaces the old one, so the child's
        // state is not kept across tab changes.
        BaseFragment fragment = createAlbumFragment();
        switchFragment(fragment, "left_collect");
        selectTab(leftTab);
    }

    private void showRightTab() {
        BaseFragment fragment = createListFragment();
        switchFragment(fragment, "right_collect");
        selectTab(rightTab);
    }


    /**
     * 设置 tab title
     */
    private void setTabTitles() {
        String videoTitle = getVideoTitle();
        if (!TextUtils.isEmpty(videoTitle)) {
            this.binding.llTitle.textLeft.setText(videoTitle);
        }
        String audioTitle = getAudioTitle();
        if (!TextUtils.isEmpty(audioTitle)) {
            this.binding.llTitle.textRight.setText(audioTitle);
        }
    }

    /**
     * 点击左侧tab
     */
    private void onLeftTabClick() {
        this.selectTab(leftTab);
        this.showLeftTab();
    }

    /**
     * 点击右侧tab
     */
    private void onRightTabClick() {
        this.selectTab(rightTab);
        this.showRightTab();
    }

    protected BaseFragment getCurrentFragment() {
        // Returns null when the container is empty; the cast assumes any fragment in it is a
        // BaseFragment.
        return (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_list_collect);
    }

    protected void onTabChanged(boolean isLeft) {

    }

    protected BaseFragment createAlbumFragment() {
        return CollectAlbumFragment.newInstance();
    }

    protected BaseFragment createListFragment() {
        return CollectListFragment.newInstance(2);
    }

    /**
     * Appended to the tab title to form the name shown in the clear dialog.
     */
    protected String getClearSuffix() {
        return getString(R.string.collect_re);
    }

    protected String getVideoTitle() {
        return getResources().getString(R.string.video);
    }

    protected String getAudioTitle() {
        return getResources().getString(R.string.audio);
    }

    protected String getCollectionTitle() {
        return getResources().getString(R.string.mine_collection);
    }

    protected void replaceFragment(int res, Fragment fragment, String tag) {
        // A null fragment is ignored and no transaction is started.
        if (fragment != null) {
            FragmentTransaction fragmentTransaction =
                    this.getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(res, fragment, tag);
            // commitAllowingStateLoss lets the swap go through even after the activity has saved
            // its state, at the cost that the change can be lost if that saved state is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void switchFragment(BaseFragment fragment, String tag) {
        this.replaceFragment(R.id.fragment_list_collect, fragment, tag);
    }

    /**
     * tab事件绑定
     */
    private void bindTabClicks() {
        // Both tabs share one handler, which tells them apart by view identity.
        this.binding.llTitle.textLeft.setOnClickListener(this::onClick);
        this.binding.llTitle.textRight.setOnClickListener(this::onClick);
    }

    /**
     * 选中tab
     *
     * @param position 0：左 1：右
     */
    protected void selectTab(int position) {
        // Exactly one tab is selected after any call: 0 selects left, and 1 or any other value
        // selects right.
        this.binding.llTitle.textLeft.setSelected(position == this.leftTab);
        this.binding.llTitle.textRight.setSelected(!(position == this.leftTab));
    }

    @Override
    public void onClick(View v) {
        // Drops a click that CommonUtils reports as a double click; the programmatic clicks from
        // onResume pass through this same check.
        if (CommonUtils.isDoubleClick()) {
            return;
        }
        LayoutVideoAudioTitleBinding titleBinding = this.binding.llTitle;
        if (v == titleBinding.textLeft) {
            this.onLeftTabClick();
        } else if (v == titleBinding.textRight) {
            this.onRightTabClick();
        }
    }



    // other
    @Override
    public void onPause() {
        super.onPause();
        UmengTracker.getInstance().onFragmentPause(TAG, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only with a network type other than 0 is the selected tab clicked again, which recreates
        // its child fragment and reloads the list. If neither tab is selected, nothing is
        // reloaded.
        if (NetworkStateUtil.getNetworkType(ActivityUtils.getTopActivity()) != 0) {
            if (binding.llTitle.textLeft.isSelected()) {
                binding.llTitle.textLeft.performClick();
            } else if (binding.llTitle.textRight.isSelected()) {
                binding.llTitle.textRight.performClick();
            }
        }
        UmengTracker.getInstance().onFragmentResume(TAG, getActivity());
    }
}
