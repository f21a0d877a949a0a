/*
 * Binds the views of the dialog_sign_in_seven layout to typed, final fields, so callers can reach
 * each child without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up every required child by its resource id and fails on the first one that is absent. Only after
 * all lookups succeed does bind call the private constructor, so a built instance never holds a
 * null field. The instance keeps no other state and does not change the views it holds.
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
 * Implements ViewBinding so code that only needs the root can call getRoot without knowing this
 * concrete type. The constructor is private, so instances come only from bind. The class is final,
 * so no subclass can add fields that skip bind's lookups.
 */
public final class DialogSignInSevenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind supplies it by
   * casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * This field and the next three are typed as plain View, so only View methods are available on
   * them without a cast. That includes auxiliaryText, whose declared type is View, not TextView.
   * The same holds for the Auxiliary, Bg and CompleteBg fields of each day group below.
   */
  @NonNull
  public final View allBgSevenAuxiliary;

  @NonNull
  public final View allSevenSignInBg;

  @NonNull
  public final View allSevenSignInBgSum;

  @NonNull
  public final View auxiliaryText;

  /**
   * Typed TextView because bind assigns its lookup result to a TextView local. If the layout's
   * view under day_continue were some other class, that assignment would throw ClassCastException
   * inside bind.
   */
  @NonNull
  public final TextView dayContinue;

  @NonNull
  public final TextView dayContinueGold;

  /**
   * Sorts among the per-day fields because its name begins with dialogDay, but it belongs to no
   * single day group. It is a plain View, like the other Auxiliary fields.
   */
  @NonNull
  public final View dialogDayAllAuxiliary;

  /**
   * From here the fields form seven groups, one per day word from One to Seven, and each group has
   * the same seven members. Auxiliary, Bg and CompleteBg are plain View, CompleteIcon and Icon are
   * ImageView, and Day and Gold are TextView. The groups are declared in alphabetical order of the
   * day word (Five, Four, One, Seven, Six, Three, Two), not numeric order, and the constructor and
   * bind follow that same order.
   */
  @NonNull
  public final View dialogDayFiveAuxiliary;

  @NonNull
  public final View dialogDayFiveBg;

  @NonNull
  public final View dialogDayFiveCompleteBg;

  @NonNull
  public final ImageView dialogDayFiveCompleteIcon;

  @NonNull
  public final TextView dialogDayFiveDay;

  @NonNull
  public final TextView dialogDayFiveGold;

  @NonNull
  public final ImageView dialogDayFiveIcon;

  @NonNull
  public final View dialogDayFourAuxiliary;

  @NonNull
  public final View dialogDayFourBg;

  @NonNull
  public final View dialogDayFourCompleteBg;

  @NonNull
  public final ImageView dialogDayFourCompleteIcon;

  @NonNull
  public final TextView dialogDayFourDay;

  @NonNull
  public final TextView dialogDayFourGold;

  @NonNull
  public final ImageView dialogDayFourIcon;

  @NonNull
  public final View dialogDayOneAuxiliary;

  @NonNull
  public final View dialogDayOneBg;

  @NonNull
  public final View dialogDayOneCompleteBg;

  @NonNull
  public final ImageView dialogDayOneCompleteIcon;

  @NonNull
  public final TextView dialogDayOneDay;

  @NonNull
  public final TextView dialogDayOneGold;

  @NonNull
  public final ImageView dialogDayOneIcon;

  @NonNull
  public final View dialogDaySevenAuxiliary;

  @NonNull
  public final View dialogDaySevenBg;

  @NonNull
  public final View dialogDaySevenCompleteBg;

  @NonNull
  public final ImageView dialogDaySevenCompleteIcon;

  @NonNull
  public final TextView dialogDaySevenDay;

  @NonNull
  public final TextView dialogDaySevenGold;

  @NonNull
  public final ImageView dialogDaySevenIcon;

  @NonNull
  public final View dialogDaySixAuxiliary;

  @NonNull
  public final View dialogDaySixBg;

  @NonNull
  public final View dialogDaySixCompleteBg;

  @NonNull
  public final ImageView dialogDaySixCompleteIcon;

  @NonNull
  public final TextView dialogDaySixDay;

  @NonNull
  public final TextView dialogDaySixGold;

  @NonNull
  public final ImageView dialogDaySixIcon;

  @NonNull
  public final View dialogDayThreeAuxiliary;

  @NonNull
  public final View dialogDayThreeBg;

  @NonNull
  public final View dialogDayThreeCompleteBg;

  @NonNull
  public final ImageView dialogDayThreeCompleteIcon;

  @NonNull
  public final TextView dialogDayThreeDay;

  @NonNull
  public final TextView dialogDayThreeGold;

  @NonNull
  public final ImageView dialogDayThreeIcon;

  @NonNull
  public final View dialogDayTwoAuxiliary;

  @NonNull
  public final View dialogDayTwoBg;

  @NonNull
  public final View dialogDayTwoCompleteBg;

  @NonNull
  public final ImageView dialogDayTwoCompleteIcon;

  @NonNull
  public final TextView dialogDayTwoDay;

  @NonNull
  public final TextView dialogDayTwoGold;

  @NonNull
  public final ImageView dialogDayTwoIcon;

  /**
   * The last four fields stand apart from the day groups: two are TextViews and two are
   * ImageViews. Like every field here they are public and final, so callers may change the views'
   * state but cannot replace a view with another.
   */
  @NonNull
  public final TextView dialogPartTwoText;

  @NonNull
  public final ImageView dialogTitlePartTwo;

  @NonNull
  public final ImageView signInImageViewCloseSeven;

  @NonNull
  public final TextView signInSevenMore;

  /**
   * Only stores its arguments. It checks nothing itself and relies on bind having confirmed every
   * view is non-null. The parameter order must match the argument order in bind's return statement
   * exactly, because many parameters share a type; swapping two of the same type would still
   * compile but attach the wrong view to a field.
   */
  private DialogSignInSevenBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View allBgSevenAuxiliary, @NonNull View allSevenSignInBg,
      @NonNull View allSevenSignInBgSum, @NonNull View auxiliaryText,
      @NonNull TextView dayContinue, @NonNull TextView dayContinueGold,
      @NonNull View dialogDayAllAuxiliary, @NonNull View dialogDayFiveAuxiliary,
      @NonNull View dialogDayFiveBg, @NonNull View dialogDayFiveCompleteBg,
      @NonNull ImageView dialogDayFiveCompleteIcon, @NonNull TextView dialogDayFiveDay,
      @NonNull TextView dialogDayFiveGold, @NonNull ImageView dialogDayFiveIcon,
      @NonNull View dialogDayFourAuxiliary, @NonNull View dialogDayFourBg,
      @NonNull View dialogDayFourCompleteBg, @NonNull ImageView dialogDayFourCompleteIcon,
      @NonNull TextView dialogDayFourDay, @NonNull TextView dialogDayFourGold,
      @NonNull ImageView dialogDayFourIcon, @NonNull View dialogDayOneAuxiliary,
      @NonNull View dialogDayOneBg, @NonNull View dialogDayOneCompleteBg,
      @NonNull ImageView dialogDayOneCompleteIcon, @NonNull TextView dialogDayOneDay,
      @NonNull TextView dialogDayOneGold, @NonNull ImageView dialogDayOneIcon,
      @NonNull View dialogDaySevenAuxiliary, @NonNull View dialogDaySevenBg,
      @NonNull View dialogDaySevenCompleteBg, @NonNull ImageView dialogDaySevenCompleteIcon,
      @NonNull TextView dialogDaySevenDay, @NonNull TextView dialogDaySevenGold,
      @NonNull ImageView dialogDaySevenIcon, @NonNull View dialogDaySixAuxiliary,
      @NonNull View dialogDaySixBg, @NonNull View dialogDaySixCompleteBg,
      @NonNull ImageView dialogDaySixCompleteIcon, @NonNull TextView dialogDaySixDay,
      @NonNull TextView dialogDaySixGold, @NonNull ImageView dialogDaySixIcon,
      @NonNull View dialogDayThreeAuxiliary, @NonNull View dialogDayThreeBg,
      @NonNull View dialogDayThreeCompleteBg, @NonNull ImageView dialogDayThreeCompleteIcon,
      @NonNull TextView dialogDayThreeDay, @NonNull TextView dialogDayThreeGold,
      @NonNull ImageView dialogDayThreeIcon, @NonNull View dialogDayTwoAuxiliary,
      @NonNull View dialogDayTwoBg, @NonNull View dialogDayTwoCompleteBg,
      @NonNull ImageView dialogDayTwoCompleteIcon, @NonNull TextView dialogDayTwoDay,
      @NonNull TextView dialogDayTwoGold, @NonNull ImageView dialogDayTwoIcon,
      @NonNull TextView dialogPartTwoText, @NonNull ImageView dialogTitlePartTwo,
      @NonNull ImageView signInImageViewCloseSeven, @NonNull TextView signInSevenMore) {
    // Each assignment runs once per instance, and the fields are final, so the mapping fixed here
    // lasts for the life of the binding.
    this.rootLayout = rootLayout;
    this.allBgSevenAuxiliary = allBgSevenAuxiliary;
    this.allSevenSignInBg = allSevenSignInBg;
    this.allSevenSignInBgSum = allSevenSignInBgSum;
    this.auxiliaryText = auxiliaryText;
    this.dayContinue = dayContinue;
    this.dayContinueGold = dayContinueGold;
    this.dialogDayAllAuxiliary = dialogDayAllAuxiliary;
    this.dialogDayFiveAuxiliary = dialogDayFiveAuxiliary;
    this.dialogDayFiveBg = dialogDayFiveBg;
    this.dialogDayFiveCompleteBg = dialogDayFiveCompleteBg;
    this.dialogDayFiveCompleteIcon = dialogDayFiveCompleteIcon;
    this.dialogDayFiveDay = dialogDayFiveDay;
    this.dialogDayFiveGold = dialogDayFiveGold;
    this.dialogDayFiveIcon = dialogDayFiveIcon;
    this.dialogDayFourAuxiliary = dialogDayFourAuxiliary;
    this.dialogDayFourBg = dialogDayFourBg;
    this.dialogDayFourCompleteBg = dialogDayFourCompleteBg;
    this.dialogDayFourCompleteIcon = dialogDayFourCompleteIcon;
    this.dialogDayFourDay = dialogDayFourDay;
    this.dialogDayFourGold = dialogDayFourGold;
    this.dialogDayFourIcon = dialogDayFourIcon;
    this.dialogDayOneAuxiliary = dialogDayOneAuxiliary;
    this.dialogDayOneBg = dialogDayOneBg;
    this.dialogDayOneCompleteBg = dialogDayOneCompleteBg;
    this.dialogDayOneCompleteIcon = dialogDayOneCompleteIcon;
    this.dialogDayOneDay = dialogDayOneDay;
    this.dialogDayOneGold = dialogDayOneGold;
    this.dialogDayOneIcon = dialogDayOneIcon;
    this.dialogDaySevenAuxiliary = dialogDaySevenAuxiliary;
    this.dialogDaySevenBg = dialogDaySevenBg;
    this.dialogDaySevenCompleteBg = dialogDaySevenCompleteBg;
    this.dialogDaySevenCompleteIcon = dialogDaySevenCompleteIcon;
    this.dialogDaySevenDay = dialogDaySevenDay;
    this.dialogDaySevenGold = dialogDaySevenGold;
    this.dialogDaySevenIcon = dialogDaySevenIcon;
    this.dialogDaySixAuxiliary = dialogDaySixAuxiliary;
    this.dialogDaySixBg = dialogDaySixBg;
    this.dialogDaySixCompleteBg = dialogDaySixCompleteBg;
    this.dialogDaySixCompleteIcon = dialogDaySixCompleteIcon;
    this.dialogDaySixDay = dialogDaySixDay;
    this.dialogDaySixGold = dialogDaySixGold;
    this.dialogDaySixIcon = dialogDaySixIcon;
    this.dialogDayThreeAuxiliary = dialogDayThreeAuxiliary;
    this.dialogDayThreeBg = dialogDayThreeBg;
    this.dialogDayThreeCompleteBg = dialogDayThreeCompleteBg;
    this.dialogDayThreeCompleteIcon = dialogDayThreeCompleteIcon;
    this.dialogDayThreeDay = dialogDayThreeDay;
    this.dialogDayThreeGold = dialogDayThreeGold;
    this.dialogDayThreeIcon = dialogDayThreeIcon;
    this.dialogDayTwoAuxiliary = dialogDayTwoAuxiliary;
    this.dialogDayTwoBg = dialogDayTwoBg;
    this.dialogDayTwoCompleteBg = dialogDayTwoCompleteBg;
    this.dialogDayTwoCompleteIcon = dialogDayTwoCompleteIcon;
    this.dialogDayTwoDay = dialogDayTwoDay;
    this.dialogDayTwoGold = dialogDayTwoGold;
    this.dialogDayTwoIcon = dialogDayTwoIcon;
    this.dialogPartTwoText = dialogPartTwoText;
    this.dialogTitlePartTwo = dialogTitlePartTwo;
    this.signInImageViewCloseSeven = signInImageViewCloseSeven;
    this.signInSevenMore = signInSevenMore;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout rather than ViewBinding's
   * plain View. Callers therefore get ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * parent, and the caller must add the returned root to a container itself before it can be
   * shown.
   */
  @NonNull
  public static DialogSignInSevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, the code calls
   * parent.addView, and a null parent would throw NullPointerException there.
   */
  @NonNull
  public static DialogSignInSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. The parent is still used to build layout
    // params for the root, and false makes inflate return the layout's own root instead of the
    // parent. bind needs that root to cast it to ConstraintLayout and search beneath it.
    View root = inflater.inflate(R.layout.dialog_sign_in_seven, parent, false);
    // Attaching by hand after inflation places the root in the parent while keeping the value in
    // hand as the inflated root. The single-argument addView appends it as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching. With attachToParent true, a missing view therefore throws only
    // after the root has already been added to the parent, and the root stays there.
    return bind(root);
  }

  /**
   * Accepts any root view, not only one inflated through this class, such as a view inflated
   * elsewhere from the same layout. Every required view must lie beneath rootView.
   * ViewBindings.findChildViewById searches rootView's descendants, not rootView itself, so an id
   * set on the root counts as missing.
   */
  @NonNull
  public static DialogSignInSevenBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, for the error message at the end.
    int id;
    // Labelled block used as a single exit for failures. Each failed lookup breaks out to the
    // shared error path, while success returns from inside the block. Control therefore reaches
    // the code after the block only when a view is missing.
    missingId: {
      // id is set before each lookup, never after, so it always names the lookup in progress.
      // Moving an assignment below its findChildViewById call would make the error report the
      // previous id instead.
      id = R.id.all_bg_seven_auxiliary;
      // Lookups run in field order and the first null ends the chain. When several views are
      // missing, only the first in this order is reported, and the later lookups are never
      // attempted.
      View allBgSevenAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (allBgSevenAuxiliary == null) {
        break missingId;
      }

      id = R.id.all_seven_sign_in_bg;
      View allSevenSignInBg = ViewBindings.findChildViewById(rootView, id);
      if (allSevenSignInBg == null) {
        break missingId;
      }

      id = R.id.all_seven_sign_in_bg_sum;
      View allSevenSignInBgSum = ViewBindings.findChildViewById(rootView, id);
      if (allSevenSignInBgSum == null) {
        break missingId;
      }

      id = R.id.auxiliary_text;
      View auxiliaryText = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryText == null) {
        break missingId;
      }

      id = R.id.day_continue;
      // The generic result is assigned to a TextView local, an unchecked cast that throws
      // ClassCastException here if the view found under this id is not a TextView. The same
      // applies to every TextView and ImageView lookup below.
      TextView dayContinue = ViewBindings.findChildViewById(rootView, id);
      if (dayContinue == null) {
        break missingId;
      }

      id = R.id.day_continue_gold;
      TextView dayContinueGold = ViewBindings.findChildViewById(rootView, id);
      if (dayContinueGold == null) {
        break missingId;
      }

      id = R.id.dialog_day_all_auxiliary;
      View dialogDayAllAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayAllAuxiliary == null) {
        break missingId;
      }

      id = R.id.dialog_day_five_auxiliary;
      View dialogDayFiveAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayFiveAuxiliary == null) {
        break missingId;
      }

      id = R.id.dialog_day_five_bg;
      View dialogDayFiveBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayFiveBg == null) {
        break missingId;
      }

      id = R.id.dialog_day_five_complete_bg;
      View dialogDayFiveCompleteBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayFiveCompleteBg == null) {
        break missingId;
      }

      id = R.id.dialog_day_five_complete_icon;
      ImageView dialogDayFiveCompleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayFiveCompleteIcon == null) {
        break missingId;
      }

      id = R.id.dialog_day_five_day;
      TextView dialogDayFiveDay = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayFiveDay == null) {
        break missingId;
      }

      id = R.id.dialog_day_five_gold;
      TextView dialogDayFiveGold = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayFiveGold == null) {
        break missingId;
      }

      id = R.id.dialog_day_five_icon;
      ImageView dialogDayFiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayFiveIcon == null) {
        break missingId;
      }

      id = R.id.dialog_day_four_auxiliary;
      View dialogDayFourAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayFourAuxiliary == null) {
        break missingId;
      }

      id = R.id.dialog_day_four_bg;
      View dialogDayFourBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayFourBg == null) {
        break missingId;
      }

      id = R.id.dialog_day_four_complete_bg;
      View dialogDayFourCompleteBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayFourCompleteBg == null) {
        break missingId;
      }

      id = R.id.dialog_day_four_complete_icon;
      ImageView dialogDayFourCompleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayFourCompleteIcon == null) {
        break missingId;
      }

      id = R.id.dialog_day_four_day;
      TextView dialogDayFourDay = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayFourDay == null) {
        break missingId;
      }

      id = R.id.dialog_day_four_gold;
      TextView dialogDayFourGold = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayFourGold == null) {
        break missingId;
      }

      id = R.id.dialog_day_four_icon;
      ImageView dialogDayFourIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayFourIcon == null) {
        break missingId;
      }

      id = R.id.dialog_day_one_auxiliary;
      View dialogDayOneAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayOneAuxiliary == null) {
        break missingId;
      }

      id = R.id.dialog_day_one_bg;
      View dialogDayOneBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayOneBg == null) {
        break missingId;
      }

      id = R.id.dialog_day_one_complete_bg;
      View dialogDayOneCompleteBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayOneCompleteBg == null) {
        break missingId;
      }

      id = R.id.dialog_day_one_complete_icon;
      ImageView dialogDayOneCompleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayOneCompleteIcon == null) {
        break missingId;
      }

      id = R.id.dialog_day_one_day;
      TextView dialogDayOneDay = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayOneDay == null) {
        break missingId;
      }

      id = R.id.dialog_day_one_gold;
      TextView dialogDayOneGold = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayOneGold == null) {
        break missingId;
      }

      id = R.id.dialog_day_one_icon;
      ImageView dialogDayOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayOneIcon == null) {
        break missingId;
      }

      id = R.id.dialog_day_seven_auxiliary;
      View dialogDaySevenAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaySevenAuxiliary == null) {
        break missingId;
      }

      id = R.id.dialog_day_seven_bg;
      View dialogDaySevenBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaySevenBg == null) {
        break missingId;
      }

      id = R.id.dialog_day_seven_complete_bg;
      View dialogDaySevenCompleteBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaySevenCompleteBg == null) {
        break missingId;
      }

      id = R.id.dialog_day_seven_complete_icon;
      ImageView dialogDaySevenCompleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaySevenCompleteIcon == null) {
        break missingId;
      }

      id = R.id.dialog_day_seven_day;
      TextView dialogDaySevenDay = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaySevenDay == null) {
        break missingId;
      }

      id = R.id.dialog_day_seven_gold;
      TextView dialogDaySevenGold = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaySevenGold == null) {
        break missingId;
      }

      id = R.id.dialog_day_seven_icon;
      ImageView dialogDaySevenIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaySevenIcon == null) {
        break missingId;
      }

      id = R.id.dialog_day_six_auxiliary;
      View dialogDaySixAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaySixAuxiliary == null) {
        break missingId;
      }

      id = R.id.dialog_day_six_bg;
      View dialogDaySixBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaySixBg == null) {
        break missingId;
      }

      id = R.id.dialog_day_six_complete_bg;
      View dialogDaySixCompleteBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaySixCompleteBg == null) {
        break missingId;
      }

      id = R.id.dialog_day_six_complete_icon;
      ImageView dialogDaySixCompleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaySixCompleteIcon == null) {
        break missingId;
      }

      id = R.id.dialog_day_six_day;
      TextView dialogDaySixDay = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaySixDay == null) {
        break missingId;
      }

      id = R.id.dialog_day_six_gold;
      TextView dialogDaySixGold = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaySixGold == null) {
        break missingId;
      }

      id = R.id.dialog_day_six_icon;
      ImageView dialogDaySixIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaySixIcon == null) {
        break missingId;
      }

      id = R.id.dialog_day_three_auxiliary;
      View dialogDayThreeAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayThreeAuxiliary == null) {
        break missingId;
      }

      id = R.id.dialog_day_three_bg;
      View dialogDayThreeBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayThreeBg == null) {
        break missingId;
      }

      id = R.id.dialog_day_three_complete_bg;
      View dialogDayThreeCompleteBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayThreeCompleteBg == null) {
        break missingId;
      }

      id = R.id.dialog_day_three_complete_icon;
      ImageView dialogDayThreeCompleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayThreeCompleteIcon == null) {
        break missingId;
      }

      id = R.id.dialog_day_three_day;
      TextView dialogDayThreeDay = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayThreeDay == null) {
        break missingId;
      }

      id = R.id.dialog_day_three_gold;
      TextView dialogDayThreeGold = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayThreeGold == null) {
        break missingId;
      }

      id = R.id.dialog_day_three_icon;
      ImageView dialogDayThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayThreeIcon == null) {
        break missingId;
      }

      id = R.id.dialog_day_two_auxiliary;
      View dialogDayTwoAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayTwoAuxiliary == null) {
        break missingId;
      }

      id = R.id.dialog_day_two_bg;
      View dialogDayTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayTwoBg == null) {
        break missingId;
      }

      id = R.id.dialog_day_two_complete_bg;
      View dialogDayTwoCompleteBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayTwoCompleteBg == null) {
        break missingId;
      }

      id = R.id.dialog_day_two_complete_icon;
      ImageView dialogDayTwoCompleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayTwoCompleteIcon == null) {
        break missingId;
      }

      id = R.id.dialog_day_two_day;
      TextView dialogDayTwoDay = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayTwoDay == null) {
        break missingId;
      }

      id = R.id.dialog_day_two_gold;
      TextView dialogDayTwoGold = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayTwoGold == null) {
        break missingId;
      }

      id = R.id.dialog_day_two_icon;
      ImageView dialogDayTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogDayTwoIcon == null) {
        break missingId;
      }

      id = R.id.dialog_part_two_text;
      TextView dialogPartTwoText = ViewBindings.findChildViewById(rootView, id);
      if (dialogPartTwoText == null) {
        break missingId;
      }

      id = R.id.dialog_title_part_two;
      ImageView dialogTitlePartTwo = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitlePartTwo == null) {
        break missingId;
      }

      id = R.id.sign_in_image_view_close_seven;
      ImageView signInImageViewCloseSeven = ViewBindings.findChildViewById(rootView, id);
      if (signInImageViewCloseSeven == null) {
        break missingId;
      }

      id = R.id.sign_in_seven_more;
      TextView signInSevenMore = ViewBindings.findChildViewById(rootView, id);
      if (signInSevenMore == null) {
        break missingId;
      }

      // Reached only when all 60 lookups returned non-null. The cast to ConstraintLayout happens
      // here, after the lookups, so a missing child is reported as a missing ID even when the root
      // has the wrong type. A root of the wrong type with every child present throws
      // ClassCastException at this point.
      return new DialogSignInSevenBinding((ConstraintLayout) rootView, allBgSevenAuxiliary,
          allSevenSignInBg, allSevenSignInBgSum, auxiliaryText, dayContinue, dayContinueGold,
          dialogDayAllAuxiliary, dialogDayFiveAuxiliary, dialogDayFiveBg, dialogDayFiveCompleteBg,
          dialogDayFiveCompleteIcon, dialogDayFiveDay, dialogDayFiveGold, dialogDayFiveIcon,
          dialogDayFourAuxiliary, dialogDayFourBg, dialogDayFourCompleteBg,
          dialogDayFourCompleteIcon, dialogDayFourDay, dialogDayFourGold, dialogDayFourIcon,
          dialogDayOneAuxiliary, dialogDayOneBg, dialogDayOneCompleteBg, dialogDayOneCompleteIcon,
          dialogDayOneDay, dialogDayOneGold, dialogDayOneIcon, dialogDaySevenAuxiliary,
          dialogDaySevenBg, dialogDaySevenCompleteBg, dialogDaySevenCompleteIcon, dialogDaySevenDay,
          dialogDaySevenGold, dialogDaySevenIcon, dialogDaySixAuxiliary, dialogDaySixBg,
          dialogDaySixCompleteBg, dialogDaySixCompleteIcon, dialogDaySixDay, dialogDaySixGold,
          dialogDaySixIcon, dialogDayThreeAuxiliary, dialogDayThreeBg, dialogDayThreeCompleteBg,
          dialogDayThreeCompleteIcon, dialogDayThreeDay, dialogDayThreeGold, dialogDayThreeIcon,
          dialogDayTwoAuxiliary, dialogDayTwoBg, dialogDayTwoCompleteBg, dialogDayTwoCompleteIcon,
          dialogDayTwoDay, dialogDayTwoGold, dialogDayTwoIcon, dialogPartTwoText,
          dialogTitlePartTwo, signInImageViewCloseSeven, signInSevenMore);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry. For
    // example, if the lookup for R.id.day_continue returned null, id still holds that value after
    // the break, and the name ends in id/day_continue.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type also catch this failure. The
    // message joins the fixed prefix with the name from the line above, e.g. Missing required view
    // with ID: <package>:id/day_continue.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
