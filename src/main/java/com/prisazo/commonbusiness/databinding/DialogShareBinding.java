/*
 * Wraps the dialog_share layout and exposes its root plus seven required children: a plain
 * ImageView, four AppCompatImageViews, a cancel text and a plain View. Construction always goes
 * through bind, reached directly or via either inflate overload, which checks each child in turn
 * and throws on the first absent one, so a built instance never holds a null field.
 */
package com.prisazo.commonbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * These four fields are typed AppCompatImageView, so the layout must declare those views with
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView friendsImage;

  @NonNull
  public final AppCompatImageView qqImage;

  @NonNull
  public final AppCompatImageView weiboImage;

  @NonNull
  public final AppCompatImageView wechatImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View navigationView;

  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull AppCompatImageView friendsImage, @NonNull AppCompatImageView qqImage,
      @NonNull AppCompatImageView weiboImage, @NonNull AppCompatImageView wechatImage,
      @NonNull TextView cancelText, @NonNull View navigationView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.friendsImage = friendsImage;
    this.qqImage = qqImage;
    this.weiboImage = weiboImage;
    this.wechatImage = wechatImage;
    this.cancelText = cancelText;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for placing the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself, which bind needs as its search root.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a miss it names the failing view: a missing
    // image_view_qq reports R.id.image_view_qq, not image_view_friends.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_friends;
      AppCompatImageView friendsImage = ViewBindings.findChildViewById(rootView, id);
      if (friendsImage == null) {
        break missingId;
      }

      id = R.id.image_view_qq;
      AppCompatImageView qqImage = ViewBindings.findChildViewById(rootView, id);
      if (qqImage == null) {
        break missingId;
      }

      id = R.id.image_view_wb;
      AppCompatImageView weiboImage = ViewBindings.findChildViewById(rootView, id);
      if (weiboImage == null) {
        break missingId;
      }

      id = R.id.image_view_wx;
      AppCompatImageView wechatImage = ViewBindings.findChildViewById(rootView, id);
      if (wechatImage == null) {
        break missingId;
      }

      id = R.id.text_view_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast needs a ConstraintLayout root.
      return new DialogShareBinding((ConstraintLayout) rootView, imageView, friendsImage, qqImage,
          weiboImage, wechatImage, cancelText, navigationView);
    }
    // Only reachable through a break, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
