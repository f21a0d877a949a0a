/*
 * Declares the data-binding class for the main web screen. It holds typed references to the root
 * LinearLayout, a progress bar, a pull-to-refresh container and the custom web view, plus a
 * bindable view model slot. The class is abstract and leaves setViewModel to a subclass. The
 * static inflate and bind methods route through ViewDataBinding, which creates the concrete
 * binding for the fragment_main_web layout.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.webbridge.viewmodel.WebAndToolbarViewModel;
import com.prisazo.lyhxq.webbridge.webview.MainWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MainWebView webview;

  /**
   * Holds the view model last passed to setViewModel; it stays null until one is assigned, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected WebAndToolbarViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  protected FragmentMainWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ProgressBar pbProgress, SmartRefreshLayout refreshLayout,
      MainWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.pbProgress = pbProgress;
    this.refreshLayout = refreshLayout;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable WebAndToolbarViewModel viewModel);

  @Nullable
  public WebAndToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_main_web and returns its binding; unlike the view-binding
    // classes, attaching follows the LayoutInflater meaning of attachToRoot.
    return ViewDataBinding.<FragmentMainWebBinding>inflateInternal(inflater, R.layout.fragment_main_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainWebBinding>inflateInternal(inflater, R.layout.fragment_main_web, null, false, component);
  }

  public static FragmentMainWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can produce the binding class that matches this layout
    // before the cast.
    return (FragmentMainWebBinding)bind(component, view, R.layout.fragment_main_web);
  }
}
