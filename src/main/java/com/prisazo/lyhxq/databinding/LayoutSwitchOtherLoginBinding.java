/*
 * Binds layout_switch_other_login: eight required children under a ConstraintLayout root, made up
 * of two AppCompatImageViews, four TextViews and two LinearLayouts. inflate builds the view tree
 * and bind resolves each child by id in a fixed order, returning one immutable holder. The first
 * id that cannot be found stops binding with a NullPointerException naming it. Callers then reach
 * every child through the public final fields and the root through getRoot.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutSwitchOtherLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  /**
   * bind assigns the view found under image_view_ran to this TextView field, so that view has to
   * be a TextView or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ranTextView;

  @NonNull
  public final AppCompatImageView weixinImageView;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout wxLayout;

  @NonNull
  public final TextView otherTypeLoginTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView wxTextView;

  private LayoutSwitchOtherLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull TextView ranTextView,
      @NonNull AppCompatImageView weixinImageView, @NonNull LinearLayout phoneLayout,
      @NonNull LinearLayout wxLayout, @NonNull TextView otherTypeLoginTextView,
      @NonNull TextView phoneTextView, @NonNull TextView wxTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.ranTextView = ranTextView;
    this.weixinImageView = weixinImageView;
    this.phoneLayout = phoneLayout;
    this.wxLayout = wxLayout;
    this.otherTypeLoginTextView = otherTypeLoginTextView;
    this.phoneTextView = phoneTextView;
    this.wxTextView = wxTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned and handed to bind; when
    // attachToParent is true it is added to parent below, which then must be non-null.
    View root = inflater.inflate(R.layout.layout_switch_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchOtherLoginBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its id.
    int id;
    // Lookups follow the close, ran and wei_xin views, then the phone and wx layouts, then the
    // three text views; each check sets id first, so a missing text_view_phone, say, is reported
    // only after the first six succeed.
    missingId: {
      id = R.id.image_view_close;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.image_view_ran;
      TextView ranTextView = ViewBindings.findChildViewById(rootView, id);
      if (ranTextView == null) {
        break missingId;
      }

      id = R.id.image_view_wei_xin;
      AppCompatImageView weixinImageView = ViewBindings.findChildViewById(rootView, id);
      if (weixinImageView == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.text_view_other_type_login;
      TextView otherTypeLoginTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherTypeLoginTextView == null) {
        break missingId;
      }

      id = R.id.text_view_phone;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.text_view_wx;
      TextView wxTextView = ViewBindings.findChildViewById(rootView, id);
      if (wxTextView == null) {
        break missingId;
      }

      // The root is cast, so bind requires a ConstraintLayout root in addition to the eight
      // children.
      return new LayoutSwitchOtherLoginBinding((ConstraintLayout) rootView, closeImageView,
          ranTextView, weixinImageView, phoneLayout, wxLayout, otherTypeLoginTextView, phoneTextView,
          wxTextView);
    }
    // Reached only by break; the resource name of the failing id is looked up through the root's
    // resources and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
