/*
 * Gives typed access to the title and content text of the dialog_apply_permission_tip layout. The
 * inflate overloads create the view tree and pass its root to bind. bind requires
 * tv_permission_content first and tv_permission_title second, then wraps both with the
 * ConstraintLayout root. Any required view not found ends the lookup with a NullPointerException
 * whose message carries that view's resource name, so the first one missing in this order is the
 * one reported.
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

public final class DialogApplyPermissionTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView permissionContentText;

  @NonNull
  public final TextView permissionTitleText;

  private DialogApplyPermissionTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView permissionContentText, @NonNull TextView permissionTitleText) {
    this.rootView = rootView;
    this.permissionContentText = permissionContentText;
    this.permissionTitleText = permissionTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root to place
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apply_permission_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyPermissionTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_permission_content;
      TextView permissionContentText = ViewBindings.findChildViewById(rootView, id);
      if (permissionContentText == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView permissionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleText == null) {
        break missingId;
      }

      // Example: if tv_permission_content is found but tv_permission_title is missing, id was last
      // set to R.id.tv_permission_title. That name is then reported instead of reaching this line.
      return new DialogApplyPermissionTipBinding((ConstraintLayout) rootView,
          permissionContentText, permissionTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
