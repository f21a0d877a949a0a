/*
 * Wraps the root of the act_order_price layout, a LinearLayout with no bound children. inflate
 * builds it and bind checks the root before wrapping it.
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

public final class ActOrderPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActOrderPriceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_order_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderPriceBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView, and casting null would pass silently.
    // This explicit check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a LinearLayout.
    return new ActOrderPriceBinding((LinearLayout) rootView);
  }
}
