/*
 * Wraps the fragment_famous_classify layout so callers reach its root LinearLayout and two
 * FrameLayout children through typed final fields instead of repeated lookups. Both inflate
 * overloads lead into bind, which resolves the children; the private constructor only stores what
 * bind found.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class FragmentFamousClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameFamous;

  @NonNull
  public final FrameLayout frameFamousType;

  private FragmentFamousClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout frameFamous,
      @NonNull FrameLayout frameFamousType) {
    this.rootView = rootView;
    this.container = container;
    this.frameFamous = frameFamous;
    this.frameFamousType = frameFamousType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamousClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamousClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while the addView below
    // decides attachment. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_famous_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamousClassifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with a ClassCastException before any child
      // lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.frame_famous;
      FrameLayout frameFamous = ViewBindings.findChildViewById(rootView, id);
      if (frameFamous == null) {
        break missingId;
      }

      id = R.id.frame_famous_type;
      FrameLayout frameFamousType = ViewBindings.findChildViewById(rootView, id);
      if (frameFamousType == null) {
        break missingId;
      }

      return new FragmentFamousClassifyBinding((LinearLayout) rootView, container, frameFamous,
          frameFamousType);
    }
    // id still holds the lookup that failed, so getResourceName turns it into a readable name of
    // the form package:id/frame_famous_type. An ID unknown to these resources would make
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
