/*
 * Binds the layout_item_header tree: a LinearLayout root with an ImageView and two TextViews, and
 * exposes the root a second time as layoutContainer. inflate builds the tree and hands it to bind.
 * bind looks up iv_title, tv_header_title and tv_more in that order, and throws a
 * NullPointerException naming the first missing one. Because layoutContainer and getRoot return
 * the same object, children added or removed through either are seen by both.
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

public final class LayoutItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Set from the root in bind rather than by a lookup, so it never triggers the missing-id path.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvMore;

  private LayoutItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull LinearLayout layoutContainer, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.layoutContainer = layoutContainer;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root only. Attaching is done below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The root view itself serves as the container
      LinearLayout layoutContainer = (LinearLayout) rootView;

      // No lookup happens between the iv_title check and this assignment, so id always names a
      // real lookup when the block breaks.
      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Both the root argument and layoutContainer come from the same cast, so a non-LinearLayout
      // root fails at the earlier cast.
      return new LayoutItemHeaderBinding((LinearLayout) rootView, ivTitle, layoutContainer,
          tvHeaderTitle, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
