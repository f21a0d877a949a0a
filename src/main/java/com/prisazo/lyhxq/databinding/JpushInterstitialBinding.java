/*
 * Binds the jpush_interstitial layout: a RelativeLayout root with thirteen required children,
 * typed as LinearLayouts, TextViews, a FrameLayout, two RoundedImageViews and two ImageViews.
 * inflate and bind work as in the other bindings, with inflate always ending in bind. bind checks
 * the children in the same order as the constructor's parameters and stops at the first one
 * missing. All fields are final and set once, so a binding always refers to the views of a single
 * inflated tree.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jpush.android.ui.RoundedImageView;

import com.prisazo.lyhxq.R;

public final class JpushInterstitialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgView;

  @NonNull
  public final TextView btnOne;

  @NonNull
  public final LinearLayout btnParentView;

  @NonNull
  public final TextView btnTwo;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final FrameLayout frame;

  /**
   * RoundedImageView comes from the cn.jpush.android.ui package; image and imageOnly use it, while
   * the two close icons are plain ImageViews.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RoundedImageView imageOnly;

  @NonNull
  public final ImageView imgBottomClose;

  @NonNull
  public final ImageView imgTopClose;

  /**
   * Bound from R.id.margeview, which is all lower case, unlike this field name; search for
   * margeview when editing the layout.
   */
  @NonNull
  public final LinearLayout margeView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  private JpushInterstitialBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bgView,
      @NonNull TextView btnOne, @NonNull LinearLayout btnParentView, @NonNull TextView btnTwo,
      @NonNull LinearLayout contentView, @NonNull FrameLayout frame, @NonNull RoundedImageView image,
      @NonNull RoundedImageView imageOnly, @NonNull ImageView imgBottomClose,
      @NonNull ImageView imgTopClose, @NonNull LinearLayout margeView,
      @NonNull TextView textContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnOne = btnOne;
    this.btnParentView = btnParentView;
    this.btnTwo = btnTwo;
    this.contentView = contentView;
    this.frame = frame;
    this.image = image;
    this.imageOnly = imageOnly;
    this.imgBottomClose = imgBottomClose;
    this.imgTopClose = imgTopClose;
    this.margeView = margeView;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpushInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpushInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here even when attachToParent is true; it is added below so that
    // bind always receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.jpush_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpushInterstitialBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Thirteen lookups share one id variable, so the exception after the block names exactly the
    // first child absent from the tree. If bg_view, btn_one and btn_parent_view exist but btn_two
    // does not, the message names btn_two and none of the later ids are checked.
    missingId: {
      id = R.id.bg_view;
      LinearLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_one;
      TextView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_parent_view;
      LinearLayout btnParentView = ViewBindings.findChildViewById(rootView, id);
      if (btnParentView == null) {
        break missingId;
      }

      id = R.id.btn_two;
      TextView btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // R.id.image is the same id that JpushFullBinding binds. The search starts from this
      // rootView, so a view with that id in another layout is not picked up.
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_only;
      RoundedImageView imageOnly = ViewBindings.findChildViewById(rootView, id);
      if (imageOnly == null) {
        break missingId;
      }

      id = R.id.img_bottom_close;
      ImageView imgBottomClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomClose == null) {
        break missingId;
      }

      id = R.id.img_top_close;
      ImageView imgTopClose = ViewBindings.findChildViewById(rootView, id);
      if (imgTopClose == null) {
        break missingId;
      }

      id = R.id.margeview;
      LinearLayout margeView = ViewBindings.findChildViewById(rootView, id);
      if (margeView == null) {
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

      // The RelativeLayout cast runs only after all thirteen children are found. A root of another
      // type passes every lookup and then fails with ClassCastException instead of the
      // missing-view message.
      return new JpushInterstitialBinding((RelativeLayout) rootView, bgView, btnOne, btnParentView,
          btnTwo, contentView, frame, image, imageOnly, imgBottomClose, imgTopClose, margeView,
          textContent, textTitle);
    }
    // Reached only through a break, so id is never left at an unset value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
