package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.HeaderView;
import com.prisazo.lyhxq.R;

/**
 * Binds activity_famous_classify; the root LinearLayout is also exposed as container. The two
 * frames are filled by FamousClassifyActivity through R.id.
 */
public final class ActivityFamousClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final FrameLayout frameFamousType;

  @NonNull
  public final FrameLayout frameFamous;

  private ActivityFamousClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull HeaderView headerView,
      @NonNull FrameLayout frameFamousType, @NonNull FrameLayout frameFamous) {
    this.rootView = rootView;
    this.container = container;
    this.headerView = headerView;
    this.frameFamousType = frameFamousType;
    this.frameFamous = frameFamous;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_famous_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousClassifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.frame_famous_type;
      FrameLayout frameFamousType = ViewBindings.findChildViewById(rootView, id);
      if (frameFamousType == null) {
        break missingId;
      }

      id = R.id.frame_famous;
      FrameLayout frameFamous = ViewBindings.findChildViewById(rootView, id);
      if (frameFamous == null) {
        break missingId;
      }

      return new ActivityFamousClassifyBinding((LinearLayout) rootView, container, headerView,
          frameFamousType, frameFamous);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
