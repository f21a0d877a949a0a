/*
 * Binds the item_layout_147_95_notext_white layout, holding its root LinearLayout, an image view
 * and the card that holds it. Views flow one way: inflate creates the tree, optionally adds it to
 * a parent, then bind resolves the two children by ID. A missing child makes bind throw instead of
 * returning a partly filled binding.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class ItemLayout14795NotextWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CardView rcImageView;

  private ItemLayout14795NotextWhiteBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView imageView, @NonNull CardView rcImageView) {
    this.root = root;
    this.imageView = imageView;
    this.rcImageView = rcImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLayout14795NotextWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayout14795NotextWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_layout_147_95_notext_white, parent, false);
    // With attachToParent true and a null parent, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayout14795NotextWhiteBinding bind(@NonNull View rootView) {
    int id;
    // The image view is checked before the card, so if both are absent the error reports
    // image_view.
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

      // Reaching this line means both lookups succeeded; the root is cast to LinearLayout, so the
      // layout's root must be of that type.
      return new ItemLayout14795NotextWhiteBinding((LinearLayout) rootView, imageView, rcImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
