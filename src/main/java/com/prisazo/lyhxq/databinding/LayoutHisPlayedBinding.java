/*
 * Binds the views of the layout_his_played layout, whose root is a LinearLayout, to typed, final
 * fields. inflate builds the tree and passes its root to bind. bind finds two image views and one
 * text view by id and reuses the root as llRoot, then returns the binding, or throws naming the
 * first missing id.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutHisPlayedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivPic;

  /**
   * Same object as rootView; bind obtains it by casting instead of looking it up.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView textViewName;

  private LayoutHisPlayedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHot,
      @NonNull ImageView ivPic, @NonNull LinearLayout llRoot, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivPic = ivPic;
    this.llRoot = llRoot;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHisPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHisPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; a given parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_his_played, parent, false);
    // Requires a non-null parent when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHisPlayedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is recorded before each lookup, so a break leaves the first missing id in it; with iv_hot
    // and iv_pic both absent, iv_hot is reported.
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // A cast rather than a lookup, because the child search never returns the root; a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new LayoutHisPlayedBinding((LinearLayout) rootView, ivHot, ivPic, llRoot,
          textViewName);
    }
    // Produces a package:type/entry name such as one ending in id/text_view_name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
