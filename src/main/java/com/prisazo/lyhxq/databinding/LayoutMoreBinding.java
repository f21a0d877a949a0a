/*
 * Binds the layout_more view tree, whose root is a LinearLayout, to 12 public final fields: link
 * and item rows, labels, one icon and three plain views. The inflate overloads always end in bind.
 * bind resolves the ids in declaration order and reports the first one that is absent. It reaches
 * the private constructor only when all 12 are found, so no field of an instance is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCollect;

  @NonNull
  public final LinearLayout llArt;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView textViewArtist;

  @NonNull
  public final TextView textViewCollect;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDown;

  /**
   * This field and the two after it are plain Views, so the layout may use any view class for
   * these ids without breaking the assignment in bind.
   */
  @NonNull
  public final View viewAddCollect;

  @NonNull
  public final View viewArtist;

  @NonNull
  public final View viewNavigation;

  /**
   * Reached only from bind, after every argument has been found.
   */
  private LayoutMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewCollect,
      @NonNull LinearLayout llArt, @NonNull LinearLayout llCollect, @NonNull LinearLayout llDown,
      @NonNull LinearLayout llShare, @NonNull TextView textViewArtist,
      @NonNull TextView textViewCollect, @NonNull TextView tvClose, @NonNull TextView tvDown,
      @NonNull View viewAddCollect, @NonNull View viewArtist, @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.imageViewCollect = imageViewCollect;
    this.llArt = llArt;
    this.llCollect = llCollect;
    this.llDown = llDown;
    this.llShare = llShare;
    this.textViewArtist = textViewArtist;
    this.textViewCollect = textViewCollect;
    this.tvClose = tvClose;
    this.tvDown = tvDown;
    this.viewAddCollect = viewAddCollect;
    this.viewArtist = viewArtist;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root carries no parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself; parent is used only to build
    // layout params.
    View root = inflater.inflate(R.layout.layout_more, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw with id still set. Example: if tv_down alone is
    // missing, the eight lookups before it succeed, the ninth breaks, and the message names
    // tv_down.
    missingId: {
      id = R.id.image_view_collect;
      // Searches only below rootView. The result is cast to ImageView on assignment, so a
      // different element class fails with ClassCastException here.
      ImageView imageViewCollect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCollect == null) {
        break missingId;
      }

      id = R.id.ll_art;
      LinearLayout llArt = ViewBindings.findChildViewById(rootView, id);
      if (llArt == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_down;
      LinearLayout llDown = ViewBindings.findChildViewById(rootView, id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.text_view_artist;
      TextView textViewArtist = ViewBindings.findChildViewById(rootView, id);
      if (textViewArtist == null) {
        break missingId;
      }

      id = R.id.text_view_collect;
      TextView textViewCollect = ViewBindings.findChildViewById(rootView, id);
      if (textViewCollect == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.view_add_collect;
      View viewAddCollect = ViewBindings.findChildViewById(rootView, id);
      if (viewAddCollect == null) {
        break missingId;
      }

      id = R.id.view_artist;
      View viewArtist = ViewBindings.findChildViewById(rootView, id);
      if (viewArtist == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      View viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new LayoutMoreBinding((LinearLayout) rootView, imageViewCollect, llArt, llCollect,
          llDown, llShare, textViewArtist, textViewCollect, tvClose, tvDown, viewAddCollect,
          viewArtist, viewNavigation);
    }
    // Converts the failed integer id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
