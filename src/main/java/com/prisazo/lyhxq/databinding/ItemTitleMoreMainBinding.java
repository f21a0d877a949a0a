/*
 * Wraps the item_title_more_main layout in a holder for its LinearLayout root, a title text and a
 * "more" text. inflate creates the tree detached, adds it to the parent if asked, and calls bind.
 * bind takes the root as container and then looks up both texts in a fixed order. If one is
 * missing, bind throws a NullPointerException carrying that resource name, so every field of a
 * returned binding is set.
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

public final class ItemTitleMoreMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView title;

    /**
     * The constructor is positional. moreText and title are both TextViews, so swapping their
     * arguments would compile but exchange the two views.
     */
    private ItemTitleMoreMainBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull TextView moreText, @NonNull TextView title) {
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
    public static ItemTitleMoreMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleMoreMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching it. A true attachToParent then needs a non-null
        // parent for the addView call.
        View root = inflater.inflate(R.layout.item_title_more_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleMoreMainBinding bind(@NonNull View rootView) {
        // container is simply the root cast to LinearLayout. The cast throws a ClassCastException
        // before any lookup if the root has another type.
        LinearLayout container = (LinearLayout) rootView;

        // The first lookup that fails leaves the block with its id, which is reported below.
        int viewId;
        missingId:
        {
            // Because the order is more text first, then title, the more text's id is the one
            // reported when both are absent.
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

            // The root was already cast successfully above, so this second cast cannot fail.
            return new ItemTitleMoreMainBinding((LinearLayout) rootView, container, moreText, title);
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
