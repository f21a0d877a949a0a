/*
 * Wraps the free-time rule dialog layout, a ConstraintLayout holding three TextViews and a close
 * ImageView, in a typed object. inflate inflates the layout and hands its root to bind. bind finds
 * each child by id in a fixed order and returns the binding only when all four are present;
 * otherwise it throws.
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

public final class DialogFreeTimeRuleBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to ConstraintLayout, and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coinPage;

  @NonNull
  public final TextView freePage;

  @NonNull
  public final TextView freeRuleTitle;

  @NonNull
  public final ImageView seeVideoClose;

  private DialogFreeTimeRuleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coinPage,
      @NonNull TextView freePage, @NonNull TextView freeRuleTitle,
      @NonNull ImageView seeVideoClose) {
    this.rootView = rootView;
    this.coinPage = coinPage;
    this.freePage = freePage;
    this.freeRuleTitle = freeRuleTitle;
    this.seeVideoClose = seeVideoClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeTimeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeTimeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, since attachToRoot is false. The explicit addView
    // that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_free_time_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeTimeRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.coin_page;
      TextView coinPage = ViewBindings.findChildViewById(rootView, id);
      if (coinPage == null) {
        break missingId;
      }

      id = R.id.free_page;
      TextView freePage = ViewBindings.findChildViewById(rootView, id);
      if (freePage == null) {
        break missingId;
      }

      id = R.id.free_rule_title;
      TextView freeRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeRuleTitle == null) {
        break missingId;
      }

      id = R.id.see_video_close;
      ImageView seeVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (seeVideoClose == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new DialogFreeTimeRuleBinding((ConstraintLayout) rootView, coinPage, freePage,
          freeRuleTitle, seeVideoClose);
    }
    // If see_video_close is missing, the three earlier lookups pass, id is left at
    // see_video_close, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
