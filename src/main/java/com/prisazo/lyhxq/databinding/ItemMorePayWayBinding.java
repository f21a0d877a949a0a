/*
 * Turns the item_more_pay_way layout into one object with typed references to its views. inflate
 * builds the view tree and passes the root to bind. bind finds each of three required children by
 * ID and either returns the holder with a ConstraintLayout root or throws an exception naming the
 * first ID that was absent.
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

public final class ItemMorePayWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVipLeft;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private ItemMorePayWayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgVipLeft,
      @NonNull TextView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgVipLeft = imgVipLeft;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorePayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorePayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new view detached while still taking layout params from parent. The addView
    // below attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorePayWayBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, for the error message if that view is missing.
    int id;
    // The checks go img_vip_left, then tips, then title, and the first miss ends the block. If
    // only title is missing, both earlier lookups succeed and the message names title.
    missingId: {
      id = R.id.img_vip_left;
      ImageView imgVipLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLeft == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a missing ID is reported
      // before a wrong root type.
      return new ItemMorePayWayBinding((ConstraintLayout) rootView, imgVipLeft, tips, title);
    }
    // id holds the ID that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
