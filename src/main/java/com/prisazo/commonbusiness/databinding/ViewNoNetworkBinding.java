/*
 * Wraps the view_no_network layout: a LinearLayout root holding an image, a message text and a
 * refresh text. inflate inflates detached and attaches only on request, then bind looks up each
 * child by id and stops at the first one missing.
 */
package com.prisazo.commonbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.R;

public final class ViewNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView networkImage;

  @NonNull
  public final TextView networkText;

  @NonNull
  public final TextView refreshView;

  private ViewNoNetworkBinding(@NonNull LinearLayout rootView, @NonNull ImageView networkImage,
      @NonNull TextView networkText, @NonNull TextView refreshView) {
    this.rootView = rootView;
    this.networkImage = networkImage;
    this.networkText = networkText;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_network, parent, false);
    // When attachToParent is true the parent must be non-null; because inflation never attaches,
    // adding it here is the only attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoNetworkBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // The labelled block acts as a goto: a normal pass returns from inside it, so the code after
    // it runs only for a missing view.
    missingId: {
      id = R.id.no_network_image;
      ImageView networkImage = ViewBindings.findChildViewById(rootView, id);
      if (networkImage == null) {
        break missingId;
      }

      // Lookups run in layout order and id is reassigned before each one, so after a break id
      // holds exactly the child that was not found.
      id = R.id.no_network_text;
      TextView networkText = ViewBindings.findChildViewById(rootView, id);
      if (networkText == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      TextView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails with
      // ClassCastException instead of the missing-view error.
      return new ViewNoNetworkBinding((LinearLayout) rootView, networkImage, networkText,
          refreshView);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
