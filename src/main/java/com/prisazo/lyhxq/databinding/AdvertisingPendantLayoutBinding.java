/*
 * Wraps the views of the advertising_pendant_layout resource so callers reach them as typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which finds each required child by id and constructs the binding. bind can also be called
 * directly on a view tree inflated elsewhere. The binding holds final references set once in the
 * private constructor, so bind is the only way to get an instance.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class AdvertisingPendantLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so whatever view class the layout uses for close_auxiliary is accepted
   * without a cast.
   */
  @NonNull
  public final View closeAuxiliary;

  @NonNull
  public final AppCompatImageView pendantBgView;

  @NonNull
  public final AppCompatImageView pendantCloseView;

  private AdvertisingPendantLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View closeAuxiliary, @NonNull AppCompatImageView pendantBgView,
      @NonNull AppCompatImageView pendantCloseView) {
    this.rootView = rootView;
    this.closeAuxiliary = closeAuxiliary;
    this.pendantBgView = pendantBgView;
    this.pendantCloseView = pendantCloseView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisingPendantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisingPendantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params while still returning the
    // inflated root. The view is attached below only when asked, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.advertising_pendant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisingPendantLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.close_auxiliary;
      View closeAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (closeAuxiliary == null) {
        break missingId;
      }

      id = R.id.pendant_bg_iv;
      AppCompatImageView pendantBgView = ViewBindings.findChildViewById(rootView, id);
      if (pendantBgView == null) {
        break missingId;
      }

      id = R.id.pendant_close_iv;
      AppCompatImageView pendantCloseView = ViewBindings.findChildViewById(rootView, id);
      if (pendantCloseView == null) {
        break missingId;
      }

      return new AdvertisingPendantLayoutBinding((ConstraintLayout) rootView, closeAuxiliary,
          pendantBgView, pendantCloseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
