/*
 * Binds the act_list layout: a LinearLayout root holding a header, a FrameLayout with ID
 * fragment_list, a manager TextView and two included sub-layouts. For each included part, bind
 * finds the include root by ID and passes it to that layout's own binding class. It stores the
 * resulting nested binding, so callers reach the included views through includeSelectDel and
 * llTitle. Any absent view stops bind with an exception naming its ID.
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

public final class ActListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentList;

  @NonNull
  public final HeaderView headerView;

  /**
   * Holds the binding object for the included layout, not the raw view found at
   * include_select_del.
   */
  @NonNull
  public final LayoutSelectDelBinding includeSelectDel;

  @NonNull
  public final LayoutVideoAudioTitleBinding llTitle;

  @NonNull
  public final TextView textViewManager;

  private ActListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentList,
      @NonNull HeaderView headerView, @NonNull LayoutSelectDelBinding includeSelectDel,
      @NonNull LayoutVideoAudioTitleBinding llTitle, @NonNull TextView textViewManager) {
    this.rootView = rootView;
    this.fragmentList = fragmentList;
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
  public static ActListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout parameters, so the layout root, not parent, reaches
    // bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.act_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a failed lookup, id keeps the ID just tried; for example, it holds R.id.ll_title if
    // every earlier view was found but that one was not.
    missingId: {
      id = R.id.fragment_list;
      FrameLayout fragmentList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentList == null) {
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
      // Runs only after the include root is known to be non-null; the nested bind then resolves
      // the views inside that included layout.
      LayoutSelectDelBinding binding_includeSelectDel = LayoutSelectDelBinding.bind(includeSelectDel);

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      LayoutVideoAudioTitleBinding binding_llTitle = LayoutVideoAudioTitleBinding.bind(llTitle);

      id = R.id.text_view_manager;
      TextView textViewManager = ViewBindings.findChildViewById(rootView, id);
      if (textViewManager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActListBinding((LinearLayout) rootView, fragmentList, headerView,
          binding_includeSelectDel, binding_llTitle, textViewManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
