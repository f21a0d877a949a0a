/*
 * Wraps the item_timing_stop_audio layout in a holder for its ConstraintLayout root, a check image
 * and a name text. inflate creates the tree without attaching it, adds it to the parent if asked,
 * and then hands the root to bind. bind looks up both children in order. If one is absent, bind
 * throws a NullPointerException that names the missing id, so a returned binding always has both
 * views.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class ItemTimingStopAudioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView checkImage;

    @NonNull
    public final TextView name;

    /**
     * The fields are final and assigned only here. The views bound at creation stay fixed for the
     * life of the binding.
     */
    private ItemTimingStopAudioBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView checkImage, @NonNull TextView name) {
        this.rootView = rootView;
        this.checkImage = checkImage;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimingStopAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimingStopAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. A true attachToParent with a null parent
        // fails when addView is called.
        View root = inflater.inflate(R.layout.item_timing_stop_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimingStopAudioBinding bind(@NonNull View rootView) {
        // The first lookup that fails leaves the block with its id, which is reported below.
        int viewId;
        missingId:
        {
            // The check image is searched first. If both children are missing, the message names
            // image_view_check rather than text_view_name.
            viewId = R.id.image_view_check;
            AppCompatImageView checkImage = ViewBindings.findChildViewById(rootView, viewId);
            if (checkImage == null) {
                break missingId;
            }

            viewId = R.id.text_view_name;
            TextView name = ViewBindings.findChildViewById(rootView, viewId);
            if (name == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed. It must be a ConstraintLayout, or
            // a ClassCastException is thrown here.
            return new ItemTimingStopAudioBinding((ConstraintLayout) rootView, checkImage, name);
        }
        // Each lookup sets viewId before it searches, so viewId holds the id of the child that was
        // not found.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
