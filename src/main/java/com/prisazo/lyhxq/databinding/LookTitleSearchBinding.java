/*
 * Gives typed access to the look_title_search layout: a ConstraintLayout root holding a search
 * view and two icons. inflate creates the tree without attaching it and passes it to bind. bind
 * looks up the three children by id in a fixed order and builds the binding only when all three
 * are found.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LookTitleSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewLookSearch;

  @NonNull
  public final ImageView viewLookSearchAudio;

  @NonNull
  public final ImageView viewLookSearchIcon;

  private LookTitleSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewLookSearch, @NonNull ImageView viewLookSearchAudio,
      @NonNull ImageView viewLookSearchIcon) {
    this.rootView = rootView;
    this.viewLookSearch = viewLookSearch;
    this.viewLookSearchAudio = viewLookSearchAudio;
    this.viewLookSearchIcon = viewLookSearchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the layout parameters are computed. Attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.look_title_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookTitleSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookups run in order (search view, audio icon, search icon), and id keeps the one that
      // failed. If several are missing, the error names the first.
      id = R.id.view_look_search;
      View viewLookSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewLookSearch == null) {
        break missingId;
      }

      // Each lookup uses the declared type. A view with this id but a different class fails with a
      // ClassCastException here, not with the missing-view error.
      id = R.id.view_look_search_audio;
      ImageView viewLookSearchAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewLookSearchAudio == null) {
        break missingId;
      }

      id = R.id.view_look_search_icon;
      ImageView viewLookSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewLookSearchIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new LookTitleSearchBinding((ConstraintLayout) rootView, viewLookSearch,
          viewLookSearchAudio, viewLookSearchIcon);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
