/*
 * Binds the act_buy_record layout: a LinearLayout root, a HeaderView, an AppCompatImageView under
 * image_view_service, and a nested title binding. bind checks header_view, image_view_service and
 * ll_title in that order. It then hands the ll_title view to LayoutVideoAudioTitleBinding.bind, so
 * the title section's views are reached through titleBinding. Either inflate overload ends in
 * bind, and a missing id raises a NullPointerException naming it.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.HeaderView;
import com.prisazo.lyhxq.R;

public final class ActBuyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final AppCompatImageView imageViewService;

  /**
   * Holds a whole binding, not a view: the title views are read as titleBinding's fields, found
   * under the ll_title view.
   */
  @NonNull
  public final LayoutVideoAudioTitleBinding titleBinding;

  private ActBuyRecordBinding(@NonNull LinearLayout rootView, @NonNull HeaderView headerView,
      @NonNull AppCompatImageView imageViewService,
      @NonNull LayoutVideoAudioTitleBinding titleBinding) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.imageViewService = imageViewService;
    this.titleBinding = titleBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_buy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBuyRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      HeaderView headerView = ViewBindings.findChildViewById(rootView, R.id.header_view);
      if (headerView == null) {
        id = R.id.header_view;
        break missingId;
      }
      AppCompatImageView imageViewService = ViewBindings.findChildViewById(rootView,
          R.id.image_view_service);
      if (imageViewService == null) {
        id = R.id.image_view_service;
        break missingId;
      }
      // Typed as a plain View since it is only handed to LayoutVideoAudioTitleBinding.bind below
      // and not stored itself.
      View llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
      if (llTitle == null) {
        id = R.id.ll_title;
        break missingId;
      }
      // Exceptions from the nested bind propagate directly; the missingId block only covers the
      // three lookups above.
      LayoutVideoAudioTitleBinding binding_titleBinding = LayoutVideoAudioTitleBinding.bind(llTitle);
      return new ActBuyRecordBinding((LinearLayout) rootView, headerView, imageViewService,
          binding_titleBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
