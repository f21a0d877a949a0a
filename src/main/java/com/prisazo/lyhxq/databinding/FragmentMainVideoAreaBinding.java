/*
 * Gives typed access to the video area layout: its LinearLayout root, a search widget, and an
 * included list layout exposed as its own nested binding. The inflate overloads feed bind. bind
 * resolves both children by id, converts the included view into a FragmentListBinding and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.widget.SearchView;

public final class FragmentMainVideoAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Holds the nested binding for the included layout, not the view itself, so that layout's
   * children are reached through this object's fields.
   */
  @NonNull
  public final FragmentListBinding includeFragmentList;

  @NonNull
  public final SearchView searchView;

  private FragmentMainVideoAreaBinding(@NonNull LinearLayout rootLayout,
      @NonNull FragmentListBinding includeFragmentList, @NonNull SearchView searchView) {
    this.rootLayout = rootLayout;
    this.includeFragmentList = includeFragmentList;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMainVideoAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainVideoAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; adding the view is done
    // separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_video_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainVideoAreaBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_fragment_list;
      View includeFragmentList = ViewBindings.findChildViewById(rootView, id);
      if (includeFragmentList == null) {
        break missingId;
      }
      // An include's id lands on the included layout's root, so the found view is handed to
      // FragmentListBinding.bind before search_view is looked up.
      FragmentListBinding binding_includeFragmentList = FragmentListBinding.bind(includeFragmentList);

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; only the nested binding is stored, not
      // the raw included view.
      return new FragmentMainVideoAreaBinding((LinearLayout) rootView, binding_includeFragmentList,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
