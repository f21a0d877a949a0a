/*
 * Binds the layout_episode_item layout to typed fields: a ConstraintLayout root with a play
 * ImageView and a name TextView. inflate creates the tree and passes the root to bind. bind
 * exposes the root a second time as itemLayout and throws a NullPointerException naming the first
 * of the two child ids that is missing.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutEpisodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView and getRoot(), so a change made through one shows through the
   * other.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final TextView textViewName;

  private LayoutEpisodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView imageViewPlay,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.imageViewPlay = imageViewPlay;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params at this step. addView below does the attaching and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_episode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEpisodeItemBinding bind(@NonNull View rootView) {
    int id;
    // The root cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing id is reported.
    missingId: {
      // The root view itself is also exposed as the item layout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.image_view_play;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new LayoutEpisodeItemBinding((ConstraintLayout) rootView, itemLayout, imageViewPlay,
          textViewName);
    }
    // id still holds image_view_play or text_view_name, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
