/*
 * A compact audio bar built on BaseAudioFragment. It inflates its own layout and gives the cover,
 * title, play button and time views to an AudioController. It returns null for every other
 * optional control, so the base class binds nothing for them. Tapping the root logs an analytics
 * event and opens the audio screen. The close button stops the audio player and, when hosted by
 * MainActivity, asks it to toggle the control bar.
 */
package com.prisazo.lyhxq.ui.fragment.audio;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisazo.control.AudioController;
import com.prisazo.lyhxq.databinding.FragmentAudioMainControllerBinding;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.libpm.PlayManager;

public class AudioMainControlFragment extends  BaseAudioFragment {

    private static final String TAG = "AudioControlFragment";
    private FragmentAudioMainControllerBinding binding;
    /**
     * The analytics page name depends on the host: "mainAudioControl" inside MainActivity and
     * "audioControl" anywhere else. openAudio is called with null.
     */
    private void onRootClicked(View view) {
        String pageName = "audioControl";
        if (getActivity() instanceof MainActivity) {
            pageName = "mainAudioControl";
        }
        Log.i(TAG,"initView: "+getActivity());
        AnalyticsTracker.getInstance().trackEvent(pageName);
        OpenActivityUtil navigator = new OpenActivityUtil(getActivity());
        navigator.openAudio(null);

    }

    @Override
    protected View createContentView() {
        // binding is assigned here, and both createPlayerControl and bindListeners dereference it,
        // so both depend on this having run first.
        binding = FragmentAudioMainControllerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected TextView getTitleView() {
        // The base class null-checks every one of these getters, so returning null means no
        // listener and no UI refresh for that control.
        return null;
    }

    @Override
    protected ImageView getCollectView() {
        return null;
    }

    @Override
    protected ImageView getPlayListView() {
        return null;
    }

    @Override
    protected ImageView getModeView() {
        return null;
    }

    @Override
    protected ImageView getPrevView() {
        return null;
    }

    @Override
    protected ImageView getNextView() {
        return null;
    }
    @Override
    protected AudioController createPlayerControl() {
        AudioController control = new AudioController();
        // The chained setters attach all four views before bindViews runs on the controller.
        control.setCoverView(binding.image)
                .setTitleView(binding.nameText).setPlayButton(binding.playPauseImage)
                .setCurrentTimeView(binding.timeText);
        control.bindViews();
        return control;
    }

    @Override
    protected void bindListeners() {
        // The super call tries to bind prev, next, mode, collect and playlist listeners, but all
        // are skipped because their getters return null here.
        super.bindListeners();
        binding.getRoot().setOnClickListener(this::onRootClicked);
        binding.closePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is stopped whatever the host is; only a MainActivity host is told to
                // toggle the control bar, with true.
                PlayManager.getInstance().getAudioPlayer().stop();
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.toggleAudioControl(true);
                }
            }
        });
    }
}
