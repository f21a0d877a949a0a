/*
 * Binds the main video screen's LinearLayout root to ten required children. These are containers,
 * two images, a custom search widget, an XTabLayout tab strip, a plain status view and an included
 * layout wrapped in a ConciseSelectBinding. Every inflate path ends in bind, which resolves the
 * ids in a fixed order. If all ten are found, bind builds the binding; otherwise it throws a
 * NullPointerException naming the first id whose lookup returned null. The class keeps no state
 * beyond these final references.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.widget.SearchViewTwo;

public final class FragmentMainVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imageViewList;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final SearchViewTwo searchView;

  @NonNull
  public final ImageView seeMoreGenres;

  /**
   * A nested binding for an included layout; its children are reached through this object rather
   * than by looking them up again on the root.
   */
  @NonNull
  public final ConciseSelectBinding simpleLy;

  /**
   * Exposed only as View, so anything beyond the base View API needs a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final XTabLayout tabLayoutTop;

  @NonNull
  public final LinearLayout tabParentLy;

  @NonNull
  public final LinearLayout twoPartMain;

  private FragmentMainVideoBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout flContent, @NonNull ImageView imageViewList,
      @NonNull LinearLayout layoutAll, @NonNull SearchViewTwo searchView,
      @NonNull ImageView seeMoreGenres, @NonNull ConciseSelectBinding simpleLy,
      @NonNull View statusView, @NonNull XTabLayout tabLayoutTop,
      @NonNull LinearLayout tabParentLy, @NonNull LinearLayout twoPartMain) {
    this.rootLayout = rootLayout;
    this.flContent = flContent;
    this.imageViewList = imageViewList;
    this.layoutAll = layoutAll;
    this.searchView = searchView;
    this.seeMoreGenres = seeMoreGenres;
    this.simpleLy = simpleLy;
    this.statusView = statusView;
    this.tabLayoutTop = tabLayoutTop;
    this.tabParentLy = tabParentLy;
    this.twoPartMain = twoPartMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the binding's root is always this layout's
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainVideoBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    // Lookups run top to bottom. For example, with both see_more_genres and tabParentLy absent,
    // the exception names see_more_genres because it is checked earlier.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.image_view_list;
      ImageView imageViewList = ViewBindings.findChildViewById(rootView, id);
      if (imageViewList == null) {
        break missingId;
      }

      id = R.id.layout_all;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchViewTwo searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.see_more_genres;
      ImageView seeMoreGenres = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreGenres == null) {
        break missingId;
      }

      id = R.id.simple_ly;
      // Looked up as a plain View because it is the root of an included layout.
      // ConciseSelectBinding.bind wraps it before the lookups that follow.
      View simpleLy = ViewBindings.findChildViewById(rootView, id);
      if (simpleLy == null) {
        break missingId;
      }
      ConciseSelectBinding binding_simpleLy = ConciseSelectBinding.bind(simpleLy);

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tabLayoutTop;
      XTabLayout tabLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTop == null) {
        break missingId;
      }

      id = R.id.tabParentLy;
      LinearLayout tabParentLy = ViewBindings.findChildViewById(rootView, id);
      if (tabParentLy == null) {
        break missingId;
      }

      id = R.id.two_part_main;
      LinearLayout twoPartMain = ViewBindings.findChildViewById(rootView, id);
      if (twoPartMain == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the arguments must follow the
      // constructor's parameter order. Several of them share a type, so a swap would still
      // compile.
      return new FragmentMainVideoBinding((LinearLayout) rootView, flContent, imageViewList,
          layoutAll, searchView, seeMoreGenres, binding_simpleLy, statusView, tabLayoutTop,
          tabParentLy, twoPartMain);
    }
    // Builds the readable package, type and entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
