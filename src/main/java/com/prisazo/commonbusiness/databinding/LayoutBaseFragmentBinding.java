/*
 * Wraps the layout_base_fragment layout, exposing its FrameLayout root, a ConstraintLayout child
 * container and a nested ViewNetworkStateBinding built from the included include_network view.
 * bind finds both by ID and throws naming the first missing one.
 */
package com.prisazo.commonbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.R;

public final class LayoutBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed ConstraintLayout here, while the activity binding types the same base_fl_child_container
   * ID as a FrameLayout; each layout must declare the view with its own matching class.
   */
  @NonNull
  public final ConstraintLayout childContainer;

  @NonNull
  public final ViewNetworkStateBinding networkState;

  private LayoutBaseFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout childContainer, @NonNull ViewNetworkStateBinding networkState) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.networkState = networkState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as this layout's FrameLayout; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked first, so it is the ID reported when both views are missing.
      id = R.id.base_fl_child_container;
      ConstraintLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.include_network;
      // Only the included view itself is checked here before its binding is built.
      View include_network = ViewBindings.findChildViewById(rootView, id);
      if (include_network == null) {
        break missingId;
      }
      ViewNetworkStateBinding networkState = ViewNetworkStateBinding.bind(include_network);

      // The cast requires a FrameLayout root, matching getRoot's return type.
      return new LayoutBaseFragmentBinding((FrameLayout) rootView, childContainer, networkState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
