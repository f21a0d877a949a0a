/*
 * Holds typed references to the views of the act_pick_up layout: a HeaderView and a RecyclerView
 * under a LinearLayout root. Both inflate overloads build the tree and pass it to bind. bind looks
 * up each required child by id, in order, and either returns a binding or throws naming the first
 * id it could not find. bind can also be used on a tree inflated elsewhere, as long as its root is
 * a LinearLayout.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.HeaderView;
import com.prisazo.lyhxq.R;

public final class ActPickUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView pickUpRecyclerView;

  private ActPickUpBinding(@NonNull LinearLayout rootView, @NonNull HeaderView headerView,
      @NonNull RecyclerView pickUpRecyclerView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.pickUpRecyclerView = pickUpRecyclerView;
  }

  /**
   * Covariant override of the interface's View return type; gives back the same root object on
   * every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so the root gets layout params from the parent but is not
    // attached yet; attaching is a separate step below.
    View root = inflater.inflate(R.layout.act_pick_up, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPickUpBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; the error below names its id.
    int id;
    missingId: {
      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.pick_up_ry;
      RecyclerView pickUpRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pickUpRecyclerView == null) {
        break missingId;
      }

      return new ActPickUpBinding((LinearLayout) rootView, headerView, pickUpRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
