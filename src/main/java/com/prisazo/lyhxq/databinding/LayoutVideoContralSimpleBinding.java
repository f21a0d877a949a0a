/*
 * Gives typed access to the children of layout_video_contral_simple, a reduced version of the full
 * video control binding. This layout has no back image or text, no fullscreen image or text, and
 * no ENPlayView start view. The remaining fields keep the same names and ids as in the full
 * binding, but the two classes share no type except ViewBinding, so one cannot stand in for the
 * other through a single reference. As in the other bindings, the inflate overloads end in bind,
 * which checks each id in alphabetical order and throws on the first one missing before the
 * private constructor can run.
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

public final class LayoutVideoContralSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final ConstraintLayout imageOrderLayout;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final ImageView imageOrder;

  @NonNull
  public final CardView imageOrderContainer;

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

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView orderVipText;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  private LayoutVideoContralSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bottomProgressBar, @NonNull ConstraintLayout imageOrderLayout,
      @NonNull ConstraintLayout orderLayout, @NonNull ImageView closeImage,
      @NonNull TextView currentTime, @NonNull DanmakuView danmakuView,
      @NonNull ImageView imageOrder, @NonNull CardView imageOrderContainer,
      @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout topLayout,
      @NonNull LinearLayout resetLayout, @NonNull ENDownloadView loadingView,
      @NonNull ImageView lockScreen, @NonNull SeekBar progressSeekBar,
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
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.resetLayout = resetLayout;
    this.loadingView = loadingView;
    this.lockScreen = lockScreen;
    this.progressSeekBar = progressSeekBar;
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
  public static LayoutVideoContralSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent-derived layout params; the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoContralSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. It is added to manually below, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_contral_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoContralSimpleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A layout that still declares the full control's extra views passes this bind too, because
      // only the ids listed here are looked up. Unlisted ids are ignored.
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
      // The declared type is enforced on assignment, so an id that exists on a view of another
      // class raises ClassCastException instead of the missing-view error.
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

      // Ids from image_order_container jump straight to layout_bottom, because this layout's
      // lookups skip the image_view_back and image_view_fullscreen entries.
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

      // Bound from the id progress; distinct from bottomProgressBar above, which comes from
      // bottom_progressbar.
      id = R.id.progress;
      SeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      // With no start lookup in this layout, surface_container follows progress directly.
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

      // The RelativeLayout cast of the root happens only after every child lookup has succeeded.
      return new LayoutVideoContralSimpleBinding((RelativeLayout) rootView, bottomProgressBar,
          imageOrderLayout, orderLayout, closeImage, currentTime, danmakuView, imageOrder,
          imageOrderContainer, bottomLayout, topLayout, resetLayout, loadingView, lockScreen,
          progressSeekBar, surfaceContainer, orderVipText, thumb, titleText, totalText);
    }
    // For example, if only thumb is absent, id holds R.id.thumb here, and the message names that
    // resource as package:id/thumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
