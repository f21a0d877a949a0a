/*
 * Binds the dialog_see_video layout to typed fields: inflate builds the view tree and passes its
 * root to bind. bind finds four image views by id in a fixed order and returns a binding holding
 * them with the root, or throws a NullPointerException naming the first that is missing. Every
 * field is set once and is non-null.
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

public final class DialogSeeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView seeVideoClose;

  @NonNull
  public final ImageView seeVideoContent;

  @NonNull
  public final ImageView seeVideoOpenvip;

  @NonNull
  public final ImageView seeVideoUnclock;

  /**
   * Private so only bind constructs the binding, after every lookup has succeeded.
   */
  private DialogSeeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView seeVideoClose, @NonNull ImageView seeVideoContent,
      @NonNull ImageView seeVideoOpenvip, @NonNull ImageView seeVideoUnclock) {
    this.rootView = rootView;
    this.seeVideoClose = seeVideoClose;
    this.seeVideoContent = seeVideoContent;
    this.seeVideoOpenvip = seeVideoOpenvip;
    this.seeVideoUnclock = seeVideoUnclock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's root; the parent, when
    // given, is used for layout params and is attached only when requested.
    View root = inflater.inflate(R.layout.dialog_see_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeeVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If see_video_content and see_video_unclock are both missing, id equals see_video_content on
    // exit, since the block stops at the first failure.
    missingId: {
      id = R.id.see_video_close;
      ImageView seeVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (seeVideoClose == null) {
        break missingId;
      }

      id = R.id.see_video_content;
      ImageView seeVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (seeVideoContent == null) {
        break missingId;
      }

      id = R.id.see_video_openvip;
      ImageView seeVideoOpenvip = ViewBindings.findChildViewById(rootView, id);
      if (seeVideoOpenvip == null) {
        break missingId;
      }

      id = R.id.see_video_unclock;
      ImageView seeVideoUnclock = ViewBindings.findChildViewById(rootView, id);
      if (seeVideoUnclock == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogSeeVideoBinding((ConstraintLayout) rootView, seeVideoClose, seeVideoContent,
          seeVideoOpenvip, seeVideoUnclock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
