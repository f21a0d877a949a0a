/*
 * Binds the two views of the act_gold_coin_task layout, header_view and status_view, to final
 * fields beneath a ConstraintLayout root. inflate inflates the layout detached, optionally adds it
 * to a parent, and then calls bind. bind finds both ids and builds the binding, or throws a
 * NullPointerException naming the first missing id.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.HeaderView;
import com.prisazo.lyhxq.R;

public final class ActGoldCoinTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final View statusView;

  private ActGoldCoinTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView headerView, @NonNull View statusView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoldCoinTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoldCoinTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root, not the parent, reaches bind. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_gold_coin_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks header_view before status_view. If both are missing, the error names header_view. A
   * root that is not a ConstraintLayout fails at the cast with ClassCastException.
   */
  @NonNull
  public static ActGoldCoinTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded; a missing id breaks out to the throw below instead.
      return new ActGoldCoinTaskBinding((ConstraintLayout) rootView, headerView, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
