/*
 * Binds item_title_nomore_main_status, whose LinearLayout root must contain a view with ID
 * status_bar_view_look. inflate builds the tree, and bind finds that one child and stores it
 * alongside the root. No text view is bound, so callers get only the container and this single
 * view.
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

public final class ItemTitleNomoreMainStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as plain View, so whatever widget class carries this ID passes the lookup without a
   * narrower cast.
   */
  @NonNull
  public final View statusBarViewLook;

  private ItemTitleNomoreMainStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull View statusBarViewLook) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.statusBarViewLook = statusBarViewLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleNomoreMainStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleNomoreMainStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it provide layout params. The addView
    // below attaches only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_title_nomore_main_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleNomoreMainStatusBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is checked, so a break always leaves id equal to R.id.status_bar_view_look for
    // the error message.
    missingId: {
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.status_bar_view_look;
      View statusBarViewLook = ViewBindings.findChildViewById(rootView, id);
      if (statusBarViewLook == null) {
        break missingId;
      }

      return new ItemTitleNomoreMainStatusBinding((LinearLayout) rootView, contentLayout,
          statusBarViewLook);
    }
    // Resolves the ID to its resource name so the NullPointerException message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
