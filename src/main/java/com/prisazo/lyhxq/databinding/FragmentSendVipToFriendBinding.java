/*
 * Binds fragment_send_vip_to_friend: a FrameLayout root holding a TextView bound as sendButton, a
 * CheckBox, an ImageView, an EditText for a phone number and two more text views. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up the six children by id in
 * order and throws a NullPointerException naming the first one missing.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class FragmentSendVipToFriendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is typed as TextView, not Button, so callers get only TextView methods without a cast.
   */
  @NonNull
  public final TextView sendButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView tipsText;

  private FragmentSendVipToFriendBinding(@NonNull FrameLayout rootView,
      @NonNull TextView sendButton, @NonNull CheckBox checkBox, @NonNull ImageView vipImage,
      @NonNull EditText phoneEdit, @NonNull TextView privacyText, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.checkBox = checkBox;
    this.vipImage = vipImage;
    this.phoneEdit = phoneEdit;
    this.privacyText = privacyText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendVipToFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendVipToFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater. A true flag with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.fragment_send_vip_to_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendVipToFriendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If edit_phone is missing, btn_send, checkbox and df_vip are found first. The break then
    // reports edit_phone, and text_view_privacy and tips are never looked up.
    missingId: {
      id = R.id.btn_send;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.df_vip;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.text_view_privacy;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // All six children are present at this point. Casting the root fails with ClassCastException
      // if the layout's root is not a FrameLayout.
      return new FragmentSendVipToFriendBinding((FrameLayout) rootView, sendButton, checkBox,
          vipImage, phoneEdit, privacyText, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
