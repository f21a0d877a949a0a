/*
 * Binds the views of the dialog_coupon_down layout to typed fields, so callers can reach them
 * without doing their own lookups. Callers either use one of the two inflate methods, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up every
 * required child by ID in a fixed order. The private constructor runs only once all of them are
 * found. The first missing view aborts the call with a NullPointerException that names its
 * resource ID.
 */
package com.prisazo.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.service.R;

public final class DialogCouponDownBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts
   * whatever view it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child found under an R.id in bind, and the names differ from
   * the IDs: closeButton comes from R.id.close and countdownText from R.id.daojishi.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final ImageView ivCouponDown;

  @NonNull
  public final ConstraintLayout llCouponDown;

  @NonNull
  public final LinearLayout fqyhLayout;

  @NonNull
  public final LinearLayout llLijian;

  @NonNull
  public final LinearLayout operLayout;

  @NonNull
  public final TextView overpriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView timeCouponDown;

  @NonNull
  public final LinearLayout titleLlCouponDown;

  @NonNull
  public final TextView fqyhText;

  @NonNull
  public final TextView ljsyText;

  @NonNull
  public final TextView ljsyShouyeText;

  /**
   * Only bind calls this, and only with views it has already checked are non-null, so every field
   * is set once and never null afterwards.
   */
  private DialogCouponDownBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView daojishi, @NonNull ImageView ivCouponDown,
      @NonNull ConstraintLayout llCouponDown, @NonNull LinearLayout llFqyh,
      @NonNull LinearLayout llLijian, @NonNull LinearLayout oper, @NonNull TextView overprice,
      @NonNull TextView price, @NonNull ImageView timeCouponDown,
      @NonNull LinearLayout titleLlCouponDown, @NonNull TextView tvFqyh, @NonNull TextView tvLjsy,
      @NonNull TextView tvLjsyShouye) {
    this.rootView = rootView;
    this.closeButton = close;
    this.countdownText = daojishi;
    this.ivCouponDown = ivCouponDown;
    this.llCouponDown = llCouponDown;
    this.fqyhLayout = llFqyh;
    this.llLijian = llLijian;
    this.operLayout = oper;
    this.overpriceText = overprice;
    this.priceText = price;
    this.timeCouponDown = timeCouponDown;
    this.titleLlCouponDown = titleLlCouponDown;
    this.fqyhText = tvFqyh;
    this.ljsyText = tvLjsy;
    this.ljsyShouyeText = tvLjsyShouye;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static DialogCouponDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent and leaves the decision to attach to the step below.
    View root = inflater.inflate(R.layout.dialog_coupon_down, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required IDs one at a time. id is set before each lookup, so after a break it names
   * the view that was missing. For example, if close is found but daojishi is absent, the message
   * carries the resource name for daojishi.
   */
  @NonNull
  public static DialogCouponDownBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path
    // below it.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.daojishi;
      TextView daojishi = ViewBindings.findChildViewById(rootView, id);
      if (daojishi == null) {
        break missingId;
      }

      id = R.id.iv_coupon_down;
      ImageView ivCouponDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponDown == null) {
        break missingId;
      }

      id = R.id.ll_coupon_down;
      ConstraintLayout llCouponDown = ViewBindings.findChildViewById(rootView, id);
      if (llCouponDown == null) {
        break missingId;
      }

      id = R.id.ll_fqyh;
      LinearLayout llFqyh = ViewBindings.findChildViewById(rootView, id);
      if (llFqyh == null) {
        break missingId;
      }

      id = R.id.ll_lijian;
      LinearLayout llLijian = ViewBindings.findChildViewById(rootView, id);
      if (llLijian == null) {
        break missingId;
      }

      id = R.id.oper;
      LinearLayout oper = ViewBindings.findChildViewById(rootView, id);
      if (oper == null) {
        break missingId;
      }

      id = R.id.overprice;
      TextView overprice = ViewBindings.findChildViewById(rootView, id);
      if (overprice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time_coupon_down;
      ImageView timeCouponDown = ViewBindings.findChildViewById(rootView, id);
      if (timeCouponDown == null) {
        break missingId;
      }

      id = R.id.title_ll_coupon_down;
      LinearLayout titleLlCouponDown = ViewBindings.findChildViewById(rootView, id);
      if (titleLlCouponDown == null) {
        break missingId;
      }

      id = R.id.tv_fqyh;
      TextView tvFqyh = ViewBindings.findChildViewById(rootView, id);
      if (tvFqyh == null) {
        break missingId;
      }

      id = R.id.tv_ljsy;
      TextView tvLjsy = ViewBindings.findChildViewById(rootView, id);
      if (tvLjsy == null) {
        break missingId;
      }

      id = R.id.tv_ljsy_shouye;
      TextView tvLjsyShouye = ViewBindings.findChildViewById(rootView, id);
      if (tvLjsyShouye == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type fails here
      // with ClassCastException, even though every lookup succeeded.
      return new DialogCouponDownBinding((ConstraintLayout) rootView, close, daojishi, ivCouponDown,
          llCouponDown, llFqyh, llLijian, oper, overprice, price, timeCouponDown, titleLlCouponDown,
          tvFqyh, tvLjsy, tvLjsyShouye);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
