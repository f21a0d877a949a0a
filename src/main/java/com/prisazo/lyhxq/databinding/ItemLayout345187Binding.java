/*
 * Binds the item_layout_345_187 layout, whose root is a ConstraintLayout, to eight required
 * children: a main image view, a free/vip badge, a small image inside its card, a bottom
 * background view, and text views for collection, name and artist name. inflate creates the tree
 * and passes it to bind, which resolves each child by ID in a fixed order. bind either returns a
 * binding with every field set or throws, naming the first missing ID, so callers never see a null
 * field.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class ItemLayout345187Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageView imageViewFreeVip;

  @NonNull
  public final ImageView imageViewSmall;

  @NonNull
  public final CardView imageViewSmallParent;

  /**
   * Typed as a plain View, so any view type carrying the imageview_bottom_bg ID satisfies the
   * lookup.
   */
  @NonNull
  public final View imageViewBottomBg;

  @NonNull
  public final TextView textViewCollection;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNameArtist;

  private ItemLayout345187Binding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imageView, @NonNull ImageView imageViewFreeVip,
      @NonNull ImageView imageViewSmall, @NonNull CardView imageViewSmallParent,
      @NonNull View imageViewBottomBg, @NonNull TextView textViewCollection,
      @NonNull TextView textViewName, @NonNull TextView textViewNameArtist) {
    this.root = root;
    this.imageView = imageView;
    this.imageViewFreeVip = imageViewFreeVip;
    this.imageViewSmall = imageViewSmall;
    this.imageViewSmallParent = imageViewSmallParent;
    this.imageViewBottomBg = imageViewBottomBg;
    this.textViewCollection = textViewCollection;
    this.textViewName = textViewName;
    this.textViewNameArtist = textViewNameArtist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLayout345187Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayout345187Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for binding; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_layout_345_187, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayout345187Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first absent ID in order:
    // image_view, free_vip, small, small_parent, imageview_bottom_bg, collection, name,
    // name_artist. If both image_view_small and text_view_name are missing, image_view_small is
    // reported.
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

      id = R.id.image_view_small;
      ImageView imageViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSmall == null) {
        break missingId;
      }

      id = R.id.image_view_small_parent;
      CardView imageViewSmallParent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSmallParent == null) {
        break missingId;
      }

      // This lookup uses the imageview_bottom_bg ID, spelled differently from the field name.
      id = R.id.imageview_bottom_bg;
      View imageViewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBottomBg == null) {
        break missingId;
      }

      id = R.id.text_view_collection;
      TextView textViewCollection = ViewBindings.findChildViewById(rootView, id);
      if (textViewCollection == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_name_artist;
      TextView textViewNameArtist = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameArtist == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new ItemLayout345187Binding((ConstraintLayout) rootView, imageView, imageViewFreeVip,
          imageViewSmall, imageViewSmallParent, imageViewBottomBg, textViewCollection,
          textViewName, textViewNameArtist);
    }
    // The resource name of the failed ID goes into the exception message instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
