/*
 * Gives typed access to the views of the member confirmation dialog: a close icon, a title, a
 * confirm text, a phone EditText and a tip. Inflating through either inflate overload and passing
 * an existing view to bind both end in bind. bind finds each child by id and throws if any is
 * absent, so every child field is set from a lookup that was checked for null.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class DialogConfirmMemberBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's root must be one, or a
   * ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvTip;

  private DialogConfirmMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull TextView tvConfirm,
      @NonNull EditText etPhone, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvConfirm = tvConfirm;
    this.etPhone = etPhone;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // inflate still returns the root itself. addView then attaches it, and that step needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_confirm_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Field names do not follow the ids here: the view with id confirm_member_close becomes
      // ivClose, and dialog_confirm_button becomes tvConfirm. Search the layout by these ids, not
      // by field name.
      id = R.id.confirm_member_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.confirm_member_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_button;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogConfirmMemberBinding((ConstraintLayout) rootView, ivClose, tvTitle,
          tvConfirm, etPhone, tvTip);
    }
    // id holds whichever lookup failed first. If only dialog_confirm_phone is absent, the
    // exception text names it in the package:id/dialog_confirm_phone form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
