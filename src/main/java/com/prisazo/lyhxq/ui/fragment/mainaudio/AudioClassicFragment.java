/*
 * Hosts the classic-audio list screen. After its first layout, a status-bar spacer view is sized
 * to the real status bar height, and one AudioClassicListFragment is placed in the container
 * through the child fragment manager. The list fragment is kept in a field and reused if initView
 * runs again. loadData is an empty hook here, so all fetching happens in the child.
 */
package com.prisazo.lyhxq.ui.fragment.mainaudio;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentAudioClassicBinding;
import com.gyf.immersionbar.ImmersionBar;

public class AudioClassicFragment extends BaseFragment {
    /**
     * Set in createContentView; initView and the layout listener read it, so createContentView has
     * to run before them.
     */
    private FragmentAudioClassicBinding binding;
    /**
     * Created on the first initView and reused afterwards, so a repeated initView puts the same
     * instance back into the container.
     */
    private AudioClassicListFragment listFragment;

    @Override
    protected View createContentView() {
        binding = FragmentAudioClassicBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // The listener removes itself on its first call, so the spacer height is applied once,
        // after the view has been laid out and has layout params.
        binding.statusBarView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //移除布局监听
                        binding.statusBarView.getViewTreeObserver().removeOnGlobalLayoutListener(
                                this);
                        //获取状态栏高度
                        ViewGroup.LayoutParams layoutParams =
                                binding.statusBarView.getLayoutParams();
                        // The height is taken for the top activity as reported by ActivityUtils,
                        // not looked up from this fragment's host directly.
                        layoutParams.height =
                                ImmersionBar.getStatusBarHeight(ActivityUtils.getTopActivity());
                        binding.statusBarView.setLayoutParams(layoutParams);
                    }
                });

        if (listFragment == null) {
            listFragment = new AudioClassicListFragment();
        }
        replaceChildFragment(R.id.frame_layout_audio_classic, listFragment, AudioClassicListFragment.TAG);

        loadData();
    }

    @Override
    protected void loadData() {

    }

    /**
     * A null fragment does nothing. Otherwise the container's content is swapped under the tag,
     * and commitAllowingStateLoss lets the commit go through even after state was saved, though
     * the change may then be lost on restore.
     */
    public void replaceChildFragment(int containerViewId, Fragment fragment, String tag) {
        if (fragment != null) {
            FragmentManager fragmentManager = getChildFragmentManager();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(containerViewId, fragment, tag);
            transaction.commitAllowingStateLoss();
        }
    }
}
