/*
 * Binds the fragment_integral layout, which exposes no child views: the binding just holds its
 * ConstraintLayout root and returns it from getRoot.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisazo.lyhxq.R;

public final class FragmentIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentIntegralBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only and addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView". Without this check the cast below would
    // let null through, and getRoot would then return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentIntegralBinding((ConstraintLayout) rootView);
  }
}
