/*
 * Binds the act_coupon_pull layout: a LinearLayout root holding a HeaderView, two ImageViews and
 * two TextViews, all required. Each inflate overload inflates detached, optionally adds the root
 * to parent, and calls bind. bind checks header_view, image_view_1, image_view_bg, text_view_bind
 * and text_view_get in that order. The first missing one ends binding with a NullPointerException
 * naming its id, and the instance is built only when all five are found.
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

import com.prisazo.commonbusiness.view.HeaderView;
import com.prisazo.lyhxq.R;

public final class ActCouponPullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageViewBg;

  @NonNull
  public final TextView textViewBind;

  @NonNull
  public final TextView textViewGet;

  /**
   * Private, so every instance comes through bind and carries five non-null views.
   */
  private ActCouponPullBinding(@NonNull LinearLayout rootView, @NonNull HeaderView headerView,
      @NonNull ImageView imageView1, @NonNull ImageView imageViewBg, @NonNull TextView textViewBind,
      @NonNull TextView textViewGet) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.imageView1 = imageView1;
    this.imageViewBg = imageViewBg;
    this.textViewBind = textViewBind;
    this.textViewGet = textViewGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCouponPullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCouponPullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_coupon_pull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCouponPullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches below rootView. A view with the right id but a different widget type
      // fails on assignment with ClassCastException, not through missingId.
      HeaderView headerView = ViewBindings.findChildViewById(rootView, R.id.header_view);
      if (headerView == null) {
        id = R.id.header_view;
        break missingId;
      }
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, R.id.image_view_1);
      if (imageView1 == null) {
        id = R.id.image_view_1;
        break missingId;
      }
      ImageView imageViewBg = ViewBindings.findChildViewById(rootView, R.id.image_view_bg);
      if (imageViewBg == null) {
        id = R.id.image_view_bg;
        break missingId;
      }
      TextView textViewBind = ViewBindings.findChildViewById(rootView, R.id.text_view_bind);
      if (textViewBind == null) {
        id = R.id.text_view_bind;
        break missingId;
      }
      TextView textViewGet = ViewBindings.findChildViewById(rootView, R.id.text_view_get);
      if (textViewGet == null) {
        id = R.id.text_view_get;
        break missingId;
      }
      return new ActCouponPullBinding((LinearLayout) rootView, headerView, imageView1, imageViewBg,
          textViewBind, textViewGet);
    }
    // Example: with text_view_bind absent, id is R.id.text_view_bind, and the message is the fixed
    // prefix followed by that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
