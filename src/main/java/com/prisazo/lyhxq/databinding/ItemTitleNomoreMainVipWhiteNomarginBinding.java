/*
 * Binds item_title_nomore_main_vip_white_nomargin. Its LinearLayout root must hold a TextView with
 * ID text_view_title. inflate produces the tree and passes the root to bind, which finds the title
 * and stores it with the root in an immutable holder. The root is returned by getRoot and is also
 * the contentLayout field.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class ItemTitleNomoreMainVipWhiteNomarginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Aliases rootView; bind assigns the same cast root to both fields.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView textViewTitle;

  private ItemTitleNomoreMainVipWhiteNomarginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleNomoreMainVipWhiteNomarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleNomoreMainVipWhiteNomarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while attach stays false. The explicit addView below
    // attaches only on request, and it throws if the parent is null at that point.
    View root = inflater.inflate(R.layout.item_title_nomore_main_vip_white_nomargin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleNomoreMainVipWhiteNomarginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Setting id first means a failed lookup breaks out with text_view_title recorded for the
      // message.
      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ItemTitleNomoreMainVipWhiteNomarginBinding((LinearLayout) rootView, contentLayout,
          textViewTitle);
    }
    // Converts the recorded ID into its package:type/entry resource name before throwing
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
