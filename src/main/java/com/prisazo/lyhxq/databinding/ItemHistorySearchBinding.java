/*
 * Binds the item_history_search layout, whose root is a single TextView. bind rejects null, casts
 * the view to TextView and stores it twice, as the root and as searchText. Both fields therefore
 * name the same view.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisazo.lyhxq.R;

public final class ItemHistorySearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchText;

  private ItemHistorySearchBinding(@NonNull TextView rootView, @NonNull TextView searchText) {
    this.rootView = rootView;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySearchBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what keeps a null view out of both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView searchText = (TextView) rootView;

    return new ItemHistorySearchBinding((TextView) rootView, searchText);
  }

  @NonNull
  public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. A true attachToParent then adds the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
