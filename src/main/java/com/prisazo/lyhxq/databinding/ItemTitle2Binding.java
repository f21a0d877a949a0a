/*
 * Wraps the item_title_2 layout, a ConstraintLayout root with one required title TextView. inflate
 * builds the tree, optionally adds it to the parent, and then calls bind. bind finds the title by
 * id and throws a NullPointerException naming text_view_title if it is absent.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class ItemTitle2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * bind is the only caller, and it passes the root and a title it has already checked for null.
     */
    private ItemTitle2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTitle2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitle2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the inflater uses the parent only for layout params. A true
        // value needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_title_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitle2Binding bind(@NonNull View rootView) {
        // There is only one required child, so a plain if replaces the labeled block. Holding the
        // id in viewId lets the same value feed both the lookup and the error message.
        int viewId = R.id.text_view_title;

        TextView title = ViewBindings.findChildViewById(rootView, viewId);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // This cast throws a ClassCastException if the root of the bound view is not a
        // ConstraintLayout.
        return new ItemTitle2Binding((ConstraintLayout) rootView, title);
    }
}
