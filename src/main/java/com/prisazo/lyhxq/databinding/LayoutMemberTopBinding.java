/*
 * Wraps one inflated copy of the layout_member_top layout and holds direct references to its root
 * LinearLayout and nineteen child views, so callers read fields instead of repeating findViewById.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up every
 * required id in a fixed order and calls the private constructor only when all of them are found.
 * If any id is absent, binding stops with a NullPointerException naming that id, so no instance is
 * ever built with a null field. All fields are final and point at views inside the tree returned
 * by getRoot.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutMemberTopBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a caller adds to a container or sets as content, and
   * every other field lies inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, like centerImaAuxiliary, topAuxiliaryView and viewMarker, so callers
   * get only View methods on it unless they cast.
   */
  @NonNull
  public final View auxiliaryOrderAdIma;

  @NonNull
  public final View centerImaAuxiliary;

  @NonNull
  public final ConstraintLayout clConvert;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ImageView closeOrderIcon;

  @NonNull
  public final ImageView imageViewConvert;

  @NonNull
  public final AppCompatImageView imageViewHeader;

  @NonNull
  public final ImageView imageViewMemberBg;

  @NonNull
  public final ImageView imageViewVipIcon;

  @NonNull
  public final ImageView memberTextTipIcon;

  @NonNull
  public final ImageView orderAdIma;

  @NonNull
  public final TextView textViewConvert;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewNick;

  @NonNull
  public final TextView textViewNickVip;

  @NonNull
  public final TextView textViewNickVipSub;

  @NonNull
  public final View topAuxiliaryView;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Bound from R.id.view in bind, not from an id that matches the field name.
   */
  @NonNull
  public final View viewMarker;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private LayoutMemberTopBinding(@NonNull LinearLayout rootView,
      @NonNull View auxiliaryOrderAdIma, @NonNull View centerImaAuxiliary,
      @NonNull ConstraintLayout clConvert, @NonNull ConstraintLayout clMember,
      @NonNull ImageView closeOrderIcon, @NonNull ImageView imageViewConvert,
      @NonNull AppCompatImageView imageViewHeader, @NonNull ImageView imageViewMemberBg,
      @NonNull ImageView imageViewVipIcon, @NonNull ImageView memberTextTipIcon,
      @NonNull ImageView orderAdIma, @NonNull TextView textViewConvert, @NonNull TextView textViewDate,
      @NonNull TextView textViewNick, @NonNull TextView textViewNickVip,
      @NonNull TextView textViewNickVipSub, @NonNull View topAuxiliaryView,
      @NonNull TextView tvHeaderTitle, @NonNull View viewMarker) {
    this.rootView = rootView;
    this.auxiliaryOrderAdIma = auxiliaryOrderAdIma;
    this.centerImaAuxiliary = centerImaAuxiliary;
    this.clConvert = clConvert;
    this.clMember = clMember;
    this.closeOrderIcon = closeOrderIcon;
    this.imageViewConvert = imageViewConvert;
    this.imageViewHeader = imageViewHeader;
    this.imageViewMemberBg = imageViewMemberBg;
    this.imageViewVipIcon = imageViewVipIcon;
    this.memberTextTipIcon = memberTextTipIcon;
    this.orderAdIma = orderAdIma;
    this.textViewConvert = textViewConvert;
    this.textViewDate = textViewDate;
    this.textViewNick = textViewNick;
    this.textViewNickVip = textViewNickVip;
    this.textViewNickVipSub = textViewNickVipSub;
    this.topAuxiliaryView = topAuxiliaryView;
    this.tvHeaderTitle = tvHeaderTitle;
    this.viewMarker = viewMarker;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use
   * LinearLayout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutMemberTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that suit that parent. Attaching is
    // still false here because inflating with true would return the parent instead of the new
    // root. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_member_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if an id is missing the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids below rootView, whether it came from inflate or from
   * elsewhere. Each lookup uses ViewBindings.findChildViewById, which searches the root's children
   * and not the root itself.
   */
  @NonNull
  public static LayoutMemberTopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order, and only the first absent id is reported.
      // For example, if cl_convert and cl_member are both missing, the first two lookups succeed,
      // the break happens at cl_convert, and cl_member is never checked.
      id = R.id.auxiliary_order_ad_ima;
      View auxiliaryOrderAdIma = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryOrderAdIma == null) {
        break missingId;
      }

      id = R.id.center_ima_auxiliary;
      View centerImaAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (centerImaAuxiliary == null) {
        break missingId;
      }

      id = R.id.cl_convert;
      // The lookup's generic return type takes its type from this variable. A view with this id
      // that is not a ConstraintLayout therefore throws ClassCastException here instead of giving
      // null.
      ConstraintLayout clConvert = ViewBindings.findChildViewById(rootView, id);
      if (clConvert == null) {
        break missingId;
      }

      id = R.id.cl_member;
      ConstraintLayout clMember = ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.close_order_icon;
      ImageView closeOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeOrderIcon == null) {
        break missingId;
      }

      id = R.id.image_view_convert;
      ImageView imageViewConvert = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConvert == null) {
        break missingId;
      }

      id = R.id.image_view_header;
      AppCompatImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.image_view_member_bg;
      ImageView imageViewMemberBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMemberBg == null) {
        break missingId;
      }

      id = R.id.image_view_vip_icon;
      ImageView imageViewVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVipIcon == null) {
        break missingId;
      }

      id = R.id.member_text_tip_icon;
      ImageView memberTextTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberTextTipIcon == null) {
        break missingId;
      }

      id = R.id.order_ad_ima;
      ImageView orderAdIma = ViewBindings.findChildViewById(rootView, id);
      if (orderAdIma == null) {
        break missingId;
      }

      id = R.id.text_view_convert;
      TextView textViewConvert = ViewBindings.findChildViewById(rootView, id);
      if (textViewConvert == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.text_view_nick;
      TextView textViewNick = ViewBindings.findChildViewById(rootView, id);
      if (textViewNick == null) {
        break missingId;
      }

      id = R.id.text_view_nick_vip;
      TextView textViewNickVip = ViewBindings.findChildViewById(rootView, id);
      if (textViewNickVip == null) {
        break missingId;
      }

      id = R.id.text_view_nick_vip_sub;
      TextView textViewNickVipSub = ViewBindings.findChildViewById(rootView, id);
      if (textViewNickVipSub == null) {
        break missingId;
      }

      id = R.id.top_auxiliary_view;
      View topAuxiliaryView = ViewBindings.findChildViewById(rootView, id);
      if (topAuxiliaryView == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View viewMarker = ViewBindings.findChildViewById(rootView, id);
      if (viewMarker == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nineteen lookups pass, so a root of another type
      // fails with ClassCastException, not with the missing-view message.
      return new LayoutMemberTopBinding((LinearLayout) rootView, auxiliaryOrderAdIma,
          centerImaAuxiliary, clConvert, clMember, closeOrderIcon, imageViewConvert, imageViewHeader,
          imageViewMemberBg, imageViewVipIcon, memberTextTipIcon, orderAdIma, textViewConvert,
          textViewDate, textViewNick, textViewNickVip, textViewNickVipSub, topAuxiliaryView,
          tvHeaderTitle, viewMarker);
    }
    // Reached only through a break, when id still holds the lookup that failed. getResourceName
    // turns it into a "package:id/entry" string, so a missing text_view_date gives a message
    // ending in ":id/text_view_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
