/*
 * Wraps the act_customer_service layout, exposing only its LinearLayout root. Both inflate
 * overloads end in bind, which performs no id lookups: it rejects null and casts, so the layout's
 * root must remain a LinearLayout.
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

public final class ActCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActCustomerServiceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.act_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCustomerServiceBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw; without this check a null root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActCustomerServiceBinding((LinearLayout) rootView);
  }
}
