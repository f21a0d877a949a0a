/*
 * Binds the act_convert_member layout into a LinearLayout root plus eight required children: a
 * TextView, an EditText, a FrameLayout, a HeaderView, a nested LayoutExchangeTitleBinding, a
 * RecyclerView and two plain views. bind looks them up in a fixed order and stops at the first
 * missing id, throwing a NullPointerException with that id's resource name. The nested title
 * binding is built from the include_layout_exchange_title view as soon as that view is found. Both
 * inflate overloads inflate detached and end in bind.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.HeaderView;
import com.prisazo.lyhxq.R;

public final class ActConvertMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.btn_convert; field names and ids differ in this class, so search by id when
   * changing the layout.
   */
  @NonNull
  public final TextView buttonConvert;

  @NonNull
  public final EditText editConvertCode;

  @NonNull
  public final FrameLayout flConvert;

  @NonNull
  public final HeaderView headerView;

  /**
   * A nested binding, not a view: its fields are the views inside the
   * include_layout_exchange_title view.
   */
  @NonNull
  public final LayoutExchangeTitleBinding includeLayoutExchangeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed only as View, so any widget type may stand at view_btn_mask and view_navigation without
   * breaking the binding.
   */
  @NonNull
  public final View viewBtnMask;

  @NonNull
  public final View viewNavigation;

  private ActConvertMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonConvert,
      @NonNull EditText editConvertCode, @NonNull FrameLayout flConvert,
      @NonNull HeaderView headerView,
      @NonNull LayoutExchangeTitleBinding includeLayoutExchangeTitle,
      @NonNull RecyclerView recyclerView, @NonNull View viewBtnMask, @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.buttonConvert = buttonConvert;
    this.editConvertCode = editConvertCode;
    this.flConvert = flConvert;
    this.headerView = headerView;
    this.includeLayoutExchangeTitle = includeLayoutExchangeTitle;
    this.recyclerView = recyclerView;
    this.viewBtnMask = viewBtnMask;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActConvertMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConvertMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater still uses parent for layout params. Attachment, if
    // requested, follows below and needs parent non-null.
    View root = inflater.inflate(R.layout.act_convert_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActConvertMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView buttonConvert = ViewBindings.findChildViewById(rootView, R.id.btn_convert);
      if (buttonConvert == null) {
        id = R.id.btn_convert;
        break missingId;
      }
      EditText editConvertCode = ViewBindings.findChildViewById(rootView, R.id.edit_convert_code);
      if (editConvertCode == null) {
        id = R.id.edit_convert_code;
        break missingId;
      }
      FrameLayout flConvert = ViewBindings.findChildViewById(rootView, R.id.fl_convert);
      if (flConvert == null) {
        id = R.id.fl_convert;
        break missingId;
      }
      HeaderView headerView = ViewBindings.findChildViewById(rootView, R.id.header_view);
      if (headerView == null) {
        id = R.id.header_view;
        break missingId;
      }
      // Looked up as a plain View because only the binding built from it is kept; the raw view
      // itself is not stored.
      View includeLayoutExchangeTitle = ViewBindings.findChildViewById(rootView,
          R.id.include_layout_exchange_title);
      if (includeLayoutExchangeTitle == null) {
        id = R.id.include_layout_exchange_title;
        break missingId;
      }
      // Built before the recycler_view check, so if a later id is missing this nested binding is
      // discarded and the error names the later id.
      LayoutExchangeTitleBinding binding_includeLayoutExchangeTitle = LayoutExchangeTitleBinding.bind(includeLayoutExchangeTitle);
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }
      View viewBtnMask = ViewBindings.findChildViewById(rootView, R.id.view_btn_mask);
      if (viewBtnMask == null) {
        id = R.id.view_btn_mask;
        break missingId;
      }
      View viewNavigation = ViewBindings.findChildViewById(rootView, R.id.view_navigation);
      if (viewNavigation == null) {
        id = R.id.view_navigation;
        break missingId;
      }
      return new ActConvertMemberBinding((LinearLayout) rootView, buttonConvert, editConvertCode,
          flConvert, headerView, binding_includeLayoutExchangeTitle, recyclerView, viewBtnMask,
          viewNavigation);
    }
    // Reached only via a break, and every break sets id first, so id is always assigned here. For
    // a missing view_navigation, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
