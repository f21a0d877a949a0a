/*
 * Binds layout_main_item_tag_123_70_h, a ConstraintLayout root with two image views, a CardView
 * and two text views. An inflate overload produces the tree and calls bind on its root. bind looks
 * up the five ids in order and either throws for the first missing one or passes every view to the
 * private constructor. Because every field is final and non-null, callers can use them without
 * null checks.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutMainItemTag12370HBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewHot;

  /**
   * Typed as a CardView rather than a plain View, so card properties are reachable without
   * casting.
   */
  @NonNull
  public final CardView rcRlImageView;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTime;

  private LayoutMainItemTag12370HBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageViewHot,
      @NonNull CardView rcRlImageView, @NonNull TextView textViewName,
      @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewHot = imageViewHot;
    this.rcRlImageView = rcRlImageView;
    this.textViewName = textViewName;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainItemTag12370HBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static LayoutMainItemTag12370HBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand means bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.layout_main_item_tag_123_70_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainItemTag12370HBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, a break leaves it naming the missing child.
    // For example, if text_view_name is found but text_view_time is not, the message names
    // text_view_time.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_hot;
      ImageView imageViewHot = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHot == null) {
        break missingId;
      }

      id = R.id.rc_rl_image_view;
      CardView rcRlImageView = ViewBindings.findChildViewById(rootView, id);
      if (rcRlImageView == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after all five children were found. Any other root
      // type throws ClassCastException here.
      return new LayoutMainItemTag12370HBinding((ConstraintLayout) rootView, imageView, imageViewHot,
          rcRlImageView, textViewName, textViewTime);
    }
    // Converts the remembered id into its resource name, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
