/*
 * A bare fragment that inflates its binding layout as the root view and creates an
 * OpenActivityUtil for the host activity in onCreate. initViews and loadData are empty, so it only
 * shows its layout.
 */
package com.prisazo.lyhxq.ui.fragment.mian;

import android.os.Bundle;
import android.view.View;

import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.lyhxq.databinding.FragmentCustomTabBinding;
import com.prisazo.lyhxq.util.OpenActivityUtil;

public class CustomTabFragment extends BaseFragment {

    private FragmentCustomTabBinding binding;
    private OpenActivityUtil openActivityUtil;

    @Override
    protected View createRootView() {
        binding = FragmentCustomTabBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, when the fragment is attached, so getActivity() yields the host.
        openActivityUtil = new OpenActivityUtil(getActivity());
    }

    public static CustomTabFragment newInstance() {
        return new CustomTabFragment();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void loadData() {

    }
}
