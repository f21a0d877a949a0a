/*
 * Binds the fragment_list layout: a RelativeLayout root holding a PendantView, a RecyclerView and
 * a SmartRefreshLayout. bind searches for the three children in a fixed order and stops at the
 * first missing one with an exception naming it. Either inflate overload reaches bind, so the same
 * checks hold whether the view is inflated here or supplied by the caller.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.widget.PendantView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with ID fragment_pendant, which the constructor receives as
   * fragmentPendant.
   */
  @NonNull
  public final PendantView pendantView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull PendantView fragmentPendant, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.pendantView = fragmentPendant;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      // Searches beneath rootView; a view with this ID that is not a PendantView throws a
      // ClassCastException on assignment.
      PendantView fragmentPendant = ViewBindings.findChildViewById(rootView, R.id.fragment_pendant);
      if (fragmentPendant == null) {
        id = R.id.fragment_pendant;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      return new FragmentListBinding((RelativeLayout) rootView, fragmentPendant, recyclerView,
          refreshLayout);
    }
    // For example, if recycler_view is absent the lookups stop there and refreshLayout is never
    // checked, so only recycler_view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
