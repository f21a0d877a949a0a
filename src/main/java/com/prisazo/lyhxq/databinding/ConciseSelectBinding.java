/*
 * Gives typed access to the icon and text views of the concise_select layout. Both inflate
 * overloads produce the view tree and delegate to bind. bind checks simple_icon before simple_text
 * and returns a binding holding both plus the root, or throws NullPointerException naming the
 * first id it could not find.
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

public final class ConciseSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView simpleIcon;

  @NonNull
  public final TextView simpleText;

  private ConciseSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView simpleIcon,
      @NonNull TextView simpleText) {
    this.rootView = rootView;
    this.simpleIcon = simpleIcon;
    this.simpleText = simpleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConciseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root's layout attributes are not turned into params
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConciseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.concise_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConciseSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.simple_icon;
      ImageView simpleIcon = ViewBindings.findChildViewById(rootView, id);
      if (simpleIcon == null) {
        break missingId;
      }

      id = R.id.simple_text;
      TextView simpleText = ViewBindings.findChildViewById(rootView, id);
      if (simpleText == null) {
        break missingId;
      }

      // Example: if simple_icon is present but simple_text is absent, control never reaches this
      // line. id still holds R.id.simple_text when the block is left, so that name goes into the
      // exception message.
      return new ConciseSelectBinding((ConstraintLayout) rootView, simpleIcon, simpleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
