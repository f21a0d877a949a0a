/*
 * Binds the fragment_guru layout: a ConstraintLayout root holding a FrameLayout and a status bar
 * view. bind locates both, in that order, and fails on the first absent one. The inflate overloads
 * only produce the root view and hand it to bind.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class FragmentGuruBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as a plain View, so any widget class with ID status_bar_view_guru satisfies the binding.
   */
  @NonNull
  public final View statusBarViewGuru;

  private FragmentGuruBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull View statusBarViewGuru) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.statusBarViewGuru = statusBarViewGuru;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuruBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, never by the inflater, so with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_guru, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuruBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      // When frame_layout is missing, status_bar_view_guru is never checked, so only the first gap
      // appears in the error.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frame_layout);
      if (frameLayout == null) {
        id = R.id.frame_layout;
        break missingId;
      }

      View statusBarViewGuru = ViewBindings.findChildViewById(rootView, R.id.status_bar_view_guru);
      if (statusBarViewGuru == null) {
        id = R.id.status_bar_view_guru;
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentGuruBinding((ConstraintLayout) rootView, frameLayout, statusBarViewGuru);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
