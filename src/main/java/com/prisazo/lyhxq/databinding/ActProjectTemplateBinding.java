/*
 * Exposes the act_project_template layout as typed fields: a header, a background ImageView and a
 * RelativeLayout for content, all under a LinearLayout root. inflate builds the tree and calls
 * bind, which checks the three ids in a fixed order and stops at the first one missing. The
 * content layout uses the id root_view but is a child, separate from the object that getRoot
 * returns.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.HeaderView;
import com.prisazo.lyhxq.R;

public final class ActProjectTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ImageView backgroundImageView;

  /**
   * Child layout found by the id root_view; not the same view as the private rootView field.
   */
  @NonNull
  public final RelativeLayout contentRootLayout;

  private ActProjectTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView headerView, @NonNull ImageView backgroundImageView,
      @NonNull RelativeLayout contentRootLayout) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.backgroundImageView = backgroundImageView;
    this.contentRootLayout = contentRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProjectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProjectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachment happens in the next step, if
    // it is requested.
    View root = inflater.inflate(R.layout.act_project_template, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProjectTemplateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; the error below names its id.
    int id;
    missingId: {
      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so on failure it still holds the id that was not
      // found; for example, if header_view is present but image_view_bg is not, the error names
      // image_view_bg and root_view is never checked.
      id = R.id.image_view_bg;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.root_view;
      RelativeLayout contentRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentRootLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException.
      return new ActProjectTemplateBinding((LinearLayout) rootView, headerView, backgroundImageView,
          contentRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
