package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActListDownloadBinding;

/**
 * Two-page list screen (视频 / 音频): the header shows getHeaderTitle(), the title row switches
 * between the first and the second page, and the shown page is refreshed on each return.
 */
public abstract class BaseListActivity extends BaseActivity {

    protected ActListDownloadBinding listBinding;
    private BaseFragment firstFragment;
    private BaseFragment secondFragment;
    private BaseFragment currentFragment;

    protected abstract void refreshCurrentFragment();

    protected abstract String getPageTitle();

    protected abstract String getHeaderTitle();

    protected abstract BaseFragment createFirstFragment();

    protected abstract BaseFragment createSecondFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listBinding = ActListDownloadBinding.inflate(getLayoutInflater());
        setMContentView(listBinding.getRoot());
        setTitle(getPageTitle());
        listBinding.headerView.setText(getHeaderTitle());
        listBinding.headerView.setLeftClickListener(this::back);
        listBinding.includeSelectDel.getRoot().setVisibility(View.GONE);
        listBinding.textViewManager.setVisibility(View.GONE);
        listBinding.llTitle.textLeft.setText("视频");
        listBinding.llTitle.textRight.setText("音频");
        listBinding.llTitle.textLeft.setOnClickListener(v -> showPage(true));
        listBinding.llTitle.textRight.setOnClickListener(v -> showPage(false));
        showPage(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (currentFragment != null && currentFragment.isAdded()) {
            refreshCurrentFragment();
        }
    }

    private void showPage(boolean first) {
        listBinding.llTitle.textLeft.setSelected(first);
        listBinding.llTitle.textRight.setSelected(!first);
        if (first && firstFragment == null) {
            firstFragment = createFirstFragment();
        } else if (!first && secondFragment == null) {
            secondFragment = createSecondFragment();
        }
        BaseFragment show = first ? firstFragment : secondFragment;
        if (show == currentFragment) {
            return;
        }
        switchFragment(R.id.fragment_list_download, show, currentFragment);
        currentFragment = show;
    }

    protected BaseFragment getCurrentFragment() {
        return currentFragment;
    }
}
