/*
 * Turns the item_opera_list layout into one object with typed references to its views. inflate
 * builds the tree and passes the root to bind. bind treats the root itself as the container, then
 * finds two image views and four text views by ID, in order. It either returns the holder or
 * throws an exception naming the first ID it could not find. The root must be a ConstraintLayout,
 * and this is checked before any child lookup.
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

public final class ItemOperaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same view as rootView, since bind assigns it from the cast root rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView dialogPlaying;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView numberShow;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView moreChooseText;

  @NonNull
  public final TextView titleText;

  private ItemOperaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView dialogPlaying,
      @NonNull ImageView moreIcon, @NonNull TextView numberShow, @NonNull TextView authorText,
      @NonNull TextView moreChooseText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.dialogPlaying = dialogPlaying;
    this.moreIcon = moreIcon;
    this.numberShow = numberShow;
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
  public static ItemOperaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with a possible parent applies that parent's layout params. The following
    // addView attaches the view only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_opera_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperaListBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, for the error message if that view is missing.
    int id;
    missingId: {
      // Because this cast is the first step, a root that is not a ConstraintLayout throws a
      // ClassCastException before any missing ID can be reported.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The lookup order is dialog_playing, iv_more, number_show, tv_author, tv_more_choose,
      // tv_title. Only the first missing one is reported. For example, if number_show and tv_title
      // are both absent, the message names number_show.
      id = R.id.dialog_playing;
      ImageView dialogPlaying = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlaying == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.number_show;
      TextView numberShow = ViewBindings.findChildViewById(rootView, id);
      if (numberShow == null) {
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

      // Both the root and containerLayout are given the same view object.
      return new ItemOperaListBinding((ConstraintLayout) rootView, containerLayout, dialogPlaying,
          moreIcon, numberShow, authorText, moreChooseText, titleText);
    }
    // id still holds the ID whose lookup broke out of the block. getResourceName turns it into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
