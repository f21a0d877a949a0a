/*
 * Binds layout_simple_mine_header, whose ConstraintLayout root carries five required children: one
 * plain View, three TextViews and an ImageView. inflate builds the tree and passes it to bind,
 * which resolves the children in a fixed order and keeps them in final fields. The first absent id
 * aborts binding with a NullPointerException that names it.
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

public final class LayoutSimpleMineHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View auxiliaryView;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final ImageView headerIconView;

  private LayoutSimpleMineHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View auxiliaryView, @NonNull TextView subTextView, @NonNull TextView titleView,
      @NonNull TextView loginTextView, @NonNull ImageView headerIconView) {
    this.rootView = rootView;
    this.auxiliaryView = auxiliaryView;
    this.subTextView = subTextView;
    this.titleView = titleView;
    this.loginTextView = loginTextView;
    this.headerIconView = headerIconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; when attachToParent is true
    // it is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_simple_mine_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleMineHeaderBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its id.
    int id;
    // Lookups run auxiliary, subText, text, no_login, then the header icon; for example, if only
    // the header icon is absent, the four earlier checks pass and the message names
    // simple_title_header_icon.
    missingId: {
      id = R.id.login_simple_auxiliary;
      View auxiliaryView = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryView == null) {
        break missingId;
      }

      id = R.id.login_simple_subText;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.login_simple_text;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.no_login_simple;
      TextView loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      id = R.id.simple_title_header_icon;
      ImageView headerIconView = ViewBindings.findChildViewById(rootView, id);
      if (headerIconView == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a ConstraintLayout ends in
      // ClassCastException instead of the missing-view error.
      return new LayoutSimpleMineHeaderBinding((ConstraintLayout) rootView, auxiliaryView,
          subTextView, titleView, loginTextView, headerIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
