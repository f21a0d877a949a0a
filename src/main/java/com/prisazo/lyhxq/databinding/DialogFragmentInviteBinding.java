/*
 * Collects the views of the invite dialog layout, rooted at a FrameLayout, into public final
 * fields: three ImageViews (dfVip, the avatar and the QR code), a LinearLayout, a nested
 * FrameLayout and six TextViews. Either inflate overload inflates the layout and then calls bind,
 * which can also wrap a view inflated elsewhere. bind checks the eleven children one by one in the
 * order listed and builds the instance only when all of them are found. The first missing child
 * aborts the call with an exception that names its id.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class DialogFragmentInviteBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is a different field from the public rootView1.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dfVip;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llErweima;

  @NonNull
  public final TextView name;

  /**
   * A separate FrameLayout found under the root by the id R.id.rootView. The suffix keeps it apart
   * from the private rootView field, whose name it would otherwise share.
   */
  @NonNull
  public final FrameLayout rootView1;

  @NonNull
  public final TextView sendImage;

  @NonNull
  public final TextView sendLink;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsFirst;

  @NonNull
  public final TextView tipsSencond;

  private DialogFragmentInviteBinding(@NonNull FrameLayout rootView, @NonNull ImageView dfVip,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivQrCode, @NonNull LinearLayout llErweima,
      @NonNull TextView name, @NonNull FrameLayout rootView1, @NonNull TextView sendImage,
      @NonNull TextView sendLink, @NonNull TextView tips, @NonNull TextView tipsFirst,
      @NonNull TextView tipsSencond) {
    this.rootView = rootView;
    this.dfVip = dfVip;
    this.ivAvatar = ivAvatar;
    this.ivQrCode = ivQrCode;
    this.llErweima = llErweima;
    this.name = name;
    this.rootView1 = rootView1;
    this.sendImage = sendImage;
    this.sendLink = sendLink;
    this.tips = tips;
    this.tipsFirst = tipsFirst;
    this.tipsSencond = tipsSencond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the result is unattached, and its root has no layout
    // params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here, because attachToRoot is false and
    // inflate returns the layout root. Attaching happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order below, and the first one that returns null decides which id is
      // reported.
      id = R.id.df_vip;
      ImageView dfVip = ViewBindings.findChildViewById(rootView, id);
      if (dfVip == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_erweima;
      LinearLayout llErweima = ViewBindings.findChildViewById(rootView, id);
      if (llErweima == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The id is named rootView, yet it is looked up as a child of the view passed in, and the
      // match is stored in rootView1.
      id = R.id.rootView;
      FrameLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.sendImage;
      TextView sendImage = ViewBindings.findChildViewById(rootView, id);
      if (sendImage == null) {
        break missingId;
      }

      id = R.id.sendLink;
      TextView sendLink = ViewBindings.findChildViewById(rootView, id);
      if (sendLink == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_first;
      TextView tipsFirst = ViewBindings.findChildViewById(rootView, id);
      if (tipsFirst == null) {
        break missingId;
      }

      id = R.id.tips_sencond;
      TextView tipsSencond = ViewBindings.findChildViewById(rootView, id);
      if (tipsSencond == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the passed root is some other view
      // type.
      return new DialogFragmentInviteBinding((FrameLayout) rootView, dfVip, ivAvatar, ivQrCode,
          llErweima, name, rootView1, sendImage, sendLink, tips, tipsFirst, tipsSencond);
    }
    // For example, if tips and tips_sencond are both missing, tips is checked first. The message
    // is then "Missing required view with ID: " followed by a name of the form package:id/tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
