/*
 * Binds the six views of the act_gold_withdrawal_item layout, rooted in a ConstraintLayout, to
 * typed final fields. inflate inflates the layout detached, optionally adds it to a parent, then
 * calls bind. bind finds each id beneath the root and either constructs the binding or throws a
 * NullPointerException naming the first missing id. Its members follow the five-part pattern of
 * one group in ActGoldWithdrawalBinding, with GoldCent in place of Gold and an extra LeftTip text
 * view.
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
 * Instances come only from bind, which checks all six lookups first, so every field of an existing
 * binding is non-null.
 */
public final class ActGoldWithdrawalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View, as is goldShowWithdrawalAuxiliary. Any widget class under these ids passes bind,
   * and callers must cast before widget-specific calls.
   */
  @NonNull
  public final View goldShowWithdrawal;

  @NonNull
  public final View goldShowWithdrawalAuxiliary;

  @NonNull
  public final TextView goldShowWithdrawalGoldCent;

  @NonNull
  public final ImageView goldShowWithdrawalIcon;

  @NonNull
  public final TextView goldShowWithdrawalLeftTip;

  @NonNull
  public final TextView goldShowWithdrawalText;

  /**
   * Four of the parameters are TextView or View pairs, so swapped arguments would still compile.
   * The order must match the call in bind.
   */
  private ActGoldWithdrawalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View goldShowWithdrawal, @NonNull View goldShowWithdrawalAuxiliary,
      @NonNull TextView goldShowWithdrawalGoldCent, @NonNull ImageView goldShowWithdrawalIcon,
      @NonNull TextView goldShowWithdrawalLeftTip, @NonNull TextView goldShowWithdrawalText) {
    this.rootView = rootView;
    this.goldShowWithdrawal = goldShowWithdrawal;
    this.goldShowWithdrawalAuxiliary = goldShowWithdrawalAuxiliary;
    this.goldShowWithdrawalGoldCent = goldShowWithdrawalGoldCent;
    this.goldShowWithdrawalIcon = goldShowWithdrawalIcon;
    this.goldShowWithdrawalLeftTip = goldShowWithdrawalLeftTip;
    this.goldShowWithdrawalText = goldShowWithdrawalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoldWithdrawalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoldWithdrawalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, is returned and bound. This matters when
    // the parent is supplied only for layout params. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_gold_withdrawal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the root's children and their descendants, not the root itself, and return null
   * if nothing matches. The root must be a ConstraintLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActGoldWithdrawalItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Any null lookup breaks out with id still set to that lookup. Example: if only
    // gold_show_withdrawal_left_tip is absent, the first four lookups succeed and the message
    // names gold_show_withdrawal_left_tip.
    missingId: {
      id = R.id.gold_show_withdrawal;
      View goldShowWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawal == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_auxiliary;
      View goldShowWithdrawalAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalAuxiliary == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_gold_cent;
      TextView goldShowWithdrawalGoldCent = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalGoldCent == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_icon;
      ImageView goldShowWithdrawalIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalIcon == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_left_tip;
      TextView goldShowWithdrawalLeftTip = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalLeftTip == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_text;
      TextView goldShowWithdrawalText = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalText == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new ActGoldWithdrawalItemBinding((ConstraintLayout) rootView, goldShowWithdrawal,
          goldShowWithdrawalAuxiliary, goldShowWithdrawalGoldCent, goldShowWithdrawalIcon,
          goldShowWithdrawalLeftTip, goldShowWithdrawalText);
    }
    // getResourceName gives the id's package:type/entry name so the exception shows which layout
    // id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
