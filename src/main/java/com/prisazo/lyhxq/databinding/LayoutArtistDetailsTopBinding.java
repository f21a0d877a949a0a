/*
 * Binds the views of the artist details header layout to typed fields so callers can reach them
 * without looking each one up. The layout is built through either inflate overload, which both
 * pass to bind. bind looks up fifteen child views by resource id in a fixed order and hands them,
 * together with the ConstraintLayout root, to the private constructor. A layout lacking any of
 * those ids makes bind throw instead of returning a partly filled binding, so every public field
 * of a returned instance is set.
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

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public final class LayoutArtistDetailsTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivPlayAll1;

  @NonNull
  public final LinearLayout llAudioRes;

  @NonNull
  public final LinearLayout llPlayAll;

  @NonNull
  public final LinearLayout llVideoRes;

  @NonNull
  public final TextView profileMjbk;

  @NonNull
  public final TextView textViewAudio;

  @NonNull
  public final TextView textViewCountry;

  /**
   * Declared as ExpandableTextView rather than TextView, so the view found at text_view_des must
   * be that class or bind fails with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ExpandableTextView textViewDes;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewOccup;

  @NonNull
  public final TextView textViewPlayAll;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewVideo;

  /**
   * Private, so instances come only from bind, which reaches this constructor after all fifteen
   * lookups have returned non-null views.
   */
  private LayoutArtistDetailsTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull ImageView ivPlayAll1,
      @NonNull LinearLayout llAudioRes, @NonNull LinearLayout llPlayAll,
      @NonNull LinearLayout llVideoRes, @NonNull TextView profileMjbk,
      @NonNull TextView textViewAudio, @NonNull TextView textViewCountry,
      @NonNull ExpandableTextView textViewDes, @NonNull TextView textViewName,
      @NonNull TextView textViewOccup, @NonNull TextView textViewPlayAll,
      @NonNull TextView textViewTitle, @NonNull TextView textViewVideo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.ivPlayAll1 = ivPlayAll1;
    this.llAudioRes = llAudioRes;
    this.llPlayAll = llPlayAll;
    this.llVideoRes = llVideoRes;
    this.profileMjbk = profileMjbk;
    this.textViewAudio = textViewAudio;
    this.textViewCountry = textViewCountry;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
    this.textViewOccup = textViewOccup;
    this.textViewPlayAll = textViewPlayAll;
    this.textViewTitle = textViewTitle;
    this.textViewVideo = textViewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static LayoutArtistDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtistDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_artist_details_top, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtistDetailsTopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    // The lookups run in a fixed order and the first null breaks out of this block, skipping the
    // return, so only the first missing view is reported. For example, if card_view is found but
    // image_view is not, id ends as R.id.image_view and the exception names image_view.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_play_all1;
      ImageView ivPlayAll1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAll1 == null) {
        break missingId;
      }

      id = R.id.ll_audio_res;
      LinearLayout llAudioRes = ViewBindings.findChildViewById(rootView, id);
      if (llAudioRes == null) {
        break missingId;
      }

      id = R.id.ll_play_all;
      LinearLayout llPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (llPlayAll == null) {
        break missingId;
      }

      id = R.id.ll_video_res;
      LinearLayout llVideoRes = ViewBindings.findChildViewById(rootView, id);
      if (llVideoRes == null) {
        break missingId;
      }

      id = R.id.profile_mjbk;
      TextView profileMjbk = ViewBindings.findChildViewById(rootView, id);
      if (profileMjbk == null) {
        break missingId;
      }

      id = R.id.text_view_audio;
      TextView textViewAudio = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudio == null) {
        break missingId;
      }

      id = R.id.text_view_country;
      TextView textViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountry == null) {
        break missingId;
      }

      id = R.id.text_view_des;
      // The generic lookup returns whatever type this variable expects, so a different view class
      // at this id fails here with ClassCastException rather than returning null.
      ExpandableTextView textViewDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewDes == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_occup;
      TextView textViewOccup = ViewBindings.findChildViewById(rootView, id);
      if (textViewOccup == null) {
        break missingId;
      }

      id = R.id.text_view_play_all;
      TextView textViewPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayAll == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_video;
      TextView textViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideo == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose top element is another class throws
      // ClassCastException here even after every child was found.
      return new LayoutArtistDetailsTopBinding((ConstraintLayout) rootView, cardView, imageView,
          ivPlayAll1, llAudioRes, llPlayAll, llVideoRes, profileMjbk, textViewAudio,
          textViewCountry, textViewDes, textViewName, textViewOccup, textViewPlayAll, textViewTitle,
          textViewVideo);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing card_view yields a
    // name ending in "id/card_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
