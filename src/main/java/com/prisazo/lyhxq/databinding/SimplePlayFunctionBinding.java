/*
 * Binds the simple_play_function layout: a LinearLayout root with three LinearLayout action areas
 * and one text view. inflate creates the layout and delegates to bind. bind resolves the four
 * children in order and fails with a NullPointerException naming the first one absent. Some field
 * names differ from the ids: collectButton holds the simple_collect view and collectText holds
 * simple_collect_text.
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

public final class SimplePlayFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collectButton;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final LinearLayout simpleDownload;

  @NonNull
  public final LinearLayout simpleTouPing;

  /**
   * Called only from bind; the simpleCollect and simpleCollectText arguments are stored in
   * collectButton and collectText.
   */
  private SimplePlayFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout simpleCollect, @NonNull TextView simpleCollectText,
      @NonNull LinearLayout simpleDownload, @NonNull LinearLayout simpleTouPing) {
    this.rootView = rootView;
    this.collectButton = simpleCollect;
    this.collectText = simpleCollectText;
    this.simpleDownload = simpleDownload;
    this.simpleTouPing = simpleTouPing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePlayFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePlayFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_play_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePlayFunctionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. For example, it
    // stays R.id.simple_download when both collect views exist but that one does not.
    missingId: {
      id = R.id.simple_collect;
      LinearLayout simpleCollect = ViewBindings.findChildViewById(rootView, id);
      if (simpleCollect == null) {
        break missingId;
      }

      id = R.id.simple_collect_text;
      TextView simpleCollectText = ViewBindings.findChildViewById(rootView, id);
      if (simpleCollectText == null) {
        break missingId;
      }

      id = R.id.simple_download;
      LinearLayout simpleDownload = ViewBindings.findChildViewById(rootView, id);
      if (simpleDownload == null) {
        break missingId;
      }

      id = R.id.simple_tou_ping;
      LinearLayout simpleTouPing = ViewBindings.findChildViewById(rootView, id);
      if (simpleTouPing == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new SimplePlayFunctionBinding((LinearLayout) rootView, simpleCollect, simpleCollectText,
          simpleDownload, simpleTouPing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
