/*
 * Binds the layout_dialog_timing_stop_audio layout to typed fields: a ConstraintLayout root
 * holding a RecyclerView and a cancel TextView. inflate creates the view tree and passes its root
 * to bind. bind requires both ids and throws, naming the first one missing.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutDialogTimingStopAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewCancel;

  /**
   * Only bind calls this, after both views are found, so neither field is null.
   */
  private LayoutDialogTimingStopAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewCancel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textViewCancel = textViewCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTimingStopAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTimingStopAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params here. The attach is done by addView below
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_timing_stop_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTimingStopAudioBinding bind(@NonNull View rootView) {
    int id;
    // recycler_view is checked first, so if both ids are absent the message names recycler_view,
    // not text_view_cancel.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_cancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      return new LayoutDialogTimingStopAudioBinding((ConstraintLayout) rootView, recyclerView,
          textViewCancel);
    }
    // Converts the int id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
