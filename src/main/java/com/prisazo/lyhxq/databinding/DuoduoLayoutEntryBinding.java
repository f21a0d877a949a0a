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

/**
 * Binds duoduo_layout_entry, included in layout_item_price_show as all_duoduo_layout: an entry
 * image and its subtitle.
 */
public final class DuoduoLayoutEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView orderDuoduo;

  @NonNull
  public final TextView duoEntrySubtitle;

  private DuoduoLayoutEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView orderDuoduo, @NonNull TextView duoEntrySubtitle) {
    this.rootView = rootView;
    this.orderDuoduo = orderDuoduo;
    this.duoEntrySubtitle = duoEntrySubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuoduoLayoutEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuoduoLayoutEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.duoduo_layout_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuoduoLayoutEntryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.order_duoduo;
      ImageView orderDuoduo = ViewBindings.findChildViewById(rootView, id);
      if (orderDuoduo == null) {
        break missingId;
      }

      id = R.id.duo_entry_subtitle;
      TextView duoEntrySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (duoEntrySubtitle == null) {
        break missingId;
      }

      return new DuoduoLayoutEntryBinding((ConstraintLayout) rootView, orderDuoduo,
          duoEntrySubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
