/*
 * Wraps the act_gold_withdrawal_new layout in a typed holder, so callers reach its eleven required
 * child views as fields instead of repeated lookups. Both inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. bind finds each child by ID, stops with an
 * exception at the first one absent, and otherwise builds the binding. Callers that already hold
 * an inflated tree can call bind directly, and every field is fixed once construction succeeds.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.HeaderView;
import com.prisazo.lyhxq.R;

public final class ActGoldWithdrawalNewBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable from outside only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView coinListView;

  @NonNull
  public final ImageView goldWithdrawalGoldIcon;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ImageView iconFront;

  @NonNull
  public final ImageView partTwoTipIcon;

  @NonNull
  public final TextView showWithdrawalGold;

  @NonNull
  public final TextView signInMoreAd;

  @NonNull
  public final View statusView;

  @NonNull
  public final View withdrawalPartTwoBg;

  @NonNull
  public final TextView withdrawalTipStart;

  @NonNull
  public final TextView wxBindTip;

  /**
   * Private, so instances come only from bind, after it has checked every argument against null.
   */
  private ActGoldWithdrawalNewBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView coinListView, @NonNull ImageView goldWithdrawalGoldIcon,
      @NonNull HeaderView headerView, @NonNull ImageView iconFront,
      @NonNull ImageView partTwoTipIcon, @NonNull TextView showWithdrawalGold,
      @NonNull TextView signInMoreAd, @NonNull View statusView, @NonNull View withdrawalPartTwoBg,
      @NonNull TextView withdrawalTipStart, @NonNull TextView wxBindTip) {
    this.rootView = rootView;
    this.coinListView = coinListView;
    this.goldWithdrawalGoldIcon = goldWithdrawalGoldIcon;
    this.headerView = headerView;
    this.iconFront = iconFront;
    this.partTwoTipIcon = partTwoTipIcon;
    this.showWithdrawalGold = showWithdrawalGold;
    this.signInMoreAd = signInMoreAd;
    this.statusView = statusView;
    this.withdrawalPartTwoBg = withdrawalPartTwoBg;
    this.withdrawalTipStart = withdrawalTipStart;
    this.wxBindTip = wxBindTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoldWithdrawalNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoldWithdrawalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout parameters
    // and returns the layout root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.act_gold_withdrawal_new, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoldWithdrawalNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so breaking out leaves id holding the first
    // ID not found; for example, if coin_listView and the gold icon exist but header_view does
    // not, id ends as R.id.header_view and the later lookups never run.
    missingId: {
      id = R.id.coin_listView;
      RecyclerView coinListView = ViewBindings.findChildViewById(rootView, id);
      if (coinListView == null) {
        break missingId;
      }

      id = R.id.gold_withdrawal_gold_icon;
      ImageView goldWithdrawalGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldWithdrawalGoldIcon == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.icon_front;
      ImageView iconFront = ViewBindings.findChildViewById(rootView, id);
      if (iconFront == null) {
        break missingId;
      }

      id = R.id.part_two_tip_icon;
      ImageView partTwoTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (partTwoTipIcon == null) {
        break missingId;
      }

      id = R.id.show_withdrawal_gold;
      TextView showWithdrawalGold = ViewBindings.findChildViewById(rootView, id);
      if (showWithdrawalGold == null) {
        break missingId;
      }

      id = R.id.sign_in_more_ad;
      TextView signInMoreAd = ViewBindings.findChildViewById(rootView, id);
      if (signInMoreAd == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.withdrawal_part_two_bg;
      View withdrawalPartTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalPartTwoBg == null) {
        break missingId;
      }

      id = R.id.withdrawal_tip_start;
      TextView withdrawalTipStart = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTipStart == null) {
        break missingId;
      }

      id = R.id.wx_bind_tip;
      TextView wxBindTip = ViewBindings.findChildViewById(rootView, id);
      if (wxBindTip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new ActGoldWithdrawalNewBinding((NestedScrollView) rootView, coinListView,
          goldWithdrawalGoldIcon, headerView, iconFront, partTwoTipIcon, showWithdrawalGold,
          signInMoreAd, statusView, withdrawalPartTwoBg, withdrawalTipStart, wxBindTip);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
