/*
 * Turns the item_music_layout layout into one object with typed references to its views. inflate
 * builds the tree from the layout and sends the root to bind. bind resolves two image views and
 * three text views by ID, in order, and either returns them with the root or throws an exception
 * that names the first ID it could not resolve. The root has to be a ConstraintLayout.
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

public final class ItemMusicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collectionIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView nameText;

  private ItemMusicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collectionIcon, @NonNull ImageView playIcon,
      @NonNull TextView authorText, @NonNull TextView indexText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.collectionIcon = collectionIcon;
    this.playIcon = playIcon;
    this.authorText = authorText;
    this.indexText = indexText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand keeps parent-derived layout params
    // either way. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_music_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicLayoutBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, for the error message if that view is missing.
    int id;
    // Five lookups run in a fixed sequence: ivCollection, ivPlay, tvAuthor, tvIndex, tvName. The
    // block stops at the first null. If ivPlay and tvName are both missing, the exception names
    // only ivPlay, since tvName is never checked.
    missingId: {
      id = R.id.ivCollection;
      ImageView collectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five children are found. A root of
      // another type then throws a ClassCastException rather than the missing-view exception.
      return new ItemMusicLayoutBinding((ConstraintLayout) rootView, collectionIcon, playIcon,
          authorText, indexText, nameText);
    }
    // This line is reached only through a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
