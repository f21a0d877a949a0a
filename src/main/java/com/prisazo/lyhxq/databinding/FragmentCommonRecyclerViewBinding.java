/*
 * Binds the shared pull-to-refresh list layout, whose root is a SmartRefreshLayout holding a
 * required layoutNoMoraData RelativeLayout and a required list_item_recycler RecyclerView. The
 * root is exposed twice, through getRoot and through the public smartRefreshLayout field, and both
 * are the same object. bind looks up the two children in order and throws a NullPointerException
 * naming the first one missing.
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

public final class FragmentCommonRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RelativeLayout layoutNoMoraData;

  @NonNull
  public final RecyclerView listItemRecycler;

  /**
   * Same view as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentCommonRecyclerViewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RelativeLayout layoutNoMoraData, @NonNull RecyclerView listItemRecycler,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.layoutNoMoraData = layoutNoMoraData;
    this.listItemRecycler = listItemRecycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the attach below requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_common_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonRecyclerViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.layoutNoMoraData;
      RelativeLayout layoutNoMoraData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoMoraData == null) {
        break missingId;
      }

      id = R.id.list_item_recycler;
      RecyclerView listItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listItemRecycler == null) {
        break missingId;
      }

      // No null check is needed because this is rootView itself; the cast throws
      // ClassCastException if the layout root is another type.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentCommonRecyclerViewBinding((SmartRefreshLayout) rootView,
          layoutNoMoraData, listItemRecycler, smartRefreshLayout);
    }
    // With layoutNoMoraData found and list_item_recycler absent, id is R.id.list_item_recycler and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
