/*
 * Holds typed references to the views of the media_controller layout so callers need no
 * findViewById lookups. inflate builds the layout, attaches it when asked, and hands the root view
 * to bind. bind looks up each required child by ID and builds the binding only when all ten are
 * found; otherwise it throws, naming the first ID that was missing. The root must be a
 * RelativeLayout, since bind casts it.
 */
package com.brivetor.dr.library_videoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivetor.dr.library_videoview.R;

public final class MediaControllerBinding implements ViewBinding {

  /**
   * Root of the inflated layout returned by getRoot; it is the view given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ffwdButton;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final ImageButton prevButton;

  @NonNull
  public final ImageButton rewButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView seekTimeText;

  private MediaControllerBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ffwdButton,
      @NonNull LinearLayout topLayout, @NonNull SeekBar progressBar, @NonNull ImageButton nextButton,
      @NonNull ImageButton pauseButton, @NonNull ImageButton prevButton,
      @NonNull ImageButton rewButton, @NonNull TextView timeText,
      @NonNull TextView currentTimeText, @NonNull TextView seekTimeText) {
    this.rootView = rootView;
    this.ffwdButton = ffwdButton;
    this.topLayout = topLayout;
    this.progressBar = progressBar;
    this.nextButton = nextButton;
    this.pauseButton = pauseButton;
    this.prevButton = prevButton;
    this.rewButton = rewButton;
    this.timeText = timeText;
    this.currentTimeText = currentTimeText;
    this.seekTimeText = seekTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself afterwards, so root is the
    // layout's own root and not the parent, which bind needs in order to find the children under
    // it.
    View root = inflater.inflate(R.layout.media_controller, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaControllerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // child not found, and the code after the labeled block reports that ID.
    missingId: {
      id = R.id.ffwd;
      ImageButton ffwdButton = ViewBindings.findChildViewById(rootView, id);
      if (ffwdButton == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.media_controller_progress;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageButton prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.rew;
      ImageButton rewButton = ViewBindings.findChildViewById(rootView, id);
      if (rewButton == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.time_current;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.tv_seek_time;
      TextView seekTimeText = ViewBindings.findChildViewById(rootView, id);
      if (seekTimeText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new MediaControllerBinding((RelativeLayout) rootView, ffwdButton, topLayout,
          progressBar, nextButton, pauseButton, prevButton, rewButton, timeText, currentTimeText,
          seekTimeText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
