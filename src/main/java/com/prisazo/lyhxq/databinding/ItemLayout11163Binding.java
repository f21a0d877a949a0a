/*
 * Binds the item_layout_111_63 layout: a LinearLayout root with an AppCompatImageView, an
 * ImageView, a CardView and a TextView exposed as final fields. The inflate methods inflate the
 * layout and hand the root to bind. bind looks up the four children by ID and throws a
 * NullPointerException naming the first ID it cannot find. Only a fully resolved set reaches the
 * private constructor.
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

public final class ItemLayout11163Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageView imageViewFreeVip;

  /**
   * Found under rc_image_view. The view must be a CardView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView rcImageView;

  @NonNull
  public final TextView textViewName;

  private ItemLayout11163Binding(@NonNull LinearLayout rootView,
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
  public static ItemLayout11163Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run image_view, image_view_free_vip, rc_image_view, then text_view_name. A null
    // result breaks out with id on that lookup. For example, with image_view absent the message
    // names image_view, and the later views are not checked.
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

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all lookups have succeeded.
      return new ItemLayout11163Binding((LinearLayout) rootView, imageView, imageViewFreeVip,
          rcImageView, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLayout11163Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayout11163Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params. Attaching is done by hand below when
    // requested.
    View root = inflater.inflate(R.layout.item_layout_111_63, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
