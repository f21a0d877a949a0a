/*
 * Wraps the view_network_state layout, whose root is itself a NetworkStateView, so getRoot() and
 * networkStateView return the same object; inflate inflates detached, optionally attaches, then
 * hands off to bind.
 */
package com.prisazo.commonbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisazo.commonbusiness.R;
import com.prisazo.commonbusiness.view.NetworkStateView;

public final class ViewNetworkStateBinding implements ViewBinding {
  @NonNull
  private final NetworkStateView rootView;

  @NonNull
  public final NetworkStateView networkStateView;

  private ViewNetworkStateBinding(@NonNull NetworkStateView rootView,
      @NonNull NetworkStateView networkState) {
    this.rootView = rootView;
    this.networkStateView = networkState;
  }

  @Override
  @NonNull
  public NetworkStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetworkStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_network_state, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced here;
    // inflation itself never attaches, so the view is added only once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetworkStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly with no child lookup, so binding any view that is not a
    // NetworkStateView fails here with a ClassCastException.
    NetworkStateView networkState = (NetworkStateView) rootView;

    return new ViewNetworkStateBinding((NetworkStateView) rootView, networkState);
  }
}
