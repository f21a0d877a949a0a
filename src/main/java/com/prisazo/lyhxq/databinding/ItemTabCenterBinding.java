/*
 * Wraps item_tab_center, a layout whose root is itself a TextView. The binding therefore exposes
 * that one view both through getRoot and through textView. inflate builds the view, optionally
 * adds it to the parent, and calls bind, which needs no child lookup.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisazo.lyhxq.R;

public final class ItemTabCenterBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    /**
     * bind passes the same object for both arguments, so any change made through either field
     * affects the single view.
     */
    private ItemTabCenterBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tab_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabCenterBinding bind(@NonNull View rootView) {
        // This explicit check fails early with a NullPointerException that names rootView. The
        // @NonNull annotation alone does not stop a null argument at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws a ClassCastException if the view passed in is not a TextView, for
        // example a root inflated from a different layout.
        TextView textView = (TextView) rootView;

        return new ItemTabCenterBinding((TextView) rootView, textView);
    }
}
