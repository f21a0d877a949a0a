/*
 * Binds the act_list_collect layout, whose LinearLayout root holds a header, a FrameLayout with ID
 * fragment_list_collect, a manager TextView and two included layouts. inflate builds the tree and
 * calls bind, which checks the five IDs in order. For each include, bind wraps the found root in
 * its nested binding class. It either returns the finished binding or throws at the first missing
 * ID.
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

public final class ActListCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentListCollect;

  @NonNull
  public final HeaderView headerView;

  /**
   * A nested binding built from the view with ID include_select_del; the included layout's own
   * views are read through it.
   */
  @NonNull
  public final LayoutSelectDelBinding includeSelectDel;

  @NonNull
  public final LayoutVideoAudioTitleBinding llTitle;

  @NonNull
  public final TextView textViewManager;

  /**
   * Private, so only bind creates instances, and only after every lookup has produced a non-null
   * value.
   */
  private ActListCollectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentListCollect, @NonNull HeaderView headerView,
      @NonNull LayoutSelectDelBinding includeSelectDel, @NonNull LayoutVideoAudioTitleBinding llTitle,
      @NonNull TextView textViewManager) {
    this.rootView = rootView;
    this.fragmentListCollect = fragmentListCollect;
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
  public static ActListCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActListCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns this layout's root and not parent; addView
    // below does any attaching and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.act_list_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActListCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early keeps in id the ID whose lookup failed; for example, if
    // fragment_list_collect is absent, the first step breaks out with id as
    // R.id.fragment_list_collect.
    missingId: {
      id = R.id.fragment_list_collect;
      FrameLayout fragmentListCollect = ViewBindings.findChildViewById(rootView, id);
      if (fragmentListCollect == null) {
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
      // The null check above runs first, so the nested bind is never handed a null view.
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

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActListCollectBinding((LinearLayout) rootView, fragmentListCollect, headerView,
          binding_includeSelectDel, binding_llTitle, textViewManager);
    }
    // Builds the message from the full resource name of the failed ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
