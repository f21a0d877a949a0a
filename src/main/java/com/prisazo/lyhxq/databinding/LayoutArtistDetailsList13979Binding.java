/*
 * Binds the layout_artist_details_list_139_79 layout: a ConstraintLayout root holding nine
 * required children, namely three ImageViews, a CardView, four TextViews and a plain View. inflate
 * inflates the layout and delegates to bind; bind can also be used on an existing tree. bind looks
 * up the children in the constructor's parameter order, throws a NullPointerException naming the
 * first one absent, and casts the root only after all nine are found. Each view is exposed through
 * a final public field set once.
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

public final class LayoutArtistDetailsList13979Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewCollectCount;

  @NonNull
  public final ImageView imageViewPlayCount;

  /**
   * Typed as CardView, not ImageView, so image calls on it will not compile; imageView is a
   * separate child.
   */
  @NonNull
  public final CardView rcRlImageView;

  @NonNull
  public final TextView textViewCollectCount;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPlayCount;

  @NonNull
  public final TextView textViewTime;

  /**
   * Typed only as View, so layout-specific methods need a cast by the caller.
   */
  @NonNull
  public final View viewObs;

  private LayoutArtistDetailsList13979Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageViewCollectCount,
      @NonNull ImageView imageViewPlayCount, @NonNull CardView rcRlImageView,
      @NonNull TextView textViewCollectCount, @NonNull TextView textViewName,
      @NonNull TextView textViewPlayCount, @NonNull TextView textViewTime, @NonNull View viewObs) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewCollectCount = imageViewCollectCount;
    this.imageViewPlayCount = imageViewPlayCount;
    this.rcRlImageView = rcRlImageView;
    this.textViewCollectCount = textViewCollectCount;
    this.textViewName = textViewName;
    this.textViewPlayCount = textViewPlayCount;
    this.textViewTime = textViewTime;
    this.viewObs = viewObs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtistDetailsList13979Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtistDetailsList13979Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The class name drops the underscores of the layout name; this constant is what ties the
    // binding to its XML.
    View root = inflater.inflate(R.layout.layout_artist_details_list_139_79, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so the same checks apply to both paths.
    return bind(root);
  }

  @NonNull
  public static LayoutArtistDetailsList13979Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // With nine lookups, the first gap wins. If image_view through text_view_name exist but
    // text_view_play_count does not, id holds R.id.text_view_play_count, text_view_time and
    // view_obs are never searched, and the message names text_view_play_count.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_collect_count;
      ImageView imageViewCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCollectCount == null) {
        break missingId;
      }

      id = R.id.image_view_play_count;
      ImageView imageViewPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayCount == null) {
        break missingId;
      }

      id = R.id.rc_rl_image_view;
      CardView rcRlImageView = ViewBindings.findChildViewById(rootView, id);
      if (rcRlImageView == null) {
        break missingId;
      }

      id = R.id.text_view_collect_count;
      TextView textViewCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCollectCount == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_play_count;
      TextView textViewPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayCount == null) {
        break missingId;
      }

      id = R.id.text_view_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // Any View type is accepted for view_obs, so changing its tag in the layout does not break
      // this lookup.
      id = R.id.view_obs;
      View viewObs = ViewBindings.findChildViewById(rootView, id);
      if (viewObs == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all nine
      // lookups have succeeded.
      return new LayoutArtistDetailsList13979Binding((ConstraintLayout) rootView, imageView,
          imageViewCollectCount, imageViewPlayCount, rcRlImageView, textViewCollectCount,
          textViewName, textViewPlayCount, textViewTime, viewObs);
    }
    // getResourceName resolves the numeric id held in id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
