/*
 * Binds item_user_sect, whose root must be a LinearLayout containing an ImageView with ID
 * image_view_close and a TextView with ID text_view_name. inflate builds the tree, and bind finds
 * both children in that order and packs them with the root. Unlike the title holders, the root is
 * exposed only through getRoot.
 */
package com.prisazo.lyhxq.databinding;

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

import com.prisazo.lyhxq.R;

public final class ItemUserSectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewName;

  private ItemUserSectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent just supplies layout params. The addView below attaches on
    // request and fails if the parent is null.
    View root = inflater.inflate(R.layout.item_user_sect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSectBinding bind(@NonNull View rootView) {
    // The root is cast only at the return, so missing children are reported before a wrong root
    // type would raise ClassCastException.
    int id;
    missingId: {
      // Checked first, so if both views are missing the exception names image_view_close, not
      // text_view_name.
      id = R.id.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new ItemUserSectBinding((LinearLayout) rootView, imageViewClose, textViewName);
    }
    // id holds whichever lookup failed last; it is resolved to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
