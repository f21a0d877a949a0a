/*
 * Wraps the dialog_update_new layout, whose root is a LinearLayout, and exposes five required
 * children as final fields. Both inflate overloads pass the inflated root to bind, which resolves
 * the children by ID and either returns a complete instance or throws naming the first missing ID.
 */
package com.prisazo.commonbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.R;

public final class DialogUpdateNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView although its ID is bt_update_false, so the layout must declare that view as a
   * TextView or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView updateFalseText;

  @NonNull
  public final Button updateTrueButton;

  /**
   * A child found by ID, a different view from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView apkVersionsText;

  @NonNull
  public final TextView detailText;

  private DialogUpdateNewBinding(@NonNull LinearLayout rootView, @NonNull TextView updateFalseText,
      @NonNull Button updateTrueButton, @NonNull LinearLayout bottomLayout,
      @NonNull TextView apkVersionsText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.updateFalseText = updateFalseText;
    this.updateTrueButton = updateTrueButton;
    this.bottomLayout = bottomLayout;
    this.apkVersionsText = apkVersionsText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns this layout's root rather than parent; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bt_update_false, bt_update_true, ll_bottom, tv_apk_versions, tv_detail; each
    // miss exits with id on the failed lookup, e.g. R.id.ll_bottom.
    missingId: {
      id = R.id.bt_update_false;
      TextView updateFalseText = ViewBindings.findChildViewById(rootView, id);
      if (updateFalseText == null) {
        break missingId;
      }

      id = R.id.bt_update_true;
      Button updateTrueButton = ViewBindings.findChildViewById(rootView, id);
      if (updateTrueButton == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_apk_versions;
      TextView apkVersionsText = ViewBindings.findChildViewById(rootView, id);
      if (apkVersionsText == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the rootView field, or this cast throws.
      return new DialogUpdateNewBinding((LinearLayout) rootView, updateFalseText, updateTrueButton,
          bottomLayout, apkVersionsText, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
