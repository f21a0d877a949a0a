/*
 * Binds the views of the classic "more" item layout: an ImageView found at iv_pic, two TextViews
 * and the LinearLayout root. Its fields match LayoutClassicBinding except that the image field is
 * ivPic. inflate builds the layout and calls bind. bind looks up the three children in order and
 * throws on the first one missing, then stores the root as both rootView and mainLayout.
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

public final class LayoutClassicMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * Set to the root view itself in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView tvName2;

  private LayoutClassicMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout mainLayout, @NonNull TextView textViewName,
      @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.mainLayout = mainLayout;
    this.textViewName = textViewName;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the parent must be
    // non-null, since it receives addView below.
    View root = inflater.inflate(R.layout.layout_classic_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassicMoreBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      // Checked first, so if iv_pic and a later view are both absent only iv_pic is named in the
      // exception.
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Not searched by id: the root is reused directly, so this step cannot fail the missing-view
      // check, though the cast fails for a root that is not a LinearLayout.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as mainLayout.
      return new LayoutClassicMoreBinding((LinearLayout) rootView, ivPic, mainLayout, textViewName,
          tvName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
