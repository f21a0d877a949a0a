/*
 * Wraps the views of the layout_item_new resource in one object with typed fields, so callers need
 * no repeated lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required child by id and throws at the first one that is missing; otherwise it
 * calls the private constructor with all of them. getRoot then returns the same root view that
 * bind received.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivPic;

  /**
   * Holds the root view itself, cast in bind, so it is the same object that getRoot returns rather
   * than a separate child.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewName;

  private LayoutItemNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHot,
      @NonNull ImageView ivPic, @NonNull LinearLayout linearLayout,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivPic = ivPic;
    this.linearLayout = linearLayout;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater build layout params from parent without attaching the view.
    // Attaching by hand just below means the inflated root, not the parent, is always what reaches
    // bind.
    View root = inflater.inflate(R.layout.layout_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the first missing view. For
    // example, if iv_hot is found but iv_pic is not, the message reports iv_pic's resource name.
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, once iv_hot and iv_pic
      // have been found.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new LayoutItemNewBinding((LinearLayout) rootView, ivHot, ivPic, linearLayout,
          textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
