/*
 * Binds the views of the layout_user_sect_head layout to typed fields so callers avoid repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind finds three
 * TextViews by id and casts the root to LinearLayout, storing it twice: as the private root
 * returned by getRoot and as the public layout field. The constructor is private and only bind
 * calls it, so a binding never exists with a missing child; a missing id throws instead.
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

public final class LayoutUserSectHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView tvMoreTitle;

  private LayoutUserSectHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView textView, @NonNull TextView textViewEdit, @NonNull TextView tvMoreTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.textView = textView;
    this.textViewEdit = textViewEdit;
    this.tvMoreTitle = tvMoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserSectHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserSectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_sect_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserSectHeadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Root and layout are the same object. A root that is not a LinearLayout fails here with a
      // ClassCastException before any id is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_edit;
      TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
        break missingId;
      }

      id = R.id.tv_more_title;
      TextView tvMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      return new LayoutUserSectHeadBinding((LinearLayout) rootView, layout, textView, textViewEdit,
          tvMoreTitle);
    }
    // If text_view is present but text_view_edit is absent, id still holds R.id.text_view_edit at
    // the break. The message then ends with that resource's full name, in the form
    // package:id/text_view_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
