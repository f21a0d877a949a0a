/*
 * Binds the act_list_history layout, whose LinearLayout root holds a header, a FrameLayout with ID
 * fragment_list_history, a manager TextView and two included layouts. bind looks up each required
 * ID in turn. It wraps the two include roots in their own binding classes, then returns the
 * assembled binding. If any lookup fails, it throws an exception naming the first missing ID.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.HeaderView;
import com.prisazo.lyhxq.R;

public final class ActListHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentListHistory;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LayoutSelectDelBinding includeSelectDel;

  /**
   * Holds the nested binding created from the view with ID ll_title, so the title layout's views
   * are reached through this object.
   */
  @NonNull
  public final LayoutVideoAudioTitleBinding llTitle;

  @NonNull
  public final TextView textViewManager;

  /**
   * Private, so a binding exists only once bind has found every required view.
   */
  private ActListHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentListHistory, @NonNull HeaderView headerView,
      @NonNull LayoutSelectDelBinding includeSelectDel, @NonNull LayoutVideoAudioTitleBinding llTitle,
      @NonNull TextView textViewManager) {
    this.rootView = rootView;
    this.fragmentListHistory = fragmentListHistory;
    this.headerView = headerView;
    this.includeSelectDel = includeSelectDel;
    this.llTitle = llTitle;
    this.textViewManager = textViewManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActListHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned and bound; when attachToParent is true, parent must
    // be non-null, because it receives addView.
    View root = inflater.inflate(R.layout.act_list_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActListHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id equal to the ID that was just missed; for example, if header_view is
    // absent, id is R.id.header_view and no later lookups run.
    missingId: {
      id = R.id.fragment_list_history;
      FrameLayout fragmentListHistory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentListHistory == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.include_select_del;
      View includeSelectDel = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectDel == null) {
        break missingId;
      }
      LayoutSelectDelBinding binding_includeSelectDel = LayoutSelectDelBinding.bind(includeSelectDel);

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Reached only after llTitle has passed its null check; the stored value is the nested
      // binding, not the raw view.
      LayoutVideoAudioTitleBinding binding_llTitle = LayoutVideoAudioTitleBinding.bind(llTitle);

      id = R.id.text_view_manager;
      TextView textViewManager = ViewBindings.findChildViewById(rootView, id);
      if (textViewManager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActListHistoryBinding((LinearLayout) rootView, fragmentListHistory, headerView,
          binding_includeSelectDel, binding_llTitle, textViewManager);
    }
    // The exception message carries the full resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
