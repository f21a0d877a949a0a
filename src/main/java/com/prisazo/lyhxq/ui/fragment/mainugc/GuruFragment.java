/*
 * Hosts the guru tab. Once laid out, a status-bar placeholder view is padded to the real status
 * bar height, and a single GuruListFragment is placed into the frame container through the child
 * fragment manager. Status-bar styling is applied in onResume. onHiddenChanged sends a show event
 * through onResume, so the styling is reapplied whether the tab is resumed or only unhidden among
 * sibling fragments.
 */
package com.prisazo.lyhxq.ui.fragment.mainugc;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentGuruBinding;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.gyf.immersionbar.ImmersionBar;

public class GuruFragment extends BaseFragment {

    private FragmentGuruBinding binding;

    private GuruListFragment listFragment;


    @Override
    protected View createRootView() {
        binding = FragmentGuruBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        binding.statusBarViewGuru.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first callback, so the height is set once;
                // otherwise every later layout pass would reassign the params and request another
                // layout.
                binding.statusBarViewGuru.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = binding.statusBarViewGuru.getLayoutParams();
                layoutParams.height = ImmersionBar.getStatusBarHeight(ActivityUtils.getTopActivity());
                binding.statusBarViewGuru.setLayoutParams(layoutParams);
            }
        });

        // Kept in a field so a repeated initViews reuses the same list fragment instead of
        // creating another.
        if (listFragment == null) {
            listFragment = new GuruListFragment();
        }
        replaceChildFragment(R.id.frame_layout, listFragment, GuruListFragment.TAG);
        loadData();
    }

    @Override
    protected void loadData() {

    }

    public void replaceChildFragment(int containerViewId, Fragment fragment, String tag) {
        if (fragment != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(containerViewId, fragment, tag);
            // commitAllowingStateLoss lets the replace run even after the host has saved its
            // state, but the transaction is then lost if that state is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtil.info("GuruFragment", "onHiddenChanged: " + hidden);
        if (!hidden) {
            // Calling onResume when the tab is shown again reapplies the status bar colours, which
            // a plain hide/show switch would not trigger.
            onResume();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.info("GuruFragment", "onResume: ");
        // A hidden instance skips styling so it does not override the visible sibling; the cast
        // requires the host to be MainActivity.
        if (!isHidden()) {
            ((MainActivity) getActivity()).setStatusBarBlack(false);
            setImmersiveStatusBar(true, true, R.color.white);
        }
    }
}
