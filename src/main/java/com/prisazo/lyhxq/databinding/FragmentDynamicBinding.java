/*
 * Binds the dynamic fragment layout: a RelativeLayout root with five required children, namely
 * ivPlayAll1, llPlayAll, textViewPlayAll, a RecyclerView and a SmartRefreshLayout. The inflate
 * overloads pass the inflated root to bind, which looks up the children in a fixed order and
 * builds the binding only if all of them exist. The first missing id is reported through a
 * NullPointerException carrying its resource name.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayAll1;

  @NonNull
  public final LinearLayout llPlayAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewPlayAll;

  private FragmentDynamicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlayAll1,
      @NonNull LinearLayout llPlayAll, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textViewPlayAll) {
    this.rootView = rootView;
    this.ivPlayAll1 = ivPlayAll1;
    this.llPlayAll = llPlayAll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textViewPlayAll = textViewPlayAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, not parent; parent must be non-null when
    // attachToParent is true because of the addView below.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when more than one is missing, and iv_play_all1
      // is checked first.
      id = R.id.iv_play_all1;
      ImageView ivPlayAll1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAll1 == null) {
        break missingId;
      }

      id = R.id.ll_play_all;
      LinearLayout llPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (llPlayAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Lookups search the whole subtree under rootView, so where refreshLayout sits below the
      // root does not affect whether it is found.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_view_play_all;
      TextView textViewPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new FragmentDynamicBinding((RelativeLayout) rootView, ivPlayAll1, llPlayAll,
          recyclerView, refreshLayout, textViewPlayAll);
    }
    // For example, with the first three views present and refreshLayout missing, id is
    // R.id.refreshLayout and text_view_play_all is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
