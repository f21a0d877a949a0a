/*
 * Binds fragment_selections_video: a ConstraintLayout root with a SampleCoverVideoPlayer, a
 * FrameLayout container, two images, a title and collect, download, share and screen rows with
 * their count texts. inflate creates the tree and hands its root to bind. bind resolves fourteen
 * children by id in one pass, stopping at the first absent one and naming it in a
 * NullPointerException. The binding keeps only the final references it was built with.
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

import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.widget.player.SampleCoverVideoPlayer;

public final class FragmentSelectionsVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView collectCountText;

  @NonNull
  public final TextView downloadCountText;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SampleCoverVideoPlayer videoPlayer;

  private FragmentSelectionsVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout videoContainer, @NonNull ImageView imageView,
      @NonNull ImageView collectImage, @NonNull LinearLayout collectLayout,
      @NonNull LinearLayout downloadLayout, @NonNull ConstraintLayout rightLayout,
      @NonNull LinearLayout screenLayout, @NonNull LinearLayout shareLayout,
      @NonNull TextView collectText, @NonNull TextView collectCountText,
      @NonNull TextView downloadCountText, @NonNull TextView shareCountText,
      @NonNull TextView titleText, @NonNull SampleCoverVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
    this.imageView = imageView;
    this.collectImage = collectImage;
    this.collectLayout = collectLayout;
    this.downloadLayout = downloadLayout;
    this.rightLayout = rightLayout;
    this.screenLayout = screenLayout;
    this.shareLayout = shareLayout;
    this.collectText = collectText;
    this.collectCountText = collectCountText;
    this.downloadCountText = downloadCountText;
    this.shareCountText = shareCountText;
    this.titleText = titleText;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Use the three-argument overload when the root
    // should get layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by the addView below rather than by the inflater, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_selections_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionsVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With fourteen lookups, a layout lacking only video_player passes the first thirteen checks.
    // It then breaks with id set to video_player, and that name appears in the exception.
    missingId: {
      id = R.id.fl_video_player;
      // findChildViewById is generic, so its result is assigned to the declared type without a
      // written cast. If the id belongs to a different widget class, this assignment throws
      // ClassCastException instead of returning null.
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_collect;
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.ll_right;
      // ll_right is bound as a ConstraintLayout while the other ll_ ids here bind as LinearLayout.
      // The layout must declare each id with the matching class.
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      LinearLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.text_view_collect;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.text_view_collect_number;
      TextView collectCountText = ViewBindings.findChildViewById(rootView, id);
      if (collectCountText == null) {
        break missingId;
      }

      id = R.id.text_view_download_number;
      TextView downloadCountText = ViewBindings.findChildViewById(rootView, id);
      if (downloadCountText == null) {
        break missingId;
      }

      id = R.id.text_view_share_number;
      TextView shareCountText = ViewBindings.findChildViewById(rootView, id);
      if (shareCountText == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The player is found and typed like any other child. bind does nothing to it beyond the
      // null check.
      SampleCoverVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-id error.
      return new FragmentSelectionsVideoBinding((ConstraintLayout) rootView, videoContainer,
          imageView, collectImage, collectLayout, downloadLayout, rightLayout, screenLayout,
          shareLayout, collectText, collectCountText, downloadCountText, shareCountText, titleText,
          videoPlayer);
    }
    // getResourceName resolves the id left by the break into a readable name. An unresolvable id
    // throws Resources.NotFoundException instead of the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
