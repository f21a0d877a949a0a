/*
 * Binds the layout_item_price_show resource into one object with typed fields. It exposes six text
 * views, a checkbox, two ConstraintLayouts, two image views, three RecyclerViews and a nested
 * DuoduoLayoutEntryBinding for the all_duoduo_layout child. Control runs from inflate to bind to
 * the private constructor. bind checks fifteen ids in a fixed order and stops with an exception at
 * the first absent one. Every field is final and non-null, so once a binding exists, each view it
 * names was present in the tree at bind time.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutItemPriceShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A second binding object rather than a View, built over the all_duoduo_layout child. The views
   * inside that subtree are reached through it.
   */
  @NonNull
  public final DuoduoLayoutEntryBinding allDuoduoLayout;

  @NonNull
  public final TextView autoProtocol;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ImageView imageViewAutoHint;

  @NonNull
  public final ConstraintLayout llHint;

  @NonNull
  public final ImageView payWayMore;

  @NonNull
  public final RecyclerView recyclerMorePayWay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPayWay;

  @NonNull
  public final TextView textViewCoupon;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final TextView textViewHint2;

  @NonNull
  public final TextView textViewOrder;

  @NonNull
  public final TextView textViewPrivacy;

  private LayoutItemPriceShowBinding(@NonNull LinearLayout rootView,
      @NonNull DuoduoLayoutEntryBinding allDuoduoLayout, @NonNull TextView autoProtocol,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout clCoupon,
      @NonNull ImageView imageViewAutoHint, @NonNull ConstraintLayout llHint,
      @NonNull ImageView payWayMore, @NonNull RecyclerView recyclerMorePayWay,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewPayWay,
      @NonNull TextView textViewCoupon, @NonNull TextView textViewHint,
      @NonNull TextView textViewHint2, @NonNull TextView textViewOrder,
      @NonNull TextView textViewPrivacy) {
    this.rootView = rootView;
    this.allDuoduoLayout = allDuoduoLayout;
    this.autoProtocol = autoProtocol;
    this.checkbox = checkbox;
    this.clCoupon = clCoupon;
    this.imageViewAutoHint = imageViewAutoHint;
    this.llHint = llHint;
    this.payWayMore = payWayMore;
    this.recyclerMorePayWay = recyclerMorePayWay;
    this.recyclerView = recyclerView;
    this.recyclerViewPayWay = recyclerViewPayWay;
    this.textViewCoupon = textViewCoupon;
    this.textViewHint = textViewHint;
    this.textViewHint2 = textViewHint2;
    this.textViewOrder = textViewOrder;
    this.textViewPrivacy = textViewPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into layout params. Use
   * the three-argument form when the target container is known.
   */
  @NonNull
  public static LayoutItemPriceShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static LayoutItemPriceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means bind always receives the inflated
    // root, whether or not it is attached.
    View root = inflater.inflate(R.layout.layout_item_price_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPriceShowBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the view just searched, so a break leaves it pointing at the missing
    // child. The lookups run in alphabetical order of id name. So if both checkbox and
    // text_view_order are absent, the message names checkbox.
    missingId: {
      id = R.id.all_duoduo_layout;
      // Found as a plain View because only its root is needed to build the nested binding on the
      // next step.
      View allDuoduoLayout = ViewBindings.findChildViewById(rootView, id);
      if (allDuoduoLayout == null) {
        break missingId;
      }
      // This runs before any later lookup. So anything thrown while binding the nested layout
      // leaves this method before auto_protocol and the remaining ids are checked.
      DuoduoLayoutEntryBinding binding_allDuoduoLayout = DuoduoLayoutEntryBinding.bind(allDuoduoLayout);

      id = R.id.auto_protocol;
      TextView autoProtocol = ViewBindings.findChildViewById(rootView, id);
      if (autoProtocol == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.image_view_auto_hint;
      ImageView imageViewAutoHint = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAutoHint == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      ConstraintLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.pay_way_more;
      ImageView payWayMore = ViewBindings.findChildViewById(rootView, id);
      if (payWayMore == null) {
        break missingId;
      }

      // Three RecyclerViews are looked up separately under their own ids. Each is required, and
      // none may be left null.
      id = R.id.recycler_more_pay_way;
      RecyclerView recyclerMorePayWay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMorePayWay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_pay_way;
      RecyclerView recyclerViewPayWay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPayWay == null) {
        break missingId;
      }

      id = R.id.text_view_coupon;
      TextView textViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoupon == null) {
        break missingId;
      }

      id = R.id.text_view_hint;
      TextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      id = R.id.text_view_hint2;
      TextView textViewHint2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint2 == null) {
        break missingId;
      }

      id = R.id.text_view_order;
      TextView textViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrder == null) {
        break missingId;
      }

      id = R.id.text_view_privacy;
      TextView textViewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacy == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes only after all fifteen lookups succeed. A root of
      // another type fails here with ClassCastException instead of the missing-view message.
      return new LayoutItemPriceShowBinding((LinearLayout) rootView, binding_allDuoduoLayout,
          autoProtocol, checkbox, clCoupon, imageViewAutoHint, llHint, payWayMore,
          recyclerMorePayWay, recyclerView, recyclerViewPayWay, textViewCoupon, textViewHint,
          textViewHint2, textViewOrder, textViewPrivacy);
    }
    // Converts the int id of the first missing view back into its full resource name, so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
