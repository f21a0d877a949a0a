/*
 * Binds a constraint layout holding an X5WebView and a status view, kept as final non-null fields.
 * inflate inflates the layout and passes its root to bind, which looks up member_web then
 * status_view and throws naming the first id absent.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.widget.X5WebView;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view under member_web of another class makes the assignment in bind throw ClassCastException
   * rather than being reported as missing.
   */
  @NonNull
  public final X5WebView memberWeb;

  /**
   * Typed as plain View, so any widget class under status_view satisfies the lookup.
   */
  @NonNull
  public final View statusView;

  private FragmentWebBinding(@NonNull ConstraintLayout rootView, @NonNull X5WebView memberWeb,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.memberWeb = memberWeb;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflater returns this layout's root for bind.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.member_web;
      X5WebView memberWeb = ViewBindings.findChildViewById(rootView, id);
      if (memberWeb == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Both lookups have succeeded; the cast requires the root to be a ConstraintLayout.
      return new FragmentWebBinding((ConstraintLayout) rootView, memberWeb, statusView);
    }
    // Names the id that broke out, e.g. status_view when member_web was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
