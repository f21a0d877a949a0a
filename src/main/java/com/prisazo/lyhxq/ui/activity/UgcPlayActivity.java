package com.prisazo.lyhxq.ui.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.fragment.mainugc.UgcPlayFragment;

/**
 * 短视频播放: UgcPlayFragment alone, at the position and resource code given to launch. It is the
 * profile host without the profile, so closing the player (UgcPlayFragment casts its host to
 * UgcProfileActivity) leaves the screen.
 */
public class UgcPlayActivity extends UgcProfileActivity {

    public static void launch(FragmentActivity activity, int position, String value) {
        Intent intent = new Intent(activity, UgcPlayActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("value", value);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.profile_frame_layout, UgcPlayFragment.newInstance(
                        getIntent().getIntExtra("position", 0), getIntent().getStringExtra("value")))
                .commitAllowingStateLoss();
    }

    @Override
    public void showPlayFragment(int position, String value) {
    }

    @Override
    public void closePlayFragment() {
        finish();
    }
}
