/*
 * Binds the act_user_profile layout to fourteen public view fields under a LinearLayout root.
 * Among them are a TabLayoutNoScroll with an IndicatorLineView and a ViewPager2. inflate builds
 * the tree and passes its top view to bind, which looks up each child in a fixed order. bind
 * builds the object only when all fourteen are found, and otherwise throws naming the first one
 * missing.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cy.tablayoutniubility.IndicatorLineView;
import com.cy.tablayoutniubility.TabLayoutNoScroll;
import com.prisazo.commonbusiness.view.OvalImageView;
import com.prisazo.lyhxq.R;

public final class ActUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ConstraintLayout clUserDescription;

  @NonNull
  public final ConstraintLayout flTop;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Filled from the view with id my_indicator, which does not match the field name.
   */
  @NonNull
  public final IndicatorLineView indicator;

  /**
   * Filled from the view with id profile_ima.
   */
  @NonNull
  public final OvalImageView profileImage;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvLabelTag;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvbaike;

  /**
   * Filled from the view with id user_tab_layout.
   */
  @NonNull
  public final TabLayoutNoScroll userTabLayout;

  /**
   * Filled from the view with id user_view_pager.
   */
  @NonNull
  public final ViewPager2 userViewPager;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActUserProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnMore, @NonNull ConstraintLayout clUserDescription,
      @NonNull ConstraintLayout flTop, @NonNull ImageView ivAuth, @NonNull ImageView ivTopBg,
      @NonNull IndicatorLineView indicator, @NonNull OvalImageView profileImage,
      @NonNull TextView tvExpand, @NonNull TextView tvLabelTag, @NonNull TextView tvNickname,
      @NonNull TextView tvbaike, @NonNull TabLayoutNoScroll userTabLayout,
      @NonNull ViewPager2 userViewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.clUserDescription = clUserDescription;
    this.flTop = flTop;
    this.ivAuth = ivAuth;
    this.ivTopBg = ivTopBg;
    this.indicator = indicator;
    this.profileImage = profileImage;
    this.tvExpand = tvExpand;
    this.tvLabelTag = tvLabelTag;
    this.tvNickname = tvNickname;
    this.tvbaike = tvbaike;
    this.userTabLayout = userTabLayout;
    this.userViewPager = userViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view rather than parent, which
    // LayoutInflater would return with true.
    View root = inflater.inflate(R.layout.act_user_profile, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      // The search covers the root's descendants only.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.cl_user_description;
      ConstraintLayout clUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (clUserDescription == null) {
        break missingId;
      }

      id = R.id.flTop;
      ConstraintLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ivAuth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.my_indicator;
      IndicatorLineView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.profile_ima;
      OvalImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvLabelTag;
      TextView tvLabelTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTag == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvbaike;
      TextView tvbaike = ViewBindings.findChildViewById(rootView, id);
      if (tvbaike == null) {
        break missingId;
      }

      id = R.id.user_tab_layout;
      TabLayoutNoScroll userTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (userTabLayout == null) {
        break missingId;
      }

      id = R.id.user_view_pager;
      ViewPager2 userViewPager = ViewBindings.findChildViewById(rootView, id);
      if (userViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActUserProfileBinding((LinearLayout) rootView, btnBack, btnMore, clUserDescription,
          flTop, ivAuth, ivTopBg, indicator, profileImage, tvExpand, tvLabelTag, tvNickname,
          tvbaike, userTabLayout, userViewPager);
    }
    // Example: if ivTopBg is absent, btnBack through ivAuth are found, the break leaves id at
    // R.id.ivTopBg, and the message names that id. The remaining views from my_indicator onward
    // are never searched, so other missing ones go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
