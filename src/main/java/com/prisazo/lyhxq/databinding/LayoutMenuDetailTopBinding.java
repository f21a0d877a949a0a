/*
 * Wraps one inflated copy of layout_menu_detail_top, exposing its root LinearLayout and ten child
 * views as final fields, including an ExpandableTextView from the expandabletextview library.
 * inflate creates the tree and hands the root to bind. bind checks each id in order and either
 * builds the binding or throws a NullPointerException naming the first absent id.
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

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public final class LayoutMenuDetailTopBinding implements ViewBinding {
  /**
   * Returned by getRoot; it contains every other bound view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivPlayAll1;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Declared as LinearLayout, like llShare, so bind needs the view with this id to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llColl;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPlayAll;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Typed as the library's ExpandableTextView, so the view with id tv_introduction must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvIntroduction;

  private LayoutMenuDetailTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivPlayAll1, @NonNull ImageView ivTitle, @NonNull LinearLayout llColl,
      @NonNull LinearLayout llShare, @NonNull TextView textViewName, @NonNull TextView textViewPlayAll,
      @NonNull TextView tvDes, @NonNull TextView tvHeaderTitle,
      @NonNull ExpandableTextView tvIntroduction) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivPlayAll1 = ivPlayAll1;
    this.ivTitle = ivTitle;
    this.llColl = llColl;
    this.llShare = llShare;
    this.textViewName = textViewName;
    this.textViewPlayAll = textViewPlayAll;
    this.tvDes = tvDes;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvIntroduction = tvIntroduction;
  }

  /**
   * Gives back the same LinearLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root; the caller must place getRoot() into a container.
   */
  @NonNull
  public static LayoutMenuDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root LayoutParams for that parent while
    // still returning the new root. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_menu_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so on a missing id the root stays added to parent.
    return bind(root);
  }

  /**
   * Looks up all ten ids below rootView through ViewBindings.findChildViewById, in constructor
   * argument order.
   */
  @NonNull
  public static LayoutMenuDetailTopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Only the first absent id is reported. If image_view and tv_des are both missing, the break
      // happens at the first lookup, and tv_des is never checked.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_play_all1;
      ImageView ivPlayAll1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAll1 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_coll;
      LinearLayout llColl = ViewBindings.findChildViewById(rootView, id);
      if (llColl == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_play_all;
      TextView textViewPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayAll == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      ExpandableTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after every child lookup succeeds.
      return new LayoutMenuDetailTopBinding((LinearLayout) rootView, imageView, ivPlayAll1,
          ivTitle, llColl, llShare, textViewName, textViewPlayAll, tvDes, tvHeaderTitle,
          tvIntroduction);
    }
    // id still holds the failed lookup, so a missing tv_introduction gives a message ending in
    // ":id/tv_introduction".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
