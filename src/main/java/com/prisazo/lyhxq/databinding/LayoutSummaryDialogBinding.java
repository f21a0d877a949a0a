/*
 * Binds layout_summary_dialog, a ConstraintLayout root with a close ImageView, a ScrollView and
 * two TextViews. inflate creates the tree and bind fetches the four children by id. It returns a
 * holder with final references, or throws a NullPointerException naming the first id that could
 * not be found.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutSummaryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIconView;

  /**
   * contentView is found by a search from the root, not from this ScrollView, so the binding does
   * not itself establish that one is inside the other.
   */
  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView episodeTitleView;

  private LayoutSummaryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIconView, @NonNull ScrollView contentScrollView,
      @NonNull TextView contentView, @NonNull TextView episodeTitleView) {
    this.rootView = rootView;
    this.closeIconView = closeIconView;
    this.contentScrollView = contentScrollView;
    this.contentView = contentView;
    this.episodeTitleView = episodeTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the inflated root is what bind receives; attaching is
    // done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_summary_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryDialogBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its id.
    int id;
    // Order is iv_close, sv_content, tv_content, tv_episode_title; id is updated before each
    // lookup, so after a break it identifies the missing view, for example tv_content when the
    // first two exist and it does not.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIconView = ViewBindings.findChildViewById(rootView, id);
      if (closeIconView == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tv_episode_title;
      TextView episodeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitleView == null) {
        break missingId;
      }

      return new LayoutSummaryDialogBinding((ConstraintLayout) rootView, closeIconView,
          contentScrollView, contentView, episodeTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
