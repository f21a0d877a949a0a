/*
 * Binds fragment_audio_controller, a FrameLayout root that holds three ImageViews, two TextViews
 * and one ScrollTextView. Instances come only from bind. Callers either call it on a view that is
 * already inflated, or go through inflate, which inflates the layout and adds the root to a parent
 * first if asked. bind resolves the six children in a fixed order, stops at the first missing id,
 * and throws NullPointerException carrying that id's resource name. A binding that is returned
 * therefore never has a null field.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.ScrollTextView;
import com.prisazo.lyhxq.R;

/**
 * lyhxq-com.prisazo.lyhxq-FragmentAudioControllerBinding
 * <p>
 *
 * 音频控制器
 * <p>
 */
public final class FragmentAudioControllerBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts the supplied root to FrameLayout, so the top element of
     * the layout must be one.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView playPauseImage;

    @NonNull
    public final TextView allTimeText;

    @NonNull
    public final ScrollTextView nameText;

    @NonNull
    public final TextView timeText;

    /**
     * Private and does no checks, because bind has already found every view before calling it.
     */
    private FragmentAudioControllerBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
            @NonNull ImageView closeImage, @NonNull ImageView playPauseImage,
            @NonNull TextView allTimeText, @NonNull ScrollTextView nameText,
            @NonNull TextView timeText) {
        this.root = rootView;
        this.image = image;
        this.closeImage = closeImage;
        this.playPauseImage = playPauseImage;
        this.allTimeText = allTimeText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAudioControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it. The
     * root is added before bind runs, so if bind fails the root stays attached.
     */
    @NonNull
    public static FragmentAudioControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params suited to parent without
        // attaching it, and makes inflate return the layout root itself.
        View root = inflater.inflate(R.layout.fragment_audio_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAudioControllerBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one is reported by its id.
        int id;
        missingId: {
            // The search covers only rootView's children, not rootView itself. Because id is set
            // first, a miss here reports image_view and skips the five later lookups.
            id = R.id.image_view;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_view_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.image_view_play_pause;
            ImageView playPauseImage = ViewBindings.findChildViewById(rootView, id);
            if (playPauseImage == null) {
                break missingId;
            }

            id = R.id.text_view_alltime;
            TextView allTimeText = ViewBindings.findChildViewById(rootView, id);
            if (allTimeText == null) {
                break missingId;
            }

            id = R.id.text_view_name;
            // The typed local means this child must be a ScrollTextView. A child of another class
            // fails with ClassCastException rather than with the missing-view message.
            ScrollTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.text_view_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The root must be a FrameLayout for this
            // cast to succeed.
            return new FragmentAudioControllerBinding((FrameLayout) rootView, image, closeImage,
                    playPauseImage, allTimeText, nameText, timeText);
        }
        // Converts the numeric id left by the failed step into its full resource name for the
        // exception text. For example, a missing text_view_time yields the message ending in that
        // entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
