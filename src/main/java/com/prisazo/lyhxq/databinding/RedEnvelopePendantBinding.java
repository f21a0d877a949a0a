/*
 * Binds the red_envelope_pendant layout, whose root is the custom RedPackageView. It exposes a
 * CircleProgress, icons, coin text views, a hide control and a LinearLayout. Either inflate
 * overload builds the layout and passes its root to bind. bind finds eight children in declaration
 * order and builds the binding only if all of them exist. A missing child ends the lookup at that
 * id and raises a NullPointerException with its resource name; a root that is not a RedPackageView
 * fails the final cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.widget.CircleProgress;
import com.prisazo.lyhxq.widget.RedPackageView;

public final class RedEnvelopePendantBinding implements ViewBinding {
  /**
   * Typed as RedPackageView, so getRoot gives callers the custom view without a cast.
   */
  @NonNull
  private final RedPackageView rootView;

  @NonNull
  public final CircleProgress circleProgressRedEnvelope;

  @NonNull
  public final ImageView circleProgressRedEnvelopeIcon;

  @NonNull
  public final TextView coinLoginNo;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View hidePendantRedEnvelope;

  @NonNull
  public final ImageView hidePendantRedEnvelopeIcon;

  @NonNull
  public final TextView redEnvelopeCoinText;

  @NonNull
  public final TextView redEnvelopeCoinTextTip;

  /**
   * Typed as LinearLayout, so callers can treat it as a container of further views.
   */
  @NonNull
  public final LinearLayout textShowRedEnvelope;

  /**
   * Reachable only through bind, after each view has been found.
   */
  private RedEnvelopePendantBinding(@NonNull RedPackageView rootView,
      @NonNull CircleProgress circleProgressRedEnvelope,
      @NonNull ImageView circleProgressRedEnvelopeIcon, @NonNull TextView coinLoginNo,
      @NonNull View hidePendantRedEnvelope, @NonNull ImageView hidePendantRedEnvelopeIcon,
      @NonNull TextView redEnvelopeCoinText, @NonNull TextView redEnvelopeCoinTextTip,
      @NonNull LinearLayout textShowRedEnvelope) {
    this.rootView = rootView;
    this.circleProgressRedEnvelope = circleProgressRedEnvelope;
    this.circleProgressRedEnvelopeIcon = circleProgressRedEnvelopeIcon;
    this.coinLoginNo = coinLoginNo;
    this.hidePendantRedEnvelope = hidePendantRedEnvelope;
    this.hidePendantRedEnvelopeIcon = hidePendantRedEnvelopeIcon;
    this.redEnvelopeCoinText = redEnvelopeCoinText;
    this.redEnvelopeCoinTextTip = redEnvelopeCoinTextTip;
    this.textShowRedEnvelope = textShowRedEnvelope;
  }

  @Override
  @NonNull
  public RedPackageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RedEnvelopePendantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedEnvelopePendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so attaching stays under the check below; a given parent is used only for
    // the root's layout params. Passing attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.red_envelope_pendant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedEnvelopePendantBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first missing view. For
    // example, if coin_login_no is absent, the two circle-progress lookups pass and id stays
    // R.id.coin_login_no.
    missingId: {
      id = R.id.circle_progress_red_envelope;
      // findChildViewById searches the root's children and their descendants, so an id set on the
      // RedPackageView root itself would not match here.
      CircleProgress circleProgressRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressRedEnvelope == null) {
        break missingId;
      }

      id = R.id.circle_progress_red_envelope_icon;
      ImageView circleProgressRedEnvelopeIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressRedEnvelopeIcon == null) {
        break missingId;
      }

      id = R.id.coin_login_no;
      TextView coinLoginNo = ViewBindings.findChildViewById(rootView, id);
      if (coinLoginNo == null) {
        break missingId;
      }

      id = R.id.hide_pendant_red_envelope;
      View hidePendantRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (hidePendantRedEnvelope == null) {
        break missingId;
      }

      id = R.id.hide_pendant_red_envelope_icon;
      ImageView hidePendantRedEnvelopeIcon = ViewBindings.findChildViewById(rootView, id);
      if (hidePendantRedEnvelopeIcon == null) {
        break missingId;
      }

      id = R.id.red_envelope_coin_text;
      TextView redEnvelopeCoinText = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopeCoinText == null) {
        break missingId;
      }

      id = R.id.red_envelope_coin_text_tip;
      TextView redEnvelopeCoinTextTip = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopeCoinTextTip == null) {
        break missingId;
      }

      id = R.id.text_show_red_envelope;
      LinearLayout textShowRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (textShowRedEnvelope == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RedPackageView, even after every child
      // lookup succeeded.
      return new RedEnvelopePendantBinding((RedPackageView) rootView, circleProgressRedEnvelope,
          circleProgressRedEnvelopeIcon, coinLoginNo, hidePendantRedEnvelope,
          hidePendantRedEnvelopeIcon, redEnvelopeCoinText, redEnvelopeCoinTextTip,
          textShowRedEnvelope);
    }
    // Reached only through a break; getResourceName gives the failing id's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
