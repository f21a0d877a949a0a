/*
 * Binds the fragment_tou_play layout, a playback control screen, to typed fields. These cover
 * time, duration, device, speed and play or pause labels, the seek bar, the image, and several
 * clickable containers. Callers get an instance from inflate, which builds the view tree and
 * delegates to bind, or from bind on an existing root. bind resolves all thirteen children in turn
 * and throws naming the first one missing. On success it passes them, plus the root, to the
 * private constructor, which stores them in final fields.
 */
package com.dr.toup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dr.toup.R;

public final class FragmentTouPlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView currentTimeView;

    @NonNull
    public final TextView deviceView;

    @NonNull
    public final TextView durationView;

    @NonNull
    public final FrameLayout fragmentList;

    @NonNull
    public final ImageView imageViewImg;

    @NonNull
    public final TextView playPauseView;

    @NonNull
    public final RelativeLayout playPauseLayout;

    @NonNull
    public final RelativeLayout playSpeedLayout;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final TextView speedView;

    @NonNull
    public final RelativeLayout retreatLayout;

    @NonNull
    public final TextView resView;

    @NonNull
    public final LinearLayout updateDeviceLayout;

    /**
     * Arguments are matched by position, and several parameters share a type (five TextViews,
     * three RelativeLayouts), so if this order changes, the call in bind must be reordered too. A
     * swapped pair would still compile and silently bind the wrong view.
     */
    private FragmentTouPlayBinding(@NonNull LinearLayout rootView,
            @NonNull TextView currentTimeView, @NonNull TextView deviceView,
            @NonNull TextView durationView, @NonNull FrameLayout fragmentList,
            @NonNull ImageView imageViewImg, @NonNull TextView playPauseView,
            @NonNull RelativeLayout playPauseLayout, @NonNull RelativeLayout playSpeedLayout,
            @NonNull AppCompatSeekBar seekBar, @NonNull TextView speedView,
            @NonNull RelativeLayout retreatLayout, @NonNull TextView resView,
            @NonNull LinearLayout updateDeviceLayout) {
        this.rootView = rootView;
        this.currentTimeView = currentTimeView;
        this.deviceView = deviceView;
        this.durationView = durationView;
        this.fragmentList = fragmentList;
        this.imageViewImg = imageViewImg;
        this.playPauseView = playPauseView;
        this.playPauseLayout = playPauseLayout;
        this.playSpeedLayout = playSpeedLayout;
        this.seekBar = seekBar;
        this.speedView = speedView;
        this.retreatLayout = retreatLayout;
        this.resView = resView;
        this.updateDeviceLayout = updateDeviceLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTouPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTouPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent only for layout params and attaches via addView; parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tou_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTouPlayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The thirteen lookups run in alphabetical id order, not in constructor order. For
        // example, if both rl_retreat and text_view_res are absent, id still holds rl_retreat at
        // the break, so the message names rl_retreat.
        missingId: {
            id = R.id.fragment_list;
            FrameLayout fragmentList = ViewBindings.findChildViewById(rootView, id);
            if (fragmentList == null) {
                break missingId;
            }

            id = R.id.image_view_img;
            ImageView imageViewImg = ViewBindings.findChildViewById(rootView, id);
            if (imageViewImg == null) {
                break missingId;
            }

            id = R.id.ll_update_device;
            LinearLayout updateDeviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (updateDeviceLayout == null) {
                break missingId;
            }

            id = R.id.rl_play_pause;
            RelativeLayout playPauseLayout = ViewBindings.findChildViewById(rootView, id);
            if (playPauseLayout == null) {
                break missingId;
            }

            id = R.id.rl_play_speed;
            RelativeLayout playSpeedLayout = ViewBindings.findChildViewById(rootView, id);
            if (playSpeedLayout == null) {
                break missingId;
            }

            id = R.id.rl_retreat;
            RelativeLayout retreatLayout = ViewBindings.findChildViewById(rootView, id);
            if (retreatLayout == null) {
                break missingId;
            }

            id = R.id.seek_bar_play;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.text_view_current_time;
            TextView currentTimeView = ViewBindings.findChildViewById(rootView, id);
            if (currentTimeView == null) {
                break missingId;
            }

            id = R.id.text_view_device;
            TextView deviceView = ViewBindings.findChildViewById(rootView, id);
            if (deviceView == null) {
                break missingId;
            }

            id = R.id.text_view_duration;
            TextView durationView = ViewBindings.findChildViewById(rootView, id);
            if (durationView == null) {
                break missingId;
            }

            id = R.id.text_view_play_pause;
            TextView playPauseView = ViewBindings.findChildViewById(rootView, id);
            if (playPauseView == null) {
                break missingId;
            }

            id = R.id.text_view_res;
            TextView resView = ViewBindings.findChildViewById(rootView, id);
            if (resView == null) {
                break missingId;
            }

            id = R.id.text_view_speed;
            TextView speedView = ViewBindings.findChildViewById(rootView, id);
            if (speedView == null) {
                break missingId;
            }

            // The order here follows the constructor's parameter list, not the lookup order above;
            // the root is cast to LinearLayout, which throws if the layout's root is another type.
            return new FragmentTouPlayBinding((LinearLayout) rootView, currentTimeView, deviceView,
                    durationView, fragmentList, imageViewImg, playPauseView, playPauseLayout,
                    playSpeedLayout, seekBar, speedView, retreatLayout, resView,
                    updateDeviceLayout);
        }
        // Maps the failing id to its resource name, so the thrown message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
