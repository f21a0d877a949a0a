/*
 * Binds the views of the layout_gold_header layout to typed, final fields. inflate builds the tree
 * from the layout resource and hands its root to bind. bind looks up eleven required child views
 * by id, returning a binding only when all exist and otherwise throwing with the name of the first
 * missing id. The root is exposed through getRoot as a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

/**
 * Instances exist only through bind, so each public field refers to a view confirmed present under
 * the root.
 */
public final class LayoutGoldHeaderBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goCashNow;

  /**
   * goldBottomPosition, goldLineAuxiliary and totalGoldShow are held as plain View, exposing only
   * View methods without a cast.
   */
  @NonNull
  public final View goldBottomPosition;

  @NonNull
  public final TextView goldDetailMoney;

  @NonNull
  public final TextView goldDetailTitle;

  @NonNull
  public final ImageView goldDetailTitleTip;

  @NonNull
  public final TextView goldDetailVx;

  @NonNull
  public final View goldLineAuxiliary;

  @NonNull
  public final TextView goldRashTip;

  @NonNull
  public final TextView goldTip;

  @NonNull
  public final ImageView taskWxCoinTip;

  @NonNull
  public final View totalGoldShow;

  /**
   * Private; bind is the single caller and passes only non-null views, in the same order as its
   * final call.
   */
  private LayoutGoldHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goCashNow,
      @NonNull View goldBottomPosition, @NonNull TextView goldDetailMoney,
      @NonNull TextView goldDetailTitle, @NonNull ImageView goldDetailTitleTip,
      @NonNull TextView goldDetailVx, @NonNull View goldLineAuxiliary,
      @NonNull TextView goldRashTip, @NonNull TextView goldTip, @NonNull ImageView taskWxCoinTip,
      @NonNull View totalGoldShow) {
    this.rootView = rootView;
    this.goCashNow = goCashNow;
    this.goldBottomPosition = goldBottomPosition;
    this.goldDetailMoney = goldDetailMoney;
    this.goldDetailTitle = goldDetailTitle;
    this.goldDetailTitleTip = goldDetailTitleTip;
    this.goldDetailVx = goldDetailVx;
    this.goldLineAuxiliary = goldLineAuxiliary;
    this.goldRashTip = goldRashTip;
    this.goldTip = goldTip;
    this.taskWxCoinTip = taskWxCoinTip;
    this.totalGoldShow = totalGoldShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoldHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoldHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout root that bind expects, while
    // a non-null parent still provides LayoutParams.
    View root = inflater.inflate(R.layout.layout_gold_header, parent, false);
    // A true attachToParent with a null parent fails in addView, so a parent is required whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoldHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so breaking out leaves it holding the id of the first view
    // not found in this order. For example, if gold_tip and total_gold_show are both missing, only
    // gold_tip is reported.
    missingId: {
      id = R.id.go_cash_now;
      // Returns null when no view below rootView has this id. A view of an incompatible class
      // throws ClassCastException on this assignment.
      TextView goCashNow = ViewBindings.findChildViewById(rootView, id);
      if (goCashNow == null) {
        break missingId;
      }

      id = R.id.gold_bottom_position;
      View goldBottomPosition = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomPosition == null) {
        break missingId;
      }

      id = R.id.gold_detail_money;
      TextView goldDetailMoney = ViewBindings.findChildViewById(rootView, id);
      if (goldDetailMoney == null) {
        break missingId;
      }

      id = R.id.gold_detail_title;
      TextView goldDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (goldDetailTitle == null) {
        break missingId;
      }

      id = R.id.gold_detail_title_tip;
      ImageView goldDetailTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (goldDetailTitleTip == null) {
        break missingId;
      }

      id = R.id.gold_detail_vx;
      TextView goldDetailVx = ViewBindings.findChildViewById(rootView, id);
      if (goldDetailVx == null) {
        break missingId;
      }

      id = R.id.gold_line_auxiliary;
      View goldLineAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (goldLineAuxiliary == null) {
        break missingId;
      }

      id = R.id.gold_rash_tip;
      TextView goldRashTip = ViewBindings.findChildViewById(rootView, id);
      if (goldRashTip == null) {
        break missingId;
      }

      id = R.id.gold_tip;
      TextView goldTip = ViewBindings.findChildViewById(rootView, id);
      if (goldTip == null) {
        break missingId;
      }

      id = R.id.task_wx_coin_tip;
      ImageView taskWxCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (taskWxCoinTip == null) {
        break missingId;
      }

      id = R.id.total_gold_show;
      View totalGoldShow = ViewBindings.findChildViewById(rootView, id);
      if (totalGoldShow == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast fails if the root is not a
      // ConstraintLayout.
      return new LayoutGoldHeaderBinding((ConstraintLayout) rootView, goCashNow, goldBottomPosition,
          goldDetailMoney, goldDetailTitle, goldDetailTitleTip, goldDetailVx, goldLineAuxiliary,
          goldRashTip, goldTip, taskWxCoinTip, totalGoldShow);
    }
    // Converts the numeric id to its package:type/entry resource name for the message, for example
    // ending in id/gold_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
