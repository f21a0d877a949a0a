/*
 * Binds the layout_all_head_title layout: a LinearLayout root holding a RecyclerView, five
 * TextViews and a LinearLayout. bind casts the root first, then looks up the seven children in
 * order and throws a NullPointerException naming the first id missing. Most public fields carry
 * names unlike their ids, and the constructor maps one to the other, so check the constructor
 * before editing the layout.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutAllHeadTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound from R.id.all_tablist. The TextViews below map as follows: allButton to title_all_watch,
   * freeButton to title_free_watch, hotButton to title_hot_watch, newestButton to title_new_watch
   * and vipButton to title_vip_watch.
   */
  @NonNull
  public final RecyclerView sectRecyclerView;

  @NonNull
  public final TextView allButton;

  @NonNull
  public final TextView freeButton;

  @NonNull
  public final TextView hotButton;

  @NonNull
  public final TextView newestButton;

  @NonNull
  public final TextView vipButton;

  @NonNull
  public final LinearLayout watchClassicTitleTop;

  /**
   * Parameter names follow the ids, while the fields they are assigned to do not. A new view needs
   * both a parameter and its assignment, kept in matching order.
   */
  private LayoutAllHeadTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView allTablist,
      @NonNull TextView titleAllWatch, @NonNull TextView titleFreeWatch,
      @NonNull TextView titleHotWatch, @NonNull TextView titleNewWatch,
      @NonNull TextView titleVipWatch, @NonNull LinearLayout watchClassicTitleTop) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.sectRecyclerView = allTablist;
    this.allButton = titleAllWatch;
    this.freeButton = titleFreeWatch;
    this.hotButton = titleHotWatch;
    this.newestButton = titleNewWatch;
    this.vipButton = titleVipWatch;
    this.watchClassicTitleTop = watchClassicTitleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllHeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_all_head_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllHeadTitleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Unlike the other bindings, the cast runs before any lookup. A root that is not a
      // LinearLayout throws ClassCastException before any child is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.all_tablist;
      RecyclerView allTablist = ViewBindings.findChildViewById(rootView, id);
      if (allTablist == null) {
        break missingId;
      }

      id = R.id.title_all_watch;
      TextView titleAllWatch = ViewBindings.findChildViewById(rootView, id);
      if (titleAllWatch == null) {
        break missingId;
      }

      id = R.id.title_free_watch;
      TextView titleFreeWatch = ViewBindings.findChildViewById(rootView, id);
      if (titleFreeWatch == null) {
        break missingId;
      }

      id = R.id.title_hot_watch;
      TextView titleHotWatch = ViewBindings.findChildViewById(rootView, id);
      if (titleHotWatch == null) {
        break missingId;
      }

      id = R.id.title_new_watch;
      TextView titleNewWatch = ViewBindings.findChildViewById(rootView, id);
      if (titleNewWatch == null) {
        break missingId;
      }

      id = R.id.title_vip_watch;
      TextView titleVipWatch = ViewBindings.findChildViewById(rootView, id);
      if (titleVipWatch == null) {
        break missingId;
      }

      // Checked last, so the message names watch_classic_title_top only when all six earlier
      // children are present.
      id = R.id.watch_classic_title_top;
      LinearLayout watchClassicTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (watchClassicTitleTop == null) {
        break missingId;
      }

      // The root is passed twice so that rootLayout and getRoot return the same view.
      return new LayoutAllHeadTitleBinding(rootLayout, rootLayout, allTablist,
          titleAllWatch, titleFreeWatch, titleHotWatch, titleNewWatch, titleVipWatch,
          watchClassicTitleTop);
    }
    // Reached only through a break, with id set to the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
