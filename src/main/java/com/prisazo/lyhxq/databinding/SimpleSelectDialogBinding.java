/*
 * Binds the simple_select_dialog layout, a ConstraintLayout holding an included section and a
 * popup text view. bind finds the included view by concise_auxiliary, wraps it in its own
 * ConciseSelectBinding, then finds popup_text_view. A missing id ends the lookup with a
 * NullPointerException naming it.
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

public final class SimpleSelectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so the included layout's children are reached through its
   * fields.
   */
  @NonNull
  public final ConciseSelectBinding conciseAuxiliary;

  @NonNull
  public final TextView popupTextView;

  private SimpleSelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConciseSelectBinding conciseAuxiliary, @NonNull TextView popupTextView) {
    this.rootView = rootView;
    this.conciseAuxiliary = conciseAuxiliary;
    this.popupTextView = popupTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; the explicit addView below attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.concise_auxiliary;
      // Looked up as plain View because it is handed straight to ConciseSelectBinding.bind rather
      // than used directly.
      View conciseAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (conciseAuxiliary == null) {
        break missingId;
      }
      // Runs before popup_text_view is looked up, so anything this call throws surfaces before
      // that lookup.
      ConciseSelectBinding binding_conciseAuxiliary = ConciseSelectBinding.bind(conciseAuxiliary);

      id = R.id.popup_text_view;
      TextView popupTextView = ViewBindings.findChildViewById(rootView, id);
      if (popupTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new SimpleSelectDialogBinding((ConstraintLayout) rootView, binding_conciseAuxiliary,
          popupTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
