/*
 * Binds the act_login_new layout, a ScrollView root with thirteen required descendants, into final
 * public fields. inflate builds the view tree and hands its root to bind. bind resolves every
 * child by id, returns a binding only when all are present, and otherwise throws for the first id
 * that failed. Two of the children are project view classes, OverlayContainer and SmsBtnView, so
 * the layout must declare those exact types under their ids.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.SmsBtnView;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.widget.OverlayContainer;

/**
 * Instances come only from bind through the private constructor, so each field is non-null and
 * never reassigned.
 */
public final class ActLoginNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbAgreeCheck;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final ImageView ivWechatLogin;

  /**
   * Declared as ConstraintLayout, so the ll_checkbox view in this layout must be one; the same id
   * is bound as a LinearLayout in act_login.
   */
  @NonNull
  public final ConstraintLayout llCheckbox;

  @NonNull
  public final LinearLayout llVerifyCode;

  @NonNull
  public final OverlayContainer ocLogin;

  @NonNull
  public final TextView tvBindLogin;

  @NonNull
  public final SmsBtnView tvGetVerifyCode;

  @NonNull
  public final TextView tvHint;

  /**
   * Parameter order matches the lookup order in bind. Four ImageViews, two EditTexts and two
   * TextViews share types, so a swapped argument would compile silently.
   */
  private ActLoginNewBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAgreeCheck,
      @NonNull EditText etPhone, @NonNull EditText etVerifyCode, @NonNull ImageView ivClose,
      @NonNull ImageView ivLogo, @NonNull ImageView ivSlogan, @NonNull ImageView ivWechatLogin,
      @NonNull ConstraintLayout llCheckbox, @NonNull LinearLayout llVerifyCode,
      @NonNull OverlayContainer ocLogin, @NonNull TextView tvBindLogin,
      @NonNull SmsBtnView tvGetVerifyCode, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.cbAgreeCheck = cbAgreeCheck;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivSlogan = ivSlogan;
    this.ivWechatLogin = ivWechatLogin;
    this.llCheckbox = llCheckbox;
    this.llVerifyCode = llVerifyCode;
    this.ocLogin = ocLogin;
    this.tvBindLogin = tvBindLogin;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflated root, not parent, comes back. Attaching happens on the
    // next lines instead, which lets bind always receive the layout's own root.
    View root = inflater.inflate(R.layout.act_login_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // The break leaves id set to the lookup that returned null, and the code after the block turns
    // that id into the error message.
    missingId: {
      id = R.id.cb_agreeCheck;
      CheckBox cbAgreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeCheck == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_slogan;
      ImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      ConstraintLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_verify_code;
      LinearLayout llVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCode == null) {
        break missingId;
      }

      id = R.id.oc_login;
      // The generic lookup result is cast to OverlayContainer here, so a different view class
      // under oc_login raises ClassCastException rather than taking the missing-view path.
      OverlayContainer ocLogin = ViewBindings.findChildViewById(rootView, id);
      if (ocLogin == null) {
        break missingId;
      }

      id = R.id.tv_bind_login;
      TextView tvBindLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBindLogin == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      // Same cast rule as above: tv_get_verify_code must be an SmsBtnView, not a plain TextView.
      SmsBtnView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Runs only after all thirteen views resolve. Casting rootView to ScrollView fails with
      // ClassCastException for any other root type.
      return new ActLoginNewBinding((ScrollView) rootView, cbAgreeCheck, etPhone, etVerifyCode,
          ivClose, ivLogo, ivSlogan, ivWechatLogin, llCheckbox, llVerifyCode, ocLogin, tvBindLogin,
          tvGetVerifyCode, tvHint);
    }
    // The resource name carries package, type and entry, for example a failed et_phone lookup
    // reports its full name ending in id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
