/*
 * Binds the item_layout_147_95_notext layout: the root LinearLayout plus an image view and its
 * card, with no text view. inflate builds the tree and hands it to bind. bind looks up both
 * children by ID and only returns once both are found, or throws, naming the missing ID.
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

public final class ItemLayout14795NotextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CardView rcImageView;

  private ItemLayout14795NotextBinding(@NonNull LinearLayout root,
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
  public static ItemLayout14795NotextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayout14795NotextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only shapes the layout params,
    // and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_layout_147_95_notext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayout14795NotextBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns a failed lookup into a jump to the error path; id at that point is
    // the ID that was not found.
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

      // The root must itself be a LinearLayout; any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new ItemLayout14795NotextBinding((LinearLayout) rootView, imageView, rcImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
