/*
 * Wraps the act_coupon layout's LinearLayout root without exposing any child. bind only checks for
 * null and casts, so a root of another type throws ClassCastException. A null view throws a
 * NullPointerException with the message rootView.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisazo.lyhxq.R;

public final class ActCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActCouponBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the optional addView below decides attachment; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCouponBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActCouponBinding((LinearLayout) rootView);
  }
}
