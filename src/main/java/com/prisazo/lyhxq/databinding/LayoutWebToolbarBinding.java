/*
 * Declares the data binding for a layout with a Toolbar, a title TextView and three ImageViews,
 * plus two bindable variables: a Context and a ToolbarViewModel. The class is abstract. Setters
 * for both variables are left to a subclass, and the getters here return the protected fields
 * those setters write. Every inflate and bind overload ends in the library's inflateInternal or
 * bind with R.layout.layout_web_toolbar, and the library uses that id to pick the concrete class.
 */
package com.prisazo.lyhxq.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.webbridge.viewmodel.ToolbarViewModel;

public abstract class LayoutWebToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final ImageView imageViewMiddle;

  @NonNull
  public final ImageView imageViewRight;

  @Bindable
  protected Context mContext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  protected LayoutWebToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewLeft, ImageView imageViewMiddle, ImageView imageViewRight, Toolbar toolbar,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLeft = imageViewLeft;
    this.imageViewMiddle = imageViewMiddle;
    this.imageViewRight = imageViewRight;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setContext(@Nullable Context context);

  /**
   * Returns null until a context has been set, because the field starts unset.
   */
  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static LayoutWebToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which stays null unless the app installed
    // one with setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWebToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the result. Unlike the view binding
    // classes, it hands attachToRoot straight to the inflater, which does the attach.
    return ViewDataBinding.<LayoutWebToolbarBinding>inflateInternal(inflater, R.layout.layout_web_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWebToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWebToolbarBinding>inflateInternal(inflater, R.layout.layout_web_toolbar, null, false, component);
  }

  public static LayoutWebToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The result is cast back to
    // this abstract type.
    return (LayoutWebToolbarBinding)bind(component, view, R.layout.layout_web_toolbar);
  }
}
