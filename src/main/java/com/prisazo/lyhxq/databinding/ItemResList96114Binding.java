/*
 * Wraps the item_res_list_96_114 layout, whose root is a LinearLayout, in a holder of four
 * required child views: two images, a card and a name text. inflate builds the tree without
 * attaching it, adds it to the parent only on request, and then delegates to bind. bind finds each
 * child by id in a fixed order. If a child is missing, bind stops at once with a
 * NullPointerException carrying that child's resource name. The fields are final and set only in
 * the private constructor, so a returned binding always has every view present.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class ItemResList96114Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView freeVipImage;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final TextView name;

    /**
     * The constructor does no checks of its own. It relies on bind to pass non-null views in
     * exactly this positional order.
     */
    private ItemResList96114Binding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imageView, @NonNull ImageView freeVipImage,
            @NonNull CardView imageCard, @NonNull TextView name) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.freeVipImage = freeVipImage;
        this.imageCard = imageCard;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResList96114Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResList96114Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater sees the parent only for layout params. The view is added afterwards if
        // asked, and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_res_list_96_114, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResList96114Binding bind(@NonNull View rootView) {
        // The first lookup that fails leaves the block with its id, which is reported below.
        int viewId;
        missingId:
        {
            // The lookup order decides which id is reported when several are missing. With
            // image_view and rc_image_view both absent, image_view is named.
            viewId = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, viewId);
            if (imageView == null) {
                break missingId;
            }

            viewId = R.id.image_view_free_vip;
            ImageView freeVipImage = ViewBindings.findChildViewById(rootView, viewId);
            if (freeVipImage == null) {
                break missingId;
            }

            viewId = R.id.rc_image_view;
            CardView imageCard = ViewBindings.findChildViewById(rootView, viewId);
            if (imageCard == null) {
                break missingId;
            }

            viewId = R.id.text_view_name;
            TextView name = ViewBindings.findChildViewById(rootView, viewId);
            if (name == null) {
                break missingId;
            }

            // The root is cast only once every child is found. A root that is not a LinearLayout
            // throws a ClassCastException here instead of the missing-view error.
            return new ItemResList96114Binding((LinearLayout) rootView, imageView, freeVipImage,
                    imageCard, name);
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
