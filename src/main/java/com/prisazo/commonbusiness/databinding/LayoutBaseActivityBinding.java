/*
 * Wraps the layout_base_activity layout, exposing a LinearLayout root, a child container
 * FrameLayout, and a nested ViewNetworkStateBinding for the included include_network view. bind
 * finds the container and the included view by ID, hands the latter to
 * ViewNetworkStateBinding.bind, and throws naming the first missing ID.
 */
package com.prisazo.commonbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.R;

public final class LayoutBaseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout childContainer;

  /**
   * A binding object built from the include_network view, not a view itself.
   */
  @NonNull
  public final ViewNetworkStateBinding networkState;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout contentLayout;

  private LayoutBaseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout childContainer, @NonNull ViewNetworkStateBinding networkState,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.networkState = networkState;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the returned view this layout's root, not parent; a requested attach then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_base_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_fl_child_container;
      FrameLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.include_network;
      // Only the included view's presence is checked here; anything ViewNetworkStateBinding.bind
      // throws is not caught and propagates to the caller.
      View include_network = ViewBindings.findChildViewById(rootView, id);
      if (include_network == null) {
        break missingId;
      }
      ViewNetworkStateBinding networkState = ViewNetworkStateBinding.bind(include_network);

      // Cast from the root, not looked up, so a non-LinearLayout root throws ClassCastException
      // here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new LayoutBaseActivityBinding((LinearLayout) rootView, childContainer, networkState,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
