/*
 * Wraps the item_title_more_main_new layout, a LinearLayout root holding a subtitle text and a
 * title text. inflate builds the tree, optionally adds it to the parent, and hands the root to
 * bind. bind uses the root as container and then resolves the subtitle and title by id in that
 * order. bind throws a NullPointerException naming the first id that could not be found, and
 * otherwise returns a binding whose fields are all non-null.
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

public final class ItemTitleMoreMainNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * bind passes the same LinearLayout as both rootView and container. Only subtitle and title
     * are separate child views.
     */
    private ItemTitleMoreMainNewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTitleMoreMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleMoreMainNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while the root stays detached. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_title_more_main_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleMoreMainNewBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup. A root that is not a LinearLayout throws a
        // ClassCastException rather than the missing-view NullPointerException.
        LinearLayout container = (LinearLayout) rootView;

        // The first lookup that fails leaves the block with its id, which is reported below.
        int viewId;
        missingId:
        {
            // The subtitle is searched first. If text_view_subtitle and text_view_title are both
            // missing, only text_view_subtitle appears in the message.
            viewId = R.id.text_view_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, viewId);
            if (subtitle == null) {
                break missingId;
            }

            viewId = R.id.text_view_title;
            TextView title = ViewBindings.findChildViewById(rootView, viewId);
            if (title == null) {
                break missingId;
            }

            return new ItemTitleMoreMainNewBinding((LinearLayout) rootView, container, subtitle, title);
        }
        // viewId holds the id of whichever lookup returned null, because each step assigns it
        // before searching.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
