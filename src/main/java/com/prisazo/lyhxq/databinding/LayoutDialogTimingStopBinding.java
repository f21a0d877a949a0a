/*
 * Binds the layout_dialog_timing_stop layout to typed fields. Its LinearLayout root holds a save
 * Button, a close icon, a title, a timepicker LinearLayout and six WheelView columns from the
 * com.contrarywind library. Callers either inflate through one of the overloads or call bind on an
 * existing root. bind checks eleven required ids in a fixed order and throws a
 * NullPointerException naming the first one absent. The wheel field names differ from their ids,
 * so a layout change must match the ids used in bind, not the field names.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.prisazo.lyhxq.R;

public final class LayoutDialogTimingStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Bound from R.id.day, not from an id spelled like this field. The other wheels follow the same
   * pattern with hour, min, month, second and year.
   */
  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final WheelView minWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Bound from R.id.timepicker, written all in lower case.
   */
  @NonNull
  public final LinearLayout timePicker;

  @NonNull
  public final WheelView yearWheel;

  /**
   * Private, and bind is the only caller, so every field holds a view that was found.
   */
  private LayoutDialogTimingStopBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ConstraintLayout clContent, @NonNull WheelView dayWheel,
      @NonNull WheelView hourWheel, @NonNull AppCompatImageView imageViewClose,
      @NonNull WheelView minWheel, @NonNull WheelView monthWheel, @NonNull WheelView secondWheel,
      @NonNull TextView textViewTitle, @NonNull LinearLayout timePicker,
      @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clContent = clContent;
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.imageViewClose = imageViewClose;
    this.minWheel = minWheel;
    this.monthWheel = monthWheel;
    this.secondWheel = secondWheel;
    this.textViewTitle = textViewTitle;
    this.timePicker = timePicker;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTimingStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTimingStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches. When attachToParent is true, the
    // root is added to parent next, so parent must not be null.
    View root = inflater.inflate(R.layout.layout_dialog_timing_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTimingStopBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this labelled block with id still set to that lookup, so only
    // the first absent id in this order is reported. For example, if day and hour are both absent,
    // id stops at R.id.day and the message names day; hour is never searched for.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView minWheel = ViewBindings.findChildViewById(rootView, id);
      if (minWheel == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView secondWheel = ViewBindings.findChildViewById(rootView, id);
      if (secondWheel == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // All eleven views were found, but the root must still be a LinearLayout or the cast throws
      // ClassCastException.
      return new LayoutDialogTimingStopBinding((LinearLayout) rootView, btnSave, clContent,
          dayWheel, hourWheel, imageViewClose, minWheel, monthWheel, secondWheel, textViewTitle,
          timePicker, yearWheel);
    }
    // Turns the int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
