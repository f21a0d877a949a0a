/*
 * Binds the layout_item_common_problem_top tree: a LinearLayout root with two TextViews and a
 * divider View. The inflate overloads build the tree and hand it to bind. bind resolves text_view,
 * text_view_multiplicand and view_line in that order. It reaches the private constructor only when
 * all three are found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutItemCommonProblemTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Resolved from text_view_multiplicand, a separate child from textView. Both must exist for bind
   * to succeed.
   */
  @NonNull
  public final TextView textViewMultiplicand;

  @NonNull
  public final View viewLine;

  private LayoutItemCommonProblemTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull TextView textViewMultiplicand, @NonNull View viewLine) {
    this.rootView = rootView;
    this.textView = textView;
    this.textViewMultiplicand = textViewMultiplicand;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCommonProblemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCommonProblemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. Adding the root to the parent is
    // done separately below, and only on request.
    View root = inflater.inflate(R.layout.layout_item_common_problem_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCommonProblemTopBinding bind(@NonNull View rootView) {
    int id;
    // The order of the three lookups decides which id the error names when several are missing.
    // With text_view_multiplicand and view_line both absent, only text_view_multiplicand is
    // reported.
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_multiplicand;
      TextView textViewMultiplicand = ViewBindings.findChildViewById(rootView, id);
      if (textViewMultiplicand == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a different root type fails
      // here with a ClassCastException.
      return new LayoutItemCommonProblemTopBinding((LinearLayout) rootView, textView,
          textViewMultiplicand, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
