/*
 * Gives typed access to the new_item_banner layout: a LinearLayout root holding a CardView and a
 * RatioImageView. inflate creates the tree unattached and passes it to bind, which finds both
 * views by id and throws an exception naming the first one that is missing.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.newdata.view.RatioImageView;

public final class NewItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioImageView ivBanner;

  @NonNull
  public final CardView rcImageView;

  private NewItemBannerBinding(@NonNull LinearLayout rootView, @NonNull RatioImageView ivBanner,
      @NonNull CardView rcImageView) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.rcImageView = rcImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.new_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The image is looked up before the card, so if both are absent the error names iv_banner.
      id = R.id.iv_banner;
      RatioImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rc_image_view;
      CardView rcImageView = ViewBindings.findChildViewById(rootView, id);
      if (rcImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new NewItemBannerBinding((LinearLayout) rootView, ivBanner, rcImageView);
    }
    // id holds the lookup that failed, which makes the message name that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
