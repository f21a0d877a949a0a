/*
 * Gives typed access to the new_data_with_title_item layout: a LinearLayout root with a refresh
 * icon, a RecyclerView, a refresh label and a title. The root is exposed both as getRoot and as
 * the layout field. inflate creates the tree unattached and passes it to bind. bind resolves the
 * four children in a fixed order and throws an exception naming the first one that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class NewDataWithTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewRefresh;

  @NonNull
  public final TextView textViewTitle;

  private NewDataWithTitleItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView ivRefresh, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewRefresh, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivRefresh = ivRefresh;
    this.recyclerView = recyclerView;
    this.textViewRefresh = textViewRefresh;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDataWithTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDataWithTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always gets the layout root, then attaches only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_data_with_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDataWithTitleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // layout is the root itself, cast directly, so a root that is not a LinearLayout throws
      // ClassCastException before any child is looked up.
      LinearLayout layout = (LinearLayout) rootView;

      // The order is refresh icon, list, refresh label, title. id is overwritten before each
      // lookup, so it always holds the one that failed.
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_refresh;
      TextView textViewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefresh == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed, so every field is non-null.
      return new NewDataWithTitleItemBinding((LinearLayout) rootView, layout, ivRefresh,
          recyclerView, textViewRefresh, textViewTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
