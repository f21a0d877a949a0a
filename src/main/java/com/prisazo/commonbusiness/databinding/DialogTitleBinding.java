/*
 * Wraps the dialog_title layout and exposes its root, cancel and save buttons, title text and a
 * divider view as final fields. It has the same fields and child IDs as the mobile-net dialog
 * binding but inflates dialog_title; bind resolves each child and throws on the first missing one.
 */
package com.prisazo.commonbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.R;

public final class DialogTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Only bind reaches this constructor, after every lookup succeeded, so callers can use each
   * field without null checks.
   */
  private DialogTitleBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button saveButton, @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches manually only on request; a null parent with attachToParent
    // true fails in addView.
    View root = inflater.inflate(R.layout.dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, save, title, divider; id is updated before each one, so a miss, say of
    // R.id.view, is the ID reported.
    missingId: {
      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new DialogTitleBinding((ConstraintLayout) rootView, cancelButton, saveButton,
          titleText, divider);
    }
    // Resolves the failing ID to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
