/*
 * Binds the layout_item_list_more tree, a ConstraintLayout root with a single TextView. inflate
 * creates the tree and hands it to bind, which looks up text_view_more and either returns the
 * binding or throws a NullPointerException naming that id.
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

public final class LayoutItemListMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewMore;

  private LayoutItemListMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewMore) {
    this.rootView = rootView;
    this.textViewMore = textViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout parameters only. Attachment follows on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_list_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_more;
      TextView textViewMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewMore == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, which is what getRoot
      // declares.
      return new LayoutItemListMoreBinding((ConstraintLayout) rootView, textViewMore);
    }
    // With a single lookup, this path is reached only when text_view_more is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
