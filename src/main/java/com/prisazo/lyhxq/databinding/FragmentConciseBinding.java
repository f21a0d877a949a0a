/*
 * Binds the concise fragment layout: a ConstraintLayout root with an indicator line, a scrolling
 * tab layout, a ViewPager2, a status bar view, a tab container and an included layout. The
 * included layout is found by its own id and wrapped by ConciseSelectBinding.bind, so callers
 * reach it through includeMode rather than through a plain View. All six lookups run in a fixed
 * order, and the first missing id ends bind with a NullPointerException carrying its resource
 * name.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cy.tablayoutniubility.IndicatorLineView;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.prisazo.lyhxq.R;

public final class FragmentConciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorLineView conciseIndicatore;

  /**
   * Holds a nested binding built from the concise_select_tab view, not a view itself.
   */
  @NonNull
  public final ConciseSelectBinding includeMode;

  @NonNull
  public final TabLayoutScroll conciseTabLayout;

  @NonNull
  public final ViewPager2 conciseViewPager;

  /**
   * Filled from the status_view_concise id and declared as a plain View, so its assignment cast
   * cannot fail.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final LinearLayout tabSimple;

  /**
   * Parameter names differ from the fields: conciseSelect is stored as includeMode and
   * statusViewConcise as viewStatusBar.
   */
  private FragmentConciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorLineView conciseIndicatore, @NonNull ConciseSelectBinding conciseSelect,
      @NonNull TabLayoutScroll conciseTabLayout, @NonNull ViewPager2 conciseViewPager,
      @NonNull View statusViewConcise, @NonNull LinearLayout tabSimple) {
    this.rootView = rootView;
    this.conciseIndicatore = conciseIndicatore;
    this.includeMode = conciseSelect;
    this.conciseTabLayout = conciseTabLayout;
    this.conciseViewPager = conciseViewPager;
    this.viewStatusBar = statusViewConcise;
    this.tabSimple = tabSimple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent; attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_concise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConciseBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.concise_indicatore;
      IndicatorLineView conciseIndicatore = ViewBindings.findChildViewById(rootView, id);
      if (conciseIndicatore == null) {
        break missingId;
      }

      id = R.id.concise_select_tab;
      // Looked up as a plain View so that it can be handed to the nested binding once it is known
      // to be non-null.
      View conciseSelectTab = ViewBindings.findChildViewById(rootView, id);
      if (conciseSelectTab == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from this nested bind surfaces ahead
      // of a missing concise_tab_layout.
      ConciseSelectBinding conciseSelect = ConciseSelectBinding.bind(conciseSelectTab);

      id = R.id.concise_tab_layout;
      TabLayoutScroll conciseTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (conciseTabLayout == null) {
        break missingId;
      }

      id = R.id.concise_view_pager;
      ViewPager2 conciseViewPager = ViewBindings.findChildViewById(rootView, id);
      if (conciseViewPager == null) {
        break missingId;
      }

      id = R.id.status_view_concise;
      View statusViewConcise = ViewBindings.findChildViewById(rootView, id);
      if (statusViewConcise == null) {
        break missingId;
      }

      id = R.id.tab_simple;
      LinearLayout tabSimple = ViewBindings.findChildViewById(rootView, id);
      if (tabSimple == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentConciseBinding((ConstraintLayout) rootView, conciseIndicatore,
          conciseSelect, conciseTabLayout, conciseViewPager, statusViewConcise, tabSimple);
    }
    // If concise_select_tab is absent, id is R.id.concise_select_tab even though the matching
    // field is named includeMode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
