/*
 * Binds a linear layout with a frame container, a header, an included title layout, a reset text
 * view, a status view and a search icon. The public fields carry different names from the layout
 * ids: bind looks up header_view, include_head_title, text_view_reset, video_class_status_view and
 * video_look_search_icon, and the constructor stores them as titleBar, filterLayout, filterButton,
 * statusBar and searchButton. bind checks the ids in a fixed order and throws naming the first one
 * absent; both inflate overloads end in bind.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.HeaderView;
import com.prisazo.lyhxq.R;

public final class FragmentVideoClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds the view found under header_view.
   */
  @NonNull
  public final HeaderView titleBar;

  /**
   * Nested binding built from the view found under include_head_title.
   */
  @NonNull
  public final LayoutAllHeadTitleBinding filterLayout;

  /**
   * Holds the view found under text_view_reset.
   */
  @NonNull
  public final TextView filterButton;

  /**
   * Holds the view found under video_class_status_view, typed as plain View, so no particular
   * widget class is required of it.
   */
  @NonNull
  public final View statusBar;

  /**
   * Holds the view found under video_look_search_icon.
   */
  @NonNull
  public final ImageView searchButton;

  /**
   * Parameters keep the layout-id names while the fields use others, and arguments are matched
   * only by position, so the call in bind must list them in this same order.
   */
  private FragmentVideoClassBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull HeaderView headerView,
      @NonNull LayoutAllHeadTitleBinding includeHeadTitle, @NonNull TextView textViewReset,
      @NonNull View videoClassStatusView, @NonNull ImageView videoLookSearchIcon) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.titleBar = headerView;
    this.filterLayout = includeHeadTitle;
    this.filterButton = textViewReset;
    this.statusBar = videoClassStatusView;
    this.searchButton = videoLookSearchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root that bind searches; the parent is used
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.include_head_title;
      View includeHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeHeadTitle == null) {
        break missingId;
      }
      // The nested bind runs before text_view_reset is checked, so anything it throws ends binding
      // here.
      LayoutAllHeadTitleBinding binding_includeHeadTitle = LayoutAllHeadTitleBinding.bind(includeHeadTitle);

      id = R.id.text_view_reset;
      TextView textViewReset = ViewBindings.findChildViewById(rootView, id);
      if (textViewReset == null) {
        break missingId;
      }

      id = R.id.video_class_status_view;
      View videoClassStatusView = ViewBindings.findChildViewById(rootView, id);
      if (videoClassStatusView == null) {
        break missingId;
      }

      id = R.id.video_look_search_icon;
      ImageView videoLookSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoLookSearchIcon == null) {
        break missingId;
      }

      // Positional order maps headerView to titleBar, the nested binding to filterLayout,
      // textViewReset to filterButton, the status view to statusBar and the icon to searchButton.
      return new FragmentVideoClassBinding((LinearLayout) rootView, frameLayout, headerView,
          binding_includeHeadTitle, textViewReset, videoClassStatusView, videoLookSearchIcon);
    }
    // Names the id of the lookup that broke out, e.g. video_class_status_view when every earlier
    // view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
