/*
 * Holds typed references to the root ConstraintLayout and six child views of the item_coupon
 * layout. Both inflate methods end in bind. bind looks up each child by resource ID and throws a
 * NullPointerException naming the first ID it cannot find, so every instance holds all six views.
 * The fields are final and are set once by the private constructor.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class ItemCouponBinding implements ViewBinding {
  /**
   * Set only when bind's cast of its input to ConstraintLayout succeeds, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView daijinquan;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final TextView lijian;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView youxiaoqi;

  private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull TextView daijinquan,
      @NonNull LinearLayout left, @NonNull TextView lijian, @NonNull TextView price,
      @NonNull TextView submit, @NonNull TextView youxiaoqi) {
    this.rootView = rootView;
    this.daijinquan = daijinquan;
    this.left = left;
    this.lijian = lijian;
    this.price = price;
    this.submit = submit;
    this.youxiaoqi = youxiaoqi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still holding that lookup's ID. The
    // lookups run in field order, so only the first missing view is reported and the views after
    // it are never searched.
    missingId: {
      id = R.id.daijinquan;
      TextView daijinquan = ViewBindings.findChildViewById(rootView, id);
      if (daijinquan == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.lijian;
      TextView lijian = ViewBindings.findChildViewById(rootView, id);
      if (lijian == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.youxiaoqi;
      TextView youxiaoqi = ViewBindings.findChildViewById(rootView, id);
      if (youxiaoqi == null) {
        break missingId;
      }

      return new ItemCouponBinding((ConstraintLayout) rootView, daijinquan, left, lijian, price,
          submit, youxiaoqi);
    }
    // Converts the numeric ID to its package:type/entry resource name, so a missing left view is
    // reported by a name ending in id/left rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to
    // parent without adding it. The add happens below only when attachToParent is true, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
