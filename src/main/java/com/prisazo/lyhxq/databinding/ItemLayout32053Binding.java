/*
 * Binds the item_layout_320_53 layout to its root LinearLayout and seven children: a content
 * LinearLayout and text views for artist, copy, delete, down, name and size. inflate creates the
 * tree, optionally adds it to a parent, and calls bind. bind resolves every child by ID in a fixed
 * order; it returns a binding only when all seven exist, otherwise it throws for the first one
 * missing.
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

public final class ItemLayout32053Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Despite sharing the csl_content ID, this content view is resolved and typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout cslContent;

  @NonNull
  public final TextView textViewArtist;

  @NonNull
  public final TextView textViewCopy;

  @NonNull
  public final TextView textViewDel;

  @NonNull
  public final TextView textViewDown;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSize;

  private ItemLayout32053Binding(@NonNull LinearLayout root, @NonNull LinearLayout cslContent,
      @NonNull TextView textViewArtist, @NonNull TextView textViewCopy,
      @NonNull TextView textViewDel, @NonNull TextView textViewDown, @NonNull TextView textViewName,
      @NonNull TextView textViewSize) {
    this.root = root;
    this.cslContent = cslContent;
    this.textViewArtist = textViewArtist;
    this.textViewCopy = textViewCopy;
    this.textViewDel = textViewDel;
    this.textViewDown = textViewDown;
    this.textViewName = textViewName;
    this.textViewSize = textViewSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLayout32053Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayout32053Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which is what bind expects;
    // the parent only affects layout params.
    View root = inflater.inflate(R.layout.item_layout_320_53, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayout32053Binding bind(@NonNull View rootView) {
    int id;
    // Order of lookup is csl_content, then artist, copy, del, down, name and size; id is updated
    // before each, so after a break it names the earliest absent view. With copy and size both
    // missing, the error names text_view_copy.
    missingId: {
      id = R.id.csl_content;
      LinearLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.text_view_artist;
      TextView textViewArtist = ViewBindings.findChildViewById(rootView, id);
      if (textViewArtist == null) {
        break missingId;
      }

      id = R.id.text_view_copy;
      TextView textViewCopy = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopy == null) {
        break missingId;
      }

      id = R.id.text_view_del;
      TextView textViewDel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDel == null) {
        break missingId;
      }

      id = R.id.text_view_down;
      TextView textViewDown = ViewBindings.findChildViewById(rootView, id);
      if (textViewDown == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_size;
      TextView textViewSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewSize == null) {
        break missingId;
      }

      // Only reached once all seven views exist; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemLayout32053Binding((LinearLayout) rootView, cslContent, textViewArtist,
          textViewCopy, textViewDel, textViewDown, textViewName, textViewSize);
    }
    // The numeric ID is turned into its resource name so the error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
