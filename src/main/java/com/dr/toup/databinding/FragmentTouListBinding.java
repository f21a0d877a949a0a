/*
 * Binds the fragment_tou_list layout to typed fields for a searching indicator container and a
 * recycler view. An inflate overload builds the tree and calls bind, or a caller binds an existing
 * root directly. bind resolves both children and throws naming the first that is missing. getRoot
 * returns the LinearLayout root to hand to the host.
 */
package com.dr.toup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dr.toup.R;

public final class FragmentTouListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout searchingLayout;

    /**
     * Takes searchingLayout before recyclerView, the reverse of their field order; bind passes
     * them in this parameter order.
     */
    private FragmentTouListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout searchingLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.searchingLayout = searchingLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTouListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTouListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout params only; attachment happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tou_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTouListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Looks up ll_searching first, then recycler_view; if both are missing, the exception
        // names ll_searching, since id still holds it at the break.
        missingId: {
            id = R.id.ll_searching;
            LinearLayout searchingLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchingLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentTouListBinding((LinearLayout) rootView, searchingLayout,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
