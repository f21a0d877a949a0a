/*
 * Binds the act_user_profile2 layout to seventeen public view fields under a CoordinatorLayout
 * root. inflate builds the tree and passes its top view to bind. bind looks up each required child
 * by id in a fixed order, stops at the first one absent and throws with that id's resource name.
 * Only when every lookup succeeds does it call the private constructor. getRoot and
 * rootCoordinator give back the same CoordinatorLayout, because rootCoordinator is taken from the
 * root by cast rather than by an id lookup.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prisazo.commonbusiness.view.OvalImageView;
import com.prisazo.lyhxq.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActUserProfile2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clUserDescription;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout flTop;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView ivAuth;

  /**
   * Filled from the view with id profile_ima, not from an id matching the field name.
   */
  @NonNull
  public final OvalImageView profileImage;

  /**
   * The root view itself, not a descendant found by id.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvLabelTag;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvbaike;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check has passed.
   */
  private ActUserProfile2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnBack, @NonNull ImageView btnMore,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clUserDescription,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ConstraintLayout flTop,
      @NonNull ImageView headerImage, @NonNull ImageView ivAuth,
      @NonNull OvalImageView profileImage, @NonNull CoordinatorLayout rootCoordinator,
      @NonNull TabLayout tabLayout, @NonNull TextView tvExpand, @NonNull TextView tvLabelTag,
      @NonNull TextView tvNickname, @NonNull TextView tvbaike, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.clHeader = clHeader;
    this.clUserDescription = clUserDescription;
    this.collapsingToolbar = collapsingToolbar;
    this.flTop = flTop;
    this.headerImage = headerImage;
    this.ivAuth = ivAuth;
    this.profileImage = profileImage;
    this.rootCoordinator = rootCoordinator;
    this.tabLayout = tabLayout;
    this.tvExpand = tvExpand;
    this.tvLabelTag = tvLabelTag;
    this.tvNickname = tvNickname;
    this.tvbaike = tvbaike;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view; with true,
    // LayoutInflater would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.act_user_profile2, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserProfile2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
      // not found. findChildViewById searches the root's children and their subtrees, not the root
      // itself.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_user_description;
      ConstraintLayout clUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (clUserDescription == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.flTop;
      ConstraintLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.ivAuth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.profile_ima;
      OvalImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // No null check is needed because this is the root already in hand. The cast throws
      // ClassCastException if the layout's top view is not a CoordinatorLayout.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast root and rootCoordinator are the
      // same instance, so both getRoot and rootCoordinator return it.
      return new ActUserProfile2Binding((CoordinatorLayout) rootView, appBarLayout, btnBack,
          btnMore, clHeader, clUserDescription, collapsingToolbar, flTop, headerImage, ivAuth,
          profileImage, rootCoordinator, tabLayout, tvExpand, tvLabelTag, tvNickname, tvbaike,
          viewPager2);
    }
    // Example: if tvNickname is absent, the lookups from appBarLayout through tvLabelTag succeed,
    // the break leaves id set to R.id.tvNickname, and the message ends with its resource name,
    // such as package:id/tvNickname. Only the first absent view is reported, because tvbaike and
    // viewPager2 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
