/*
 * Binds the notification_remote_view layout: play controls, two images and two text views under a
 * LinearLayout root. inflate creates the layout and hands its root to bind. bind resolves the
 * children in a fixed order and stops at the first missing id with a NullPointerException that
 * names it. The root is exposed twice, through getRoot and through contentLayout, and both refer
 * to one object.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class NotificationRemoteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnPri;

  /**
   * Holds the same LinearLayout as rootView, not a child found by id, so changes made through
   * either reference affect the whole layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewName;

  /**
   * Private; bind is the only caller, and it passes a found view for every parameter.
   */
  private NotificationRemoteViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCollect, @NonNull ImageView btnNext, @NonNull ImageView btnPlayPause,
      @NonNull ImageView btnPri, @NonNull LinearLayout contentLayout, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBack, @NonNull TextView textViewDes,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPri = btnPri;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is done explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.notification_remote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRemoteViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break it names the absent view. For
    // example, with btn_collect and btn_next present but btn_play_pause missing, the message names
    // btn_play_pause.
    missingId: {
      id = R.id.btn_collect;
      ImageView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_pri;
      ImageView btnPri = ViewBindings.findChildViewById(rootView, id);
      if (btnPri == null) {
        break missingId;
      }

      // The root layout itself is also exposed as a bound view.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.text_view_des;
      TextView textViewDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewDes == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // This cast repeats the one done for contentLayout. A root that is not a LinearLayout has
      // already thrown ClassCastException there, before the image and text lookups ran.
      return new NotificationRemoteViewBinding((LinearLayout) rootView, btnCollect, btnNext,
          btnPlayPause, btnPri, contentLayout, imageView, imageViewBack, textViewDes, textViewName);
    }
    // Reached only through a break; getResourceName converts the stored id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
