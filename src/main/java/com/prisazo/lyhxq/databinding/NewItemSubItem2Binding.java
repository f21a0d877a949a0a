/*
 * Holds direct references to the views of the new_item_sub_item_2 layout, so callers do not have
 * to look them up by id. Either inflate overload creates the layout and hands its root to bind.
 * bind can also take a root that was inflated elsewhere. It finds the eight required child views
 * in a fixed order and builds a holder whose fields are final. If a child is absent, the lookup
 * stops at that id and throws a NullPointerException naming its resource, so a caller gets either
 * a fully populated binding or an exception.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.newdata.view.RatioImageView;

public final class NewItemSubItem2Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that type; getRoot returns this
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatioImageView imageView;

  @NonNull
  public final ImageView imageViewFreeVip;

  @NonNull
  public final ImageView imageViewSmall;

  @NonNull
  public final CardView imageViewSmallParent;

  /**
   * Declared as plain View, so the bottom background offers only View methods unless a caller
   * casts it.
   */
  @NonNull
  public final View imageviewBottomBg;

  @NonNull
  public final TextView textViewCollection;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNameArtist;

  /**
   * Private, so instances come only from bind, which passes this constructor only views it has
   * found.
   */
  private NewItemSubItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RatioImageView imageView, @NonNull ImageView imageViewFreeVip,
      @NonNull ImageView imageViewSmall, @NonNull CardView imageViewSmallParent,
      @NonNull View imageviewBottomBg, @NonNull TextView textViewCollection,
      @NonNull TextView textViewName, @NonNull TextView textViewNameArtist) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewFreeVip = imageViewFreeVip;
    this.imageViewSmall = imageViewSmall;
    this.imageViewSmallParent = imageViewSmallParent;
    this.imageviewBottomBg = imageviewBottomBg;
    this.textViewCollection = textViewCollection;
    this.textViewName = textViewName;
    this.textViewNameArtist = textViewNameArtist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemSubItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemSubItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build the root's layout params, because attach is
    // false; attaching is left to the check below. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.new_item_sub_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemSubItem2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break out of this labeled block, id
    // still holds the first id that was not found. For example, if image_view_small is absent, the
    // first two lookups succeed and id is left as R.id.image_view_small.
    missingId: {
      id = R.id.image_view;
      RatioImageView imageView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.imageview_bottom_bg;
      View imageviewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBottomBg == null) {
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

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout, even when
      // every child was found.
      return new NewItemSubItem2Binding((ConstraintLayout) rootView, imageView, imageViewFreeVip,
          imageViewSmall, imageViewSmallParent, imageviewBottomBg, textViewCollection, textViewName,
          textViewNameArtist);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
