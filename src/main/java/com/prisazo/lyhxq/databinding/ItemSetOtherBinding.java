/*
 * Wraps the item_set_other layout in a holder for its ConstraintLayout root and four required
 * children: an arrow image, a SwitchButton, a cache text and a name text. inflate creates the tree
 * detached, optionally adds it to the given parent, and calls bind. bind resolves the children one
 * by one by id. The first failed lookup jumps out of the labeled block, and its id is reported in
 * a NullPointerException. Callers use the final public fields to fill in the row and getRoot to
 * place it.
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

import com.prisazo.commonbusiness.view.SwitchButton;
import com.prisazo.lyhxq.R;

public final class ItemSetOtherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final TextView name;

    @NonNull
    public final SwitchButton switchButton;

    @NonNull
    public final TextView cacheText;

    /**
     * The argument order here (arrow, switch, cache text, name) is the order bind must follow.
     * cacheText and name are both TextViews, so swapping them would compile silently.
     */
    private ItemSetOtherBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView arrowImage, @NonNull SwitchButton switchButton,
            @NonNull TextView cacheText, @NonNull TextView name) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.switchButton = switchButton;
        this.cacheText = cacheText;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSetOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSetOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout params. A true value requires
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_set_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSetOtherBinding bind(@NonNull View rootView) {
        // The first lookup that fails leaves the block with its id, which is reported below.
        int viewId;
        missingId:
        {
            // The search covers the root's descendants. A null result at any step sends control to
            // the error path with viewId set to that step's id.
            viewId=R.id.image_view_right;
            AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, viewId);
            if (arrowImage == null) {
                break missingId;
            }

            viewId=R.id.switch_view;
            // The generic lookup result is assigned to a SwitchButton, so the view with id
            // switch_view must be that class or a subclass. Otherwise the assignment throws a
            // ClassCastException.
            SwitchButton switchButton = ViewBindings.findChildViewById(rootView, viewId);
            if (switchButton == null) {
                break missingId;
            }

            viewId=R.id.text_view_cache;
            TextView cacheText = ViewBindings.findChildViewById(rootView, viewId);
            if (cacheText == null) {
                break missingId;
            }

            viewId= R.id.text_view_name;
            TextView name = ViewBindings.findChildViewById(rootView, viewId);
            if (name == null) {
                break missingId;
            }
            // This line is reached only when all four children were found. It casts the root and
            // throws a ClassCastException if the root is not a ConstraintLayout.
            ItemSetOtherBinding itemSetOtherBinding= new ItemSetOtherBinding((ConstraintLayout) rootView, arrowImage,switchButton,cacheText,
                    name);
            return itemSetOtherBinding;
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
