/*
 * Turns the item_opera_list_watch layout into one object with typed references to its views.
 * inflate builds the tree from that layout and hands the root to bind. bind uses the root itself
 * as the container and resolves one image view and three text views by ID, in order. It either
 * returns the holder or throws an exception naming the first ID it could not resolve. The root
 * must be a ConstraintLayout.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class ItemOperaListWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root cast and not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView moreChooseText;

  @NonNull
  public final TextView titleText;

  private ItemOperaListWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView moreIcon,
      @NonNull TextView authorText, @NonNull TextView moreChooseText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.moreIcon = moreIcon;
    this.authorText = authorText;
    this.moreChooseText = moreChooseText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperaListWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperaListWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false avoids an automatic attach but still uses parent for layout params. A true
    // attachToParent then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.item_opera_list_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperaListWatchBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, for the error message if that view is missing.
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with a ClassCastException before any ID
      // is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The checks run in the order iv_more, tv_author, tv_more_choose, tv_title, and the first
      // null exits. If tv_author is missing, neither of the last two lookups runs and the
      // exception names tv_author.
      id = R.id.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tv_more_choose;
      TextView moreChooseText = ViewBindings.findChildViewById(rootView, id);
      if (moreChooseText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and containerLayout receive the same view.
      return new ItemOperaListWatchBinding((ConstraintLayout) rootView, containerLayout, moreIcon,
          authorText, moreChooseText, titleText);
    }
    // The exception is built from the ID left in id by the failing lookup, resolved to its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
