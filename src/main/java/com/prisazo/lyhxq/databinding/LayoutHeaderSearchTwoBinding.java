/*
 * Binds the views of the layout_header_search_two layout to typed, final fields in the same way as
 * the single header search binding. It looks up the same seven child ids and takes llRoot from the
 * root, so both layouts must declare all of those ids. inflate produces the tree and bind
 * validates it, returning a binding only when every view is present and otherwise throwing with
 * the first missing id's name.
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

public final class LayoutHeaderSearchTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final LinearLayout llAreaType;

  /**
   * Same object as rootView, set by a cast in bind, not found by id.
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
   * Only bind calls this, passing views already checked to be non-null, in the field order.
   */
  private LayoutHeaderSearchTwoBinding(@NonNull LinearLayout rootView,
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
  public static LayoutHeaderSearchTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderSearchTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates from layout_header_search_two without attaching, so bind gets the layout root
    // rather than the parent; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_header_search_two, parent, false);
    // parent must not be null when attaching is requested, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderSearchTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so a break reports the first missing view.
    // For example, if ll_search and searchBtn are both absent, the message names ll_search.
    missingId: {
      id = R.id.edit_text_search;
      // Searches only the views below rootView; the result is null if the id is absent, and a view
      // of the wrong class throws ClassCastException on assignment.
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.ll_area_type;
      LinearLayout llAreaType = ViewBindings.findChildViewById(rootView, id);
      if (llAreaType == null) {
        break missingId;
      }

      // Casts the root instead of searching for it, since a child search cannot return rootView. A
      // non-LinearLayout root throws ClassCastException.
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

      // Looks up id ll_voice_serach for the llVoiceSearch field; the layout id must match this
      // spelling.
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

      return new LayoutHeaderSearchTwoBinding((LinearLayout) rootView, editTextSearch, llAreaType,
          llRoot, llScreen, llSearch, llVoiceSearch, searchBtn, textViewAreaType);
    }
    // Maps the numeric id to a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
