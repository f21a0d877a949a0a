/*
 * Holds the act_binding layout: a ConstraintLayout root, a FrameLayout looked up under the
 * fragment id, and a HeaderView under header_view. The inflate overloads inflate the layout and
 * then call bind, which checks the two ids in that order and throws on the first one missing. A
 * successful instance therefore always has both fields non-null.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.HeaderView;
import com.prisazo.lyhxq.R;

public final class ActBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as fragmentContainer but resolved from R.id.fragment, so changing that id in the
   * layout changes this lookup.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final HeaderView headerView;

  private ActBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull HeaderView headerView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBindingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: if both views are missing, the message names fragment,
      // not header_view.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment);
      if (fragmentContainer == null) {
        id = R.id.fragment;
        break missingId;
      }
      HeaderView headerView = ViewBindings.findChildViewById(rootView, R.id.header_view);
      if (headerView == null) {
        id = R.id.header_view;
        break missingId;
      }
      // The cast throws ClassCastException if the passed view is not a ConstraintLayout.
      return new ActBindingBinding((ConstraintLayout) rootView, fragmentContainer, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
