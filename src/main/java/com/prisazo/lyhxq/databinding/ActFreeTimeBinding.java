/*
 * Binds the views of the act_free_time layout to typed final fields. Either inflate overload
 * inflates R.layout.act_free_time without attaching it, optionally adds the result to a parent,
 * and passes the root to bind. bind can also be called directly on a view already inflated from
 * that layout. bind looks up 18 ids beneath the root in a fixed order. It either builds the
 * binding from all of them or throws a NullPointerException naming the first id it could not find.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.HeaderView;
import com.prisazo.lyhxq.R;

/**
 * The constructor is private, so instances come only from bind. Every field is final and checked
 * for null before construction, so any existing binding holds all 18 views.
 */
public final class ActFreeTimeBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout, the type bind casts its argument to. getRoot hands
   * it out under the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, as are secondPart and statusView. bind therefore accepts any widget class
   * under these ids, and callers must cast before using widget-specific methods.
   */
  @NonNull
  public final View bottomBtnBg;

  @NonNull
  public final NestedScrollView freeScroll;

  @NonNull
  public final TextView freeTimeRule;

  /**
   * The lookup result is assigned to a HeaderView variable, which inserts a cast. A view with this
   * id of another class therefore fails in bind with ClassCastException, not NullPointerException.
   */
  @NonNull
  public final HeaderView freeTimeTitleLy;

  @NonNull
  public final TextView gotoVip;

  @NonNull
  public final RecyclerView guessRy;

  @NonNull
  public final TextView recycleTitleGuessTitle;

  @NonNull
  public final View secondPart;

  @NonNull
  public final TextView secondPartSubtitle;

  @NonNull
  public final TextView secondPartTitle;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView timeHour0;

  @NonNull
  public final TextView timeHour1;

  @NonNull
  public final TextView timeMinute0;

  @NonNull
  public final TextView timeMinute1;

  @NonNull
  public final TextView timeSecond0;

  @NonNull
  public final TextView timeSecond1;

  @NonNull
  public final TextView togeTime;

  /**
   * Only stores references and does no lookups or null checks of its own, which is why bind must
   * check every view before calling it.
   */
  private ActFreeTimeBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBtnBg,
      @NonNull NestedScrollView freeScroll, @NonNull TextView freeTimeRule,
      @NonNull HeaderView freeTimeTitleLy, @NonNull TextView gotoVip, @NonNull RecyclerView guessRy,
      @NonNull TextView recycleTitleGuessTitle, @NonNull View secondPart,
      @NonNull TextView secondPartSubtitle, @NonNull TextView secondPartTitle,
      @NonNull View statusView, @NonNull TextView timeHour0, @NonNull TextView timeHour1,
      @NonNull TextView timeMinute0, @NonNull TextView timeMinute1, @NonNull TextView timeSecond0,
      @NonNull TextView timeSecond1, @NonNull TextView togeTime) {
    this.rootView = rootView;
    this.bottomBtnBg = bottomBtnBg;
    this.freeScroll = freeScroll;
    this.freeTimeRule = freeTimeRule;
    this.freeTimeTitleLy = freeTimeTitleLy;
    this.gotoVip = gotoVip;
    this.guessRy = guessRy;
    this.recycleTitleGuessTitle = recycleTitleGuessTitle;
    this.secondPart = secondPart;
    this.secondPartSubtitle = secondPartSubtitle;
    this.secondPartTitle = secondPartTitle;
    this.statusView = statusView;
    this.timeHour0 = timeHour0;
    this.timeHour1 = timeHour1;
    this.timeMinute0 = timeMinute0;
    this.timeMinute1 = timeMinute1;
    this.timeSecond0 = timeSecond0;
    this.timeSecond1 = timeSecond1;
    this.togeTime = togeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root gets no layout params from a container and is not
   * attached. The caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActFreeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActFreeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned view equal to the layout root.
    // With attach set to true, LayoutInflater would return the parent instead, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.act_free_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's children and their descendants, never the
   * root itself. It returns null when no match exists or the root is not a ViewGroup. If an id
   * occurs twice, the match under the earliest child wins.
   */
  @NonNull
  public static ActFreeTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // A break leaves this block and skips the return, so the code after the block runs only after
    // a failed lookup, with id still holding that lookup's id. Example: if bottom_btn_bg and
    // free_scroll are found but free_time_rule is not, id is R.id.free_time_rule when the block
    // exits.
    missingId: {
      id = R.id.bottom_btn_bg;
      View bottomBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnBg == null) {
        break missingId;
      }

      id = R.id.free_scroll;
      NestedScrollView freeScroll = ViewBindings.findChildViewById(rootView, id);
      if (freeScroll == null) {
        break missingId;
      }

      id = R.id.free_time_rule;
      TextView freeTimeRule = ViewBindings.findChildViewById(rootView, id);
      if (freeTimeRule == null) {
        break missingId;
      }

      id = R.id.free_time_title_ly;
      HeaderView freeTimeTitleLy = ViewBindings.findChildViewById(rootView, id);
      if (freeTimeTitleLy == null) {
        break missingId;
      }

      id = R.id.goto_vip;
      TextView gotoVip = ViewBindings.findChildViewById(rootView, id);
      if (gotoVip == null) {
        break missingId;
      }

      id = R.id.guess_ry;
      RecyclerView guessRy = ViewBindings.findChildViewById(rootView, id);
      if (guessRy == null) {
        break missingId;
      }

      id = R.id.recycle_title_guess_title;
      TextView recycleTitleGuessTitle = ViewBindings.findChildViewById(rootView, id);
      if (recycleTitleGuessTitle == null) {
        break missingId;
      }

      id = R.id.second_part;
      View secondPart = ViewBindings.findChildViewById(rootView, id);
      if (secondPart == null) {
        break missingId;
      }

      id = R.id.second_part_subtitle;
      TextView secondPartSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (secondPartSubtitle == null) {
        break missingId;
      }

      id = R.id.second_part_title;
      TextView secondPartTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondPartTitle == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The six time_* lookups run in name order like all the others. Checks go alphabetically by
      // id name, so when several ids are missing, only the first in that order is reported.
      id = R.id.time_hour_0;
      TextView timeHour0 = ViewBindings.findChildViewById(rootView, id);
      if (timeHour0 == null) {
        break missingId;
      }

      id = R.id.time_hour_1;
      TextView timeHour1 = ViewBindings.findChildViewById(rootView, id);
      if (timeHour1 == null) {
        break missingId;
      }

      id = R.id.time_minute_0;
      TextView timeMinute0 = ViewBindings.findChildViewById(rootView, id);
      if (timeMinute0 == null) {
        break missingId;
      }

      id = R.id.time_minute_1;
      TextView timeMinute1 = ViewBindings.findChildViewById(rootView, id);
      if (timeMinute1 == null) {
        break missingId;
      }

      id = R.id.time_second_0;
      TextView timeSecond0 = ViewBindings.findChildViewById(rootView, id);
      if (timeSecond0 == null) {
        break missingId;
      }

      id = R.id.time_second_1;
      TextView timeSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (timeSecond1 == null) {
        break missingId;
      }

      id = R.id.toge_time;
      TextView togeTime = ViewBindings.findChildViewById(rootView, id);
      if (togeTime == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null. The cast here is where a root of any
      // class other than ConstraintLayout fails with ClassCastException.
      return new ActFreeTimeBinding((ConstraintLayout) rootView, bottomBtnBg, freeScroll,
          freeTimeRule, freeTimeTitleLy, gotoVip, guessRy, recycleTitleGuessTitle, secondPart,
          secondPartSubtitle, secondPartTitle, statusView, timeHour0, timeHour1, timeMinute0,
          timeMinute1, timeSecond0, timeSecond1, togeTime);
    }
    // getResourceName converts the integer id into its package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout that lacks a bound id fail at bind
    // time rather than at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
