/*
 * Binds the dialog_share_bonus layout to typed fields: inflate builds the view tree and hands its
 * root to bind. bind looks up eleven required children by id: a RoundedImageView, five image
 * views, a LinearLayout, a nested RelativeLayout and three text views. It returns a binding only
 * when all are found and otherwise throws naming the first id that failed. The root is a
 * RelativeLayout, and getRoot returns it as that type.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jpush.android.ui.RoundedImageView;

import com.prisazo.lyhxq.R;

public final class DialogShareBonusBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the id iv_circle_image; each field name here is its id with the prefix dropped.
   */
  @NonNull
  public final RoundedImageView circleImage;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView hintMsg;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView shareBgFull;

  @NonNull
  public final LinearLayout bottomButtons;

  /**
   * A RelativeLayout inside the root, distinct from rootView, found by rl_share_content.
   */
  @NonNull
  public final RelativeLayout shareContent;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView invite;

  @NonNull
  public final TextView title;

  private DialogShareBonusBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView circleImage, @NonNull ImageView download,
      @NonNull ImageView hintMsg, @NonNull ImageView qrCode, @NonNull ImageView share,
      @NonNull ImageView shareBgFull, @NonNull LinearLayout bottomButtons,
      @NonNull RelativeLayout shareContent, @NonNull TextView coupon, @NonNull TextView invite,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.download = download;
    this.hintMsg = hintMsg;
    this.qrCode = qrCode;
    this.share = share;
    this.shareBgFull = shareBgFull;
    this.bottomButtons = bottomButtons;
    this.shareContent = shareContent;
    this.coupon = coupon;
    this.invite = invite;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own RelativeLayout root; when
    // attachToParent is true it is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.dialog_share_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBonusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Eleven lookups run in field order, each updating id first. If iv_qr_code is the only absent
    // view, the first three succeed, id is iv_qr_code when the block is left, and the remaining
    // seven are never searched.
    missingId: {
      id = R.id.iv_circle_image;
      RoundedImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.iv_hint_msg;
      ImageView hintMsg = ViewBindings.findChildViewById(rootView, id);
      if (hintMsg == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.iv_share_bg_full;
      ImageView shareBgFull = ViewBindings.findChildViewById(rootView, id);
      if (shareBgFull == null) {
        break missingId;
      }

      id = R.id.ll_bottom_buttons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.rl_share_content;
      RelativeLayout shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a different root type throws
      // ClassCastException.
      return new DialogShareBonusBinding((RelativeLayout) rootView, circleImage, download, hintMsg,
          qrCode, share, shareBgFull, bottomButtons, shareContent, coupon, invite, title);
    }
    // Reached only via break; id still names the failed lookup, which is turned into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
