/*
 * Binds the act_login layout, a ScrollView root with fourteen required descendants, into one
 * object of final view fields. Both inflate overloads build the layout and pass its root to bind.
 * bind looks each child up by id in a fixed order and either returns a fully populated binding or
 * throws with the id it could not find. Callers keep the binding, reach views through its public
 * fields, and hand getRoot to the screen as its content.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

/**
 * Only bind calls the private constructor, and it does so only after every lookup has succeeded,
 * so an instance never holds a null view.
 */
public final class ActLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbAgreeCheck;

  @NonNull
  public final ConstraintLayout clLoginWxSpan;

  @NonNull
  public final ConstraintLayout clWxLogin;

  @NonNull
  public final ImageView ivCloseWx;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final TextView textViewPhoneLogin;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvReadTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxLogin;

  @NonNull
  public final View viewCheck;

  @NonNull
  public final View viewCheckG;

  /**
   * Arguments come in the order bind finds them. Several share a declared type (three ImageViews,
   * five TextViews, two Views), so swapping two would still compile but would bind the wrong
   * views.
   */
  private ActLoginBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAgreeCheck,
      @NonNull ConstraintLayout clLoginWxSpan, @NonNull ConstraintLayout clWxLogin,
      @NonNull ImageView ivCloseWx, @NonNull ImageView ivLogo, @NonNull ImageView ivWxLogin,
      @NonNull LinearLayout llCheckbox, @NonNull TextView textViewPhoneLogin,
      @NonNull TextView tvHint, @NonNull TextView tvReadTip, @NonNull TextView tvTitle,
      @NonNull TextView tvWxLogin, @NonNull View viewCheck, @NonNull View viewCheckG) {
    this.rootView = rootView;
    this.cbAgreeCheck = cbAgreeCheck;
    this.clLoginWxSpan = clLoginWxSpan;
    this.clWxLogin = clWxLogin;
    this.ivCloseWx = ivCloseWx;
    this.ivLogo = ivLogo;
    this.ivWxLogin = ivWxLogin;
    this.llCheckbox = llCheckbox;
    this.textViewPhoneLogin = textViewPhoneLogin;
    this.tvHint = tvHint;
    this.tvReadTip = tvReadTip;
    this.tvTitle = tvTitle;
    this.tvWxLogin = tvWxLogin;
    this.viewCheck = viewCheck;
    this.viewCheckG = viewCheckG;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params from a container for the root until it is
   * added somewhere.
   */
  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns parent rather
    // than the inflated root, and bind would then search the wrong tree. Passing parent still lets
    // the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // id is declared outside the labeled block so it still holds the last id tried after a break.
    // For example, if cb_agreeCheck is found but cl_login_wx_span is not, the second break leaves
    // id equal to R.id.cl_login_wx_span.
    missingId: {
      id = R.id.cb_agreeCheck;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to CheckBox at this assignment, so a view of another type under this id throws
      // ClassCastException instead of yielding null.
      CheckBox cbAgreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeCheck == null) {
        break missingId;
      }

      id = R.id.cl_login_wx_span;
      ConstraintLayout clLoginWxSpan = ViewBindings.findChildViewById(rootView, id);
      if (clLoginWxSpan == null) {
        break missingId;
      }

      id = R.id.cl_wx_login;
      ConstraintLayout clWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (clWxLogin == null) {
        break missingId;
      }

      id = R.id.iv_close_wx;
      ImageView ivCloseWx = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWx == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_wx_login;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.text_view_phone_login;
      TextView textViewPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_read_tip;
      TextView tvReadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      TextView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      id = R.id.view_check;
      View viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      id = R.id.view_check_g;
      View viewCheckG = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckG == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException unless
      // the given root is a ScrollView.
      return new ActLoginBinding((ScrollView) rootView, cbAgreeCheck, clLoginWxSpan, clWxLogin,
          ivCloseWx, ivLogo, ivWxLogin, llCheckbox, textViewPhoneLogin, tvHint, tvReadTip, tvTitle,
          tvWxLogin, viewCheck, viewCheckG);
    }
    // getResourceName returns the package:type/entry form, so the message names the exact id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
