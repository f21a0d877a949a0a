/*
 * Binds the fragment_login_bind layout: two UnderLineEditText fields, a close ImageView, two
 * TextViews and an SmsBtnView under a ConstraintLayout root. bind casts the root first, then finds
 * the six children one by one and aborts at the first absent one with an exception naming its ID.
 * Both inflate overloads produce the root view and delegate to bind, so a caller that already has
 * the view can call bind directly.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.SmsBtnView;
import com.prisazo.commonbusiness.view.UnderLineEditText;
import com.prisazo.lyhxq.R;

public final class FragmentLoginBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, cast a second time; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final UnderLineEditText phoneCodeEditText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView bindPhoneTitle;

  @NonNull
  public final TextView bindPhoneTipText;

  /**
   * Must be an SmsBtnView or a subclass under tv_get_code, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final SmsBtnView getCodeButton;

  /**
   * Found under the ID tv_phone, which bind casts to UnderLineEditText.
   */
  @NonNull
  public final UnderLineEditText phoneEditText;

  private FragmentLoginBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull UnderLineEditText phoneCodeEditText,
      @NonNull ImageView closeIcon, @NonNull TextView bindPhoneTitle,
      @NonNull TextView bindPhoneTipText, @NonNull SmsBtnView getCodeButton,
      @NonNull UnderLineEditText phoneEditText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.phoneCodeEditText = phoneCodeEditText;
    this.closeIcon = closeIcon;
    this.bindPhoneTitle = bindPhoneTitle;
    this.bindPhoneTipText = bindPhoneTipText;
    this.getCodeButton = getCodeButton;
    this.phoneEditText = phoneEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView below, not the inflater,
    // attaches the view.
    View root = inflater.inflate(R.layout.fragment_login_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBindBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type fails with a ClassCastException instead of a
      // missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so that, at any break, it names exactly the view that was not
      // found.
      id = R.id.et_phone_code;
      UnderLineEditText phoneCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeEditText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView bindPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_tip;
      TextView bindPhoneTipText = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneTipText == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      SmsBtnView getCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getCodeButton == null) {
        break missingId;
      }

      // For example, a layout missing only tv_phone passes the five earlier checks and breaks here
      // with id equal to R.id.tv_phone.
      id = R.id.tv_phone;
      UnderLineEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      return new FragmentLoginBindBinding((ConstraintLayout) rootView, constraintLayout,
          phoneCodeEditText, closeIcon, bindPhoneTitle, bindPhoneTipText, getCodeButton,
          phoneEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
