/*
 * Binds the buy pop-up dialog layout, a ConstraintLayout with a close ImageView and a pop-up
 * ImageView, to a typed object. Both inflate overloads pass the inflated root to bind, and bind
 * returns an instance only when both children are found.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class DialogLayoutBuyPopUpBinding implements ViewBinding {
  /**
   * Comes from casting the view given to bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivPopupImg;

  private DialogLayoutBuyPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView ivPopupImg) {
    this.rootView = rootView;
    this.close = close;
    this.ivPopupImg = ivPopupImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBuyPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBuyPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params, because attachToRoot is false. attachToParent true then
    // calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_layout_buy_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBuyPopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_popup_img;
      ImageView ivPopupImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupImg == null) {
        break missingId;
      }

      // Built only after both lookups returned non-null views.
      return new DialogLayoutBuyPopUpBinding((ConstraintLayout) rootView, close, ivPopupImg);
    }
    // If close is absent, the check stops at the first lookup, and the message names close even
    // when iv_popup_img is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
