/*
 * Binds the act_list_download layout: a LinearLayout root holding a header, a FrameLayout with ID
 * fragment_list_download, a manager TextView and two included layouts kept as nested bindings.
 * Both inflate overloads produce the view tree and hand its root to bind. bind resolves every
 * child by ID in order, then builds the binding, or throws an exception that names the first ID it
 * could not find.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.HeaderView;
import com.prisazo.lyhxq.R;

public final class ActListDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the FrameLayout with ID fragment_list_download, which bind requires to be present.
   */
  @NonNull
  public final FrameLayout fragmentListDownload;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LayoutSelectDelBinding includeSelectDel;

  @NonNull
  public final LayoutVideoAudioTitleBinding llTitle;

  @NonNull
  public final TextView textViewManager;

  /**
   * Called only from bind, once all five child lookups have succeeded.
   */
  private ActListDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentListDownload, @NonNull HeaderView headerView,
      @NonNull LayoutSelectDelBinding includeSelectDel, @NonNull LayoutVideoAudioTitleBinding llTitle,
      @NonNull TextView textViewManager) {
    this.rootView = rootView;
    this.fragmentListDownload = fragmentListDownload;
    this.headerView = headerView;
    this.includeSelectDel = includeSelectDel;
    this.llTitle = llTitle;
    this.textViewManager = textViewManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActListDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActListDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout parameters while
    // still returning the root itself; attaching is done by hand.
    View root = inflater.inflate(R.layout.act_list_download, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActListDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup is what lets the code after this block report the right view;
    // for example, a missing text_view_manager leaves id as R.id.text_view_manager after the four
    // earlier lookups succeed.
    missingId: {
      id = R.id.fragment_list_download;
      FrameLayout fragmentListDownload = ViewBindings.findChildViewById(rootView, id);
      if (fragmentListDownload == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.include_select_del;
      View includeSelectDel = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectDel == null) {
        break missingId;
      }
      // Creates the nested binding only after the include root is confirmed, so that layout's own
      // lookups run against a real view.
      LayoutSelectDelBinding binding_includeSelectDel = LayoutSelectDelBinding.bind(includeSelectDel);

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      LayoutVideoAudioTitleBinding binding_llTitle = LayoutVideoAudioTitleBinding.bind(llTitle);

      id = R.id.text_view_manager;
      TextView textViewManager = ViewBindings.findChildViewById(rootView, id);
      if (textViewManager == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new ActListDownloadBinding((LinearLayout) rootView, fragmentListDownload, headerView,
          binding_includeSelectDel, binding_llTitle, textViewManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
