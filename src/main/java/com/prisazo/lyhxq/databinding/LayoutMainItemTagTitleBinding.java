/*
 * Binds layout_main_item_tag_title, whose root is a RelativeLayout. It holds a ConstraintLayout, a
 * second RelativeLayout, an image view and a text view as children. inflate builds the tree and
 * passes the root to bind, which requires all four child ids. bind throws at the first absent id,
 * or returns a binding whose getRoot is that same root.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutMainItemTagTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child ConstraintLayout found by id. It is distinct from the RelativeLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Declared as a RelativeLayout, so bind requires the view with this id to be one.
   */
  @NonNull
  public final RelativeLayout imageViewMore;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView textViewTitle;

  private LayoutMainItemTagTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RelativeLayout imageViewMore,
      @NonNull ImageView ivTitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imageViewMore = imageViewMore;
    this.ivTitle = ivTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainItemTagTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static LayoutMainItemTagTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below if requested, so bind works on the inflated
    // root either way.
    View root = inflater.inflate(R.layout.layout_main_item_tag_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainItemTagTitleBinding bind(@NonNull View rootView) {
    int id;
    // id always names the most recent lookup, so a break reports the first missing child. For
    // example, if cl_root and image_view_more exist but iv_title does not, iv_title is named.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.image_view_more;
      RelativeLayout imageViewMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only after every child is found. Any other root type
      // throws ClassCastException here.
      return new LayoutMainItemTagTitleBinding((RelativeLayout) rootView, clRoot, imageViewMore,
          ivTitle, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
