/*
 * Binds the activity_video_local layout, under a ConstraintLayout root, to a holder with two
 * required children: an ENDownloadView from the enviews library and a LocalGSYVideoPlayer.
 * Instances come from inflate, which inflates and hands the root to bind, or from bind on an
 * existing tree; bind resolves both ids in order and throws on the first one missing.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.widget.player.LocalGSYVideoPlayer;

import moe.codeest.enviews.ENDownloadView;

public final class ActivityVideoLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ENDownloadView fakeLoading;

  @NonNull
  public final LocalGSYVideoPlayer videoPlayer;

  private ActivityVideoLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ENDownloadView fakeLoading, @NonNull LocalGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.fakeLoading = fakeLoading;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its layout params; attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoLocalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // fake_loading is checked before video_player, so when both are absent only fake_loading
      // appears in the exception message.
      id = R.id.fake_loading;
      ENDownloadView fakeLoading = ViewBindings.findChildViewById(rootView, id);
      if (fakeLoading == null) {
        break missingId;
      }

      id = R.id.video_player;
      LocalGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes both lookups and then throws
      // ClassCastException at this cast.
      return new ActivityVideoLocalBinding((ConstraintLayout) rootView, fakeLoading, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
