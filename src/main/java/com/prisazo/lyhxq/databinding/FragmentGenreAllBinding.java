/*
 * Binds the fragment_genre_all layout, exposing an RVVPRecyclerView list and a SmartRefreshLayout
 * under a LinearLayout root. Callers use either inflate overload or bind an already inflated view.
 * Every path ends in bind, which checks that both children exist before constructing.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.RVVPRecyclerView;
import com.prisazo.lyhxq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGenreAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RVVPRecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentGenreAllBinding(@NonNull LinearLayout rootView,
      @NonNull RVVPRecyclerView listView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenreAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenreAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, since attachment happens through addView.
    // attachToParent true with a null parent therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_genre_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenreAllBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      // The assignment casts whatever view has this ID, so anything that is not an
      // RVVPRecyclerView, such as a plain RecyclerView, throws a ClassCastException.
      RVVPRecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
      if (listView == null) {
        id = R.id.listView;
        break missingId;
      }

      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      // Only reached when both lookups succeeded; a root that is not a LinearLayout fails on this
      // cast.
      return new FragmentGenreAllBinding((LinearLayout) rootView, listView, refreshLayout);
    }
    // For example, a layout lacking refreshLayout yields "Missing required view with ID: "
    // followed by the resource name of refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
