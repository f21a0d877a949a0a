/*
 * Binds item_title_nomore_main_white_bg. The layout needs a LinearLayout root with a child
 * TextView of ID text_view_title. inflate builds the tree and calls bind. bind verifies the title
 * exists and wraps it with the root, and the root is returned through both getRoot and
 * contentLayout.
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

public final class ItemTitleNomoreMainWhiteBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a distinct view: bind stores the root here as well as in rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView textViewTitle;

  private ItemTitleNomoreMainWhiteBgBinding(@NonNull LinearLayout rootView,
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
  public static ItemTitleNomoreMainWhiteBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleNomoreMainWhiteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the new root unattached, so the parent only yields its layout params. addView
    // then attaches when asked, requiring a non-null parent.
    View root = inflater.inflate(R.layout.item_title_nomore_main_white_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleNomoreMainWhiteBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast precedes the lookup, so a wrong root type fails with ClassCastException
      // rather than the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ItemTitleNomoreMainWhiteBgBinding((LinearLayout) rootView, contentLayout,
          textViewTitle);
    }
    // Only a null title leads here, so the message always names text_view_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
