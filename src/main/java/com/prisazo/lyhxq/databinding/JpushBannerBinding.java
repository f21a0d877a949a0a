/*
 * Binds the jpush_banner layout, whose FrameLayout root must contain seven children with fixed
 * IDs: two RelativeLayouts, a ShadowViewCard, two RoundedImageViews from the cn.jpush.android.ui
 * package, and two TextViews. inflate builds the tree and passes the root to bind. bind checks the
 * children one by one and stops at the first that is absent. When all are present, it constructs
 * the holder, which exposes each child as a public final field and the root through getRoot. No
 * view is looked up again after construction.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jpush.android.ui.RoundedImageView;
import cn.jpush.android.ui.ShadowViewCard;

import com.prisazo.lyhxq.R;

public final class JpushBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both banner and bannerContent are separate children found by their own IDs, neither being the
   * root. Their nesting is set by the layout file, not checked here.
   */
  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout bannerContent;

  @NonNull
  public final ShadowViewCard bgView;

  /**
   * imageOnly and imageSmall share a type but are two distinct views, told apart only by their IDs
   * image_only and image_small.
   */
  @NonNull
  public final RoundedImageView imageOnly;

  @NonNull
  public final RoundedImageView imageSmall;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  /**
   * Takes all eight views already resolved by bind; the constructor is private so bind is the only
   * path to an instance.
   */
  private JpushBannerBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout banner,
      @NonNull RelativeLayout bannerContent, @NonNull ShadowViewCard bgView,
      @NonNull RoundedImageView imageOnly, @NonNull RoundedImageView imageSmall,
      @NonNull TextView textContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerContent = bannerContent;
    this.bgView = bgView;
    this.imageOnly = imageOnly;
    this.imageSmall = imageSmall;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpushBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpushBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The addView below attaches on request and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jpush_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpushBannerBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order: banner, banner_content, bg_view, image_only, image_small,
    // text_content, text_title. Each first stores its ID in id, so the first null decides the
    // message. For example, if image_small and text_title are both absent, the break at
    // image_small reports image_small and text_title is never searched.
    int id;
    missingId: {
      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_content;
      RelativeLayout bannerContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerContent == null) {
        break missingId;
      }

      id = R.id.bg_view;
      ShadowViewCard bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.image_only;
      RoundedImageView imageOnly = ViewBindings.findChildViewById(rootView, id);
      if (imageOnly == null) {
        break missingId;
      }

      id = R.id.image_small;
      RoundedImageView imageSmall = ViewBindings.findChildViewById(rootView, id);
      if (imageSmall == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven lookups succeed, so a root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new JpushBannerBinding((FrameLayout) rootView, banner, bannerContent, bgView,
          imageOnly, imageSmall, textContent, textTitle);
    }
    // Turns the ID of the first missing child into its resource name, which becomes the text of
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
