/*
 * Hosts a two-tab screen where both tabs show a DownloadFragment, built with argument 1 for the
 * left tab and 2 for the right, and swapped into the fragment_list_download container. The
 * starting tab comes from the res_type extra of the activity intent. Each tab click replaces the
 * child fragment and marks that tab selected. A clear button opens a TitleDialog that names the
 * selected tab, and confirming it calls deleteAll on the current child when that child is a
 * DownloadFragment. Resuming only reports the page to UmengTracker and does not rebuild the child.
 */
package com.prisazo.lyhxq.ui.fragment.simple;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActListDownloadBinding;
import com.prisazo.lyhxq.databinding.LayoutVideoAudioTitleBinding;
import com.prisazo.lyhxq.dialog.TitleDialog;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.ui.fragment.DownloadFragment;
import com.prisazo.umeng.UmengTracker;

import util.StrUtil;

public class DownLoadFragment extends BaseFragment implements View.OnClickListener{
    protected ActListDownloadBinding binding;
    public final int leftTab = 0;
    public final int rightTab = 1;
    /**
     * Holds the dialog now shown, so that showClearDialog can dismiss it before opening a new one.
     */
    TitleDialog titleDialog;

    public static final String TAG = "DownLoadFragment";

    @Override
    protected View createContentView() {
        this.binding = ActListDownloadBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Titles and listeners are set up before initTabs, because initTabs swaps in the first
        // child and marks a tab selected.
        initTitles();
        initActions();
        this.bindTabClicks();
        this.initTabs();
    }

    protected void deleteSelected() {
        LogUtil.info("TAG", "clickDel: ");
        // getCurrentFragment reads the container through the activity's fragment manager, where
        // switchFragment commits. An empty container gives null, and null, like any other fragment
        // type, skips the delete.
        BaseFragment fragment = this.getCurrentFragment();
        if(fragment instanceof DownloadFragment){
            ((DownloadFragment) fragment).deleteAll();
        }
    }

    protected void showClearDialog() {
        // For example, with the right tab selected the name is the audio title followed by the
        // download suffix, and that name is then formatted into the clear_this string.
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

    @Override
    protected void loadData() {

    }

    /**
     * Fits the TitleDialog action listener signature; the sender, data and position arguments are
     * not used.
     */
    private void onDialogConfirm(Object sender, Object data, int position){
        this.deleteSelected();
    }

    protected void initActions() {
        // The header view and the select/delete bar are hidden. The bar's buttons go to onClick,
        // which acts only on the two tab views.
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
        if(!StrUtil.isAudio(collectType)){
            showLeftTab();
        }else{
            showRightTab();
        }
    }

    protected void initTitles() {
        this.setTabTitles();
        this.binding.headerView.setText(getDownloadTitle());
    }

    private void showLeftTab() {
        // A fresh DownloadFragment is built on every switch, so the child's state is not kept
        // across tab changes.
        BaseFragment fragment = createAlbumFragment();
        this.switchFragment(fragment, "left_download");
        this.selectTab(leftTab);
    }

    private void showRightTab() {
        BaseFragment fragment = createListFragment();
        this.switchFragment(fragment, "right_download");
        this.selectTab(rightTab);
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

    protected BaseFragment  getCurrentFragment() {
        // Returns null when the container is empty; the cast assumes any fragment in it is a
        // BaseFragment.
        return (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_list_download);
    }

    protected void onTabChanged(boolean isLeft){

    }

    protected String getClearSuffix() {
        // Appended to the tab title in the clear dialog; unlike the titles, it is a literal rather
        // than a string resource.
        return "下载";
    }

    protected String getVideoTitle() {
        return getResources().getString(R.string.video);
    }

    protected String getAudioTitle() {
        return getResources().getString(R.string.audio);
    }

    protected String getDownloadTitle() {
        return getString(R.string.my_download);
    }

    protected BaseFragment createAlbumFragment() {
        return DownloadFragment.newInstance(1);
    }

    protected BaseFragment createListFragment() {
        return DownloadFragment.newInstance(2);
    }

    protected void replaceFragment(int res, Fragment fragment, String tag) {
        // A null fragment is ignored and no transaction is started.
        if (fragment != null) {
            FragmentTransaction fragmentTransaction =
                    this.getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(res, fragment, tag);
            // commitAllowingStateLoss lets the swap proceed after the activity has saved its
            // state, at the cost that the change can be lost when that state is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }


    private void switchFragment(BaseFragment fragment, String tag) {
        this.replaceFragment(R.id.fragment_list_download, fragment, tag);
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
        // Exactly one tab is selected after any call: 0 selects left, and every other value
        // selects right.
        this.binding.llTitle.textLeft.setSelected(position == this.leftTab);
        this.binding.llTitle.textRight.setSelected(!(position == this.leftTab));
    }

    @Override
    public void onClick(View v) {
        // Drops a click that CommonUtils reports as a double click, so a fast second tap does not
        // swap the child fragment again.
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

    public void onFailed(String message) {
        ToastHelper.showToast(message);
    }

    protected boolean isVideoSelected(){
        // Reads the flag that selectTab sets, so the dialog title follows the last tab selected.
        return this.binding.llTitle.textLeft.isSelected();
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
        UmengTracker.getInstance().onFragmentResume(TAG, getActivity());

    }
}
