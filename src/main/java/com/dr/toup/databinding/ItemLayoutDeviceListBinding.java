/*
 * Binds the item_layout_device_list row, a LinearLayout holding a single name label, to a typed
 * field. inflate builds the row and calls bind, which looks up that label and throws if it is
 * absent. The instance then exposes the label and the root row.
 */
package com.dr.toup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dr.toup.R;

public final class ItemLayoutDeviceListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewName;

    private ItemLayoutDeviceListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textViewName) {
        this.rootView = rootView;
        this.textViewName = textViewName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutDeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout params only; a true attachToParent adds the row via
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_layout_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutDeviceListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With a single lookup, id at the break can only be text_view_name.
        missingId: {
            id = R.id.text_view_name;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; any other root type throws ClassCastException.
            return new ItemLayoutDeviceListBinding((LinearLayout) rootView, textViewName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
