/*
 * Inflates or wraps the bind-phone layout and exposes its nine required child views as final
 * fields beside the root ConstraintLayout. Both inflate overloads pass the inflated root to bind,
 * which looks up each id in a fixed order and builds the binding only when every lookup succeeds.
 * A missing view ends the chain with a NullPointerException naming that view's resource, so a
 * layout edit that drops an id fails at bind time rather than at a later field access.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.SmsBtnView;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.widget.OverlayContainer;

public final class FragmentBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout llVerifyCode;

  @NonNull
  public final OverlayContainer ocBindLogin;

  @NonNull
  public final OverlayContainer ocVerifyCode;

  @NonNull
  public final TextView tvBindLogin;

  @NonNull
  public final TextView tvBindPhoneTip;

  @NonNull
  public final SmsBtnView tvGetVerifyCode;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private, so instances come only from bind, and only after every argument has passed its null
   * check.
   */
  private FragmentBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull LinearLayout llVerifyCode,
      @NonNull OverlayContainer ocBindLogin, @NonNull OverlayContainer ocVerifyCode,
      @NonNull TextView tvBindLogin, @NonNull TextView tvBindPhoneTip,
      @NonNull SmsBtnView tvGetVerifyCode, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.llVerifyCode = llVerifyCode;
    this.ocBindLogin = ocBindLogin;
    this.ocVerifyCode = ocVerifyCode;
    this.tvBindLogin = tvBindLogin;
    this.tvBindPhoneTip = tvBindPhoneTip;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the
    // call returns the layout root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_bind_phone, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false, because addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPhoneBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // When several views are missing, only the first one in this lookup order is reported.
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

      id = R.id.ll_verify_code;
      LinearLayout llVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCode == null) {
        break missingId;
      }

      id = R.id.oc_bind_login;
      OverlayContainer ocBindLogin = ViewBindings.findChildViewById(rootView, id);
      if (ocBindLogin == null) {
        break missingId;
      }

      id = R.id.oc_verify_code;
      OverlayContainer ocVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (ocVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_bind_login;
      TextView tvBindLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBindLogin == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_tip;
      TextView tvBindPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      // The lookup result is cast on assignment, so a view with this id that is not a SmsBtnView
      // throws ClassCastException instead of being reported missing.
      SmsBtnView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentBindPhoneBinding((ConstraintLayout) rootView, etPhone, etVerifyCode,
          llVerifyCode, ocBindLogin, ocVerifyCode, tvBindLogin, tvBindPhoneTip, tvGetVerifyCode,
          tvSkip);
    }
    // id still holds the id that failed: for example, with et_phone and et_verify_code present but
    // ll_verify_code absent, id is R.id.ll_verify_code and its name comes back in
    // package:type/entry form ending in id/ll_verify_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
