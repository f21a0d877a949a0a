/*
 * Binds the jpush_full layout to typed references: a countdown TextView, its FrameLayout container
 * and two ImageViews, all under a FrameLayout root. The inflate overloads inflate the layout and
 * then delegate to bind, which can also be called on a view that already exists. bind looks up
 * each child in a fixed order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class JpushFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCountdown;

  @NonNull
  public final FrameLayout countdownContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageClose;

  private JpushFullBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCountdown,
      @NonNull FrameLayout countdownContainer, @NonNull ImageView image,
      @NonNull ImageView imageClose) {
    this.rootView = rootView;
    this.btnCountdown = btnCountdown;
    this.countdownContainer = countdownContainer;
    this.image = image;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpushFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpushFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.jpush_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpushFullBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it was looking for.
    // For example, if btn_countdown and countdown_container are found but image is not, id is
    // R.id.image when the message is built.
    missingId: {
      id = R.id.btn_countdown;
      TextView btnCountdown = ViewBindings.findChildViewById(rootView, id);
      if (btnCountdown == null) {
        break missingId;
      }

      id = R.id.countdown_container;
      FrameLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when every child exists.
      return new JpushFullBinding((FrameLayout) rootView, btnCountdown, countdownContainer, image,
          imageClose);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
