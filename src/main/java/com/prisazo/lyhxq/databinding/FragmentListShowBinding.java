/*
 * Binds the fragment_list_show layout, giving typed access to a RecyclerView and a
 * SmartRefreshLayout under a RelativeLayout root. The inflate overloads create the root view and
 * delegate to bind. bind locates both children before building the binding, so a returned binding
 * always holds non-null views.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentListShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the ID recycler_view_show, so a RecyclerView under some other ID does not satisfy
   * bind.
   */
  @NonNull
  public final RecyclerView recyclerViewShow;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentListShowBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewShow, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerViewShow = recyclerViewShow;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_list_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListShowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      RecyclerView recyclerViewShow = ViewBindings.findChildViewById(rootView, R.id.recycler_view_show);
      if (recyclerViewShow == null) {
        id = R.id.recycler_view_show;
        break missingId;
      }

      // Reached only when recycler_view_show was found, so each failure reports exactly one
      // missing ID.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, after both children
      // were found.
      return new FragmentListShowBinding((RelativeLayout) rootView, recyclerViewShow,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
