/*
 * Binds the layout_play_list view tree, whose root is a LinearLayout, to six public final fields:
 * a refresh container, a RecyclerView, one icon and three labels. Both inflate overloads end in
 * bind. bind looks up each id in declaration order and throws, naming the first absent one, before
 * the private constructor can run, so every field of an instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutPlayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewPlayModel;

  /**
   * Typed as the SmartRefreshLayout class from the scwang refresh library. The element with id
   * refreshLayout must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPlayList;

  @NonNull
  public final TextView textViewPlayModel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPlayCount;

  private LayoutPlayListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewPlayModel, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvPlayList, @NonNull TextView textViewPlayModel,
      @NonNull TextView tvClose, @NonNull TextView tvPlayCount) {
    this.rootView = rootView;
    this.imageViewPlayModel = imageViewPlayModel;
    this.refreshLayout = refreshLayout;
    this.rvPlayList = rvPlayList;
    this.textViewPlayModel = textViewPlayModel;
    this.tvClose = tvClose;
    this.tvPlayCount = tvPlayCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params and attaches afterwards if asked. A null parent with
   * attachToParent true throws NullPointerException.
   */
  @NonNull
  public static LayoutPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break jumps to the throw with id holding the failed id. Example: if tv_play_count alone
    // is missing, five lookups succeed, the sixth breaks, and the message names tv_play_count.
    missingId: {
      id = R.id.image_view_play_model;
      ImageView imageViewPlayModel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayModel == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the snake_case ids around it, so the layout must
      // use exactly refreshLayout for the lookup to match.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_play_list;
      RecyclerView rvPlayList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayList == null) {
        break missingId;
      }

      id = R.id.text_view_play_model;
      TextView textViewPlayModel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayModel == null) {
        break missingId;
      }

      // R.id.tv_close is one id constant shared with LayoutMoreBinding. The lookup is scoped to
      // this rootView, so each binding finds only the view in its own tree.
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      // The root cast runs after all six lookups succeed. A different root class fails here with
      // ClassCastException.
      return new LayoutPlayListBinding((LinearLayout) rootView, imageViewPlayModel, refreshLayout,
          rvPlayList, textViewPlayModel, tvClose, tvPlayCount);
    }
    // Converts the failed id into its package:id/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
