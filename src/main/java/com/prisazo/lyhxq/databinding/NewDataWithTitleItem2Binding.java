/*
 * Gives typed access to the new_data_with_title_item_2 layout: a LinearLayout root that contains a
 * HalfSliderView and a RecyclerView. The root is exposed both as getRoot and as the layout field.
 * inflate builds the tree and passes it to bind, which finds the two children by id and throws an
 * exception naming the first one that is missing.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.widget.HalfSliderView;

public final class NewDataWithTitleItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final HalfSliderView halfSlider;

  @NonNull
  public final RecyclerView recyclerView;

  private NewDataWithTitleItem2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull HalfSliderView halfSlider,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.halfSlider = halfSlider;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDataWithTitleItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDataWithTitleItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.new_data_with_title_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDataWithTitleItem2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // layout is the root view itself, cast and not looked up, so it and getRoot return the same
      // LinearLayout. A root of another type throws ClassCastException before any lookup.
      LinearLayout layout = (LinearLayout) rootView;

      // halfSlider is checked before recyclerView, so if both are absent the error names
      // halfSlider.
      id = R.id.halfSlider;
      HalfSliderView halfSlider = ViewBindings.findChildViewById(rootView, id);
      if (halfSlider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Built only after both children are found, so every field of the binding is non-null.
      return new NewDataWithTitleItem2Binding((LinearLayout) rootView, layout, halfSlider,
          recyclerView);
    }
    // id still holds the lookup that failed, which makes the message name that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
