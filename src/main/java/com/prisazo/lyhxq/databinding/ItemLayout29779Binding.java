/*
 * Binds the item_layout_297_79 layout to a holder for its root LinearLayout, an image view, the
 * card around it and a name text view. inflate creates the tree, may attach it to a parent, then
 * passes it to bind. bind resolves the three children by ID in a fixed order and either returns a
 * fully populated binding or throws for the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class ItemLayout29779Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CardView rcImageView;

  @NonNull
  public final TextView textViewName;

  private ItemLayout29779Binding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView imageView, @NonNull CardView rcImageView,
      @NonNull TextView textViewName) {
    this.root = root;
    this.imageView = imageView;
    this.rcImageView = rcImageView;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLayout29779Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayout29779Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attachToRoot is false, so the
    // returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_layout_297_79, parent, false);
    // Attaching after inflation keeps a single bind path; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayout29779Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and breaks out on null, leaving id equal to the first ID not found;
    // for example, if only text_view_name is missing, the first two lookups pass and the error
    // names text_view_name.
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rc_image_view;
      CardView rcImageView = ViewBindings.findChildViewById(rootView, id);
      if (rcImageView == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemLayout29779Binding((LinearLayout) rootView, imageView, rcImageView,
          textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
