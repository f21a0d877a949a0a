/*
 * Binds the views of the activity_setting layout to typed fields so callers reach each child
 * without their own lookups. Callers get an instance from one of the two inflate methods, which
 * inflate the layout and hand its root to bind, or they call bind on a view tree they already
 * hold. bind looks up all 35 child ids in a fixed order, stops at the first one not found and
 * throws, so an instance that exists has every field set. The root must be a LinearLayout, which
 * getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.HeaderView;
import com.prisazo.commonbusiness.view.SwitchButton;
import com.prisazo.lyhxq.R;

/**
 * All fields are final and set once by the private constructor, so an instance holds the view
 * references found when bind ran and does not follow views added or replaced in the tree later.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it by casting the incoming view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clAccountCancel;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final ConstraintLayout clPersonalizedRecommendations;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clSwitchLargeFontMode;

  @NonNull
  public final ConstraintLayout clSwitchNotification;

  @NonNull
  public final ConstraintLayout clTeenageMode;

  @NonNull
  public final ConstraintLayout clUserId;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ImageView ivAccountCancelRight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivUserIdCopy;

  @NonNull
  public final ImageView ivWechatRight;

  @NonNull
  public final RecyclerView recyclerViewSetOther;

  @NonNull
  public final SwitchButton switchViewPersonalizedRecommendations;

  @NonNull
  public final SwitchButton switchViewSwitchLargeFontMode;

  /**
   * Unlike the other three switchView fields, which are SwitchButton, this one is typed ImageView,
   * and bind looks it up with the same type, so only ImageView methods are available on it without
   * a cast.
   */
  @NonNull
  public final ImageView switchViewSwitchNotification;

  @NonNull
  public final SwitchButton switchViewTeenageMode;

  @NonNull
  public final TextView textViewAccountSet;

  @NonNull
  public final TextView textViewExit;

  @NonNull
  public final TextView textViewLogin;

  @NonNull
  public final TextView textViewPersonalizedRecommendations;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView textViewPhoneAccount;

  @NonNull
  public final TextView textViewSwitchLargeFontMode;

  @NonNull
  public final TextView textViewSwitchNotification;

  @NonNull
  public final TextView textViewTeenageMode;

  @NonNull
  public final TextView textViewUserId;

  @NonNull
  public final TextView textViewWechat;

  @NonNull
  public final TextView textViewWechatBind;

  @NonNull
  public final TextView tvBindingTip;

  @NonNull
  public final View view;

  @NonNull
  public final View viewPoint;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order in that call must
   * match this parameter list position for position; with ten ConstraintLayout, five ImageView and
   * thirteen TextView parameters, two swapped arguments of one type still compile and bind the
   * wrong views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clAccountCancel,
      @NonNull ConstraintLayout clOther, @NonNull ConstraintLayout clPersonalizedRecommendations,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clSwitchLargeFontMode,
      @NonNull ConstraintLayout clSwitchNotification, @NonNull ConstraintLayout clTeenageMode,
      @NonNull ConstraintLayout clUserId, @NonNull ConstraintLayout clWechat,
      @NonNull HeaderView headerView, @NonNull ImageView ivAccountCancelRight,
      @NonNull ImageView ivRight, @NonNull ImageView ivUserIdCopy,
      @NonNull ImageView ivWechatRight, @NonNull RecyclerView recyclerViewSetOther,
      @NonNull SwitchButton switchViewPersonalizedRecommendations,
      @NonNull SwitchButton switchViewSwitchLargeFontMode,
      @NonNull ImageView switchViewSwitchNotification,
      @NonNull SwitchButton switchViewTeenageMode, @NonNull TextView textViewAccountSet,
      @NonNull TextView textViewExit, @NonNull TextView textViewLogin,
      @NonNull TextView textViewPersonalizedRecommendations, @NonNull TextView textViewPhone,
      @NonNull TextView textViewPhoneAccount, @NonNull TextView textViewSwitchLargeFontMode,
      @NonNull TextView textViewSwitchNotification, @NonNull TextView textViewTeenageMode,
      @NonNull TextView textViewUserId, @NonNull TextView textViewWechat,
      @NonNull TextView textViewWechatBind, @NonNull TextView tvBindingTip, @NonNull View view,
      @NonNull View viewPoint) {
    // Plain assignments with no checks; the non-null guarantee comes from bind rejecting any
    // missing view before it reaches this constructor.
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.clAccountCancel = clAccountCancel;
    this.clOther = clOther;
    this.clPersonalizedRecommendations = clPersonalizedRecommendations;
    this.clPhone = clPhone;
    this.clSwitchLargeFontMode = clSwitchLargeFontMode;
    this.clSwitchNotification = clSwitchNotification;
    this.clTeenageMode = clTeenageMode;
    this.clUserId = clUserId;
    this.clWechat = clWechat;
    this.headerView = headerView;
    this.ivAccountCancelRight = ivAccountCancelRight;
    this.ivRight = ivRight;
    this.ivUserIdCopy = ivUserIdCopy;
    this.ivWechatRight = ivWechatRight;
    this.recyclerViewSetOther = recyclerViewSetOther;
    this.switchViewPersonalizedRecommendations = switchViewPersonalizedRecommendations;
    this.switchViewSwitchLargeFontMode = switchViewSwitchLargeFontMode;
    this.switchViewSwitchNotification = switchViewSwitchNotification;
    this.switchViewTeenageMode = switchViewTeenageMode;
    this.textViewAccountSet = textViewAccountSet;
    this.textViewExit = textViewExit;
    this.textViewLogin = textViewLogin;
    this.textViewPersonalizedRecommendations = textViewPersonalizedRecommendations;
    this.textViewPhone = textViewPhone;
    this.textViewPhoneAccount = textViewPhoneAccount;
    this.textViewSwitchLargeFontMode = textViewSwitchLargeFontMode;
    this.textViewSwitchNotification = textViewSwitchNotification;
    this.textViewTeenageMode = textViewTeenageMode;
    this.textViewUserId = textViewUserId;
    this.textViewWechat = textViewWechat;
    this.textViewWechatBind = textViewWechatBind;
    this.tvBindingTip = tvBindingTip;
    this.view = view;
    this.viewPoint = viewPoint;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so layout_
   * attributes on the root element are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params for the root;
   * attaching is done below. attachToParent true needs a non-null parent, since addView is called
   * on it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching here instead of through inflate's third argument keeps root as the inflated layout
    // itself; with true, inflate returns the parent, and bind would then search the parent and try
    // to cast it to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing id, a root already added by addView stays attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 35 ids, not only one from inflate.
   * ViewBindings.findChildViewById searches the children of rootView and their descendants, not
   * rootView itself.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id just tried; when all
    // succeed, the return inside the block is taken and the throw after it is never reached.
    missingId: {
      // Lookups run in field declaration order and stop at the first failure, so only one id is
      // reported: with both cl_account and view_point absent, the message names cl_account and the
      // remaining lookups are never tried.
      id = R.id.cl_account;
      // findChildViewById is generic, so its result is cast to the local's declared type at this
      // assignment; a view that exists under this id but has another class throws
      // ClassCastException here instead of taking the missing-view path.
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.cl_account_cancel;
      ConstraintLayout clAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (clAccountCancel == null) {
        break missingId;
      }

      id = R.id.cl_other;
      ConstraintLayout clOther = ViewBindings.findChildViewById(rootView, id);
      if (clOther == null) {
        break missingId;
      }

      id = R.id.cl_personalized_recommendations;
      ConstraintLayout clPersonalizedRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalizedRecommendations == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_switch_large_font_mode;
      ConstraintLayout clSwitchLargeFontMode = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchLargeFontMode == null) {
        break missingId;
      }

      id = R.id.cl_switch_notification;
      ConstraintLayout clSwitchNotification = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchNotification == null) {
        break missingId;
      }

      id = R.id.cl_teenage_mode;
      ConstraintLayout clTeenageMode = ViewBindings.findChildViewById(rootView, id);
      if (clTeenageMode == null) {
        break missingId;
      }

      id = R.id.cl_user_id;
      ConstraintLayout clUserId = ViewBindings.findChildViewById(rootView, id);
      if (clUserId == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_account_cancel_right;
      ImageView ivAccountCancelRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountCancelRight == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_user_id_copy;
      ImageView ivUserIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdCopy == null) {
        break missingId;
      }

      id = R.id.iv_wechat_right;
      ImageView ivWechatRight = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatRight == null) {
        break missingId;
      }

      id = R.id.recycler_view_set_other;
      RecyclerView recyclerViewSetOther = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSetOther == null) {
        break missingId;
      }

      id = R.id.switch_view_personalized_recommendations;
      SwitchButton switchViewPersonalizedRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (switchViewPersonalizedRecommendations == null) {
        break missingId;
      }

      id = R.id.switch_view_switch_large_font_mode;
      SwitchButton switchViewSwitchLargeFontMode = ViewBindings.findChildViewById(rootView, id);
      if (switchViewSwitchLargeFontMode == null) {
        break missingId;
      }

      id = R.id.switch_view_switch_notification;
      ImageView switchViewSwitchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchViewSwitchNotification == null) {
        break missingId;
      }

      id = R.id.switch_view_teenage_mode;
      SwitchButton switchViewTeenageMode = ViewBindings.findChildViewById(rootView, id);
      if (switchViewTeenageMode == null) {
        break missingId;
      }

      id = R.id.text_view_account_set;
      TextView textViewAccountSet = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountSet == null) {
        break missingId;
      }

      id = R.id.text_view_exit;
      TextView textViewExit = ViewBindings.findChildViewById(rootView, id);
      if (textViewExit == null) {
        break missingId;
      }

      id = R.id.text_view_login;
      TextView textViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogin == null) {
        break missingId;
      }

      id = R.id.text_view_personalized_recommendations;
      TextView textViewPersonalizedRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonalizedRecommendations == null) {
        break missingId;
      }

      id = R.id.text_view_phone;
      TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.text_view_phone_account;
      TextView textViewPhoneAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneAccount == null) {
        break missingId;
      }

      id = R.id.text_view_switch_large_font_mode;
      TextView textViewSwitchLargeFontMode = ViewBindings.findChildViewById(rootView, id);
      if (textViewSwitchLargeFontMode == null) {
        break missingId;
      }

      id = R.id.text_view_switch_notification;
      TextView textViewSwitchNotification = ViewBindings.findChildViewById(rootView, id);
      if (textViewSwitchNotification == null) {
        break missingId;
      }

      id = R.id.text_view_teenage_mode;
      TextView textViewTeenageMode = ViewBindings.findChildViewById(rootView, id);
      if (textViewTeenageMode == null) {
        break missingId;
      }

      id = R.id.text_view_user_id;
      TextView textViewUserId = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserId == null) {
        break missingId;
      }

      id = R.id.text_view_wechat;
      TextView textViewWechat = ViewBindings.findChildViewById(rootView, id);
      if (textViewWechat == null) {
        break missingId;
      }

      id = R.id.text_view_wechat_bind;
      TextView textViewWechatBind = ViewBindings.findChildViewById(rootView, id);
      if (textViewWechatBind == null) {
        break missingId;
      }

      id = R.id.tv_binding_tip;
      TextView tvBindingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingTip == null) {
        break missingId;
      }

      // R.id.view is matched by a depth-first search over the children in order, so if several
      // views carry this id, the first one found is the one bound.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // Reached only when all 35 lookups found a view. The LinearLayout cast is the only check of
      // the root's type; a root of another class throws ClassCastException here, after every child
      // lookup has already run.
      return new ActivitySettingBinding((LinearLayout) rootView, clAccount, clAccountCancel, clOther,
          clPersonalizedRecommendations, clPhone, clSwitchLargeFontMode, clSwitchNotification,
          clTeenageMode, clUserId, clWechat, headerView, ivAccountCancelRight, ivRight,
          ivUserIdCopy, ivWechatRight, recyclerViewSetOther, switchViewPersonalizedRecommendations,
          switchViewSwitchLargeFontMode, switchViewSwitchNotification, switchViewTeenageMode,
          textViewAccountSet, textViewExit, textViewLogin, textViewPersonalizedRecommendations,
          textViewPhone, textViewPhoneAccount, textViewSwitchLargeFontMode,
          textViewSwitchNotification, textViewTeenageMode, textViewUserId, textViewWechat,
          textViewWechatBind, tvBindingTip, view, viewPoint);
    }
    // getResourceName turns the saved int into the full name in package:type/entry form, so the
    // message ends in something like id/cl_phone instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so code that wants to recover from a layout lacking a view
    // has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
