/*
 * Holds typed references to the views of one layout: a video player area plus a side column of
 * favour, collect and share rows with counters, and title text. Callers get an instance through
 * inflate, which inflates the layout and passes the root to bind, or call bind directly on a root
 * they already inflated. bind looks up each required child by id in a fixed order and throws on
 * the first one absent, so every field of a built instance is non-null. All fields are final and
 * set once in the private constructor, so an instance stays tied to the view tree it was built
 * from.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.OvalImageView;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.widget.player.SampleCoverVideoPlayer;

public final class FragmentUgcRecommandVideoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView artImage;

  @NonNull
  public final FrameLayout flVideoPlayer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewCollect;

  @NonNull
  public final ImageView imageViewFavour;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llFavour;

  /**
   * Typed as ConstraintLayout, unlike the LinearLayout rows llCollect, llFavour and llShare; the
   * lookup result is assigned to this type, so a different element under ll_right throws
   * ClassCastException instead of being reported missing.
   */
  @NonNull
  public final ConstraintLayout llRight;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView textViewCollectNumber;

  @NonNull
  public final TextView textViewFavourNumber;

  @NonNull
  public final TextView textViewShareNumber;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitleDescribe;

  @NonNull
  public final SampleCoverVideoPlayer videoPlayer;

  /**
   * Private so instances come only from bind, which has already checked every argument; it only
   * stores references and does no lookups.
   */
  private FragmentUgcRecommandVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView artImage, @NonNull FrameLayout flVideoPlayer,
      @NonNull ImageView imageView, @NonNull ImageView imageViewCollect,
      @NonNull ImageView imageViewFavour, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llFavour, @NonNull ConstraintLayout llRight,
      @NonNull LinearLayout llShare, @NonNull TextView textViewCollectNumber,
      @NonNull TextView textViewFavourNumber, @NonNull TextView textViewShareNumber,
      @NonNull TextView textViewTitle, @NonNull TextView textViewTitleDescribe,
      @NonNull SampleCoverVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.artImage = artImage;
    this.flVideoPlayer = flVideoPlayer;
    this.imageView = imageView;
    this.imageViewCollect = imageViewCollect;
    this.imageViewFavour = imageViewFavour;
    this.llCollect = llCollect;
    this.llFavour = llFavour;
    this.llRight = llRight;
    this.llShare = llShare;
    this.textViewCollectNumber = textViewCollectNumber;
    this.textViewFavourNumber = textViewFavourNumber;
    this.textViewShareNumber = textViewShareNumber;
    this.textViewTitle = textViewTitle;
    this.textViewTitleDescribe = textViewTitleDescribe;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the view is left detached.
   */
  @NonNull
  public static FragmentUgcRecommandVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUgcRecommandVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, because the inflater returns the parent
    // instead of the inflated root when attaching, and bind needs the root to search its children.
    View root = inflater.inflate(R.layout.fragment_ugc_recommand_video, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUgcRecommandVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order only decides which id is reported: if both art_ima and video_player are absent,
    // id still holds art_ima at the break and the message names it.
    missingId: {
      id = R.id.art_ima;
      OvalImageView artImage = ViewBindings.findChildViewById(rootView, id);
      if (artImage == null) {
        break missingId;
      }

      id = R.id.fl_video_player;
      FrameLayout flVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoPlayer == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_collect;
      ImageView imageViewCollect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCollect == null) {
        break missingId;
      }

      id = R.id.image_view_favour;
      ImageView imageViewFavour = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavour == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_favour;
      LinearLayout llFavour = ViewBindings.findChildViewById(rootView, id);
      if (llFavour == null) {
        break missingId;
      }

      id = R.id.ll_right;
      ConstraintLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.text_view_collect_number;
      TextView textViewCollectNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewCollectNumber == null) {
        break missingId;
      }

      id = R.id.text_view_favour_number;
      TextView textViewFavourNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewFavourNumber == null) {
        break missingId;
      }

      id = R.id.text_view_share_number;
      TextView textViewShareNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareNumber == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_title_describe;
      TextView textViewTitleDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleDescribe == null) {
        break missingId;
      }

      id = R.id.video_player;
      SampleCoverVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentUgcRecommandVideoBinding((ConstraintLayout) rootView, artImage,
          flVideoPlayer, imageView, imageViewCollect, imageViewFavour, llCollect, llFavour, llRight,
          llShare, textViewCollectNumber, textViewFavourNumber, textViewShareNumber, textViewTitle,
          textViewTitleDescribe, videoPlayer);
    }
    // Turns the numeric id into its full name in package:type/entry form so the message names the
    // view; getResourceName throws NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a caller that wants to recover from a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
