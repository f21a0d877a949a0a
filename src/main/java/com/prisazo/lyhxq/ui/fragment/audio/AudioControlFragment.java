/*
 * Drives the compact audio bar. createPlayerControl binds the cover, title, play button and
 * current-time views to an AudioController, and a tap anywhere on the bar opens the full audio
 * screen. Before it opens that screen, the tap records an analytics event whose key depends on
 * whether the host is MainActivity. When getResListKey is non-empty, it also sends a statistics
 * report that describes currentRes. The getters that return null give the base class no collect,
 * title, play-list, mode, next or previous view.
 */
package com.prisazo.lyhxq.ui.fragment.audio;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prisazo.control.AudioController;
import com.prisazo.lyhxq.databinding.FragmentAudioControllerBinding;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.libpm.manager.StatisticsReport;

public class AudioControlFragment extends BaseAudioFragment {

    private static final String TAG = "AudioControlFragment";
    private FragmentAudioControllerBinding binding;

    @Override
    protected View createView() {
        binding = FragmentAudioControllerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected AudioController createPlayerControl() {
        AudioController controller = new AudioController();
        controller.setCoverView(binding.image)
                .setTitleView(binding.nameText)
                .setPlayButton(binding.playPauseImage)
                .setCurrentTimeView(binding.timeText);
        controller.bindViews();
        return controller;
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // The listener sits on the root view, so the whole bar is one tap target that opens the
        // full player.
        binding.getRoot().setOnClickListener(this::onPrevClicked);
    }

    private void onPrevClicked(View view) {
        String eventKey;
        FragmentActivity activity = getActivity();
        // Taps from MainActivity are tracked as mainAudioControl, and taps from any other host as
        // audioControl.
        if (activity instanceof MainActivity) {
            eventKey = "mainAudioControl";
        } else {
            eventKey = "audioControl";
        }
        Log.i(TAG, "initView: "+activity);
        AnalyticsTracker.getInstance().trackEvent(eventKey);

        if (!TextUtils.isEmpty(getResListKey())) {
            // Each report field falls back to an empty string when currentRes is null, so the
            // report is still sent when nothing is playing.
            StatisticsReport.getInstance().reportByCodeAndType(getResListKey(),
                    null,
                    StatisticsReport.getInstance().createArtistReport(currentRes != null ? currentRes.getCode() : "",
                            currentRes != null ? currentRes.getName() : "",
                            currentRes != null ? currentRes.albumCode : "",
                            currentRes != null ? currentRes.albumName : "",
                            currentRes != null ? currentRes.videoType : "",
                            currentRes != null ? currentRes.artistCode : "",
                            currentRes != null ? currentRes.artistName : ""));
        }

        new OpenActivityUtil(getActivity()).openAudio(null);
    }

    @Override
    protected ImageView getCollectView() {
        return null;
    }

    @Override
    protected TextView getTitleView() {
        return null;
    }

    @Override
    protected ImageView getPlayListView() {
        return null;
    }

    @Override
    public String getResListKey() {
        // Fixed key under which this bar's statistics report is filed; because it is non-empty,
        // the report in the click handler is always sent for this class.
        return "ListenOpera_PlayerFloating";
    }

    @Override
    protected ImageView getModeView() {
        return null;
    }

    @Override
    protected ImageView getNextView() {
        return null;
    }

    @Override
    protected ImageView getPrevView() {
        return null;
    }
}
