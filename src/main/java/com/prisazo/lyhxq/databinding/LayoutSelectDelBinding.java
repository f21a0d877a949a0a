/*
 * Holds the two TextViews of layout_select_del under a RelativeLayout root; inflate produces the
 * tree and bind resolves text_view_all_select then text_view_del_select, so callers reach both
 * views through one object after inflation.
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

public final class LayoutSelectDelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView selectAllView;

  @NonNull
  public final TextView deleteSelectView;

  private LayoutSelectDelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView selectAllView, @NonNull TextView deleteSelectView) {
    this.rootView = rootView;
    this.selectAllView = selectAllView;
    this.deleteSelectView = deleteSelectView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned; when attachToParent is true
    // it is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.layout_select_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectDelBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its id.
    int id;
    // The select-all view is checked first, so if both are missing the exception names
    // text_view_all_select; id always holds the last id tried when the block is left by break.
    missingId: {
      id = R.id.text_view_all_select;
      TextView selectAllView = ViewBindings.findChildViewById(rootView, id);
      if (selectAllView == null) {
        break missingId;
      }

      id = R.id.text_view_del_select;
      TextView deleteSelectView = ViewBindings.findChildViewById(rootView, id);
      if (deleteSelectView == null) {
        break missingId;
      }

      return new LayoutSelectDelBinding((RelativeLayout) rootView, selectAllView,
          deleteSelectView);
    }
    // getResourceName yields the full resource name of the failing id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
