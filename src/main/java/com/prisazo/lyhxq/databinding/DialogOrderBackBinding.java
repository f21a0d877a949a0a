/*
 * Binds the order-back dialog layout into an object holding two plain Views, a title and a
 * subtitle TextView, and cancel and confirm TextViews. Both inflate overloads inflate the layout
 * and delegate to bind, which can also wrap an existing view. bind checks the six children by id
 * in a fixed order. It creates the instance only when every one is present; otherwise it throws
 * with the first missing id.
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

public final class DialogOrderBackBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so any other root type
   * causes a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, as is lineShu, so only View methods are available on these fields without
   * a cast.
   */
  @NonNull
  public final View lineHeng;

  @NonNull
  public final View lineShu;

  @NonNull
  public final TextView orderBackDialogSubtitle;

  @NonNull
  public final TextView orderBackDialogTitle;

  @NonNull
  public final TextView orderDialogCancel;

  @NonNull
  public final TextView orderDialogConfirm;

  private DialogOrderBackBinding(@NonNull ConstraintLayout rootView, @NonNull View lineHeng,
      @NonNull View lineShu, @NonNull TextView orderBackDialogSubtitle,
      @NonNull TextView orderBackDialogTitle, @NonNull TextView orderDialogCancel,
      @NonNull TextView orderDialogConfirm) {
    this.rootView = rootView;
    this.lineHeng = lineHeng;
    this.lineShu = lineShu;
    this.orderBackDialogSubtitle = orderBackDialogSubtitle;
    this.orderBackDialogTitle = orderBackDialogTitle;
    this.orderDialogCancel = orderDialogCancel;
    this.orderDialogConfirm = orderDialogConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is left detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent, which still
    // provides layout params. The addView call below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run in the order below, and the first null result ends them, so only the earliest
      // missing child is reported.
      id = R.id.line_heng;
      View lineHeng = ViewBindings.findChildViewById(rootView, id);
      if (lineHeng == null) {
        break missingId;
      }

      id = R.id.line_shu;
      View lineShu = ViewBindings.findChildViewById(rootView, id);
      if (lineShu == null) {
        break missingId;
      }

      id = R.id.order_back_dialog_subtitle;
      TextView orderBackDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (orderBackDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.order_back_dialog_title;
      TextView orderBackDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderBackDialogTitle == null) {
        break missingId;
      }

      id = R.id.order_dialog_cancel;
      TextView orderDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (orderDialogCancel == null) {
        break missingId;
      }

      id = R.id.order_dialog_confirm;
      TextView orderDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (orderDialogConfirm == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new DialogOrderBackBinding((ConstraintLayout) rootView, lineHeng, lineShu,
          orderBackDialogSubtitle, orderBackDialogTitle, orderDialogCancel, orderDialogConfirm);
    }
    // If order_dialog_cancel and order_dialog_confirm are both missing, the message names
    // order_dialog_cancel, which is checked first, as package:id/order_dialog_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
