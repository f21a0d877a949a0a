/*
 * Binds the item_dynamic_layout layout and exposes its children as final public fields: three
 * ImageViews, an OvalImageView and three TextViews, beside a ConstraintLayout root. Instances come
 * only from bind, called either directly on an inflated view or through the inflate methods. bind
 * builds an instance only when every child is found. getRoot hands back the root view itself.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.OvalImageView;
import com.prisazo.lyhxq.R;

public final class ItemDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playImage;

  /**
   * Typed as the OvalImageView class from the commonbusiness package. The assignment in bind casts
   * the lookup result to that class, so the layout's view with this ID must be of it or a
   * ClassCastException is thrown.
   */
  @NonNull
  public final OvalImageView profileImage;

  @NonNull
  public final TextView tvLabelTag;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  private ItemDynamicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authImage, @NonNull ImageView coverImage, @NonNull ImageView playImage,
      @NonNull OvalImageView profileImage, @NonNull TextView tvLabelTag,
      @NonNull TextView tvNickname, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.authImage = authImage;
    this.coverImage = coverImage;
    this.playImage = playImage;
    this.profileImage = profileImage;
    this.tvLabelTag = tvLabelTag;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first four fields are looked up under IDs that differ from their names: ivAuth, ivCover,
    // ivPlay and profile_ima. Renaming either a field or an ID means editing this mapping. A null
    // result jumps past the block with id naming the missing view.
    missingId: {
      id = R.id.ivAuth;
      ImageView authImage = ViewBindings.findChildViewById(rootView, id);
      if (authImage == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.profile_ima;
      OvalImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvLabelTag;
      TextView tvLabelTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTag == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDynamicLayoutBinding((ConstraintLayout) rootView, authImage, coverImage,
          playImage, profileImage, tvLabelTag, tvNickname, tvTitle);
    }
    // Reached only through a break, so id is the ID of the first view that came back null. The
    // exception carries that ID's resource name, for example one ending in id/ivPlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. attachToParent
    // then decides whether the root is added, and a true value with a null parent throws.
    View root = inflater.inflate(R.layout.item_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
