/*
 * Wraps the act_video layout so callers reach each required child through a typed, final field
 * instead of their own findViewById calls. Both inflate overloads inflate the layout, attach it to
 * a parent when asked, and pass the root to bind. bind can also be called directly on a root
 * inflated elsewhere. bind looks up every id in a fixed order, wraps the two included pendant
 * layouts in their own bindings, and builds an instance only when all lookups succeed. The first
 * missing id stops the lookups and is reported by its resource name.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.widget.player.ScreenGSYVideoPlayer;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public final class ActVideoBinding implements ViewBinding {
  /**
   * Holds the view handed to bind; bind casts it to ConstraintLayout, so a root of any other class
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adDetailAll;

  @NonNull
  public final EditText editTextComment;

  @NonNull
  public final FrameLayout flOrderPlay;

  @NonNull
  public final FrameLayout flTouPing;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout frameLayoutComment;

  /**
   * Typed with the imported ad library's MediaView, so the gdt_media_view element must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MediaView gdtMediaView;

  @NonNull
  public final ImageView imageViewSwitch;

  @NonNull
  public final ImageView ivGoToTop;

  @NonNull
  public final LinearLayout llDanmu;

  @NonNull
  public final LinearLayout llDanmuSwitch;

  @NonNull
  public final LinearLayout llVideoPlayer;

  /**
   * A nested binding rather than a View: its getRoot is the root of the layout included as
   * red_small_pendant, and its own fields reach the views inside that include.
   */
  @NonNull
  public final RedEnvelopePendantBinding redSmallPendant;

  @NonNull
  public final RedEnvelopePendantBinding redSmallPendantNoLogin;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewCommend;

  @NonNull
  public final TextView textViewDetails;

  @NonNull
  public final TextView textViewOpen;

  @NonNull
  public final TextView textViewSend;

  @NonNull
  public final TextView textViewShowDm;

  @NonNull
  public final ImageView videoCloseCollection;

  /**
   * The layout's video_player element must be a ScreenGSYVideoPlayer or a subclass, because bind
   * assigns it to this type.
   */
  @NonNull
  public final ScreenGSYVideoPlayer videoPlayer;

  @NonNull
  public final TextView ylhAdCloseSeconds;

  @NonNull
  public final NativeAdContainer ylhAdContainer;

  @NonNull
  public final TextView ylhAdDownSeconds;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * Adding a view means adding a field, a parameter here and an argument in bind's call, in
   * matching positions.
   */
  private ActVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adDetailAll,
      @NonNull EditText editTextComment, @NonNull FrameLayout flOrderPlay,
      @NonNull FrameLayout flTouPing, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout frameLayoutComment, @NonNull MediaView gdtMediaView,
      @NonNull ImageView imageViewSwitch, @NonNull ImageView ivGoToTop,
      @NonNull LinearLayout llDanmu, @NonNull LinearLayout llDanmuSwitch,
      @NonNull LinearLayout llVideoPlayer, @NonNull RedEnvelopePendantBinding redSmallPendant,
      @NonNull RedEnvelopePendantBinding redSmallPendantNoLogin, @NonNull TextView textViewCancel,
      @NonNull TextView textViewCommend, @NonNull TextView textViewDetails,
      @NonNull TextView textViewOpen, @NonNull TextView textViewSend,
      @NonNull TextView textViewShowDm, @NonNull ImageView videoCloseCollection,
      @NonNull ScreenGSYVideoPlayer videoPlayer, @NonNull TextView ylhAdCloseSeconds,
      @NonNull NativeAdContainer ylhAdContainer, @NonNull TextView ylhAdDownSeconds) {
    this.rootView = rootView;
    this.adDetailAll = adDetailAll;
    this.editTextComment = editTextComment;
    this.flOrderPlay = flOrderPlay;
    this.flTouPing = flTouPing;
    this.frameLayout = frameLayout;
    this.frameLayoutComment = frameLayoutComment;
    this.gdtMediaView = gdtMediaView;
    this.imageViewSwitch = imageViewSwitch;
    this.ivGoToTop = ivGoToTop;
    this.llDanmu = llDanmu;
    this.llDanmuSwitch = llDanmuSwitch;
    this.llVideoPlayer = llVideoPlayer;
    this.redSmallPendant = redSmallPendant;
    this.redSmallPendantNoLogin = redSmallPendantNoLogin;
    this.textViewCancel = textViewCancel;
    this.textViewCommend = textViewCommend;
    this.textViewDetails = textViewDetails;
    this.textViewOpen = textViewOpen;
    this.textViewSend = textViewSend;
    this.textViewShowDm = textViewShowDm;
    this.videoCloseCollection = videoCloseCollection;
    this.videoPlayer = videoPlayer;
    this.ylhAdCloseSeconds = ylhAdCloseSeconds;
    this.ylhAdContainer = ylhAdContainer;
    this.ylhAdDownSeconds = ylhAdDownSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are dropped and the returned tree is unattached.
   */
  @NonNull
  public static ActVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToRoot false so it can supply LayoutParams for the
    // root, while attaching stays in this method. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.act_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws; it never returns null or a partial binding. All
   * 25 ids must be found below rootView.
   */
  @NonNull
  public static ActVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    // id is written before each lookup and is the only value that leaves the block on a break, so
    // afterwards it names the view that was not found; the success path returns from inside the
    // block.
    missingId: {
      id = R.id.ad_detail_all;
      // findChildViewById takes its type from the assignment, so an id attached to a different
      // view class throws ClassCastException here rather than the missing-view exception.
      TextView adDetailAll = ViewBindings.findChildViewById(rootView, id);
      if (adDetailAll == null) {
        break missingId;
      }

      id = R.id.edit_text_comment;
      EditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.fl_order_play;
      FrameLayout flOrderPlay = ViewBindings.findChildViewById(rootView, id);
      if (flOrderPlay == null) {
        break missingId;
      }

      id = R.id.fl_tou_ping;
      FrameLayout flTouPing = ViewBindings.findChildViewById(rootView, id);
      if (flTouPing == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout_comment;
      LinearLayout frameLayoutComment = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutComment == null) {
        break missingId;
      }

      id = R.id.gdt_media_view;
      MediaView gdtMediaView = ViewBindings.findChildViewById(rootView, id);
      if (gdtMediaView == null) {
        break missingId;
      }

      id = R.id.image_view_switch;
      ImageView imageViewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSwitch == null) {
        break missingId;
      }

      id = R.id.iv_go_to_top;
      ImageView ivGoToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToTop == null) {
        break missingId;
      }

      id = R.id.ll_danmu;
      LinearLayout llDanmu = ViewBindings.findChildViewById(rootView, id);
      if (llDanmu == null) {
        break missingId;
      }

      id = R.id.ll_danmu_switch;
      LinearLayout llDanmuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llDanmuSwitch == null) {
        break missingId;
      }

      id = R.id.ll_video_player;
      LinearLayout llVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llVideoPlayer == null) {
        break missingId;
      }

      id = R.id.red_small_pendant;
      // Only the include's root is fetched here; RedEnvelopePendantBinding.bind then resolves the
      // views inside it.
      View redSmallPendant = ViewBindings.findChildViewById(rootView, id);
      if (redSmallPendant == null) {
        break missingId;
      }
      RedEnvelopePendantBinding binding_redSmallPendant = RedEnvelopePendantBinding.bind(redSmallPendant);

      id = R.id.red_small_pendant_no_login;
      View redSmallPendantNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (redSmallPendantNoLogin == null) {
        break missingId;
      }
      RedEnvelopePendantBinding binding_redSmallPendantNoLogin = RedEnvelopePendantBinding.bind(redSmallPendantNoLogin);

      id = R.id.text_view_cancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.text_view_commend;
      TextView textViewCommend = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommend == null) {
        break missingId;
      }

      id = R.id.text_view_details;
      TextView textViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetails == null) {
        break missingId;
      }

      id = R.id.text_view_open;
      TextView textViewOpen = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpen == null) {
        break missingId;
      }

      id = R.id.text_view_send;
      TextView textViewSend = ViewBindings.findChildViewById(rootView, id);
      if (textViewSend == null) {
        break missingId;
      }

      id = R.id.text_view_show_dm;
      TextView textViewShowDm = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowDm == null) {
        break missingId;
      }

      id = R.id.video_close_collection;
      ImageView videoCloseCollection = ViewBindings.findChildViewById(rootView, id);
      if (videoCloseCollection == null) {
        break missingId;
      }

      id = R.id.video_player;
      ScreenGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.ylh_ad_close_seconds;
      TextView ylhAdCloseSeconds = ViewBindings.findChildViewById(rootView, id);
      if (ylhAdCloseSeconds == null) {
        break missingId;
      }

      id = R.id.ylh_ad_container;
      NativeAdContainer ylhAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (ylhAdContainer == null) {
        break missingId;
      }

      id = R.id.ylh_ad_down_seconds;
      TextView ylhAdDownSeconds = ViewBindings.findChildViewById(rootView, id);
      if (ylhAdDownSeconds == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null; the ConstraintLayout cast on rootView
      // is the last check.
      return new ActVideoBinding((ConstraintLayout) rootView, adDetailAll, editTextComment,
          flOrderPlay, flTouPing, frameLayout, frameLayoutComment, gdtMediaView, imageViewSwitch,
          ivGoToTop, llDanmu, llDanmuSwitch, llVideoPlayer, binding_redSmallPendant,
          binding_redSmallPendantNoLogin, textViewCancel, textViewCommend, textViewDetails,
          textViewOpen, textViewSend, textViewShowDm, videoCloseCollection, videoPlayer,
          ylhAdCloseSeconds, ylhAdContainer, ylhAdDownSeconds);
    }
    // getResourceName gives the package:type/entry form, so a missing ll_danmu yields a message
    // ending in "id/ll_danmu". Because the lookups stop at the first failure, only one id is
    // reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
