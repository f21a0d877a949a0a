/*
 * Binds fragment_ugc: a ConstraintLayout root with an IndicatorLineView and a TabLayoutNoScroll
 * from the tablayoutniubility library, a ViewPager2 and a plain View bound as statusView.
 * Inflating hands the new root to bind. bind resolves the four children in order and returns the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cy.tablayoutniubility.IndicatorLineView;
import com.cy.tablayoutniubility.TabLayoutNoScroll;
import com.prisazo.lyhxq.R;

public final class FragmentUgcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorLineView indicator;

  /**
   * Typed as plain View, so any widget class declared under status_view_ugc satisfies the lookup.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TabLayoutNoScroll tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentUgcBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorLineView indicator, @NonNull View statusView,
      @NonNull TabLayoutNoScroll tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, which needs a non-null parent when the flag
    // is true.
    View root = inflater.inflate(R.layout.fragment_ugc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUgcBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go indicator, status view, tab layout, then pager. For example, a layout lacking
    // both ugc_tab_layout and ugc_view_pager fails on ugc_tab_layout.
    missingId: {
      id = R.id.my_indicatore;
      IndicatorLineView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.status_view_ugc;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.ugc_tab_layout;
      TabLayoutNoScroll tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.ugc_view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new FragmentUgcBinding((ConstraintLayout) rootView, indicator, statusView, tabLayout,
          viewPager);
    }
    // getResourceName converts the failing id into its package:type/name form for the message. An
    // id it cannot resolve throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
