/*
 * Binds item_video_class_title, a LinearLayout root with a TextView of ID text_view_name. inflate
 * creates the tree and hands its root to bind. bind finds that single child and stores it with the
 * root, and callers use getRoot and textViewName.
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

public final class ItemVideoClassTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewName;

  private ItemVideoClassTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoClassTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoClassTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root its layout params without adding it. The
    // addView below adds it on request and throws if the parent is null then.
    View root = inflater.inflate(R.layout.item_video_class_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoClassTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup, so any break reports text_view_name.
      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after the lookup succeeds. A root of another type with
      // the child present throws ClassCastException here.
      return new ItemVideoClassTitleBinding((LinearLayout) rootView, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
