/*
 * Binds the fragment_search_recommend layout: a LinearLayout root with history and hot containers,
 * texts and RecyclerViews, plus clear and update text views. Either inflate overload creates the
 * tree and defers to bind. bind resolves eight children by id one after another and builds the
 * binding only when every one is found.
 */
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

public final class FragmentSearchRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final RecyclerView hotRecycler;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final TextView updateText;

  private FragmentSearchRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout historyLayout, @NonNull LinearLayout hotLayout,
      @NonNull RecyclerView historyRecycler, @NonNull RecyclerView hotRecycler,
      @NonNull TextView clearText, @NonNull TextView historyText, @NonNull TextView hotText,
      @NonNull TextView updateText) {
    this.rootView = rootView;
    this.historyLayout = historyLayout;
    this.hotLayout = hotLayout;
    this.historyRecycler = historyRecycler;
    this.hotRecycler = hotRecycler;
    this.clearText = clearText;
    this.historyText = historyText;
    this.hotText = hotText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. attachToParent is honoured by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecommendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order, and the first null skips all later ones. For example, a
    // layout missing both ll_hot and text_view_update reports only ll_hot, because
    // text_view_update is never searched for.
    missingId: {
      id = R.id.ll_history;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_history;
      RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view_hot;
      RecyclerView hotRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hotRecycler == null) {
        break missingId;
      }

      id = R.id.text_view_clear;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.text_view_history;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.text_view_hot;
      TextView hotText = ViewBindings.findChildViewById(rootView, id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.text_view_update;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded. The root cast expects the layout's
      // root to be a LinearLayout.
      return new FragmentSearchRecommendBinding((LinearLayout) rootView, historyLayout, hotLayout,
          historyRecycler, hotRecycler, clearText, historyText, hotText, updateText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
