/*
 * Binds a layout with a ConstraintLayout root to twenty required child views: a RecyclerView, text
 * labels, image views and the layouts holding them. Inflation always ends in bind, which searches
 * every id in a fixed order. It either returns a binding with all twenty fields filled or throws
 * for the first id it could not find. Callers keep the instance and read the public final fields,
 * and getRoot returns the ConstraintLayout to add to the screen.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutVideoTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a RecyclerView, so it shows nothing until the caller supplies an adapter and a
   * layout manager. The layout must put a RecyclerView under artist_list_text.
   */
  @NonNull
  public final RecyclerView artistListText;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final ImageView imageViewCollect;

  /**
   * imageViewDownload and videoTopAd are typed AppCompatImageView, which is narrower than the
   * ImageView used for the other icons. The view at each of those ids must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageViewDownload;

  @NonNull
  public final ImageView imageViewProjection;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ConstraintLayout rlCollect;

  /**
   * rlDownload and rlDownload1 are separate ids with different types: a ConstraintLayout and a
   * RelativeLayout. Both must exist, and changing either type in the layout means changing its
   * field here.
   */
  @NonNull
  public final ConstraintLayout rlDownload;

  @NonNull
  public final RelativeLayout rlDownload1;

  @NonNull
  public final ConstraintLayout rlProjection;

  @NonNull
  public final ConstraintLayout rlShare;

  @NonNull
  public final TextView textViewArtTitle;

  @NonNull
  public final TextView textViewCollect;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewDownload;

  @NonNull
  public final TextView textViewPlayCount;

  @NonNull
  public final TextView textViewProjection;

  @NonNull
  public final TextView textViewShare;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final AppCompatImageView videoTopAd;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private LayoutVideoTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView artistListText, @NonNull LinearLayout btnLl,
      @NonNull ImageView imageViewCollect, @NonNull AppCompatImageView imageViewDownload,
      @NonNull ImageView imageViewProjection, @NonNull ImageView imageViewShare,
      @NonNull ConstraintLayout rlCollect, @NonNull ConstraintLayout rlDownload,
      @NonNull RelativeLayout rlDownload1, @NonNull ConstraintLayout rlProjection,
      @NonNull ConstraintLayout rlShare, @NonNull TextView textViewArtTitle,
      @NonNull TextView textViewCollect, @NonNull TextView textViewDes,
      @NonNull TextView textViewDownload, @NonNull TextView textViewPlayCount,
      @NonNull TextView textViewProjection, @NonNull TextView textViewShare,
      @NonNull TextView textViewTitle, @NonNull AppCompatImageView videoTopAd) {
    this.rootView = rootView;
    this.artistListText = artistListText;
    this.btnLl = btnLl;
    this.imageViewCollect = imageViewCollect;
    this.imageViewDownload = imageViewDownload;
    this.imageViewProjection = imageViewProjection;
    this.imageViewShare = imageViewShare;
    this.rlCollect = rlCollect;
    this.rlDownload = rlDownload;
    this.rlDownload1 = rlDownload1;
    this.rlProjection = rlProjection;
    this.rlShare = rlShare;
    this.textViewArtTitle = textViewArtTitle;
    this.textViewCollect = textViewCollect;
    this.textViewDes = textViewDes;
    this.textViewDownload = textViewDownload;
    this.textViewPlayCount = textViewPlayCount;
    this.textViewProjection = textViewProjection;
    this.textViewShare = textViewShare;
    this.textViewTitle = textViewTitle;
    this.videoTopAd = videoTopAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout params here. The add is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_video_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoTopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each of the twenty searches. Any break therefore leaves id on the view that
    // was missing, and no later view is searched.
    missingId: {
      id = R.id.artist_list_text;
      RecyclerView artistListText = ViewBindings.findChildViewById(rootView, id);
      if (artistListText == null) {
        break missingId;
      }

      id = R.id.btn_ll;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.image_view_collect;
      ImageView imageViewCollect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCollect == null) {
        break missingId;
      }

      id = R.id.image_view_download;
      AppCompatImageView imageViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownload == null) {
        break missingId;
      }

      id = R.id.image_view_projection;
      ImageView imageViewProjection = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProjection == null) {
        break missingId;
      }

      id = R.id.image_view_share;
      ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      ConstraintLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_download;
      ConstraintLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_download1;
      RelativeLayout rlDownload1 = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload1 == null) {
        break missingId;
      }

      id = R.id.rl_projection;
      ConstraintLayout rlProjection = ViewBindings.findChildViewById(rootView, id);
      if (rlProjection == null) {
        break missingId;
      }

      id = R.id.rl_share;
      ConstraintLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.text_view_art_title;
      TextView textViewArtTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewArtTitle == null) {
        break missingId;
      }

      id = R.id.text_view_collect;
      TextView textViewCollect = ViewBindings.findChildViewById(rootView, id);
      if (textViewCollect == null) {
        break missingId;
      }

      id = R.id.text_view_des;
      TextView textViewDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewDes == null) {
        break missingId;
      }

      id = R.id.text_view_download;
      TextView textViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (textViewDownload == null) {
        break missingId;
      }

      id = R.id.text_view_play_count;
      TextView textViewPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayCount == null) {
        break missingId;
      }

      id = R.id.text_view_projection;
      TextView textViewProjection = ViewBindings.findChildViewById(rootView, id);
      if (textViewProjection == null) {
        break missingId;
      }

      id = R.id.text_view_share;
      TextView textViewShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewShare == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.video_top_ad;
      AppCompatImageView videoTopAd = ViewBindings.findChildViewById(rootView, id);
      if (videoTopAd == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type throws a
      // ClassCastException here, after every child was found.
      return new LayoutVideoTopBinding((ConstraintLayout) rootView, artistListText, btnLl,
          imageViewCollect, imageViewDownload, imageViewProjection, imageViewShare, rlCollect,
          rlDownload, rlDownload1, rlProjection, rlShare, textViewArtTitle, textViewCollect,
          textViewDes, textViewDownload, textViewPlayCount, textViewProjection, textViewShare,
          textViewTitle, videoTopAd);
    }
    // Example: if rl_share and video_top_ad are both missing, the break comes at rl_share. Only
    // that id appears in the message, as its package:type/entry name after "Missing required view
    // with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
