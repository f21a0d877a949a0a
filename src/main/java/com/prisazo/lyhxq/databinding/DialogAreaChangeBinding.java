/*
 * Wraps the dialog_area_change layout's area, cancel, ok and title texts as typed fields. inflate
 * creates the tree and hands the root to bind. bind finds text_view_area, text_view_cancel,
 * text_view_ok and text_view_title in that order and builds the binding with the ConstraintLayout
 * root. If any is absent, the block is left early and a NullPointerException names that id.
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

public final class DialogAreaChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  /**
   * The four TextView parameters come in a row, so the call in bind must keep the area, cancel,
   * ok, title order. Otherwise fields would point at the wrong views without a compile error.
   */
  private DialogAreaChangeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areaText,
      @NonNull TextView cancelText, @NonNull TextView okText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.areaText = areaText;
    this.cancelText = cancelText;
    this.okText = okText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_area_change, parent, false);
    // Attachment is done here after inflating with attachToParent false, so the returned binding's
    // root is the dialog layout and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Example: with text_view_ok missing, the first two lookups pass and id becomes
    // R.id.text_view_ok. The null check then breaks out, and the message ends with that resource's
    // full name.
    missingId: {
      id = R.id.text_view_area;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.text_view_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.text_view_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogAreaChangeBinding((ConstraintLayout) rootView, areaText, cancelText, okText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
