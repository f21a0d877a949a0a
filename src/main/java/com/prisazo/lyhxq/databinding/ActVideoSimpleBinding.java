/*
 * Wraps the act_video_simple layout in typed, final fields for its required children, including
 * three nested bindings for included layouts: two pendant includes and one play-function include.
 * Both inflate overloads inflate the layout, attach it to a parent only when asked, and then call
 * bind. bind can also run on any root inflated elsewhere. bind checks 35 ids in a fixed order and
 * throws on the first one it cannot find. An instance exists only once every lookup has succeeded,
 * and its fields never change afterwards.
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
import com.prisazo.lyhxq.widget.player.SimpleVideoPlayer;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public final class ActVideoSimpleBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adDetailAll;

  @NonNull
  public final EditText editTextComment;

  @NonNull
  public final FrameLayout flOrderPlaySample;

  @NonNull
  public final ImageView flOrderPlaySampleClose;

  /**
   * Declared as a plain View, so the fl_order_play_sample_close_bg element may be any view class,
   * and callers need a cast for anything beyond the View API.
   */
  @NonNull
  public final View flOrderPlaySampleCloseBg;

  @NonNull
  public final FrameLayout flTouPing;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout frameLayoutComment;

  @NonNull
  public final MediaView gdtMediaView;

  /**
   * Holds a TextView despite its name. The image_view_back element must be a TextView or a
   * subclass, or bind fails with a ClassCastException, and callers work with it through the
   * TextView API.
   */
  @NonNull
  public final TextView imageViewBack;

  @NonNull
  public final ImageView imageViewSwitch;

  @NonNull
  public final LinearLayout llDanmu;

  @NonNull
  public final LinearLayout llDanmuSwitch;

  @NonNull
  public final ImageView playSimpleNext;

  @NonNull
  public final TextView playSimpleNextText;

  @NonNull
  public final ImageView playSimpleUp;

  @NonNull
  public final TextView playSimpleUpText;

  /**
   * Binding of the include with id red_small_pendant; its fields reach the views inside that
   * include, and its getRoot is the include's root.
   */
  @NonNull
  public final RedEnvelopePendantBinding redSmallPendant;

  /**
   * Same binding type as redSmallPendant but built from the separate red_small_pendant_no_login
   * include, so the two give independent sets of views.
   */
  @NonNull
  public final RedEnvelopePendantBinding redSmallPendantNoLogin;

  @NonNull
  public final LinearLayout showAllWidget;

  /**
   * Nested binding of the simple_play_fun include, built by SimplePlayFunctionBinding.bind from
   * that include's root.
   */
  @NonNull
  public final SimplePlayFunctionBinding simplePlayFun;

  @NonNull
  public final ImageView simpleStart;

  @NonNull
  public final TextView simpleStartText;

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
   * Requires the layout's video_player element to be a SimpleVideoPlayer or a subclass.
   */
  @NonNull
  public final SimpleVideoPlayer videoPlayer;

  /**
   * Holds the view with id vip_menu_tip; the constructor fills it from the parameter vipMenuTip,
   * so searching by field name will not find the id or the parameter.
   */
  @NonNull
  public final TextView vipTipView;

  @NonNull
  public final TextView ylhAdCloseSeconds;

  @NonNull
  public final NativeAdContainer ylhAdContainer;

  @NonNull
  public final TextView ylhAdDownSeconds;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed a null
   * check there. Adding a view needs a field, a parameter here and an argument in bind's
   * constructor call, all in matching positions, because the parameters are positional.
   */
  private ActVideoSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adDetailAll,
      @NonNull EditText editTextComment, @NonNull FrameLayout flOrderPlaySample,
      @NonNull ImageView flOrderPlaySampleClose, @NonNull View flOrderPlaySampleCloseBg,
      @NonNull FrameLayout flTouPing, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout frameLayoutComment, @NonNull MediaView gdtMediaView,
      @NonNull TextView imageViewBack, @NonNull ImageView imageViewSwitch,
      @NonNull LinearLayout llDanmu, @NonNull LinearLayout llDanmuSwitch,
      @NonNull ImageView playSimpleNext, @NonNull TextView playSimpleNextText,
      @NonNull ImageView playSimpleUp, @NonNull TextView playSimpleUpText,
      @NonNull RedEnvelopePendantBinding redSmallPendant,
      @NonNull RedEnvelopePendantBinding redSmallPendantNoLogin,
      @NonNull LinearLayout showAllWidget, @NonNull SimplePlayFunctionBinding simplePlayFun,
      @NonNull ImageView simpleStart, @NonNull TextView simpleStartText,
      @NonNull TextView textViewCancel, @NonNull TextView textViewCommend,
      @NonNull TextView textViewDetails, @NonNull TextView textViewOpen,
      @NonNull TextView textViewSend, @NonNull TextView textViewShowDm,
      @NonNull ImageView videoCloseCollection, @NonNull SimpleVideoPlayer videoPlayer,
      @NonNull TextView vipMenuTip, @NonNull TextView ylhAdCloseSeconds,
      @NonNull NativeAdContainer ylhAdContainer, @NonNull TextView ylhAdDownSeconds) {
    this.rootView = rootView;
    this.adDetailAll = adDetailAll;
    this.editTextComment = editTextComment;
    this.flOrderPlaySample = flOrderPlaySample;
    this.flOrderPlaySampleClose = flOrderPlaySampleClose;
    this.flOrderPlaySampleCloseBg = flOrderPlaySampleCloseBg;
    this.flTouPing = flTouPing;
    this.frameLayout = frameLayout;
    this.frameLayoutComment = frameLayoutComment;
    this.gdtMediaView = gdtMediaView;
    this.imageViewBack = imageViewBack;
    this.imageViewSwitch = imageViewSwitch;
    this.llDanmu = llDanmu;
    this.llDanmuSwitch = llDanmuSwitch;
    this.playSimpleNext = playSimpleNext;
    this.playSimpleNextText = playSimpleNextText;
    this.playSimpleUp = playSimpleUp;
    this.playSimpleUpText = playSimpleUpText;
    this.redSmallPendant = redSmallPendant;
    this.redSmallPendantNoLogin = redSmallPendantNoLogin;
    this.showAllWidget = showAllWidget;
    this.simplePlayFun = simplePlayFun;
    this.simpleStart = simpleStart;
    this.simpleStartText = simpleStartText;
    this.textViewCancel = textViewCancel;
    this.textViewCommend = textViewCommend;
    this.textViewDetails = textViewDetails;
    this.textViewOpen = textViewOpen;
    this.textViewSend = textViewSend;
    this.textViewShowDm = textViewShowDm;
    this.videoCloseCollection = videoCloseCollection;
    this.videoPlayer = videoPlayer;
    this.vipTipView = vipMenuTip;
    this.ylhAdCloseSeconds = ylhAdCloseSeconds;
    this.ylhAdContainer = ylhAdContainer;
    this.ylhAdDownSeconds = ylhAdDownSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater builds no LayoutParams for the root and ignores its
    // layout_ attributes; the view returned through getRoot is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies LayoutParams and attaching happens
    // through addView below. attachToParent true with a null parent throws at that addView call.
    View root = inflater.inflate(R.layout.act_video_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below the root, so whether the root was attached does not change which
    // views it finds.
    return bind(root);
  }

  /**
   * Either returns a binding with all 35 fields set or throws; it never yields null or a partly
   * filled binding. The lookup order fixes which id is reported when several are absent.
   */
  @NonNull
  public static ActVideoSimpleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    // Holds the id of the current lookup, so a break leaves it pointing at the failing view. The
    // code after the block runs only on a break, because the success path returns from inside.
    missingId: {
      id = R.id.ad_detail_all;
      // The generic lookup casts to the declared type at this assignment, so an id on the wrong
      // view class throws ClassCastException rather than the missing-view exception.
      TextView adDetailAll = ViewBindings.findChildViewById(rootView, id);
      if (adDetailAll == null) {
        break missingId;
      }

      id = R.id.edit_text_comment;
      EditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.fl_order_play_sample;
      FrameLayout flOrderPlaySample = ViewBindings.findChildViewById(rootView, id);
      if (flOrderPlaySample == null) {
        break missingId;
      }

      id = R.id.fl_order_play_sample_close;
      ImageView flOrderPlaySampleClose = ViewBindings.findChildViewById(rootView, id);
      if (flOrderPlaySampleClose == null) {
        break missingId;
      }

      id = R.id.fl_order_play_sample_close_bg;
      View flOrderPlaySampleCloseBg = ViewBindings.findChildViewById(rootView, id);
      if (flOrderPlaySampleCloseBg == null) {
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

      id = R.id.image_view_back;
      TextView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.image_view_switch;
      ImageView imageViewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSwitch == null) {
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

      id = R.id.play_simple_next;
      ImageView playSimpleNext = ViewBindings.findChildViewById(rootView, id);
      if (playSimpleNext == null) {
        break missingId;
      }

      id = R.id.play_simple_next_text;
      TextView playSimpleNextText = ViewBindings.findChildViewById(rootView, id);
      if (playSimpleNextText == null) {
        break missingId;
      }

      id = R.id.play_simple_up;
      ImageView playSimpleUp = ViewBindings.findChildViewById(rootView, id);
      if (playSimpleUp == null) {
        break missingId;
      }

      id = R.id.play_simple_up_text;
      TextView playSimpleUpText = ViewBindings.findChildViewById(rootView, id);
      if (playSimpleUpText == null) {
        break missingId;
      }

      id = R.id.red_small_pendant;
      // The include is fetched as a plain View because only its root is needed; the nested bind
      // call resolves its children.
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

      id = R.id.show_all_widget;
      LinearLayout showAllWidget = ViewBindings.findChildViewById(rootView, id);
      if (showAllWidget == null) {
        break missingId;
      }

      id = R.id.simple_play_fun;
      // Same pattern as the pendant includes: the include root is found here, and the nested
      // binding resolves the views inside it.
      View simplePlayFun = ViewBindings.findChildViewById(rootView, id);
      if (simplePlayFun == null) {
        break missingId;
      }
      SimplePlayFunctionBinding binding_simplePlayFun = SimplePlayFunctionBinding.bind(simplePlayFun);

      id = R.id.simple_start;
      ImageView simpleStart = ViewBindings.findChildViewById(rootView, id);
      if (simpleStart == null) {
        break missingId;
      }

      id = R.id.simple_start_text;
      TextView simpleStartText = ViewBindings.findChildViewById(rootView, id);
      if (simpleStartText == null) {
        break missingId;
      }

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
      SimpleVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.vip_menu_tip;
      // The local name matches the id vip_menu_tip; it is stored in the field vipTipView.
      TextView vipMenuTip = ViewBindings.findChildViewById(rootView, id);
      if (vipMenuTip == null) {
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

      // Reached only after all 35 lookups returned non-null. The argument list must follow the
      // constructor's parameter order, and the ConstraintLayout cast on rootView is the final
      // check.
      return new ActVideoSimpleBinding((ConstraintLayout) rootView, adDetailAll, editTextComment,
          flOrderPlaySample, flOrderPlaySampleClose, flOrderPlaySampleCloseBg, flTouPing, frameLayout,
          frameLayoutComment, gdtMediaView, imageViewBack, imageViewSwitch, llDanmu, llDanmuSwitch,
          playSimpleNext, playSimpleNextText, playSimpleUp, playSimpleUpText, binding_redSmallPendant,
          binding_redSmallPendantNoLogin, showAllWidget, binding_simplePlayFun, simpleStart,
          simpleStartText, textViewCancel, textViewCommend, textViewDetails, textViewOpen,
          textViewSend, textViewShowDm, videoCloseCollection, videoPlayer, vipMenuTip,
          ylhAdCloseSeconds, ylhAdContainer, ylhAdDownSeconds);
    }
    // getResourceName returns package:type/entry, so a missing vip_menu_tip gives a message ending
    // in "id/vip_menu_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name appended; being unchecked, it surfaces at
    // runtime when the layout lacks an id that this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
