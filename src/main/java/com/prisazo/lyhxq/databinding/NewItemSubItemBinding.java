/*
 * Holds the four views of the new_item_sub_item layout under a LinearLayout root. inflate creates
 * the layout and passes its root to bind. bind looks up ivItem, rcImageView, tvName and tvScore in
 * that order and fails on the first one that is absent.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.newdata.view.RatioImageView;

public final class NewItemSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioImageView ivItem;

  @NonNull
  public final CardView rcImageView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  /**
   * Only bind calls this, and only after all four children were found, so no field is null.
   */
  private NewItemSubItemBinding(@NonNull LinearLayout rootView, @NonNull RatioImageView ivItem,
      @NonNull CardView rcImageView, @NonNull TextView tvName, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.rcImageView = rcImageView;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the parent only supplies layout params; the explicit addView below
    // does the attaching when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.new_item_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemSubItemBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so a break leaves it naming the missing view. For example,
    // it stays R.id.tv_name when iv_item and rc_image_view exist but tv_name does not.
    missingId: {
      id = R.id.iv_item;
      RatioImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.rc_image_view;
      CardView rcImageView = ViewBindings.findChildViewById(rootView, id);
      if (rcImageView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new NewItemSubItemBinding((LinearLayout) rootView, ivItem, rcImageView, tvName,
          tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
