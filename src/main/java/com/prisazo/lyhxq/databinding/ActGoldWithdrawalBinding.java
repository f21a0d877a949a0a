/*
 * Binds the views of the act_gold_withdrawal layout, whose root is a NestedScrollView, to 29 typed
 * final fields. The inflate overloads inflate R.layout.act_gold_withdrawal detached, optionally
 * add it to a parent, then pass the root to bind. bind looks up each id beneath the root in
 * alphabetical order of id name. It builds the binding only when all 29 are present and otherwise
 * throws a NullPointerException naming the first missing id. Twenty fields form four groups, One
 * to Four, each with the same five members: a plain View, an Auxiliary View, a Gold TextView, an
 * Icon ImageView and a Text TextView.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.HeaderView;
import com.prisazo.lyhxq.R;

/**
 * The constructor is private, so bind is the only way to get an instance. Because bind checks
 * every lookup for null first, each field of an existing binding is non-null.
 */
public final class ActGoldWithdrawalBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a NestedScrollView. bind casts its argument to
   * that class, so a view of another class fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First of the Four group; the One, Two and Three groups repeat its five-member layout. Changing
   * a member's id or type in one group does not change the others, since each has its own field,
   * lookup and constructor parameter.
   */
  @NonNull
  public final View goldShowWithdrawalFour;

  /**
   * Auxiliary members are plain View in every group. Any widget class under this id is accepted,
   * and callers must cast before using widget-specific methods.
   */
  @NonNull
  public final View goldShowWithdrawalFourAuxiliary;

  @NonNull
  public final TextView goldShowWithdrawalFourGold;

  /**
   * The Icon members are ImageView. The typed local in bind casts the lookup result, so a
   * non-ImageView under this id throws ClassCastException there.
   */
  @NonNull
  public final ImageView goldShowWithdrawalFourIcon;

  @NonNull
  public final TextView goldShowWithdrawalFourText;

  @NonNull
  public final View goldShowWithdrawalOne;

  @NonNull
  public final View goldShowWithdrawalOneAuxiliary;

  @NonNull
  public final TextView goldShowWithdrawalOneGold;

  @NonNull
  public final ImageView goldShowWithdrawalOneIcon;

  @NonNull
  public final TextView goldShowWithdrawalOneText;

  @NonNull
  public final View goldShowWithdrawalThree;

  @NonNull
  public final View goldShowWithdrawalThreeAuxiliary;

  @NonNull
  public final TextView goldShowWithdrawalThreeGold;

  @NonNull
  public final ImageView goldShowWithdrawalThreeIcon;

  @NonNull
  public final TextView goldShowWithdrawalThreeText;

  @NonNull
  public final View goldShowWithdrawalTwo;

  @NonNull
  public final View goldShowWithdrawalTwoAuxiliary;

  @NonNull
  public final TextView goldShowWithdrawalTwoGold;

  @NonNull
  public final ImageView goldShowWithdrawalTwoIcon;

  @NonNull
  public final TextView goldShowWithdrawalTwoText;

  /**
   * Separate from the four groups' Icon members and looked up under its own id,
   * gold_withdrawal_gold_icon.
   */
  @NonNull
  public final ImageView goldWithdrawalGoldIcon;

  /**
   * HeaderView is a custom class, and the typed local in bind casts to it. A view of another class
   * with id header_view fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ImageView partTwoTipIcon;

  @NonNull
  public final TextView showWithdrawalGold;

  @NonNull
  public final TextView signInMoreAd;

  @NonNull
  public final View statusView;

  /**
   * Plain View, like statusView and the group and Auxiliary members. Only the id must match; any
   * view class passes bind.
   */
  @NonNull
  public final View withdrawalPartTwoBg;

  @NonNull
  public final TextView withdrawalTipStart;

  @NonNull
  public final TextView wxBindTip;

  /**
   * Many parameters share a type (View, TextView, ImageView), so the compiler cannot catch two of
   * them swapped. The order here must stay in step with the argument order in bind's return
   * statement.
   */
  private ActGoldWithdrawalBinding(@NonNull NestedScrollView rootView,
      @NonNull View goldShowWithdrawalFour, @NonNull View goldShowWithdrawalFourAuxiliary,
      @NonNull TextView goldShowWithdrawalFourGold, @NonNull ImageView goldShowWithdrawalFourIcon,
      @NonNull TextView goldShowWithdrawalFourText, @NonNull View goldShowWithdrawalOne,
      @NonNull View goldShowWithdrawalOneAuxiliary,
      @NonNull TextView goldShowWithdrawalOneGold, @NonNull ImageView goldShowWithdrawalOneIcon,
      @NonNull TextView goldShowWithdrawalOneText, @NonNull View goldShowWithdrawalThree,
      @NonNull View goldShowWithdrawalThreeAuxiliary,
      @NonNull TextView goldShowWithdrawalThreeGold, @NonNull ImageView goldShowWithdrawalThreeIcon,
      @NonNull TextView goldShowWithdrawalThreeText, @NonNull View goldShowWithdrawalTwo,
      @NonNull View goldShowWithdrawalTwoAuxiliary,
      @NonNull TextView goldShowWithdrawalTwoGold, @NonNull ImageView goldShowWithdrawalTwoIcon,
      @NonNull TextView goldShowWithdrawalTwoText, @NonNull ImageView goldWithdrawalGoldIcon,
      @NonNull HeaderView headerView, @NonNull ImageView partTwoTipIcon,
      @NonNull TextView showWithdrawalGold, @NonNull TextView signInMoreAd,
      @NonNull View statusView, @NonNull View withdrawalPartTwoBg,
      @NonNull TextView withdrawalTipStart, @NonNull TextView wxBindTip) {
    this.rootView = rootView;
    this.goldShowWithdrawalFour = goldShowWithdrawalFour;
    this.goldShowWithdrawalFourAuxiliary = goldShowWithdrawalFourAuxiliary;
    this.goldShowWithdrawalFourGold = goldShowWithdrawalFourGold;
    this.goldShowWithdrawalFourIcon = goldShowWithdrawalFourIcon;
    this.goldShowWithdrawalFourText = goldShowWithdrawalFourText;
    this.goldShowWithdrawalOne = goldShowWithdrawalOne;
    this.goldShowWithdrawalOneAuxiliary = goldShowWithdrawalOneAuxiliary;
    this.goldShowWithdrawalOneGold = goldShowWithdrawalOneGold;
    this.goldShowWithdrawalOneIcon = goldShowWithdrawalOneIcon;
    this.goldShowWithdrawalOneText = goldShowWithdrawalOneText;
    this.goldShowWithdrawalThree = goldShowWithdrawalThree;
    this.goldShowWithdrawalThreeAuxiliary = goldShowWithdrawalThreeAuxiliary;
    this.goldShowWithdrawalThreeGold = goldShowWithdrawalThreeGold;
    this.goldShowWithdrawalThreeIcon = goldShowWithdrawalThreeIcon;
    this.goldShowWithdrawalThreeText = goldShowWithdrawalThreeText;
    this.goldShowWithdrawalTwo = goldShowWithdrawalTwo;
    this.goldShowWithdrawalTwoAuxiliary = goldShowWithdrawalTwoAuxiliary;
    this.goldShowWithdrawalTwoGold = goldShowWithdrawalTwoGold;
    this.goldShowWithdrawalTwoIcon = goldShowWithdrawalTwoIcon;
    this.goldShowWithdrawalTwoText = goldShowWithdrawalTwoText;
    this.goldWithdrawalGoldIcon = goldWithdrawalGoldIcon;
    this.headerView = headerView;
    this.partTwoTipIcon = partTwoTipIcon;
    this.showWithdrawalGold = showWithdrawalGold;
    this.signInMoreAd = signInMoreAd;
    this.statusView = statusView;
    this.withdrawalPartTwoBg = withdrawalPartTwoBg;
    this.withdrawalTipStart = withdrawalTipStart;
    this.wxBindTip = wxBindTip;
  }

  /**
   * Returns the same NestedScrollView bind received, so placing it in a hierarchy places every
   * bound view with it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given container layout
   * params.
   */
  @NonNull
  public static ActGoldWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. With false,
   * parent is only handed to LayoutInflater.
   */
  @NonNull
  public static ActGoldWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view equal to the layout root. With
    // true, LayoutInflater would return the parent, and bind would cast and search that instead.
    View root = inflater.inflate(R.layout.act_gold_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view already inflated from act_gold_withdrawal. Each lookup searches
   * the root's children and their descendants, not the root itself. findChildViewById returns null
   * when the root is not a ViewGroup, which would stop the first lookup.
   */
  @NonNull
  public static ActGoldWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // A break jumps past the return to the throw, with id holding the failed lookup's id. Example:
    // if gold_show_withdrawal_four is found but gold_show_withdrawal_four_auxiliary is not, the
    // message names gold_show_withdrawal_four_auxiliary, and no later id is checked.
    missingId: {
      id = R.id.gold_show_withdrawal_four;
      View goldShowWithdrawalFour = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalFour == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_four_auxiliary;
      View goldShowWithdrawalFourAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalFourAuxiliary == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_four_gold;
      TextView goldShowWithdrawalFourGold = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalFourGold == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_four_icon;
      ImageView goldShowWithdrawalFourIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalFourIcon == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_four_text;
      TextView goldShowWithdrawalFourText = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalFourText == null) {
        break missingId;
      }

      // Group lookups follow alphabetical id order, so the order is four, one, three, two. With
      // ids missing from both the one and two groups, the error names the one-group id.
      id = R.id.gold_show_withdrawal_one;
      View goldShowWithdrawalOne = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalOne == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_one_auxiliary;
      View goldShowWithdrawalOneAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalOneAuxiliary == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_one_gold;
      TextView goldShowWithdrawalOneGold = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalOneGold == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_one_icon;
      ImageView goldShowWithdrawalOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalOneIcon == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_one_text;
      TextView goldShowWithdrawalOneText = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalOneText == null) {
        break missingId;
      }

      // The three group is checked before two only because of alphabetical id order. Reordering
      // lookups changes which id a multi-missing error reports, but not the result when all are
      // present.
      id = R.id.gold_show_withdrawal_three;
      View goldShowWithdrawalThree = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalThree == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_three_auxiliary;
      View goldShowWithdrawalThreeAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalThreeAuxiliary == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_three_gold;
      TextView goldShowWithdrawalThreeGold = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalThreeGold == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_three_icon;
      ImageView goldShowWithdrawalThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalThreeIcon == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_three_text;
      TextView goldShowWithdrawalThreeText = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalThreeText == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_two;
      View goldShowWithdrawalTwo = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalTwo == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_two_auxiliary;
      View goldShowWithdrawalTwoAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalTwoAuxiliary == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_two_gold;
      TextView goldShowWithdrawalTwoGold = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalTwoGold == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_two_icon;
      ImageView goldShowWithdrawalTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalTwoIcon == null) {
        break missingId;
      }

      id = R.id.gold_show_withdrawal_two_text;
      TextView goldShowWithdrawalTwoText = ViewBindings.findChildViewById(rootView, id);
      if (goldShowWithdrawalTwoText == null) {
        break missingId;
      }

      // After the four groups come the nine standalone ids, also in alphabetical order, from
      // gold_withdrawal_gold_icon to wx_bind_tip.
      id = R.id.gold_withdrawal_gold_icon;
      ImageView goldWithdrawalGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldWithdrawalGoldIcon == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.part_two_tip_icon;
      ImageView partTwoTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (partTwoTipIcon == null) {
        break missingId;
      }

      id = R.id.show_withdrawal_gold;
      TextView showWithdrawalGold = ViewBindings.findChildViewById(rootView, id);
      if (showWithdrawalGold == null) {
        break missingId;
      }

      id = R.id.sign_in_more_ad;
      TextView signInMoreAd = ViewBindings.findChildViewById(rootView, id);
      if (signInMoreAd == null) {
        break missingId;
      }

      // Both this binding and the other bindings here look up an id named status_view. Each
      // binding searches only beneath its own root, so the lookups do not interfere.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.withdrawal_part_two_bg;
      View withdrawalPartTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalPartTwoBg == null) {
        break missingId;
      }

      id = R.id.withdrawal_tip_start;
      TextView withdrawalTipStart = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTipStart == null) {
        break missingId;
      }

      id = R.id.wx_bind_tip;
      TextView wxBindTip = ViewBindings.findChildViewById(rootView, id);
      if (wxBindTip == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeeded. The cast fails with ClassCastException for a
      // root that is not a NestedScrollView.
      return new ActGoldWithdrawalBinding((NestedScrollView) rootView, goldShowWithdrawalFour,
          goldShowWithdrawalFourAuxiliary, goldShowWithdrawalFourGold, goldShowWithdrawalFourIcon,
          goldShowWithdrawalFourText, goldShowWithdrawalOne, goldShowWithdrawalOneAuxiliary,
          goldShowWithdrawalOneGold, goldShowWithdrawalOneIcon, goldShowWithdrawalOneText,
          goldShowWithdrawalThree, goldShowWithdrawalThreeAuxiliary, goldShowWithdrawalThreeGold,
          goldShowWithdrawalThreeIcon, goldShowWithdrawalThreeText, goldShowWithdrawalTwo,
          goldShowWithdrawalTwoAuxiliary, goldShowWithdrawalTwoGold, goldShowWithdrawalTwoIcon,
          goldShowWithdrawalTwoText, goldWithdrawalGoldIcon, headerView, partTwoTipIcon,
          showWithdrawalGold, signInMoreAd, statusView, withdrawalPartTwoBg, withdrawalTipStart,
          wxBindTip);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout lacking any bound id fail immediately at
    // bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
