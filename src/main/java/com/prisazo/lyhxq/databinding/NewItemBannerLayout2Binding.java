/*
 * Gives typed access to the new_item_banner_layout_2 layout: a LinearLayout root holding a
 * CustomUltraViewPagerView. inflate creates the tree unattached and passes it to bind, which finds
 * the pager by id and throws an exception naming it if it is absent.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.pgadapter.CustomUltraViewPagerView;

public final class NewItemBannerLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomUltraViewPagerView ultraViewpager;

  private NewItemBannerLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull CustomUltraViewPagerView ultraViewpager) {
    this.rootView = rootView;
    this.ultraViewpager = ultraViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemBannerLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemBannerLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout root. Attaching happens only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_item_banner_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemBannerLayout2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ultra_viewpager;
      // The lookup searches the root's descendants. A view with this id but another class throws
      // ClassCastException here.
      CustomUltraViewPagerView ultraViewpager = ViewBindings.findChildViewById(rootView, id);
      if (ultraViewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new NewItemBannerLayout2Binding((LinearLayout) rootView, ultraViewpager);
    }
    // Turns the id into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
