/*
 * Binds the layout_page view tree, whose root is a CardView, to that root and one image view.
 * Inflation always goes through bind, which needs no lookup for the card because it is the root.
 * bind throws with the id's name only when iv_page cannot be found below it.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutPageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both. getRoot and this
   * field are interchangeable.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivPage;

  private LayoutPageBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivPage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPage = ivPage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params at inflation. Attaching with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a non-CardView root fails with ClassCastException
      // before iv_page is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_page;
      // Searches only below the card, never the card itself.
      ImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      return new LayoutPageBinding((CardView) rootView, cardView, ivPage);
    }
    // Only iv_page can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
