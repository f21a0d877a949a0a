/*
 * Binds the shared empty-list layout: a RelativeLayout root and a required txtNoData text view.
 * The root is returned both by getRoot and through the public rootLayout field, so both refer to
 * the same view. Only txtNoData needs a lookup, and its absence throws a NullPointerException
 * carrying its resource name.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class FragmentCommonRecyclerEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, not the result of a separate child lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView txtNoData;

  private FragmentCommonRecyclerEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonRecyclerEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonRecyclerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_recycler_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonRecyclerEmptyViewBinding bind(@NonNull View rootView) {
    // The root view is also exposed as rootLayout.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    // The rootLayout cast above runs first, so a root that is not a RelativeLayout throws
    // ClassCastException before txtNoData is ever checked.
    int id;
    missingId: {
      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new FragmentCommonRecyclerEmptyViewBinding((RelativeLayout) rootView, rootLayout,
          txtNoData);
    }
    // id can only be R.id.txtNoData here, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
