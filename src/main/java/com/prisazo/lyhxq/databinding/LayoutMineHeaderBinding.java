/*
 * Wraps one inflated layout_mine_header view tree and exposes its parts as 23 public final fields:
 * 22 child views and one nested ConciseSelectBinding. Both inflate overloads build the tree and
 * pass its root to bind. bind looks up each child by id in a fixed order, stops at the first one
 * it cannot find and reports that id by resource name. Otherwise it passes every result to the
 * private constructor. Because only bind calls that constructor, every instance holds non-null
 * references in all fields, and its root is always a LinearLayout.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;
import com.cyralin.ylh.CustomADView;

public final class LayoutMineHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityDynamicText;

  @NonNull
  public final View auxiliaryLine;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final AppCompatImageView imageViewHeader;

  @NonNull
  public final AppCompatImageView imageViewRight;

  @NonNull
  public final AppCompatImageView ivMemberLogo;

  @NonNull
  public final LinearLayout llGoPay;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llMineSpan1;

  /**
   * Unlike the other ll-prefixed fields, this one is a ConstraintLayout. If the layout element's
   * class changes, both this field and the matching local variable in bind must change, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llMineSpan2;

  @NonNull
  public final LinearLayout llMineSpan3;

  @NonNull
  public final LinearLayout llMsg;

  /**
   * Holds the binding built from the nested view, not the View itself. Callers reach that nested
   * layout's children through this object.
   */
  @NonNull
  public final ConciseSelectBinding simpleLyMine;

  @NonNull
  public final TextView textNick;

  @NonNull
  public final TextView textUserId;

  @NonNull
  public final TextView textViewGoPay;

  @NonNull
  public final TextView textViewLogin;

  @NonNull
  public final TextView textViewMemberDate;

  @NonNull
  public final TextView textViewMemberExpire;

  @NonNull
  public final TextView textViewMemberInfo;

  @NonNull
  public final TextView textViewMemberPrice;

  @NonNull
  public final TextView tvOpera;

  /**
   * Typed as the CustomADView class from com.cyralin.ylh. The generic lookup result is cast to
   * this type when it is assigned in bind, so the layout element must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final CustomADView ylhAdContainerLl;

  /**
   * Only stores its arguments and checks nothing. bind has already rejected every null before
   * calling it.
   */
  private LayoutMineHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityDynamicText, @NonNull View auxiliaryLine,
      @NonNull ConstraintLayout cl2, @NonNull AppCompatImageView imageViewHeader,
      @NonNull AppCompatImageView imageViewRight, @NonNull AppCompatImageView ivMemberLogo,
      @NonNull LinearLayout llGoPay, @NonNull LinearLayout llKefu,
      @NonNull LinearLayout llMineSpan1, @NonNull ConstraintLayout llMineSpan2,
      @NonNull LinearLayout llMineSpan3, @NonNull LinearLayout llMsg,
      @NonNull ConciseSelectBinding simpleLyMine, @NonNull TextView textNick,
      @NonNull TextView textUserId, @NonNull TextView textViewGoPay,
      @NonNull TextView textViewLogin, @NonNull TextView textViewMemberDate,
      @NonNull TextView textViewMemberExpire, @NonNull TextView textViewMemberInfo,
      @NonNull TextView textViewMemberPrice, @NonNull TextView tvOpera,
      @NonNull CustomADView ylhAdContainerLl) {
    this.rootView = rootView;
    this.activityDynamicText = activityDynamicText;
    this.auxiliaryLine = auxiliaryLine;
    this.cl2 = cl2;
    this.imageViewHeader = imageViewHeader;
    this.imageViewRight = imageViewRight;
    this.ivMemberLogo = ivMemberLogo;
    this.llGoPay = llGoPay;
    this.llKefu = llKefu;
    this.llMineSpan1 = llMineSpan1;
    this.llMineSpan2 = llMineSpan2;
    this.llMineSpan3 = llMineSpan3;
    this.llMsg = llMsg;
    this.simpleLyMine = simpleLyMine;
    this.textNick = textNick;
    this.textUserId = textUserId;
    this.textViewGoPay = textViewGoPay;
    this.textViewLogin = textViewLogin;
    this.textViewMemberDate = textViewMemberDate;
    this.textViewMemberExpire = textViewMemberExpire;
    this.textViewMemberInfo = textViewMemberInfo;
    this.textViewMemberPrice = textViewMemberPrice;
    this.tvOpera = tvOpera;
    this.ylhAdContainerLl = ylhAdContainerLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from any container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build the root's layout
    // params from parent. It also makes the call return the layout's own root rather than parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.layout_mine_header, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block, skipping the return and falling through to the throw below,
    // with id still holding the id that failed. Example: if only text_nick is absent, the first 13
    // lookups succeed, the 14th sets id to R.id.text_nick and breaks, and the error names
    // text_nick. When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.activity_dynamic_text;
      // Searches the views below rootView, not rootView itself. The result is cast to the declared
      // local type on assignment.
      TextView activityDynamicText = ViewBindings.findChildViewById(rootView, id);
      if (activityDynamicText == null) {
        break missingId;
      }

      id = R.id.auxiliary_line;
      View auxiliaryLine = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryLine == null) {
        break missingId;
      }

      id = R.id.cl_2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.image_view_header;
      AppCompatImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.image_view_right;
      AppCompatImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      id = R.id.iv_member_logo;
      AppCompatImageView ivMemberLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberLogo == null) {
        break missingId;
      }

      id = R.id.ll_go_pay;
      LinearLayout llGoPay = ViewBindings.findChildViewById(rootView, id);
      if (llGoPay == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_mine_span1;
      LinearLayout llMineSpan1 = ViewBindings.findChildViewById(rootView, id);
      if (llMineSpan1 == null) {
        break missingId;
      }

      id = R.id.ll_mine_span2;
      ConstraintLayout llMineSpan2 = ViewBindings.findChildViewById(rootView, id);
      if (llMineSpan2 == null) {
        break missingId;
      }

      id = R.id.ll_mine_span3;
      LinearLayout llMineSpan3 = ViewBindings.findChildViewById(rootView, id);
      if (llMineSpan3 == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.simple_ly_mine;
      // This one is looked up as a plain View because it is not stored directly; it is wrapped in
      // its own binding next.
      View simpleLyMine = ViewBindings.findChildViewById(rootView, id);
      if (simpleLyMine == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception it raises stops bind before text_nick and
      // the ids after it are checked.
      ConciseSelectBinding binding_simpleLyMine = ConciseSelectBinding.bind(simpleLyMine);

      id = R.id.text_nick;
      TextView textNick = ViewBindings.findChildViewById(rootView, id);
      if (textNick == null) {
        break missingId;
      }

      id = R.id.text_user_id;
      TextView textUserId = ViewBindings.findChildViewById(rootView, id);
      if (textUserId == null) {
        break missingId;
      }

      id = R.id.text_view_go_pay;
      TextView textViewGoPay = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoPay == null) {
        break missingId;
      }

      id = R.id.text_view_login;
      TextView textViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogin == null) {
        break missingId;
      }

      id = R.id.text_view_member_date;
      TextView textViewMemberDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberDate == null) {
        break missingId;
      }

      id = R.id.text_view_member_expire;
      TextView textViewMemberExpire = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberExpire == null) {
        break missingId;
      }

      id = R.id.text_view_member_info;
      TextView textViewMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberInfo == null) {
        break missingId;
      }

      id = R.id.text_view_member_price;
      TextView textViewMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_opera;
      TextView tvOpera = ViewBindings.findChildViewById(rootView, id);
      if (tvOpera == null) {
        break missingId;
      }

      id = R.id.ylh_ad_container_ll;
      CustomADView ylhAdContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (ylhAdContainerLl == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has succeeded. A layout whose
      // root is another class fails here with ClassCastException, not with the missing-view error.
      return new LayoutMineHeaderBinding((LinearLayout) rootView, activityDynamicText,
          auxiliaryLine, cl2, imageViewHeader, imageViewRight, ivMemberLogo, llGoPay, llKefu,
          llMineSpan1, llMineSpan2, llMineSpan3, llMsg, binding_simpleLyMine, textNick, textUserId,
          textViewGoPay, textViewLogin, textViewMemberDate, textViewMemberExpire, textViewMemberInfo,
          textViewMemberPrice, tvOpera, ylhAdContainerLl);
    }
    // getResourceName returns a name of the form package:id/entry, for example one ending in
    // id/text_nick, which gives a more readable message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
