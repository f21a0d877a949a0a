/*
 * Binds the item_layout_130_75 layout, which uses the same four child IDs and view types as
 * ItemLayout11163Binding under a LinearLayout root. Both inflate overloads route through bind.
 * bind resolves image_view, image_view_free_vip, rc_image_view and text_view_name and throws a
 * NullPointerException naming the first that is missing. A returned instance therefore never has a
 * null field.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class ItemLayout13075Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageView imageViewFreeVip;

  /**
   * Found under rc_image_view. A view of any type other than CardView makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final CardView rcImageView;

  @NonNull
  public final TextView textViewName;

  private ItemLayout13075Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ImageView imageViewFreeVip,
      @NonNull CardView rcImageView, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewFreeVip = imageViewFreeVip;
    this.rcImageView = rcImageView;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayout13075Binding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still holding that lookup's ID. With
    // rc_image_view missing, for instance, the message names rc_image_view and text_view_name is
    // never searched.
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_free_vip;
      ImageView imageViewFreeVip = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFreeVip == null) {
        break missingId;
      }

      id = R.id.rc_image_view;
      CardView rcImageView = ViewBindings.findChildViewById(rootView, id);
      if (rcImageView == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a non-LinearLayout root fails
      // here with ClassCastException rather than with the missing-view message.
      return new ItemLayout13075Binding((LinearLayout) rootView, imageView, imageViewFreeVip,
          rcImageView, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLayout13075Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayout13075Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout params. attachToParent then
    // adds it, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_130_75, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
