/*
 * Binds fragment_audio_main_controller, a FrameLayout root with seven required children: four
 * image views, one of them an OvalImageView, two TextViews and a ScrollTextView. inflate inflates
 * the layout, optionally adds it to a parent, and hands the root to bind. bind finds the children
 * in order, starting with close_fragment_page, and calls the private constructor only when all
 * seven are present. Otherwise it throws NullPointerException naming the first id not found, so no
 * instance exists with a missing view.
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

import com.prisazo.commonbusiness.view.OvalImageView;
import com.prisazo.commonbusiness.view.ScrollTextView;
import com.prisazo.lyhxq.R;

/**
 * lyhxq-com.prisazo.lyhxq-FragmentAudioMainControllerBinding
 * <p>
 *
 * main主页下控制器
 * <p>
 */
public final class FragmentAudioMainControllerBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts the root to FrameLayout, so the layout's top element
     * must be one.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ImageView closePage;

    /**
     * Typed as OvalImageView, so the child with id image_view must be that class, or bind fails
     * with ClassCastException.
     */
    @NonNull
    public final OvalImageView image;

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
     * Private and free of checks, because bind has already located every view it receives.
     */
    private FragmentAudioMainControllerBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView closePage, @NonNull OvalImageView image,
            @NonNull ImageView closeImage, @NonNull ImageView playPauseImage,
            @NonNull TextView allTimeText, @NonNull ScrollTextView nameText,
            @NonNull TextView timeText) {
        this.root = rootView;
        this.closePage = closePage;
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
    public static FragmentAudioMainControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     * Attaching happens before bind, so a failed bind leaves the root added to parent.
     */
    @NonNull
    public static FragmentAudioMainControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with false so that the inflater builds matching layout params but
        // returns the layout root rather than parent.
        View root = inflater.inflate(R.layout.fragment_audio_main_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAudioMainControllerBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one is reported by its id.
        int id;
        missingId: {
            // Lookups run under rootView's children in this order. id is set before each one, so a
            // miss here reports close_fragment_page and none of the six later views are searched.
            id = R.id.close_fragment_page;
            ImageView closePage = ViewBindings.findChildViewById(rootView, id);
            if (closePage == null) {
                break missingId;
            }

            id = R.id.image_view;
            OvalImageView image = ViewBindings.findChildViewById(rootView, id);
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
            ScrollTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.text_view_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new FragmentAudioMainControllerBinding((FrameLayout) rootView, closePage, image,
                    closeImage, playPauseImage, allTimeText, nameText, timeText);
        }
        // Converts the id left by the failed step into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
