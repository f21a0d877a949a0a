/*
 * Binds a linear layout with four EditText boxes, their container, title and subtitle text views,
 * and cancel and confirm text views, each kept as a final non-null field. inflate inflates the
 * layout and passes its root to bind. bind checks the nine ids in a fixed order, the four inputs
 * first, and throws naming the first id it cannot find; only then does the private constructor
 * store the views.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class InputPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * input1 through input4 are separate fields rather than an array, so code that walks the boxes
   * in turn must name each one.
   */
  @NonNull
  public final EditText input1;

  @NonNull
  public final EditText input2;

  @NonNull
  public final EditText input3;

  @NonNull
  public final EditText input4;

  /**
   * Found under input_layout; bind checks it after the four inputs, but this class does not rely
   * on the inputs sitting inside it.
   */
  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView subTitle;

  /**
   * Found under teenage_cancel; paired with teenageConfirm, the two are looked up one after the
   * other.
   */
  @NonNull
  public final TextView teenageCancel;

  @NonNull
  public final TextView teenageConfirm;

  @NonNull
  public final TextView title;

  private InputPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText input1,
      @NonNull EditText input2, @NonNull EditText input3, @NonNull EditText input4,
      @NonNull LinearLayout inputLayout, @NonNull TextView subTitle,
      @NonNull TextView teenageCancel, @NonNull TextView teenageConfirm, @NonNull TextView title) {
    this.rootView = rootView;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.inputLayout = inputLayout;
    this.subTitle = subTitle;
    this.teenageCancel = teenageCancel;
    this.teenageConfirm = teenageConfirm;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The inputs are checked in number order, so if only input3 is absent, id holds input3 at
      // the break and the message names it.
      id = R.id.input1;
      EditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.input2;
      EditText input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.input3;
      EditText input3 = ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      id = R.id.input4;
      EditText input4 = ViewBindings.findChildViewById(rootView, id);
      if (input4 == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.teenage_cancel;
      TextView teenageCancel = ViewBindings.findChildViewById(rootView, id);
      if (teenageCancel == null) {
        break missingId;
      }

      id = R.id.teenage_confirm;
      TextView teenageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (teenageConfirm == null) {
        break missingId;
      }

      // Checked last, and only below this root, so a view with the title id elsewhere on the
      // screen does not satisfy the lookup.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All nine lookups have succeeded; arguments follow the constructor's order exactly and the
      // cast requires a LinearLayout root.
      return new InputPasswordBinding((LinearLayout) rootView, input1, input2, input3, input4,
          inputLayout, subTitle, teenageCancel, teenageConfirm, title);
    }
    // Converts the failing id to its package:type/entry name for the message; getResourceName
    // throws NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers must catch that type to recover from a layout
    // that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
