/*
 * Binds the layout_search_title layout to typed fields. inflate builds the view tree and hands it
 * to bind. bind looks up seven required children by id and stores them with the root in one
 * immutable holder. The root is exposed twice, through getRoot and as the public rootContainer,
 * and both refer to the same LinearLayout. Callers either inflate a fresh tree or call bind on a
 * tree already inflated from this layout; bind fails fast with a NullPointerException naming the
 * first id it cannot find.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutSearchTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout artistListLayout;

  @NonNull
  public final LinearLayout audioListLayout;

  @NonNull
  public final LinearLayout resultListLayout;

  @NonNull
  public final LinearLayout videoListLayout;

  @NonNull
  public final TextView artistTabView;

  @NonNull
  public final TextView audioTabView;

  @NonNull
  public final TextView videoTabView;

  /**
   * Same object as rootView, since bind sets both from the one root view, so changes through
   * either reference affect the same layout.
   */
  @NonNull
  public final LinearLayout rootContainer;

  private LayoutSearchTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout artistListLayout, @NonNull LinearLayout audioListLayout,
      @NonNull LinearLayout resultListLayout, @NonNull LinearLayout videoListLayout,
      @NonNull TextView artistTabView, @NonNull TextView audioTabView,
      @NonNull TextView videoTabView, @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.artistListLayout = artistListLayout;
    this.audioListLayout = audioListLayout;
    this.resultListLayout = resultListLayout;
    this.videoListLayout = videoListLayout;
    this.artistTabView = artistTabView;
    this.audioTabView = audioTabView;
    this.videoTabView = videoTabView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root is returned rather than the parent;
    // the parent only supplies layout parameters, and attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTitleBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its id.
    int id;
    // Each lookup sets id before searching, so when a view is null the break leaves id holding
    // exactly the one that failed; checks run over the artist, audio, result and video lists, then
    // the three tab views.
    missingId: {
      id = R.id.ll_artist;
      LinearLayout artistListLayout = ViewBindings.findChildViewById(rootView, id);
      if (artistListLayout == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout audioListLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioListLayout == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout resultListLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultListLayout == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout videoListLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoListLayout == null) {
        break missingId;
      }

      id = R.id.rb_artist;
      TextView artistTabView = ViewBindings.findChildViewById(rootView, id);
      if (artistTabView == null) {
        break missingId;
      }

      id = R.id.rb_audio;
      TextView audioTabView = ViewBindings.findChildViewById(rootView, id);
      if (audioTabView == null) {
        break missingId;
      }

      id = R.id.rb_video;
      TextView videoTabView = ViewBindings.findChildViewById(rootView, id);
      if (videoTabView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind throws ClassCastException if the given view is
      // not a LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new LayoutSearchTitleBinding((LinearLayout) rootView, artistListLayout,
          audioListLayout, resultListLayout, videoListLayout, artistTabView, audioTabView,
          videoTabView, rootContainer);
    }
    // Only reached via break; getResourceName turns the numeric id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
