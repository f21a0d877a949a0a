/*
 * Binds the layout_item_header_watch tree: a LinearLayout root with an ImageView and two
 * TextViews. The inflate overloads create the tree and call bind. bind resolves iv_title, moreBtn
 * and tv_header_title in order, then either builds the binding through the private constructor or
 * throws a NullPointerException naming the first id it could not find.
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

public final class LayoutItemHeaderWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Filled from the moreBtn id, whose name differs from this field's. Renaming that id in the
   * layout means updating the lookup in bind as well.
   */
  @NonNull
  public final TextView moreButton;

  @NonNull
  public final TextView tvHeaderTitle;

  private LayoutItemHeaderWatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull TextView moreButton, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.moreButton = moreButton;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHeaderWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHeaderWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters. Attaching is deferred to the next step,
    // which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_header_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHeaderWatchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing one. For example, if iv_title
    // exists and moreBtn does not, the message names moreBtn and tv_header_title is never looked
    // up.
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, matching getRoot's return
      // type.
      return new LayoutItemHeaderWatchBinding((LinearLayout) rootView, ivTitle, moreButton,
          tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
