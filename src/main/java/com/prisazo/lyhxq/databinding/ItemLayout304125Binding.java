/*
 * Binds the item_layout_304_125 layout, whose root is a ConstraintLayout, to seven required
 * children: an image view, an award row, a card, and four text views for award, description, name
 * and section. inflate creates the tree and hands it to bind, which resolves every child by ID in
 * a fixed order. The constructor is private, so a binding exists only after every lookup has found
 * its view; any gap makes bind throw.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class ItemLayout304125Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llAward;

  @NonNull
  public final CardView rcRlImageView;

  @NonNull
  public final TextView textViewAward;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSect;

  private ItemLayout304125Binding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
      @NonNull LinearLayout llAward, @NonNull CardView rcRlImageView,
      @NonNull TextView textViewAward, @NonNull TextView textViewDes,
      @NonNull TextView textViewName, @NonNull TextView textViewSect) {
    this.root = root;
    this.imageView = imageView;
    this.llAward = llAward;
    this.rcRlImageView = rcRlImageView;
    this.textViewAward = textViewAward;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
    this.textViewSect = textViewSect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLayout304125Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayout304125Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; attachToRoot stays false so the layout root comes
    // back for binding.
    View root = inflater.inflate(R.layout.item_layout_304_125, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayout304125Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run image_view, ll_award, rc_rl_image_view, text_view_award, text_view_des,
    // text_view_name, text_view_sect; id is set before each, so after a break it names the first
    // absent view. If ll_award and text_view_des are both missing, only ll_award is reported.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_award;
      LinearLayout llAward = ViewBindings.findChildViewById(rootView, id);
      if (llAward == null) {
        break missingId;
      }

      id = R.id.rc_rl_image_view;
      CardView rcRlImageView = ViewBindings.findChildViewById(rootView, id);
      if (rcRlImageView == null) {
        break missingId;
      }

      id = R.id.text_view_award;
      TextView textViewAward = ViewBindings.findChildViewById(rootView, id);
      if (textViewAward == null) {
        break missingId;
      }

      id = R.id.text_view_des;
      TextView textViewDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewDes == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_sect;
      TextView textViewSect = ViewBindings.findChildViewById(rootView, id);
      if (textViewSect == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new ItemLayout304125Binding((ConstraintLayout) rootView, imageView, llAward,
          rcRlImageView, textViewAward, textViewDes, textViewName, textViewSect);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
