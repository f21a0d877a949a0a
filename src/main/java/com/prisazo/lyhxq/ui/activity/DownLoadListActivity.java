/*
 * Download list screen built on BaseListActivity. It supplies the page and header titles and two
 * DownloadFragment pages created with arguments 1 and 2, and it forwards refresh requests to
 * whichever page is current.
 */
package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;

import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.fragment.DownloadFragment;

public class DownLoadListActivity extends BaseListActivity {

    @Override
    protected void refreshCurrentFragment() {
        //处理fragment刷新
        BaseFragment fragment = getCurrentFragment();
        // Only a DownloadFragment is refreshed; any other current fragment, or null, fails the
        // instanceof test and is skipped.
        if (fragment instanceof DownloadFragment) {
            DownloadFragment downloadFragment = (DownloadFragment) fragment;
            downloadFragment.onRefresh();
        }
    }

    @Override
    protected String getPageTitle() {
        return "下载";
    }

    @Override
    protected String getHeaderTitle() {
        return getString(R.string.my_download);
    }

    @Override
    protected BaseFragment createFirstFragment() {
        return DownloadFragment.newInstance(1);
    }

    @Override
    protected BaseFragment createSecondFragment() {
        return DownloadFragment.newInstance(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
