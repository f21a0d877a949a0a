/*
 * Wraps the item_res_list_72_72 layout in a holder of ten required child views plus the
 * ConstraintLayout root. inflate builds the view tree, optionally adds it to a parent, and then
 * passes the root to bind. bind finds each child by id and builds the binding through the private
 * constructor. bind can also be called directly on a view already inflated from this layout. If
 * any child is missing, bind throws a NullPointerException naming the first id it could not find,
 * so a returned binding never holds a null view.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class ItemResList7272Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final AppCompatImageView imageViewNumber;

    @NonNull
    public final AppCompatImageView imageViewTime;

    @NonNull
    public final AppCompatImageView imageViewVipFree;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final TextView playCount;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView name;

    /**
     * Parameters are matched by position, and their order differs from the order of the field
     * declarations. Four TextView parameters sit side by side, so swapping two of them still
     * compiles but sends text to the wrong view.
     */
    private ItemResList7272Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView,
            @NonNull AppCompatImageView imageViewNumber, @NonNull AppCompatImageView imageViewTime,
            @NonNull AppCompatImageView imageViewVipFree, @NonNull LinearLayout nameLayout,
            @NonNull CardView imageCard, @NonNull TextView description, @NonNull TextView name,
            @NonNull TextView playCount, @NonNull TextView time) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageViewNumber = imageViewNumber;
        this.imageViewTime = imageViewTime;
        this.imageViewVipFree = imageViewVipFree;
        this.nameLayout = nameLayout;
        this.imageCard = imageCard;
        this.description = description;
        this.name = name;
        this.playCount = playCount;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResList7272Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResList7272Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToParent set to false lets the inflater take layout params
        // from the parent while keeping the root detached. Attaching is done separately below.
        View root = inflater.inflate(R.layout.item_res_list_72_72, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResList7272Binding bind(@NonNull View rootView) {
        // The first lookup that fails leaves the block with its id, which is reported below.
        int viewId;
        missingId:
        {
            // The lookups run in this order, so when several ids are missing the earliest one is
            // reported. For example, if both image_view_time and text_view_name are absent, the
            // message names image_view_time.
            viewId = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, viewId);
            if (imageView == null) {
                break missingId;
            }

            viewId = R.id.image_view_number;
            AppCompatImageView imageViewNumber = ViewBindings.findChildViewById(rootView, viewId);
            if (imageViewNumber == null) {
                break missingId;
            }

            viewId = R.id.image_view_time;
            AppCompatImageView imageViewTime = ViewBindings.findChildViewById(rootView, viewId);
            if (imageViewTime == null) {
                break missingId;
            }

            viewId = R.id.image_view_vip_free;
            AppCompatImageView imageViewVipFree = ViewBindings.findChildViewById(rootView, viewId);
            if (imageViewVipFree == null) {
                break missingId;
            }

            viewId = R.id.ll_name;
            LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (nameLayout == null) {
                break missingId;
            }

            viewId = R.id.rc_image_view;
            CardView imageCard = ViewBindings.findChildViewById(rootView, viewId);
            if (imageCard == null) {
                break missingId;
            }

            viewId = R.id.text_view_des;
            TextView description = ViewBindings.findChildViewById(rootView, viewId);
            if (description == null) {
                break missingId;
            }

            viewId = R.id.text_view_name;
            TextView name = ViewBindings.findChildViewById(rootView, viewId);
            if (name == null) {
                break missingId;
            }

            viewId = R.id.text_view_play_count;
            TextView playCount = ViewBindings.findChildViewById(rootView, viewId);
            if (playCount == null) {
                break missingId;
            }

            viewId = R.id.text_view_time;
            TextView time = ViewBindings.findChildViewById(rootView, viewId);
            if (time == null) {
                break missingId;
            }

            // This cast runs only after all ten lookups succeed. It throws a ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemResList7272Binding((ConstraintLayout) rootView, imageView, imageViewNumber,
                    imageViewTime, imageViewVipFree, nameLayout, imageCard, description, name, playCount,
                    time);
        }
        // viewId still holds the id of the failed lookup, because each step assigns it before
        // searching. getResourceName turns that id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
