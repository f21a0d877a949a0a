/*
 * Binds item_title_nomore_main, whose root must be a LinearLayout with a child TextView of ID
 * text_view_title. inflate creates the tree and hands the root to bind. bind checks those two
 * conditions and wraps both views in this holder. The root is reachable twice, through getRoot and
 * through contentLayout.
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

public final class ItemTitleNomoreMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView textViewTitle;

  private ItemTitleNomoreMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleNomoreMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleNomoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the later addView does the
    // attaching. attachToParent true with a null parent makes that addView throw.
    View root = inflater.inflate(R.layout.item_title_nomore_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleNomoreMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Any other root type fails here with ClassCastException, before the title lookup runs.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      // A missing title skips the return and reaches the throw, whose message names
      // R.id.text_view_title.
      if (textViewTitle == null) {
        break missingId;
      }

      return new ItemTitleNomoreMainBinding((LinearLayout) rootView, contentLayout, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
