/*
 * Binds the item_layout_320_52 layout: a root LinearLayout holding a ConstraintLayout content
 * area, a more-icon image view, and text views for artist, name and a more-choose label. inflate
 * creates and optionally attaches the tree, then calls bind. bind resolves the five children by ID
 * in order and either builds the holder or throws, naming the first child it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class ItemLayout32052Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView textViewArtist;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView tvMoreChoose;

  private ItemLayout32052Binding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout cslContent, @NonNull ImageView ivMore,
      @NonNull TextView textViewArtist, @NonNull TextView textViewName,
      @NonNull TextView tvMoreChoose) {
    this.root = root;
    this.cslContent = cslContent;
    this.ivMore = ivMore;
    this.textViewArtist = textViewArtist;
    this.textViewName = textViewName;
    this.tvMoreChoose = tvMoreChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLayout32052Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayout32052Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; the parent, if any, only sets
    // its layout params.
    View root = inflater.inflate(R.layout.item_layout_320_52, parent, false);
    // Attaching here instead of in the inflater keeps the result identical for both branches
    // before bind runs; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayout32052Binding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the error code; id holds the ID that
    // failed, since it is assigned before each search.
    missingId: {
      id = R.id.csl_content;
      // csl_content is found as a ConstraintLayout here, and the field keeps that type.
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.text_view_artist;
      TextView textViewArtist = ViewBindings.findChildViewById(rootView, id);
      if (textViewArtist == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.tv_more_choose;
      TextView tvMoreChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreChoose == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a LinearLayout for this cast
      // to succeed.
      return new ItemLayout32052Binding((LinearLayout) rootView, cslContent, ivMore,
          textViewArtist, textViewName, tvMoreChoose);
    }
    // The resource name of the missing ID, not its number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
