package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

/**
 * Binds drama_select_layout: the genre choice shown on first start, with its skip, more and done
 * buttons.
 */
public final class DramaSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerGenres;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final LinearLayout layoutMoreGenres;

  @NonNull
  public final TextView btnDone;

  private DramaSelectLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSkip,
      @NonNull LinearLayout layoutContainer, @NonNull RecyclerView recyclerGenres,
      @NonNull TextView btnMore, @NonNull LinearLayout layoutMoreGenres,
      @NonNull TextView btnDone) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.layoutContainer = layoutContainer;
    this.recyclerGenres = recyclerGenres;
    this.btnMore = btnMore;
    this.layoutMoreGenres = layoutMoreGenres;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drama_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaSelectLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.recycler_genres;
      RecyclerView recyclerGenres = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGenres == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.layout_more_genres;
      LinearLayout layoutMoreGenres = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreGenres == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      return new DramaSelectLayoutBinding((LinearLayout) rootView, btnSkip, layoutContainer,
          recyclerGenres, btnMore, layoutMoreGenres, btnDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
