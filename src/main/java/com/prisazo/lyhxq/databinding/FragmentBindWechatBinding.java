/*
 * Inflates or wraps the fragment_bind_wechat layout and exposes its root ConstraintLayout plus
 * four required children: one image view and three text views. The inflate overloads pass the
 * inflated root to bind, which looks the children up in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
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

import com.prisazo.lyhxq.R;

public final class FragmentBindWechatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvBindLogin;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvSkip;

  private FragmentBindWechatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWechat,
      @NonNull TextView tvBindLogin, @NonNull TextView tvBindPhone, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivWechat = ivWechat;
    this.tvBindLogin = tvBindLogin;
    this.tvBindPhone = tvBindPhone;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; the attach
    // below happens only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindWechatBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The first id in this order that cannot be found is the one reported.
      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tv_bind_login;
      TextView tvBindLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBindLogin == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast runs only after all four lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new FragmentBindWechatBinding((ConstraintLayout) rootView, ivWechat, tvBindLogin,
          tvBindPhone, tvSkip);
    }
    // id holds the failed lookup, for example R.id.tv_bind_phone when only that view is absent,
    // giving a message that ends in its id/tv_bind_phone resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
