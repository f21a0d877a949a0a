/*
 * Binds the member screen layout, a ConstraintLayout root, to thirteen required children. These
 * are a header, a pull-to-refresh container, a list, a linear container, an image, four text views
 * and four plain views. Both inflate paths reach bind, which resolves the ids one after another.
 * If all are found, bind builds the binding; otherwise it throws a NullPointerException naming the
 * first id not found below the root. The instance holds only final references captured at bind
 * time. It does not follow later changes to the view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.HeaderView;
import com.prisazo.lyhxq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Exposed only as View, so calls beyond the base View API need a cast to the type the layout
   * declares.
   */
  @NonNull
  public final View auxiliaryBottomText;

  @NonNull
  public final HeaderView headerView;

  /**
   * Also a plain View; like statusView and textViewOrderBottomBg, it offers only base View members
   * here.
   */
  @NonNull
  public final View headerViewBg;

  @NonNull
  public final AppCompatImageView imageViewRight;

  @NonNull
  public final LinearLayout llBottomOrder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView textViewOrder;

  @NonNull
  public final TextView textViewOrderBottom;

  @NonNull
  public final View textViewOrderBottomBg;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewSprice;

  private FragmentMemberBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View auxiliaryBottomText, @NonNull HeaderView headerView,
      @NonNull View headerViewBg, @NonNull AppCompatImageView imageViewRight,
      @NonNull LinearLayout llBottomOrder, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View statusView,
      @NonNull TextView textViewOrder, @NonNull TextView textViewOrderBottom,
      @NonNull View textViewOrderBottomBg, @NonNull TextView textViewPrice,
      @NonNull TextView textViewSprice) {
    this.rootLayout = rootLayout;
    this.auxiliaryBottomText = auxiliaryBottomText;
    this.headerView = headerView;
    this.headerViewBg = headerViewBg;
    this.imageViewRight = imageViewRight;
    this.llBottomOrder = llBottomOrder;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.textViewOrder = textViewOrder;
    this.textViewOrderBottom = textViewOrderBottom;
    this.textViewOrderBottomBg = textViewOrderBottomBg;
    this.textViewPrice = textViewPrice;
    this.textViewSprice = textViewSprice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; attaching happens in the next step, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    // The order of the lookups sets which id is reported. For example, with both header_view and
    // text_view_price absent, the message names header_view.
    missingId: {
      id = R.id.auxiliary_bottom_text;
      // findChildViewById searches only the root's descendants and never matches rootView itself.
      View auxiliaryBottomText = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryBottomText == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.header_view_bg;
      View headerViewBg = ViewBindings.findChildViewById(rootView, id);
      if (headerViewBg == null) {
        break missingId;
      }

      id = R.id.image_view_right;
      AppCompatImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      id = R.id.ll_bottom_order;
      LinearLayout llBottomOrder = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOrder == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.text_view_order;
      TextView textViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrder == null) {
        break missingId;
      }

      id = R.id.text_view_order_bottom;
      TextView textViewOrderBottom = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderBottom == null) {
        break missingId;
      }

      id = R.id.text_view_order_bottom_bg;
      View textViewOrderBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderBottomBg == null) {
        break missingId;
      }

      id = R.id.text_view_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.text_view_sprice;
      TextView textViewSprice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSprice == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The arguments must follow the constructor's
      // order: four are View and four are TextView, so a swap among them would still compile and
      // bind the wrong views.
      return new FragmentMemberBinding((ConstraintLayout) rootView, auxiliaryBottomText, headerView,
          headerViewBg, imageViewRight, llBottomOrder, recyclerView, refreshLayout, statusView,
          textViewOrder, textViewOrderBottom, textViewOrderBottomBg, textViewPrice, textViewSprice);
    }
    // Converts the numeric id into its package, type and entry name so the thrown message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
