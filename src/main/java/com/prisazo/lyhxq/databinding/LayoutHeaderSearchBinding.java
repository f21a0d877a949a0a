/*
 * Binds the views of the layout_header_search layout, whose root is a LinearLayout, to typed,
 * final fields. inflate creates the tree and passes the root to bind. bind looks up seven required
 * child views by id and reuses the root itself as llRoot, then builds the binding, or throws
 * naming the first id it could not find.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutHeaderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final LinearLayout llAreaType;

  /**
   * Refers to the same object as rootView; it is obtained by casting rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llVoiceSearch;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final TextView textViewAreaType;

  /**
   * Private; only bind constructs instances, after every lookup has returned a view.
   */
  private LayoutHeaderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextSearch, @NonNull LinearLayout llAreaType,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llScreen, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llVoiceSearch, @NonNull TextView searchBtn,
      @NonNull TextView textViewAreaType) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.llAreaType = llAreaType;
    this.llRoot = llRoot;
    this.llScreen = llScreen;
    this.llSearch = llSearch;
    this.llVoiceSearch = llVoiceSearch;
    this.searchBtn = searchBtn;
    this.textViewAreaType = textViewAreaType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root, not the parent, reaches bind; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.layout_header_search, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first records its id, so after a break id names the first missing view in lookup
    // order.
    missingId: {
      id = R.id.edit_text_search;
      // findChildViewById looks only below rootView and yields null for an absent id. A wrong view
      // class throws ClassCastException on assignment.
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.ll_area_type;
      LinearLayout llAreaType = ViewBindings.findChildViewById(rootView, id);
      if (llAreaType == null) {
        break missingId;
      }

      // The root is taken by casting rather than found by id, because findChildViewById does not
      // match rootView itself. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_screen;
      LinearLayout llScreen = ViewBindings.findChildViewById(rootView, id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // The field llVoiceSearch reads the id ll_voice_serach, so the layout must declare the id
      // exactly as written here.
      id = R.id.ll_voice_serach;
      LinearLayout llVoiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceSearch == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.text_view_area_type;
      TextView textViewAreaType = ViewBindings.findChildViewById(rootView, id);
      if (textViewAreaType == null) {
        break missingId;
      }

      return new LayoutHeaderSearchBinding((LinearLayout) rootView, editTextSearch, llAreaType,
          llRoot, llScreen, llSearch, llVoiceSearch, searchBtn, textViewAreaType);
    }
    // Turns the id into its package:type/entry name, so a missing ll_screen gives a message ending
    // in id/ll_screen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
