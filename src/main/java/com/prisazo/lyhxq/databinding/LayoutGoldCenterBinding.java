/*
 * Binds the views of the layout_gold_center layout to typed, final fields so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up twenty-six required child views by id in a fixed order, and only when all
 * are found does it call the private constructor. A caller that already holds an inflated root can
 * call bind directly. Each field is set once and never reassigned, and a missing view makes bind
 * throw instead of returning a partly filled binding.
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
 * Holds references into one inflated layout_gold_center tree. Instances come only from bind, so
 * every public field refers to a view that was actually found under the root.
 */
public final class LayoutGoldCenterBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to ConstraintLayout, so the layout's root
   * element must be one, or that cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centerIconTitle;

  @NonNull
  public final TextView centerTitleIcon;

  /**
   * Each of the seven days has one image and two text views, named with Text and Tip suffixes.
   * Fields and lookups run alphabetically by name (Five, Four, One, Seven, Six, Three, Two), not
   * in day order.
   */
  @NonNull
  public final ImageView dayFive;

  @NonNull
  public final TextView dayFiveText;

  @NonNull
  public final TextView dayFiveTip;

  @NonNull
  public final ImageView dayFour;

  @NonNull
  public final TextView dayFourText;

  @NonNull
  public final TextView dayFourTip;

  @NonNull
  public final ImageView dayOne;

  @NonNull
  public final TextView dayOneText;

  @NonNull
  public final TextView dayOneTip;

  @NonNull
  public final ImageView daySeven;

  @NonNull
  public final TextView daySevenText;

  @NonNull
  public final TextView daySevenTip;

  @NonNull
  public final ImageView daySix;

  @NonNull
  public final TextView daySixText;

  @NonNull
  public final TextView daySixTip;

  @NonNull
  public final ImageView dayThree;

  @NonNull
  public final TextView dayThreeText;

  @NonNull
  public final TextView dayThreeTip;

  @NonNull
  public final ImageView dayTwo;

  @NonNull
  public final TextView dayTwoText;

  @NonNull
  public final TextView dayTwoTip;

  @NonNull
  public final TextView goCashCenter;

  /**
   * goldCenterBottomPosition and totalGoldCenterBg are typed as plain View, so callers get only
   * View methods from them unless they cast.
   */
  @NonNull
  public final View goldCenterBottomPosition;

  @NonNull
  public final View totalGoldCenterBg;

  /**
   * Private, so the only way to get an instance is through bind, which passes views it has already
   * checked for null. The arguments must stay in the same order as in the call at the end of bind.
   */
  private LayoutGoldCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centerIconTitle, @NonNull TextView centerTitleIcon,
      @NonNull ImageView dayFive, @NonNull TextView dayFiveText, @NonNull TextView dayFiveTip,
      @NonNull ImageView dayFour, @NonNull TextView dayFourText, @NonNull TextView dayFourTip,
      @NonNull ImageView dayOne, @NonNull TextView dayOneText, @NonNull TextView dayOneTip,
      @NonNull ImageView daySeven, @NonNull TextView daySevenText, @NonNull TextView daySevenTip,
      @NonNull ImageView daySix, @NonNull TextView daySixText, @NonNull TextView daySixTip,
      @NonNull ImageView dayThree, @NonNull TextView dayThreeText, @NonNull TextView dayThreeTip,
      @NonNull ImageView dayTwo, @NonNull TextView dayTwoText, @NonNull TextView dayTwoTip,
      @NonNull TextView goCashCenter, @NonNull View goldCenterBottomPosition,
      @NonNull View totalGoldCenterBg) {
    this.rootView = rootView;
    this.centerIconTitle = centerIconTitle;
    this.centerTitleIcon = centerTitleIcon;
    this.dayFive = dayFive;
    this.dayFiveText = dayFiveText;
    this.dayFiveTip = dayFiveTip;
    this.dayFour = dayFour;
    this.dayFourText = dayFourText;
    this.dayFourTip = dayFourTip;
    this.dayOne = dayOne;
    this.dayOneText = dayOneText;
    this.dayOneTip = dayOneTip;
    this.daySeven = daySeven;
    this.daySevenText = daySevenText;
    this.daySevenTip = daySevenTip;
    this.daySix = daySix;
    this.daySixText = daySixText;
    this.daySixTip = daySixTip;
    this.dayThree = dayThree;
    this.dayThreeText = dayThreeText;
    this.dayThreeTip = dayThreeTip;
    this.dayTwo = dayTwo;
    this.dayTwoText = dayTwoText;
    this.dayTwoTip = dayTwoTip;
    this.goCashCenter = goCashCenter;
    this.goldCenterBottomPosition = goldCenterBottomPosition;
    this.totalGoldCenterBg = totalGoldCenterBg;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given LayoutParams from a
   * container; the caller must add it somewhere before it shows.
   */
  @NonNull
  public static LayoutGoldCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoldCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // LayoutParams for the root, while the returned view stays the layout root instead of the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_gold_center, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required view before building the binding, so a layout edit that drops or renames
   * one of these ids fails at bind time rather than as a null much later.
   */
  @NonNull
  public static LayoutGoldCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id in id before the lookup, so a break leaves id naming the view that
    // was not found. The lookup order decides which id is reported when several are missing: with
    // both day_one and go_cash_center absent, the message names day_one.
    missingId: {
      id = R.id.center_icon_title;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. The result is cast to the declared type on assignment, so a view with the right id but
      // an unrelated class throws ClassCastException here.
      ImageView centerIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerIconTitle == null) {
        break missingId;
      }

      id = R.id.center_title_icon;
      TextView centerTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerTitleIcon == null) {
        break missingId;
      }

      id = R.id.day_five;
      ImageView dayFive = ViewBindings.findChildViewById(rootView, id);
      if (dayFive == null) {
        break missingId;
      }

      id = R.id.day_five_text;
      TextView dayFiveText = ViewBindings.findChildViewById(rootView, id);
      if (dayFiveText == null) {
        break missingId;
      }

      id = R.id.day_five_tip;
      TextView dayFiveTip = ViewBindings.findChildViewById(rootView, id);
      if (dayFiveTip == null) {
        break missingId;
      }

      id = R.id.day_four;
      ImageView dayFour = ViewBindings.findChildViewById(rootView, id);
      if (dayFour == null) {
        break missingId;
      }

      id = R.id.day_four_text;
      TextView dayFourText = ViewBindings.findChildViewById(rootView, id);
      if (dayFourText == null) {
        break missingId;
      }

      id = R.id.day_four_tip;
      TextView dayFourTip = ViewBindings.findChildViewById(rootView, id);
      if (dayFourTip == null) {
        break missingId;
      }

      id = R.id.day_one;
      ImageView dayOne = ViewBindings.findChildViewById(rootView, id);
      if (dayOne == null) {
        break missingId;
      }

      id = R.id.day_one_text;
      TextView dayOneText = ViewBindings.findChildViewById(rootView, id);
      if (dayOneText == null) {
        break missingId;
      }

      id = R.id.day_one_tip;
      TextView dayOneTip = ViewBindings.findChildViewById(rootView, id);
      if (dayOneTip == null) {
        break missingId;
      }

      id = R.id.day_seven;
      ImageView daySeven = ViewBindings.findChildViewById(rootView, id);
      if (daySeven == null) {
        break missingId;
      }

      id = R.id.day_seven_text;
      TextView daySevenText = ViewBindings.findChildViewById(rootView, id);
      if (daySevenText == null) {
        break missingId;
      }

      id = R.id.day_seven_tip;
      TextView daySevenTip = ViewBindings.findChildViewById(rootView, id);
      if (daySevenTip == null) {
        break missingId;
      }

      id = R.id.day_six;
      ImageView daySix = ViewBindings.findChildViewById(rootView, id);
      if (daySix == null) {
        break missingId;
      }

      id = R.id.day_six_text;
      TextView daySixText = ViewBindings.findChildViewById(rootView, id);
      if (daySixText == null) {
        break missingId;
      }

      id = R.id.day_six_tip;
      TextView daySixTip = ViewBindings.findChildViewById(rootView, id);
      if (daySixTip == null) {
        break missingId;
      }

      id = R.id.day_three;
      ImageView dayThree = ViewBindings.findChildViewById(rootView, id);
      if (dayThree == null) {
        break missingId;
      }

      id = R.id.day_three_text;
      TextView dayThreeText = ViewBindings.findChildViewById(rootView, id);
      if (dayThreeText == null) {
        break missingId;
      }

      id = R.id.day_three_tip;
      TextView dayThreeTip = ViewBindings.findChildViewById(rootView, id);
      if (dayThreeTip == null) {
        break missingId;
      }

      id = R.id.day_two;
      ImageView dayTwo = ViewBindings.findChildViewById(rootView, id);
      if (dayTwo == null) {
        break missingId;
      }

      id = R.id.day_two_text;
      TextView dayTwoText = ViewBindings.findChildViewById(rootView, id);
      if (dayTwoText == null) {
        break missingId;
      }

      id = R.id.day_two_tip;
      TextView dayTwoTip = ViewBindings.findChildViewById(rootView, id);
      if (dayTwoTip == null) {
        break missingId;
      }

      id = R.id.go_cash_center;
      TextView goCashCenter = ViewBindings.findChildViewById(rootView, id);
      if (goCashCenter == null) {
        break missingId;
      }

      id = R.id.gold_center_bottom_position;
      View goldCenterBottomPosition = ViewBindings.findChildViewById(rootView, id);
      if (goldCenterBottomPosition == null) {
        break missingId;
      }

      id = R.id.total_gold_center_bg;
      View totalGoldCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (totalGoldCenterBg == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups have succeeded.
      return new LayoutGoldCenterBinding((ConstraintLayout) rootView, centerIconTitle,
          centerTitleIcon, dayFive, dayFiveText, dayFiveTip, dayFour, dayFourText, dayFourTip,
          dayOne, dayOneText, dayOneTip, daySeven, daySevenText, daySevenTip, daySix, daySixText,
          daySixTip, dayThree, dayThreeText, dayThreeTip, dayTwo, dayTwoText, dayTwoTip, goCashCenter,
          goldCenterBottomPosition, totalGoldCenterBg);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing
    // go_cash_center gives a message ending in id/go_cash_center. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers that want to recover from a mismatched layout must catch it around
    // inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
