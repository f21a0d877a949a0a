/*
 * Binds the layout_item_common_problem tree, a ConstraintLayout root holding a TextView and a
 * plain divider View. inflate creates the tree and passes it to bind. bind checks text_view first,
 * then view_line, and either returns a fully populated binding or throws a NullPointerException
 * naming the first id it could not find.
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

public final class LayoutItemCommonProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Typed only as View, so callers can change visibility or layout but get no widget-specific
   * methods.
   */
  @NonNull
  public final View viewLine;

  private LayoutItemCommonProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.textView = textView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout parameters. Attachment is deferred to the
    // next step, which needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_item_common_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCommonProblemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the lookup that failed. If
    // text_view is present but view_line is absent, the message names view_line.
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutItemCommonProblemBinding((ConstraintLayout) rootView, textView, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
