/*
 * Binds the views of the tip dialog layout to typed fields: four TextViews for title, content,
 * cancel and confirm, two plain Views found at the line ids, and the ConstraintLayout root.
 * inflate builds the layout and calls bind. bind finds the six children in a fixed order and
 * throws on the first one missing, so a returned binding has every field set.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutCustomTipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found at id tv_cancel; the field names here do not match their ids, so search the layout for
   * tv_cancel, tv_confirm, tv_content and tv_title, not for these names.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so any view class at view_horizon_line is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewHorizonLine;

  @NonNull
  public final View viewVerticalLine;

  private LayoutCustomTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull TextView contentText,
      @NonNull TextView titleText, @NonNull View viewHorizonLine, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.titleText = titleText;
    this.viewHorizonLine = viewHorizonLine;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the dialog's own root is returned; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_custom_tip_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTipDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    // Order of checks is cancel, confirm, content, title, then the two lines, so with tv_confirm
    // and tv_title both absent the exception names tv_confirm.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Typed as View, so this check only tests whether the id is present, whatever the view
      // class.
      id = R.id.view_horizon_line;
      View viewHorizonLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizonLine == null) {
        break missingId;
      }

      id = R.id.view_vertical_line;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which differs from the id names, so a mix-up
      // among the four TextViews would compile without error.
      return new LayoutCustomTipDialogBinding((ConstraintLayout) rootView, cancelText, confirmText,
          contentText, titleText, viewHorizonLine, viewVerticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in "id/tv_cancel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
