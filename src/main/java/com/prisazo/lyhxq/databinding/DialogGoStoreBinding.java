/*
 * Maps the go-store dialog layout to a typed object with fields for two action TextViews, a
 * background image, a close image, a title and a subtitle. Both inflate overloads inflate the
 * layout and pass the root to bind. bind can also take a view inflated elsewhere and checks each
 * child by id in a fixed order. It builds the binding only when all six are found; otherwise it
 * throws with the name of the first missing id.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class DialogGoStoreBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It comes from casting bind's argument to ConstraintLayout, which
   * fails with ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goFeedback;

  @NonNull
  public final TextView goStore;

  @NonNull
  public final ImageView goStoreBg;

  @NonNull
  public final ImageView goStoreClose;

  @NonNull
  public final TextView goStoreTitle;

  @NonNull
  public final TextView subGoStoreTitle;

  private DialogGoStoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goFeedback,
      @NonNull TextView goStore, @NonNull ImageView goStoreBg, @NonNull ImageView goStoreClose,
      @NonNull TextView goStoreTitle, @NonNull TextView subGoStoreTitle) {
    this.rootView = rootView;
    this.goFeedback = goFeedback;
    this.goStore = goStore;
    this.goStoreBg = goStoreBg;
    this.goStoreClose = goStoreClose;
    this.goStoreTitle = goStoreTitle;
    this.subGoStoreTitle = subGoStoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root and parent only lends
    // layout params. Attaching is done by addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_go_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is assigned before each lookup so that the shared failure path after the block can
      // report exactly which child was missing.
      id = R.id.go_feedback;
      TextView goFeedback = ViewBindings.findChildViewById(rootView, id);
      if (goFeedback == null) {
        break missingId;
      }

      id = R.id.go_store;
      TextView goStore = ViewBindings.findChildViewById(rootView, id);
      if (goStore == null) {
        break missingId;
      }

      id = R.id.go_store_bg;
      ImageView goStoreBg = ViewBindings.findChildViewById(rootView, id);
      if (goStoreBg == null) {
        break missingId;
      }

      id = R.id.go_store_close;
      ImageView goStoreClose = ViewBindings.findChildViewById(rootView, id);
      if (goStoreClose == null) {
        break missingId;
      }

      id = R.id.go_store_title;
      TextView goStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (goStoreTitle == null) {
        break missingId;
      }

      id = R.id.sub_go_store_title;
      TextView subGoStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (subGoStoreTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new DialogGoStoreBinding((ConstraintLayout) rootView, goFeedback, goStore, goStoreBg,
          goStoreClose, goStoreTitle, subGoStoreTitle);
    }
    // If go_store_bg and sub_go_store_title are both missing, go_store_bg comes first in the
    // checks. The thrown message therefore names go_store_bg in the package:id/go_store_bg form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
