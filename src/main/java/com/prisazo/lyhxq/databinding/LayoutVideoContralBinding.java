/*
 * Gives typed access to the children of the layout_video_contral layout. These include top and
 * bottom bars, a SeekBar and a separate bottom ProgressBar, text labels, a DanmakuView, an
 * ENDownloadView and an ENPlayView, image buttons, and several nested containers. Both inflate
 * overloads route into bind, which looks up each child by id in a fixed order and builds the
 * binding only once all of them are found. Unlike the two-text layouts, the root is not kept as a
 * second public field; it is cast to RelativeLayout only at construction. Every public field is
 * final and set exactly once, so callers can use them without null checks after bind returns.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

import master.flame.danmaku.ui.widget.DanmakuView;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class LayoutVideoContralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final ConstraintLayout imageOrderLayout;

  @NonNull
  public final ConstraintLayout orderLayout;

  /**
   * Bound from the id close_ima.
   */
  @NonNull
  public final ImageView closeImage;

  /**
   * Bound from the id current; the matching totalText comes from the id total.
   */
  @NonNull
  public final TextView currentTime;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final ImageView imageOrder;

  @NonNull
  public final CardView imageOrderContainer;

  /**
   * Bound from image_view_back; backText comes from image_view_back_text.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView backText;

  /**
   * Bound from image_view_fullscreen; fullscreenText comes from image_view_fullscreen_text.
   */
  @NonNull
  public final ImageView fullscreenImage;

  @NonNull
  public final TextView fullscreenText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LinearLayout resetLayout;

  @NonNull
  public final ENDownloadView loadingView;

  @NonNull
  public final ImageView lockScreen;

  /**
   * Bound from the id progress. It is a different view from bottomProgressBar, which comes from
   * bottom_progressbar.
   */
  @NonNull
  public final SeekBar progressSeekBar;

  /**
   * Bound from the id start.
   */
  @NonNull
  public final ENPlayView startView;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView orderVipText;

  @NonNull
  public final RelativeLayout thumb;

  /**
   * Bound from the id title.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  private LayoutVideoContralBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bottomProgressBar, @NonNull ConstraintLayout imageOrderLayout,
      @NonNull ConstraintLayout orderLayout, @NonNull ImageView closeImage,
      @NonNull TextView currentTime, @NonNull DanmakuView danmakuView,
      @NonNull ImageView imageOrder, @NonNull CardView imageOrderContainer,
      @NonNull ImageView backImage, @NonNull TextView backText, @NonNull ImageView fullscreenImage,
      @NonNull TextView fullscreenText, @NonNull LinearLayout bottomLayout,
      @NonNull ConstraintLayout topLayout, @NonNull LinearLayout resetLayout,
      @NonNull ENDownloadView loadingView, @NonNull ImageView lockScreen,
      @NonNull SeekBar progressSeekBar, @NonNull ENPlayView startView,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView orderVipText,
      @NonNull RelativeLayout thumb, @NonNull TextView titleText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.bottomProgressBar = bottomProgressBar;
    this.imageOrderLayout = imageOrderLayout;
    this.orderLayout = orderLayout;
    this.closeImage = closeImage;
    this.currentTime = currentTime;
    this.danmakuView = danmakuView;
    this.imageOrder = imageOrder;
    this.imageOrderContainer = imageOrderContainer;
    this.backImage = backImage;
    this.backText = backText;
    this.fullscreenImage = fullscreenImage;
    this.fullscreenText = fullscreenText;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.resetLayout = resetLayout;
    this.loadingView = loadingView;
    this.lockScreen = lockScreen;
    this.progressSeekBar = progressSeekBar;
    this.startView = startView;
    this.surfaceContainer = surfaceContainer;
    this.orderVipText = orderVipText;
    this.thumb = thumb;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoContralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoContralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size layout params for it. Attachment
    // happens afterwards only when requested, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_video_contral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoContralBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, from bottom_progressbar through
      // total. If several are missing, only the earliest is reported; for example, with both
      // loading and title absent, the message names loading.
      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.cl_image_order;
      ConstraintLayout imageOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageOrderLayout == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.close_ima;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.current;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.danmaku_view;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view that has the id but another class throws ClassCastException here instead of reaching
      // the missing-id path.
      DanmakuView danmakuView = ViewBindings.findChildViewById(rootView, id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.image_order;
      ImageView imageOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageOrder == null) {
        break missingId;
      }

      id = R.id.image_order_container;
      CardView imageOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageOrderContainer == null) {
        break missingId;
      }

      id = R.id.image_view_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.image_view_back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.image_view_fullscreen;
      ImageView fullscreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImage == null) {
        break missingId;
      }

      id = R.id.image_view_fullscreen_text;
      TextView fullscreenText = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenText == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.ll_reset;
      LinearLayout resetLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.start;
      // The play control is looked up here; the simple variant of this binding has no start view
      // at all.
      ENPlayView startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.text_view_order_vip;
      TextView orderVipText = ViewBindings.findChildViewById(rootView, id);
      if (orderVipText == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a RelativeLayout
      // but has all its children therefore fails with ClassCastException at this point.
      return new LayoutVideoContralBinding((RelativeLayout) rootView, bottomProgressBar,
          imageOrderLayout, orderLayout, closeImage, currentTime, danmakuView, imageOrder,
          imageOrderContainer, backImage, backText, fullscreenImage, fullscreenText, bottomLayout,
          topLayout, resetLayout, loadingView, lockScreen, progressSeekBar, startView,
          surfaceContainer, orderVipText, thumb, titleText, totalText);
    }
    // id holds the first id whose lookup returned null. getResourceName turns it into a readable
    // package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
