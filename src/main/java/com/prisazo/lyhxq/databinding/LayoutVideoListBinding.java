/*
 * Binds the video list layout to five required child views and holds them in public final fields
 * for callers. A binding comes from either inflating the layout or passing an existing root view,
 * and both routes end in bind. bind either returns a binding with every field set or throws, so a
 * caller never gets a partly filled instance. The root must be a LinearLayout, because bind casts
 * it to that type.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final LinearLayout llEpisode;

  @NonNull
  public final LinearLayout llEpisodeContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewCount;

  private LayoutVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull LinearLayout llEpisode,
      @NonNull LinearLayout llEpisodeContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewCount) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.llEpisode = llEpisode;
    this.llEpisodeContainer = llEpisodeContainer;
    this.recyclerView = recyclerView;
    this.textViewCount = textViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from
    // parent. The add happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // On success the block returns from inside. Control only falls out of it through a break, and
    // that leaves id on the first lookup that found nothing.
    missingId: {
      id = R.id.ad_frame_layout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.ll_episode;
      LinearLayout llEpisode = ViewBindings.findChildViewById(rootView, id);
      if (llEpisode == null) {
        break missingId;
      }

      id = R.id.ll_episode_container;
      LinearLayout llEpisodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEpisodeContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_count;
      TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      return new LayoutVideoListBinding((LinearLayout) rootView, adFrameLayout, llEpisode,
          llEpisodeContainer, recyclerView, textViewCount);
    }
    // Example: if recycler_view and text_view_count are both missing, the break happens at
    // recycler_view. The message then ends with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
