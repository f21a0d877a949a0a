/*
 * Binds the layout_ad_root layout, whose RelativeLayout root holds one required RelativeLayout
 * child, cl_root. The inflate overloads end in bind, which throws a NullPointerException naming
 * cl_root if that child is absent and otherwise returns the root and child as typed fields.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutAdRootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clRoot;

  private LayoutAdRootBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clRoot) {
    this.rootView = rootView;
    this.clRoot = clRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ad_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdRootBinding bind(@NonNull View rootView) {
    // With a single lookup, R.id.cl_root is used directly instead of through the labeled-block
    // pattern.
    RelativeLayout clRoot = ViewBindings.findChildViewById(rootView, R.id.cl_root);
    if (clRoot == null) {
      String missingId = rootView.getResources().getResourceName(R.id.cl_root);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child is found, so a non-RelativeLayout root fails here.
    return new LayoutAdRootBinding((RelativeLayout) rootView, clRoot);
  }
}
