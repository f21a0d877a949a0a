/*
 * Fills two frames of its own layout when its views are set up: FamousTypeFragment goes into
 * frame_famous_type and FamousFragment into frame_famous. Each side is replaced and committed in
 * its own transaction through the activity's fragment manager, so the two commits do not depend on
 * each other. Nothing is placed while the fragment has no activity. loadData does nothing, and
 * resume and pause only report to UmengTracker.
 */
package com.prisazo.lyhxq.ui.fragment.simple;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentFamousClassifyBinding;
import com.prisazo.lyhxq.ui.fragment.famous.FamousFragment;
import com.prisazo.lyhxq.ui.fragment.famous.FamousTypeFragment;
import com.prisazo.umeng.UmengTracker;

public class FamousClassifyFragment extends BaseFragment{
    private FragmentFamousClassifyBinding binding;
    public static final String TAG = "FamousClassifyFragment";
    @Override
    protected View createContentView() {
        this.binding = FragmentFamousClassifyBinding.inflate(this.getLayoutInflater());
        return this.binding.getRoot();
    }

    /**
     * getActivity returns null while the fragment is detached; in that case both frames keep what
     * the layout inflated.
     */
    @Override
    protected void initViews() {
        // 初始化布局
        if(this.getActivity() != null) {
            // 左标签
            FragmentTransaction fragmentTransactionLeft = getActivity().getSupportFragmentManager().beginTransaction();
            // The tag lets the type list be found later by name. This uses replace, so
            // anything already in the frame is removed first.
            fragmentTransactionLeft.replace(R.id.frame_famous_type, new FamousTypeFragment(), "FamousTypeFragment");
            // commitAllowingStateLoss lets the swap go through after the activity has saved its
            // state, at the cost that it can be lost if that state is restored.
            fragmentTransactionLeft.commitAllowingStateLoss();
            // 右侧
            FragmentTransaction fragmentTransactionRight = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransactionRight.replace(R.id.frame_famous, new FamousFragment(), "FamousFragment");
            fragmentTransactionRight.commitAllowingStateLoss();
        }
    }

    @Override
    protected void loadData() {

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
