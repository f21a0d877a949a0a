/*
 * Holds typed references to the views of the act_tou_play layout, so callers reach them without
 * repeated lookups. Callers either use an inflate overload, which builds the view tree and ends in
 * bind, or pass an already inflated root straight to bind. bind looks up each required child and
 * builds the instance through the private constructor. Every field is final and set once, so an
 * instance stays tied to the single view tree it was bound from.
 */
package com.dr.toup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dr.toup.R;

public final class ActTouPlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout headerView;

    @NonNull
    public final ImageView imageViewRefresh;

    /**
     * Holds the same object as the root view, because bind casts the root instead of looking up a
     * child.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatImageView viewBack;

    private ActTouPlayBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout headerView,
            @NonNull ImageView imageViewRefresh, @NonNull LinearLayout main, @NonNull TextView tvTitle,
            @NonNull AppCompatImageView viewBack) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.imageViewRefresh = imageViewRefresh;
        this.main = main;
        this.tvTitle = tvTitle;
        this.viewBack = viewBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActTouPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTouPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while never attaching here lets the parent supply layout params;
        // attaching happens through addView below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.act_tou_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActTouPlayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step assigns id before searching, so a break leaves id naming the first view not
        // found, checked in the order header, refresh image, title, back button.
        missingId: {
            id = R.id.header_view;
            ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.image_view_refresh;
            ImageView imageViewRefresh = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRefresh == null) {
                break missingId;
            }

            // The root itself serves as main; if the root is not a LinearLayout, the cast throws
            // ClassCastException.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_back;
            AppCompatImageView viewBack = ViewBindings.findChildViewById(rootView, id);
            if (viewBack == null) {
                break missingId;
            }

            return new ActTouPlayBinding((LinearLayout) rootView, headerView, imageViewRefresh,
                    main, tvTitle, viewBack);
        }
        // Turns the numeric id of the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
