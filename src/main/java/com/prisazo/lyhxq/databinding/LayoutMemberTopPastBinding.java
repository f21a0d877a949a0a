/*
 * Wraps one inflated copy of layout_member_top_past, holding its root LinearLayout and thirteen
 * child views as final fields. inflate builds the tree and passes the root to bind. bind resolves
 * each required id in order, constructs the binding only when all are present, and otherwise
 * throws a NullPointerException that names the first id not found.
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

public final class LayoutMemberTopPastBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the container every other field lives in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, like viewMarker, so only View methods are available without a cast.
   */
  @NonNull
  public final View auxiliaryOrderAdIma;

  @NonNull
  public final ConstraintLayout clConvert;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ImageView imageViewConvert;

  @NonNull
  public final AppCompatImageView imageViewHeader;

  @NonNull
  public final ImageView imageViewMemberBg;

  @NonNull
  public final ImageView imageViewVipIcon;

  @NonNull
  public final ImageView orderAdIma;

  @NonNull
  public final TextView textViewConvert;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewNick;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Filled from R.id.view in bind.
   */
  @NonNull
  public final View viewMarker;

  private LayoutMemberTopPastBinding(@NonNull LinearLayout rootView,
      @NonNull View auxiliaryOrderAdIma, @NonNull ConstraintLayout clConvert,
      @NonNull ConstraintLayout clMember, @NonNull ImageView imageViewConvert,
      @NonNull AppCompatImageView imageViewHeader, @NonNull ImageView imageViewMemberBg,
      @NonNull ImageView imageViewVipIcon, @NonNull ImageView orderAdIma,
      @NonNull TextView textViewConvert, @NonNull TextView textViewDate, @NonNull TextView textViewNick,
      @NonNull TextView tvHeaderTitle, @NonNull View viewMarker) {
    this.rootView = rootView;
    this.auxiliaryOrderAdIma = auxiliaryOrderAdIma;
    this.clConvert = clConvert;
    this.clMember = clMember;
    this.imageViewConvert = imageViewConvert;
    this.imageViewHeader = imageViewHeader;
    this.imageViewMemberBg = imageViewMemberBg;
    this.imageViewVipIcon = imageViewVipIcon;
    this.orderAdIma = orderAdIma;
    this.textViewConvert = textViewConvert;
    this.textViewDate = textViewDate;
    this.textViewNick = textViewNick;
    this.tvHeaderTitle = tvHeaderTitle;
    this.viewMarker = viewMarker;
  }

  /**
   * Returns the LinearLayout that bind received, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached; the caller adds it to a container.
   */
  @NonNull
  public static LayoutMemberTopPastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberTopPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the call returns the new root rather than parent, while
    // parent still supplies LayoutParams. Attaching happens next, and only when asked; a true flag
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_member_top_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children include the thirteen ids below, checked in constructor order
   * by ViewBindings.findChildViewById.
   */
  @NonNull
  public static LayoutMemberTopPastBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // If a view with an id exists but has the wrong class, the generic assignment throws
      // ClassCastException rather than counting it as missing.
      id = R.id.auxiliary_order_ad_ima;
      View auxiliaryOrderAdIma = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryOrderAdIma == null) {
        break missingId;
      }

      id = R.id.cl_convert;
      ConstraintLayout clConvert = ViewBindings.findChildViewById(rootView, id);
      if (clConvert == null) {
        break missingId;
      }

      id = R.id.cl_member;
      ConstraintLayout clMember = ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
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

      // The root is cast only after every child is found, so a non-LinearLayout root gives
      // ClassCastException, not the missing-view message.
      return new LayoutMemberTopPastBinding((LinearLayout) rootView, auxiliaryOrderAdIma, clConvert,
          clMember, imageViewConvert, imageViewHeader, imageViewMemberBg, imageViewVipIcon,
          orderAdIma, textViewConvert, textViewDate, textViewNick, tvHeaderTitle, viewMarker);
    }
    // id still holds the lookup that broke out. For example, a missing order_ad_ima stops the
    // search after seven successful lookups and yields a message ending in ":id/order_ad_ima".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
