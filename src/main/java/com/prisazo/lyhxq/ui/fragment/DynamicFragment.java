/*
 * Hosts a single DynamicListFragment, created with a null value and uid 0, inside the frame_layout
 * container of its inflated binding, and replaceFragment performs the child fragment transaction.
 */
package com.prisazo.lyhxq.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentDynamicBinding;

public class DynamicFragment extends BaseFragment {
  private static final String TAG = "DynamicFragment";
  private FragmentDynamicBinding binding;
  private DynamicListFragment listFragment;

  @Override
  protected void initViews() {
    // The list fragment is kept across calls to initViews, so a repeated call puts the same
    // instance back instead of creating a new one.
    if (listFragment == null) {
      listFragment = DynamicListFragment.newInstance(null, 0);
    }
    replaceFragment(R.id.frame_layout, listFragment, TAG);
    loadData();

  }

  @Override
  protected void loadData() {

  }

  @Override
  protected View createView() {
    binding = FragmentDynamicBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  public void replaceFragment(int containerViewId, Fragment fragment,
                              String fragmentTag) {
    // A null fragment is ignored. The commit allows state loss, so it does not throw once the host
    // state is saved, though the change may then be lost on restore.
    if (fragment != null) {
      FragmentManager fragmentManager = getChildFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager
        .beginTransaction();
      // 在事物中使用replace替换帧布局中的现有fragment。
      fragmentTransaction.replace(containerViewId, fragment,
        fragmentTag);
      // 提交事物
      fragmentTransaction.commitAllowingStateLoss();
    }
  }
}
