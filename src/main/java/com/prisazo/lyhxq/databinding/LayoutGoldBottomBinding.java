/*
 * Wraps one inflated instance of the layout_gold_bottom layout and holds direct references to its
 * named child views, so callers don't have to look each one up. Callers either call inflate, which
 * inflates the layout and then calls bind, or call bind on a root view they already have. bind
 * looks up every required id under that root in a fixed order and stops at the first one it can't
 * find, reporting that id by name. Once bind succeeds, the returned object keeps all references in
 * final fields, and getRoot hands back the ConstraintLayout at the top of the tree.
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
 * Instances are immutable holders: every reference is set once in the private constructor, and
 * none is ever reassigned. The references stay meaningful only while the caller keeps the same
 * inflated view tree.
 */
public final class LayoutGoldBottomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind casts
   * the root to that type before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The views named with Bg, plus goldCenterBottomPosition and totalGoldBottomBg, are typed as
   * plain View. Only the base View API is reachable on them without a cast.
   */
  @NonNull
  public final View goldBottomFiveBg;

  @NonNull
  public final View goldBottomFourBg;

  /**
   * Each of the six rows, One to Six, has the same set of six views: a label TextView, a Btn
   * TextView, a Line View, a StartIcon ImageView, a Subtip TextView and a Tip TextView. Code that
   * updates one row can be written once and applied to any row.
   */
  @NonNull
  public final TextView goldBottomItemFive;

  @NonNull
  public final TextView goldBottomItemFiveBtn;

  /**
   * The Line views are declared as View, not TextView, so text setters are not available on them.
   */
  @NonNull
  public final View goldBottomItemFiveLine;

  /**
   * StartIcon is the only ImageView in each row; bind assigns it from a generic lookup, so its
   * layout entry must really be an ImageView.
   */
  @NonNull
  public final ImageView goldBottomItemFiveStartIcon;

  @NonNull
  public final TextView goldBottomItemFiveSubtip;

  @NonNull
  public final TextView goldBottomItemFiveTip;

  @NonNull
  public final TextView goldBottomItemFour;

  @NonNull
  public final TextView goldBottomItemFourBtn;

  @NonNull
  public final View goldBottomItemFourLine;

  @NonNull
  public final ImageView goldBottomItemFourStartIcon;

  @NonNull
  public final TextView goldBottomItemFourSubtip;

  @NonNull
  public final TextView goldBottomItemFourTip;

  /**
   * Fields are declared alphabetically by name, not in row order, so row One comes after rows Five
   * and Four. The constructor parameters and the argument list in bind follow this same order.
   */
  @NonNull
  public final TextView goldBottomItemOne;

  @NonNull
  public final TextView goldBottomItemOneBtn;

  @NonNull
  public final View goldBottomItemOneLine;

  @NonNull
  public final ImageView goldBottomItemOneStartIcon;

  @NonNull
  public final TextView goldBottomItemOneSubtip;

  @NonNull
  public final TextView goldBottomItemOneTip;

  @NonNull
  public final TextView goldBottomItemSix;

  @NonNull
  public final TextView goldBottomItemSixBtn;

  @NonNull
  public final View goldBottomItemSixLine;

  @NonNull
  public final ImageView goldBottomItemSixStartIcon;

  @NonNull
  public final TextView goldBottomItemSixSubtip;

  @NonNull
  public final TextView goldBottomItemSixTip;

  @NonNull
  public final TextView goldBottomItemThree;

  @NonNull
  public final TextView goldBottomItemThreeBtn;

  @NonNull
  public final View goldBottomItemThreeLine;

  @NonNull
  public final ImageView goldBottomItemThreeStartIcon;

  @NonNull
  public final TextView goldBottomItemThreeSubtip;

  @NonNull
  public final TextView goldBottomItemThreeTip;

  @NonNull
  public final TextView goldBottomItemTwo;

  @NonNull
  public final TextView goldBottomItemTwoBtn;

  @NonNull
  public final View goldBottomItemTwoLine;

  @NonNull
  public final ImageView goldBottomItemTwoStartIcon;

  @NonNull
  public final TextView goldBottomItemTwoSubtip;

  @NonNull
  public final TextView goldBottomItemTwoTip;

  /**
   * Row One has two background views, goldBottomOneBg and goldBottomOneBgAll; the other rows have
   * one each.
   */
  @NonNull
  public final View goldBottomOneBg;

  @NonNull
  public final View goldBottomOneBgAll;

  @NonNull
  public final View goldBottomSixBg;

  @NonNull
  public final View goldBottomThreeBg;

  @NonNull
  public final View goldBottomTwoBg;

  @NonNull
  public final View goldCenterBottomPosition;

  @NonNull
  public final View totalGoldBottomBg;

  /**
   * Private, so bind is the only way to build an instance. Arguments are matched by position only.
   * Swapping two neighbours of the same type, such as two TextViews, still compiles but wires the
   * wrong view to a field, so new parameters must keep the alphabetical order used in bind.
   */
  private LayoutGoldBottomBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View goldBottomFiveBg, @NonNull View goldBottomFourBg,
      @NonNull TextView goldBottomItemFive, @NonNull TextView goldBottomItemFiveBtn,
      @NonNull View goldBottomItemFiveLine, @NonNull ImageView goldBottomItemFiveStartIcon,
      @NonNull TextView goldBottomItemFiveSubtip, @NonNull TextView goldBottomItemFiveTip,
      @NonNull TextView goldBottomItemFour, @NonNull TextView goldBottomItemFourBtn,
      @NonNull View goldBottomItemFourLine, @NonNull ImageView goldBottomItemFourStartIcon,
      @NonNull TextView goldBottomItemFourSubtip, @NonNull TextView goldBottomItemFourTip,
      @NonNull TextView goldBottomItemOne, @NonNull TextView goldBottomItemOneBtn,
      @NonNull View goldBottomItemOneLine, @NonNull ImageView goldBottomItemOneStartIcon,
      @NonNull TextView goldBottomItemOneSubtip, @NonNull TextView goldBottomItemOneTip,
      @NonNull TextView goldBottomItemSix, @NonNull TextView goldBottomItemSixBtn,
      @NonNull View goldBottomItemSixLine, @NonNull ImageView goldBottomItemSixStartIcon,
      @NonNull TextView goldBottomItemSixSubtip, @NonNull TextView goldBottomItemSixTip,
      @NonNull TextView goldBottomItemThree, @NonNull TextView goldBottomItemThreeBtn,
      @NonNull View goldBottomItemThreeLine, @NonNull ImageView goldBottomItemThreeStartIcon,
      @NonNull TextView goldBottomItemThreeSubtip, @NonNull TextView goldBottomItemThreeTip,
      @NonNull TextView goldBottomItemTwo, @NonNull TextView goldBottomItemTwoBtn,
      @NonNull View goldBottomItemTwoLine, @NonNull ImageView goldBottomItemTwoStartIcon,
      @NonNull TextView goldBottomItemTwoSubtip, @NonNull TextView goldBottomItemTwoTip,
      @NonNull View goldBottomOneBg, @NonNull View goldBottomOneBgAll,
      @NonNull View goldBottomSixBg, @NonNull View goldBottomThreeBg,
      @NonNull View goldBottomTwoBg, @NonNull View goldCenterBottomPosition,
      @NonNull View totalGoldBottomBg) {
    // Plain field assignments with no checks. Non-null values are guaranteed only because bind
    // returns early on any null before this constructor runs.
    this.rootLayout = rootLayout;
    this.goldBottomFiveBg = goldBottomFiveBg;
    this.goldBottomFourBg = goldBottomFourBg;
    this.goldBottomItemFive = goldBottomItemFive;
    this.goldBottomItemFiveBtn = goldBottomItemFiveBtn;
    this.goldBottomItemFiveLine = goldBottomItemFiveLine;
    this.goldBottomItemFiveStartIcon = goldBottomItemFiveStartIcon;
    this.goldBottomItemFiveSubtip = goldBottomItemFiveSubtip;
    this.goldBottomItemFiveTip = goldBottomItemFiveTip;
    this.goldBottomItemFour = goldBottomItemFour;
    this.goldBottomItemFourBtn = goldBottomItemFourBtn;
    this.goldBottomItemFourLine = goldBottomItemFourLine;
    this.goldBottomItemFourStartIcon = goldBottomItemFourStartIcon;
    this.goldBottomItemFourSubtip = goldBottomItemFourSubtip;
    this.goldBottomItemFourTip = goldBottomItemFourTip;
    this.goldBottomItemOne = goldBottomItemOne;
    this.goldBottomItemOneBtn = goldBottomItemOneBtn;
    this.goldBottomItemOneLine = goldBottomItemOneLine;
    this.goldBottomItemOneStartIcon = goldBottomItemOneStartIcon;
    this.goldBottomItemOneSubtip = goldBottomItemOneSubtip;
    this.goldBottomItemOneTip = goldBottomItemOneTip;
    this.goldBottomItemSix = goldBottomItemSix;
    this.goldBottomItemSixBtn = goldBottomItemSixBtn;
    this.goldBottomItemSixLine = goldBottomItemSixLine;
    this.goldBottomItemSixStartIcon = goldBottomItemSixStartIcon;
    this.goldBottomItemSixSubtip = goldBottomItemSixSubtip;
    this.goldBottomItemSixTip = goldBottomItemSixTip;
    this.goldBottomItemThree = goldBottomItemThree;
    this.goldBottomItemThreeBtn = goldBottomItemThreeBtn;
    this.goldBottomItemThreeLine = goldBottomItemThreeLine;
    this.goldBottomItemThreeStartIcon = goldBottomItemThreeStartIcon;
    this.goldBottomItemThreeSubtip = goldBottomItemThreeSubtip;
    this.goldBottomItemThreeTip = goldBottomItemThreeTip;
    this.goldBottomItemTwo = goldBottomItemTwo;
    this.goldBottomItemTwoBtn = goldBottomItemTwoBtn;
    this.goldBottomItemTwoLine = goldBottomItemTwoLine;
    this.goldBottomItemTwoStartIcon = goldBottomItemTwoStartIcon;
    this.goldBottomItemTwoSubtip = goldBottomItemTwoSubtip;
    this.goldBottomItemTwoTip = goldBottomItemTwoTip;
    this.goldBottomOneBg = goldBottomOneBg;
    this.goldBottomOneBgAll = goldBottomOneBgAll;
    this.goldBottomSixBg = goldBottomSixBg;
    this.goldBottomThreeBg = goldBottomThreeBg;
    this.goldBottomTwoBg = goldBottomTwoBg;
    this.goldCenterBottomPosition = goldCenterBottomPosition;
    this.totalGoldBottomBg = totalGoldBottomBg;
  }

  /**
   * Satisfies ViewBinding. It returns the same stored ConstraintLayout on every call and never
   * inflates anything again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience overload with no parent. The root gets no layout params from a container and is
   * not attached, so the caller must add getRoot() to a parent themselves.
   */
  @NonNull
  public static LayoutGoldBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. Those are the only values for which
    // the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns a binding to it. When attachToParent is true, parent must be
   * non-null, because it is dereferenced to add the root.
   */
  @NonNull
  public static LayoutGoldBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater uses parent only to build layout params
    // and returns the inflated root itself, not the parent. That return value is what bind needs.
    View root = inflater.inflate(R.layout.layout_gold_bottom, parent, false);
    // Attaching is done by hand after inflation, so the root still joins the parent when
    // requested. A null parent with attachToParent true throws a NullPointerException at addView,
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that was already inflated, for example by a container or an
   * adapter. The root must be a ConstraintLayout holding every required id, or this throws.
   */
  @NonNull
  public static LayoutGoldBottomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break. It
    // always holds the id whose lookup just ran.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, so control falls to the
    // error path with id still set to the id that failed. Only one missing view is ever reported,
    // even if several are absent.
    missingId: {
      id = R.id.gold_bottom_five_bg;
      // Looks up the id under rootView and returns null when nothing matches. That null is the
      // only signal bind uses to reject the tree.
      View goldBottomFiveBg = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomFiveBg == null) {
        break missingId;
      }

      id = R.id.gold_bottom_four_bg;
      View goldBottomFourBg = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomFourBg == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_five;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A
      // matching view of another type throws ClassCastException here, not the NullPointerException
      // below.
      TextView goldBottomItemFive = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemFive == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_five_btn;
      TextView goldBottomItemFiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemFiveBtn == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_five_line;
      View goldBottomItemFiveLine = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemFiveLine == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_five_start_icon;
      ImageView goldBottomItemFiveStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemFiveStartIcon == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_five_subtip;
      TextView goldBottomItemFiveSubtip = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemFiveSubtip == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_five_tip;
      TextView goldBottomItemFiveTip = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemFiveTip == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_four;
      TextView goldBottomItemFour = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemFour == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_four_btn;
      TextView goldBottomItemFourBtn = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemFourBtn == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_four_line;
      View goldBottomItemFourLine = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemFourLine == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_four_start_icon;
      ImageView goldBottomItemFourStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemFourStartIcon == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_four_subtip;
      TextView goldBottomItemFourSubtip = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemFourSubtip == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_four_tip;
      TextView goldBottomItemFourTip = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemFourTip == null) {
        break missingId;
      }

      // Lookups run in the same alphabetical order as the fields, so row One is checked only after
      // every view of rows Five and Four has been found.
      id = R.id.gold_bottom_item_one;
      TextView goldBottomItemOne = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemOne == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_one_btn;
      TextView goldBottomItemOneBtn = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemOneBtn == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_one_line;
      View goldBottomItemOneLine = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemOneLine == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_one_start_icon;
      ImageView goldBottomItemOneStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemOneStartIcon == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_one_subtip;
      TextView goldBottomItemOneSubtip = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemOneSubtip == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_one_tip;
      TextView goldBottomItemOneTip = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemOneTip == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_six;
      TextView goldBottomItemSix = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemSix == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_six_btn;
      TextView goldBottomItemSixBtn = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemSixBtn == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_six_line;
      View goldBottomItemSixLine = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemSixLine == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_six_start_icon;
      ImageView goldBottomItemSixStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemSixStartIcon == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_six_subtip;
      TextView goldBottomItemSixSubtip = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemSixSubtip == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_six_tip;
      TextView goldBottomItemSixTip = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemSixTip == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_three;
      TextView goldBottomItemThree = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemThree == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_three_btn;
      TextView goldBottomItemThreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemThreeBtn == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_three_line;
      View goldBottomItemThreeLine = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemThreeLine == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_three_start_icon;
      ImageView goldBottomItemThreeStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemThreeStartIcon == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_three_subtip;
      TextView goldBottomItemThreeSubtip = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemThreeSubtip == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_three_tip;
      TextView goldBottomItemThreeTip = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemThreeTip == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_two;
      TextView goldBottomItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemTwo == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_two_btn;
      TextView goldBottomItemTwoBtn = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemTwoBtn == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_two_line;
      View goldBottomItemTwoLine = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemTwoLine == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_two_start_icon;
      ImageView goldBottomItemTwoStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemTwoStartIcon == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_two_subtip;
      TextView goldBottomItemTwoSubtip = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemTwoSubtip == null) {
        break missingId;
      }

      id = R.id.gold_bottom_item_two_tip;
      TextView goldBottomItemTwoTip = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomItemTwoTip == null) {
        break missingId;
      }

      // The background and position views are looked up last. Any missing row view is reported
      // first, even if one of these is also absent.
      id = R.id.gold_bottom_one_bg;
      View goldBottomOneBg = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomOneBg == null) {
        break missingId;
      }

      id = R.id.gold_bottom_one_bg_all;
      View goldBottomOneBgAll = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomOneBgAll == null) {
        break missingId;
      }

      id = R.id.gold_bottom_six_bg;
      View goldBottomSixBg = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomSixBg == null) {
        break missingId;
      }

      id = R.id.gold_bottom_three_bg;
      View goldBottomThreeBg = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomThreeBg == null) {
        break missingId;
      }

      id = R.id.gold_bottom_two_bg;
      View goldBottomTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomTwoBg == null) {
        break missingId;
      }

      id = R.id.gold_center_bottom_position;
      View goldCenterBottomPosition = ViewBindings.findChildViewById(rootView, id);
      if (goldCenterBottomPosition == null) {
        break missingId;
      }

      // Final check. Reaching the return below means all 45 lookups before it produced non-null
      // views.
      id = R.id.total_gold_bottom_bg;
      View totalGoldBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (totalGoldBottomBg == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException even
      // when every child id is present. The argument list has to stay in step with the
      // constructor's parameter order.
      return new LayoutGoldBottomBinding((ConstraintLayout) rootView, goldBottomFiveBg,
          goldBottomFourBg, goldBottomItemFive, goldBottomItemFiveBtn, goldBottomItemFiveLine,
          goldBottomItemFiveStartIcon, goldBottomItemFiveSubtip, goldBottomItemFiveTip,
          goldBottomItemFour, goldBottomItemFourBtn, goldBottomItemFourLine,
          goldBottomItemFourStartIcon, goldBottomItemFourSubtip, goldBottomItemFourTip,
          goldBottomItemOne, goldBottomItemOneBtn, goldBottomItemOneLine, goldBottomItemOneStartIcon,
          goldBottomItemOneSubtip, goldBottomItemOneTip, goldBottomItemSix, goldBottomItemSixBtn,
          goldBottomItemSixLine, goldBottomItemSixStartIcon, goldBottomItemSixSubtip,
          goldBottomItemSixTip, goldBottomItemThree, goldBottomItemThreeBtn,
          goldBottomItemThreeLine, goldBottomItemThreeStartIcon, goldBottomItemThreeSubtip,
          goldBottomItemThreeTip, goldBottomItemTwo, goldBottomItemTwoBtn, goldBottomItemTwoLine,
          goldBottomItemTwoStartIcon, goldBottomItemTwoSubtip, goldBottomItemTwoTip,
          goldBottomOneBg, goldBottomOneBgAll, goldBottomSixBg, goldBottomThreeBg, goldBottomTwoBg,
          goldCenterBottomPosition, totalGoldBottomBg);
    }
    // Reached only through a break, so id is the first required id that was not found.
    // getResourceName turns it into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only gold_bottom_item_five_btn is absent, the lookups for gold_bottom_five_bg,
    // gold_bottom_four_bg and gold_bottom_item_five succeed, the fourth one breaks out, and the
    // message ends with id/gold_bottom_item_five_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
