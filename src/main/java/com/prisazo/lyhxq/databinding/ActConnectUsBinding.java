/*
 * Wraps the act_connect_us layout, whose root is a NestedScrollView, without exposing any child
 * views. bind does no id lookup: it rejects a null view and casts the root. The layout's root must
 * therefore stay a NestedScrollView, or the cast throws ClassCastException.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prisazo.lyhxq.R;

public final class ActConnectUsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ActConnectUsBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActConnectUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConnectUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_connect_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActConnectUsBinding bind(@NonNull View rootView) {
    // A null view would otherwise pass the cast and be stored, since casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActConnectUsBinding((NestedScrollView) rootView);
  }
}
