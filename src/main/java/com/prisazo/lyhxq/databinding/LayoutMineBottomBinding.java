/*
 * Binds layout_mine_bottom, whose root is itself a RecyclerView with no child views to resolve.
 * bind does no lookups and only casts the root, and inflate builds the tree and passes it to bind.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisazo.lyhxq.R;

public final class LayoutMineBottomBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Holds nothing but the root, since the layout exposes no child ids.
   */
  private LayoutMineBottomBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the new RecyclerView while parent still
    // supplies LayoutParams. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineBottomBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored. The check
    // makes bind fail at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a RecyclerView throws ClassCastException here.
    return new LayoutMineBottomBinding((RecyclerView) rootView);
  }
}
