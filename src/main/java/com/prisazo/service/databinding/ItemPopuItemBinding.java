/*
 * Binds the four required child views of the item_popu_item layout, whose root is a FrameLayout,
 * to public fields. Both inflate overloads funnel into bind, which finds each child by ID. bind
 * builds the binding only when all four exist, and otherwise throws a NullPointerException naming
 * the first ID it could not find.
 */
package com.prisazo.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.service.R;

public final class ItemPopuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pushImage;

  @NonNull
  public final ImageView pushMailImageClose;

  @NonNull
  public final TextView pushMailText;

  @NonNull
  public final RelativeLayout rlPushText;

  private ItemPopuItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView pushImage,
      @NonNull ImageView pushMailImageClose, @NonNull TextView pushMailText,
      @NonNull RelativeLayout rlPushText) {
    this.rootView = rootView;
    this.pushImage = pushImage;
    this.pushMailImageClose = pushMailImageClose;
    this.pushMailText = pushMailText;
    this.rlPushText = rlPushText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding the view to it happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_popu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopuItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order push_image, push_mail_image_close, push_mail_text, rl_push_text. id
    // is updated before each one, so a break leaves it on the view that was missing.
    missingId: {
      id = R.id.push_image;
      ImageView pushImage = ViewBindings.findChildViewById(rootView, id);
      if (pushImage == null) {
        break missingId;
      }

      id = R.id.push_mail_image_close;
      ImageView pushMailImageClose = ViewBindings.findChildViewById(rootView, id);
      if (pushMailImageClose == null) {
        break missingId;
      }

      id = R.id.push_mail_text;
      TextView pushMailText = ViewBindings.findChildViewById(rootView, id);
      if (pushMailText == null) {
        break missingId;
      }

      id = R.id.rl_push_text;
      RelativeLayout rlPushText = ViewBindings.findChildViewById(rootView, id);
      if (rlPushText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemPopuItemBinding((FrameLayout) rootView, pushImage, pushMailImageClose,
          pushMailText, rlPushText);
    }
    // Only a break gets here; the numeric id is converted to its resource name so the message
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
