/*
 * Binds the fragment_audio_recommend layout, whose ConstraintLayout root must contain a
 * FrameLayout with id frame_layout_audio_recom and a view with id status_bar_view_audio_recom.
 * inflate builds the layout and passes its root to bind. bind finds the two children in that order
 * and throws NullPointerException naming the first one absent. An instance is built only after
 * both are found, so the root and both public fields are always set.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

/**
 * lyhxq-com.prisazo.lyhxq-FragmentAudioRecommendBinding
 * <p>
 *
 * 音频推荐
 * <p>
 */
public final class FragmentAudioRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final View statusBarView;

    private FragmentAudioRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull View statusBarView) {
        this.root = rootView;
        this.frameLayout = frameLayout;
        this.statusBarView = statusBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAudioRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAudioRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is a separate step, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_audio_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAudioRecommendBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one is reported by its id.
        int id;
        missingId: {
            // If this lookup fails, id still holds this entry's id, so the message names
            // frame_layout_audio_recom and the status bar view is never searched.
            id = R.id.frame_layout_audio_recom;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.status_bar_view_audio_recom;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            // Reached only when both views were found. The cast assumes the root is a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentAudioRecommendBinding((ConstraintLayout) rootView, frameLayout,
                    statusBarView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
