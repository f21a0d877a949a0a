/*
 * Turns the item_play_list layout into one object with typed references to its views. The root of
 * this layout is a LinearLayout. inflate builds the tree and passes its root to bind. bind finds
 * two image views and one text view by ID and takes the root itself as the container. It either
 * returns the holder or throws an exception naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class ItemPlayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogPlaying;

  @NonNull
  public final ImageView flagIcon;

  /**
   * This refers to the root LinearLayout itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView listText;

  private ItemPlayListBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogPlaying,
      @NonNull ImageView flagIcon, @NonNull LinearLayout containerLayout,
      @NonNull TextView listText) {
    this.rootView = rootView;
    this.dialogPlaying = dialogPlaying;
    this.flagIcon = flagIcon;
    this.containerLayout = containerLayout;
    this.listText = listText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so parent layout params still apply. It is attached
    // below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayListBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, for the error message if that view is missing.
    int id;
    missingId: {
      // The lookups go dialog_playing, then iv_flag, then tv_list, and the first null exits with
      // id set to that ID. If only iv_flag is missing, the message names iv_flag.
      id = R.id.dialog_playing;
      ImageView dialogPlaying = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlaying == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      // This cast sits between the second and third lookups. A root that is not a LinearLayout
      // fails here only if dialog_playing and iv_flag were both found.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tv_list;
      TextView listText = ViewBindings.findChildViewById(rootView, id);
      if (listText == null) {
        break missingId;
      }

      // The root is cast again for the constructor, so the root and containerLayout are the same
      // view.
      return new ItemPlayListBinding((LinearLayout) rootView, dialogPlaying, flagIcon,
          containerLayout, listText);
    }
    // This line is reached only after a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
