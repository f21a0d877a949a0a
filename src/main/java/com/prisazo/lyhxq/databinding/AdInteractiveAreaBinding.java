/*
 * Binds the ad_interactive_area layout, which is inflated straight into a parent the caller
 * supplies, to a holder of five views: a FrameLayout container, three TextViews and a close
 * ImageView. It offers only the two-argument inflate, and the binding's root is that parent
 * itself, not a view created from the layout. bind then finds the five children under that root by
 * id and throws on the first one missing.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class AdInteractiveAreaBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever view was passed to bind; on the inflate path
   * that is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout ylhAdContainer;

  @NonNull
  public final TextView ylhAdDetail;

  @NonNull
  public final TextView ylhAdDownSeconds;

  @NonNull
  public final ImageView ylhAdImageClose;

  @NonNull
  public final TextView ylhAdTip;

  private AdInteractiveAreaBinding(@NonNull View rootView, @NonNull FrameLayout ylhAdContainer,
      @NonNull TextView ylhAdDetail, @NonNull TextView ylhAdDownSeconds,
      @NonNull ImageView ylhAdImageClose, @NonNull TextView ylhAdTip) {
    this.rootView = rootView;
    this.ylhAdContainer = ylhAdContainer;
    this.ylhAdDetail = ylhAdDetail;
    this.ylhAdDownSeconds = ylhAdDownSeconds;
    this.ylhAdImageClose = ylhAdImageClose;
    this.ylhAdTip = ylhAdTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdInteractiveAreaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added into it and it then becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so no addView follows; its return
    // value is dropped and parent is bound instead, which lets bind find the children among
    // parent's descendants.
    inflater.inflate(R.layout.ad_interactive_area, parent);
    return bind(parent);
  }

  @NonNull
  public static AdInteractiveAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ylh_ad_container;
      FrameLayout ylhAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (ylhAdContainer == null) {
        break missingId;
      }

      id = R.id.ylh_ad_detail;
      TextView ylhAdDetail = ViewBindings.findChildViewById(rootView, id);
      if (ylhAdDetail == null) {
        break missingId;
      }

      id = R.id.ylh_ad_down_seconds;
      TextView ylhAdDownSeconds = ViewBindings.findChildViewById(rootView, id);
      if (ylhAdDownSeconds == null) {
        break missingId;
      }

      id = R.id.ylh_ad_image_close;
      ImageView ylhAdImageClose = ViewBindings.findChildViewById(rootView, id);
      if (ylhAdImageClose == null) {
        break missingId;
      }

      id = R.id.ylh_ad_tip;
      TextView ylhAdTip = ViewBindings.findChildViewById(rootView, id);
      if (ylhAdTip == null) {
        break missingId;
      }

      // rootView is passed on without a cast, so any View is accepted as root as long as all five
      // ids are found beneath it.
      return new AdInteractiveAreaBinding(rootView, ylhAdContainer, ylhAdDetail, ylhAdDownSeconds,
          ylhAdImageClose, ylhAdTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
