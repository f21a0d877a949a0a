/*
 * Turns the item_price_show layout into one object with typed references to its views. inflate
 * builds the tree from the layout and hands the root to bind. bind resolves eleven child views by
 * ID, in a fixed order, and either returns them together with the root or throws an exception
 * naming the first ID it could not find. The root must be a ConstraintLayout, and that is checked
 * only after every child is found.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class ItemPriceShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the containers in the other holders, this is found by the cl_root ID under the root
   * rather than taken from the root. getRoot returns the outer view, not this one.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlOldPrice;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewOldPrice;

  /**
   * This is typed as a plain View, so any view type carrying text_view_old_price_line satisfies
   * the lookup.
   */
  @NonNull
  public final View textViewOldPriceLine;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTime;

  @NonNull
  public final TextView tvRmb;

  private ItemPriceShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView leftTime, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout rlOldPrice, @NonNull TextView textViewDes,
      @NonNull TextView textViewOldPrice, @NonNull View textViewOldPriceLine,
      @NonNull TextView textViewTitle, @NonNull TextView tvPrice, @NonNull TextView tvPriceTime,
      @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.leftTime = leftTime;
    this.llPrice = llPrice;
    this.rlOldPrice = rlOldPrice;
    this.textViewDes = textViewDes;
    this.textViewOldPrice = textViewOldPrice;
    this.textViewOldPriceLine = textViewOldPriceLine;
    this.textViewTitle = textViewTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTime = tvPriceTime;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still takes layout params from a non-null parent. The addView below
    // attaches the view only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_price_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceShowBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, for the error message if that view is missing.
    int id;
    // Eleven lookups run from cl_root to tv_rmb, and the first null leaves the block. For example,
    // if tv_price and tv_rmb are both missing, the eight earlier views are found, tv_price fails,
    // tv_rmb is never checked, and the message names tv_price.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.left_time;
      TextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_old_price;
      RelativeLayout rlOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlOldPrice == null) {
        break missingId;
      }

      id = R.id.text_view_des;
      TextView textViewDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewDes == null) {
        break missingId;
      }

      id = R.id.text_view_old_price;
      TextView textViewOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewOldPrice == null) {
        break missingId;
      }

      id = R.id.text_view_old_price_line;
      // The lookup is typed only as View, so it cannot fail because of a type mismatch.
      View textViewOldPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (textViewOldPriceLine == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_time;
      TextView tvPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTime == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // The root cast is the last step, so a root of the wrong type throws a ClassCastException
      // only when all eleven children exist.
      return new ItemPriceShowBinding((ConstraintLayout) rootView, clRoot, leftTime, llPrice,
          rlOldPrice, textViewDes, textViewOldPrice, textViewOldPriceLine, textViewTitle, tvPrice,
          tvPriceTime, tvRmb);
    }
    // id holds the ID of the failed lookup, and getResourceName gives its full name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
