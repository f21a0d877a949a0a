/*
 * Gives typed access to the thirteen child views of the layout_intro_header tree and to its
 * LinearLayout root. The inflate overloads create the tree and hand it to bind. bind looks up each
 * child in a fixed order and either builds the binding or stops at the first absent id. Because
 * the constructor is private and fed only by bind, every public field of a returned binding is
 * non-null. Callers keep the binding and read its fields to fill or wire the header.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public final class LayoutIntroHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioTitleName;

  @NonNull
  public final ImageView ivListen;

  @NonNull
  public final ImageView ivPlayAll1;

  @NonNull
  public final TextView ivPlayAll2;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llColl;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ConstraintLayout playAllNew;

  @NonNull
  public final ImageView playIconCorner;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * The view under tv_introduction must really be an ExpandableTextView from the jaydenxiao
   * library. Because the generic lookup result is cast on assignment in bind, a plain TextView in
   * the layout fails with a ClassCastException, not the missing-id exception.
   */
  @NonNull
  public final ExpandableTextView tvIntroduction;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so bind is the only way to create a binding, and it calls this only after all
   * thirteen lookups have succeeded.
   */
  private LayoutIntroHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioTitleName, @NonNull ImageView ivListen, @NonNull ImageView ivPlayAll1,
      @NonNull TextView ivPlayAll2, @NonNull ImageView ivTitle, @NonNull LinearLayout llColl,
      @NonNull LinearLayout llShare, @NonNull ConstraintLayout playAllNew,
      @NonNull ImageView playIconCorner, @NonNull TextView tvDes, @NonNull TextView tvHeaderTitle,
      @NonNull ExpandableTextView tvIntroduction, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.audioTitleName = audioTitleName;
    this.ivListen = ivListen;
    this.ivPlayAll1 = ivPlayAll1;
    this.ivPlayAll2 = ivPlayAll2;
    this.ivTitle = ivTitle;
    this.llColl = llColl;
    this.llShare = llShare;
    this.playAllNew = playAllNew;
    this.playIconCorner = playIconCorner;
    this.tvDes = tvDes;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvIntroduction = tvIntroduction;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and whoever later adds
    // it to a view group supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching happens just below. A true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_intro_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id at the first absent view. For
    // example, if audio_title_name and iv_listen are found but iv_play_all1 is not, the next ten
    // lookups are skipped and the error names iv_play_all1.
    missingId: {
      id = R.id.audio_title_name;
      TextView audioTitleName = ViewBindings.findChildViewById(rootView, id);
      if (audioTitleName == null) {
        break missingId;
      }

      id = R.id.iv_listen;
      ImageView ivListen = ViewBindings.findChildViewById(rootView, id);
      if (ivListen == null) {
        break missingId;
      }

      id = R.id.iv_play_all1;
      ImageView ivPlayAll1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAll1 == null) {
        break missingId;
      }

      id = R.id.iv_play_all2;
      TextView ivPlayAll2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAll2 == null) {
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

      id = R.id.play_all_new;
      ConstraintLayout playAllNew = ViewBindings.findChildViewById(rootView, id);
      if (playAllNew == null) {
        break missingId;
      }

      id = R.id.play_icon_corner;
      ImageView playIconCorner = ViewBindings.findChildViewById(rootView, id);
      if (playIconCorner == null) {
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

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, matching what getRoot
      // declares.
      return new LayoutIntroHeaderBinding((LinearLayout) rootView, audioTitleName, ivListen,
          ivPlayAll1, ivPlayAll2, ivTitle, llColl, llShare, playAllNew, playIconCorner, tvDes,
          tvHeaderTitle, tvIntroduction, tvTitle2);
    }
    // The message is the fixed prefix followed by the resource name from getResourceName, which
    // includes package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
