/*
 * Wraps the layout_integral_top view tree so callers reach its ScrollTextView through a typed
 * field instead of repeated lookups. Either inflate overload creates the tree and passes its root
 * to bind, which resolves the one required child and builds the binding. bind can also be called
 * directly on a view that was inflated elsewhere. If the child is absent, bind throws a
 * NullPointerException naming the missing resource instead of returning a half-filled binding.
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

import com.prisazo.commonbusiness.view.ScrollTextView;
import com.prisazo.lyhxq.R;

public final class LayoutIntegralTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollTextView textViewNotifaction;

  private LayoutIntegralTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollTextView textViewNotifaction) {
    this.rootView = rootView;
    this.textViewNotifaction = textViewNotifaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntegralTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntegralTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is done by the next step. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_integral_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntegralTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_notifaction;
      ScrollTextView textViewNotifaction = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotifaction == null) {
        break missingId;
      }

      return new LayoutIntegralTopBinding((ConstraintLayout) rootView, textViewNotifaction);
    }
    // id still holds the lookup that failed, and getResourceName turns that integer into the
    // resource's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
