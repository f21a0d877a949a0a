package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActivityUgcProfileBinding;
import com.prisazo.lyhxq.ui.fragment.mainugc.ProfileFragment;
import com.prisazo.lyhxq.ui.fragment.mainugc.UgcPlayFragment;

/**
 * 短视频达人主页: ProfileFragment for the artist in the extra value; a work tapped there opens
 * UgcPlayFragment over it in the same frame, and closing the player shows the profile again.
 */
public class UgcProfileActivity extends BaseActivity {

    protected ActivityUgcProfileBinding binding;
    private Fragment profileFragment;
    private Fragment playFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUgcProfileBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());
        initWindowViews();
        init();
    }

    protected void init() {
        profileFragment = ProfileFragment.newInstance(getIntent().getStringExtra("value"));
        getSupportFragmentManager().beginTransaction()
                .add(R.id.profile_frame_layout, profileFragment).commitAllowingStateLoss();
    }

    public void showPlayFragment(int position, String value) {
        playFragment = UgcPlayFragment.newInstance(position, value);
        switchFragment(R.id.profile_frame_layout, playFragment, profileFragment);
    }

    public void closePlayFragment() {
        if (playFragment != null) {
            removeFragment(playFragment);
            playFragment = null;
        }
        if (profileFragment != null) {
            showAndHideFragment(profileFragment, null);
        }
    }

    @Override
    public void onBackPressed() {
        if (playFragment != null && profileFragment != null) {
            closePlayFragment();
            return;
        }
        super.onBackPressed();
    }
}
