/*
 * Binds the audio_list_tip_dialog layout to typed fields for its two required child views. The
 * inflate overloads create the tree and route the root through bind. bind looks up auxiliary_text,
 * then popup_text_view, and builds the binding only if both are found; otherwise it throws, naming
 * the first id missing in that order.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class AudioListTipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View rather than a subclass, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View auxiliaryText;

  @NonNull
  public final TextView popupTextView;

  private AudioListTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View auxiliaryText, @NonNull TextView popupTextView) {
    this.rootView = rootView;
    this.auxiliaryText = auxiliaryText;
    this.popupTextView = popupTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioListTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioListTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout's own root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.audio_list_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioListTipDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.auxiliary_text;
      View auxiliaryText = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryText == null) {
        break missingId;
      }

      id = R.id.popup_text_view;
      TextView popupTextView = ViewBindings.findChildViewById(rootView, id);
      if (popupTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type
      // throws ClassCastException here.
      return new AudioListTipDialogBinding((ConstraintLayout) rootView, auxiliaryText,
          popupTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
