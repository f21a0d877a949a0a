/*
 * Binds the layout_order_coupon view tree, whose root is a ConstraintLayout, to its one coupon
 * TextView. Inflation always goes through bind, which throws with the id's resource name if the
 * text view is absent.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutOrderCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewCoupon;

  private LayoutOrderCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewCoupon) {
    this.rootView = rootView;
    this.textViewCoupon = textViewCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so parent only supplies layout params, then attaches by hand if
   * asked. A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static LayoutOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The single lookup either returns a binding or breaks to the throw, with id naming
    // text_view_coupon.
    missingId: {
      id = R.id.text_view_coupon;
      TextView textViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoupon == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutOrderCouponBinding((ConstraintLayout) rootView, textViewCoupon);
    }
    // Turns the id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
