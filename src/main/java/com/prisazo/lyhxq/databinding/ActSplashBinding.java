/*
 * Binds the act_splash layout: two ImageViews, a TextView and a FrameLayout under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which checks the four ids
 * in a fixed order and builds the binding only when all are present. On the first missing id it
 * throws, and the message names that id's resource.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class ActSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id ad_ima, with adSkipTextView found by ad_ima_skip.
   */
  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final TextView adSkipTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  private ActSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImageView,
      @NonNull TextView adSkipTextView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.adImageView = adImageView;
    this.adSkipTextView = adSkipTextView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the root detached but gives it the parent's layout
    // params.
    View root = inflater.inflate(R.layout.act_splash, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSplashBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; the error below names its id.
    int id;
    missingId: {
      id = R.id.ad_ima;
      ImageView adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.ad_ima_skip;
      TextView adSkipTextView = ViewBindings.findChildViewById(rootView, id);
      if (adSkipTextView == null) {
        break missingId;
      }

      // The order of the lookups sets which id is reported: if both frame_layout and image_view
      // are missing, only frame_layout is named, because the block is left before image_view is
      // checked.
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or ClassCastException is thrown.
      return new ActSplashBinding((ConstraintLayout) rootView, adImageView, adSkipTextView,
          frameLayout, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
