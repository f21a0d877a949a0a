/*
 * Binds the item_fragment layout: a FrameLayout root holding one child FrameLayout with the ID
 * item_frame_layout. With only a single lookup, bind checks it directly instead of using a labeled
 * block. When the child is absent, bind throws a NullPointerException carrying the ID's resource
 * name.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class ItemFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up among the root's descendants under item_frame_layout, not taken from the root
   * itself.
   */
  @NonNull
  public final FrameLayout itemFrameLayout;

  private ItemFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemFrameLayout) {
    this.rootView = rootView;
    this.itemFrameLayout = itemFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.item_frame_layout;
    FrameLayout itemFrameLayout = ViewBindings.findChildViewById(rootView, id);
    if (itemFrameLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting rootView to FrameLayout throws ClassCastException if the view passed in has another
    // type.
    return new ItemFragmentBinding((FrameLayout) rootView, itemFrameLayout);
  }

  @NonNull
  public static ItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when asked, and a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
