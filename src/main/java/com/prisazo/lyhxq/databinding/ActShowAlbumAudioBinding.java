/*
 * Binds the act_show_album_audio layout: a LinearLayout root with a single required HeaderView.
 * inflate creates the views and calls bind, which returns the binding if the header is found and
 * otherwise throws NullPointerException naming header_view.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.HeaderView;
import com.prisazo.lyhxq.R;

public final class ActShowAlbumAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  private ActShowAlbumAudioBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShowAlbumAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShowAlbumAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, if requested, happens in the next
    // step.
    View root = inflater.inflate(R.layout.act_show_album_audio, parent, false);
    if (attachToParent) {
      // attachToParent set to true assumes a non-null parent; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShowAlbumAudioBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; the error below names its id.
    int id;
    missingId: {
      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActShowAlbumAudioBinding((LinearLayout) rootView, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
