/*
 * Turns the item_mine_service layout into one object with typed references to its views. inflate
 * builds the view tree from that layout and hands the root to bind. bind looks up each required
 * view by ID, in a fixed order, and either returns the holder or throws an exception naming the
 * first ID it could not find. The root must be a ConstraintLayout on both paths, because bind
 * casts it to that type.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class ItemMineServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * looking up a child view.
   */
  @NonNull
  public final ConstraintLayout imageViewIconBg;

  @NonNull
  public final TextView textView;

  private ItemMineServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewIcon, @NonNull ConstraintLayout imageViewIconBg,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.imageViewIconBg = imageViewIconBg;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching the view.
    // Attaching happens on the next lines only when attachToParent is true, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_mine_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineServiceBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, for the error message if that view is missing.
    int id;
    // The lookups run in order and the first null breaks out, so id still holds that view's ID.
    // For example, if image_view_icon is found but text_view is not, the exception names
    // text_view.
    missingId: {
      id = R.id.image_view_icon;
      AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // The cast comes after the first lookup. A root of the wrong type whose icon child is also
      // missing fails on that missing ID, not with a ClassCastException.
      ConstraintLayout imageViewIconBg = (ConstraintLayout) rootView;

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemMineServiceBinding((ConstraintLayout) rootView, imageViewIcon,
          imageViewIconBg, textView);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // missing view without a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
