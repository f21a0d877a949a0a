/*
 * Binds the views of the layout_dialog_prder_price layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up thirteen required ids in a fixed order and builds the object through the
 * private constructor. The root must be a FrameLayout, and an absent id stops binding with a
 * NullPointerException naming that id.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class LayoutDialogPrderPriceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot, which returns it typed
   * as a FrameLayout rather than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clWx;

  @NonNull
  public final ConstraintLayout clZfb;

  @NonNull
  public final ImageView imageViewCheckDf;

  @NonNull
  public final ImageView imageViewCheckWx;

  @NonNull
  public final ImageView imageViewCheckZfb;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final LinearLayout llDf;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewRecommendWx;

  @NonNull
  public final TextView textViewRecommendZfb;

  @NonNull
  public final TextView textViewWxDes;

  @NonNull
  public final View viewNavigation;

  /**
   * Private, so bind is the only path that creates an instance, and every field holds a view that
   * was already found.
   */
  private LayoutDialogPrderPriceBinding(@NonNull FrameLayout rootView, @NonNull Button btnPay,
      @NonNull ConstraintLayout clWx, @NonNull ConstraintLayout clZfb,
      @NonNull ImageView imageViewCheckDf, @NonNull ImageView imageViewCheckWx,
      @NonNull ImageView imageViewCheckZfb, @NonNull AppCompatImageView imageViewClose,
      @NonNull LinearLayout llDf, @NonNull TextView textViewPrice,
      @NonNull TextView textViewRecommendWx, @NonNull TextView textViewRecommendZfb,
      @NonNull TextView textViewWxDes, @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clWx = clWx;
    this.clZfb = clZfb;
    this.imageViewCheckDf = imageViewCheckDf;
    this.imageViewCheckWx = imageViewCheckWx;
    this.imageViewCheckZfb = imageViewCheckZfb;
    this.imageViewClose = imageViewClose;
    this.llDf = llDf;
    this.textViewPrice = textViewPrice;
    this.textViewRecommendWx = textViewRecommendWx;
    this.textViewRecommendZfb = textViewRecommendZfb;
    this.textViewWxDes = textViewWxDes;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params for
    // parent without attaching. When attachToParent is true, parent must not be null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_dialog_prder_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPrderPriceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was not found, and
    // the code after the block turns it into the message.
    int id;
    // Each lookup breaks out of this labelled block on a null result, so the first missing id in
    // this order is the one reported and later ids are not checked. For example, if btn_pay is
    // found but cl_wx is not, id is left at R.id.cl_wx.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_wx;
      ConstraintLayout clWx = ViewBindings.findChildViewById(rootView, id);
      if (clWx == null) {
        break missingId;
      }

      id = R.id.cl_zfb;
      ConstraintLayout clZfb = ViewBindings.findChildViewById(rootView, id);
      if (clZfb == null) {
        break missingId;
      }

      id = R.id.image_view_check_df;
      ImageView imageViewCheckDf = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckDf == null) {
        break missingId;
      }

      id = R.id.image_view_check_wx;
      ImageView imageViewCheckWx = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckWx == null) {
        break missingId;
      }

      id = R.id.image_view_check_zfb;
      ImageView imageViewCheckZfb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckZfb == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.ll_df;
      LinearLayout llDf = ViewBindings.findChildViewById(rootView, id);
      if (llDf == null) {
        break missingId;
      }

      id = R.id.text_view_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.text_view_recommend_wx;
      TextView textViewRecommendWx = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecommendWx == null) {
        break missingId;
      }

      id = R.id.text_view_recommend_zfb;
      TextView textViewRecommendZfb = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecommendZfb == null) {
        break missingId;
      }

      id = R.id.text_view_wx_des;
      TextView textViewWxDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewWxDes == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      View viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast still throws ClassCastException
      // if the root is not a FrameLayout.
      return new LayoutDialogPrderPriceBinding((FrameLayout) rootView, btnPay, clWx, clZfb,
          imageViewCheckDf, imageViewCheckWx, imageViewCheckZfb, imageViewClose, llDf, textViewPrice,
          textViewRecommendWx, textViewRecommendZfb, textViewWxDes, viewNavigation);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/cl_wx instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
