/*
 * Wraps the item_title_more layout, whose root is a LinearLayout holding a title text and a "more"
 * text. inflate builds the tree, optionally adds it to the parent, and delegates to bind. bind
 * first takes the root itself as container and then looks up both texts in order. If either text
 * is missing, bind throws a NullPointerException naming the first absent id.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class ItemTitleMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView title;

    /**
     * container and rootView receive the same object from bind, so container is another name for
     * the root, not a separate child.
     */
    private ItemTitleMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull TextView moreText, @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.moreText = moreText;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTitleMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. When attachToParent is true,
        // it must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_title_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleMoreBinding bind(@NonNull View rootView) {
        // The root itself is used as container, not a looked-up child. This cast runs before any
        // lookup, so a root that is not a LinearLayout throws a ClassCastException even if
        // children are also missing.
        LinearLayout container = (LinearLayout) rootView;

        // The first lookup that fails leaves the block with its id, which is reported below.
        int viewId;
        missingId:
        {
            // The "more" text is looked up before the title. If both are missing, the message
            // names text_view_more.
            viewId = R.id.text_view_more;
            TextView moreText = ViewBindings.findChildViewById(rootView, viewId);
            if (moreText == null) {
                break missingId;
            }
            viewId = R.id.text_view_title;
            TextView title = ViewBindings.findChildViewById(rootView, viewId);
            if (title == null) {
                break missingId;
            }

            // The cast repeats the one made for container and cannot fail at this point.
            return new ItemTitleMoreBinding((LinearLayout) rootView, container, moreText, title);
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
