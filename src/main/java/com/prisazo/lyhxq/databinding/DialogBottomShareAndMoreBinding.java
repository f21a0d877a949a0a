/*
 * Turns the share-and-more bottom dialog layout into one object with typed references to its close
 * icon, two RecyclerViews, a label and a split line. Both inflate overloads end in bind, which can
 * also take a view inflated elsewhere. bind looks up each child by id in a fixed order and builds
 * the instance only when every lookup succeeds; otherwise it throws. getRoot returns the top
 * ConstraintLayout.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class DialogBottomShareAndMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final RecyclerView rvTwo;

  @NonNull
  public final TextView tvShareTo;

  @NonNull
  public final View vSplitLine;

  private DialogBottomShareAndMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvOne, @NonNull RecyclerView rvTwo,
      @NonNull TextView tvShareTo, @NonNull View vSplitLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvOne = rvOne;
    this.rvTwo = rvTwo;
    this.tvShareTo = tvShareTo;
    this.vSplitLine = vSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomShareAndMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomShareAndMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // while parent still shapes the root's layout params. When attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_bottom_share_and_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomShareAndMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_one;
      RecyclerView rvOne = ViewBindings.findChildViewById(rootView, id);
      if (rvOne == null) {
        break missingId;
      }

      id = R.id.rv_two;
      RecyclerView rvTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvTwo == null) {
        break missingId;
      }

      id = R.id.tv_share_to;
      TextView tvShareTo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTo == null) {
        break missingId;
      }

      id = R.id.v_split_line;
      View vSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (vSplitLine == null) {
        break missingId;
      }

      return new DialogBottomShareAndMoreBinding((ConstraintLayout) rootView, ivClose, rvOne, rvTwo,
          tvShareTo, vSplitLine);
    }
    // Reached only through a break, so id names the first lookup that failed. If rv_one and
    // tv_share_to are both absent, the message ends in a name like package:id/rv_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
