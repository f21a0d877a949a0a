/*
 * Binds the layout_item_price_show_past resource. It has ten required children under a
 * LinearLayout root: a checkbox, two ConstraintLayouts, an image view, one RecyclerView and five
 * text views. inflate creates the tree and hands the root to bind. bind looks up each id in order
 * and either builds the binding or throws naming the first missing view. The instance only stores
 * the views it was given and keeps no other state.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutItemPriceShowPastBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ImageView imageViewAutoHint;

  @NonNull
  public final ConstraintLayout llHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewCoupon;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final TextView textViewHint2;

  @NonNull
  public final TextView textViewOrder;

  @NonNull
  public final TextView textViewPrivacy;

  private LayoutItemPriceShowPastBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout clCoupon, @NonNull ImageView imageViewAutoHint,
      @NonNull ConstraintLayout llHint, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewCoupon, @NonNull TextView textViewHint,
      @NonNull TextView textViewHint2, @NonNull TextView textViewOrder,
      @NonNull TextView textViewPrivacy) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clCoupon = clCoupon;
    this.imageViewAutoHint = imageViewAutoHint;
    this.llHint = llHint;
    this.recyclerView = recyclerView;
    this.textViewCoupon = textViewCoupon;
    this.textViewHint = textViewHint;
    this.textViewHint2 = textViewHint2;
    this.textViewOrder = textViewOrder;
    this.textViewPrivacy = textViewPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPriceShowPastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params. The caller's
    // container must assign them when the view is added.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it without a
   * check.
   */
  @NonNull
  public static LayoutItemPriceShowPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind works on the inflated root. Attachment happens
    // separately, only when it is requested.
    View root = inflater.inflate(R.layout.layout_item_price_show_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPriceShowPastBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break it still names the failing child. For example, if
    // clCoupon is found but image_view_auto_hint is not, the message reports image_view_auto_hint.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.image_view_auto_hint;
      ImageView imageViewAutoHint = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAutoHint == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      ConstraintLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      // Only one RecyclerView is required by this layout, under the recycler_view id.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_coupon;
      TextView textViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoupon == null) {
        break missingId;
      }

      id = R.id.text_view_hint;
      TextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      id = R.id.text_view_hint2;
      TextView textViewHint2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint2 == null) {
        break missingId;
      }

      id = R.id.text_view_order;
      TextView textViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrder == null) {
        break missingId;
      }

      id = R.id.text_view_privacy;
      TextView textViewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten children are found. Any other root
      // type throws ClassCastException at this point.
      return new LayoutItemPriceShowPastBinding((LinearLayout) rootView, checkbox, clCoupon,
          imageViewAutoHint, llHint, recyclerView, textViewCoupon, textViewHint, textViewHint2,
          textViewOrder, textViewPrivacy);
    }
    // Resolves the numeric id held in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
