/*
 * Binds the d_dialog_msg layout, whose root is a FrameLayout, to fields for its ok button and
 * message text. Both inflate overloads hand the fresh root to bind. bind finds btn_ok, then msg,
 * and builds the binding, or throws naming the first id missing.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class DDialogMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The btn_ok view is exposed as a TextView, so the layout's element for it must be a TextView or
   * a subclass.
   */
  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView msgText;

  private DDialogMsgBinding(@NonNull FrameLayout rootView, @NonNull TextView okButton,
      @NonNull TextView msgText) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.msgText = msgText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d_dialog_msg, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      // The FrameLayout cast requires that root type; bind fails here with ClassCastException for
      // any other root.
      return new DDialogMsgBinding((FrameLayout) rootView, okButton, msgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
