/*
 * Wraps the inflated selections layout so callers reach its root ConstraintLayout and five
 * required child views through typed final fields instead of repeated lookups. Both inflate
 * overloads lead into bind. bind finds each child by id and throws a NullPointerException naming
 * the first id it cannot find. Only when every child is present does bind build the instance
 * through the private constructor. The object holds only these references, so it stays tied to the
 * one view tree it was bound from.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.widget.PendantView;

public final class FragmentMainSelectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final PendantView littleVideoPendant;

  @NonNull
  public final TextView textViewCollect;

  @NonNull
  public final TextView textViewRecommend;

  @NonNull
  public final ViewPager2 viewPage;

  private FragmentMainSelectionsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageViewBack, @NonNull PendantView littleVideoPendant,
      @NonNull TextView textViewCollect, @NonNull TextView textViewRecommend,
      @NonNull ViewPager2 viewPage) {
    this.rootLayout = rootLayout;
    this.imageViewBack = imageViewBack;
    this.littleVideoPendant = littleVideoPendant;
    this.textViewCollect = textViewCollect;
    this.textViewRecommend = textViewRecommend;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMainSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // that parent's type without adding the view, so the returned root is always this layout's
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_main_selections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSelectionsBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    // The order of the lookups decides which id is reported when several views are missing.
    missingId: {
      id = R.id.image_view_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.little_video_pendant;
      PendantView littleVideoPendant = ViewBindings.findChildViewById(rootView, id);
      if (littleVideoPendant == null) {
        break missingId;
      }

      id = R.id.text_view_collect;
      TextView textViewCollect = ViewBindings.findChildViewById(rootView, id);
      if (textViewCollect == null) {
        break missingId;
      }

      id = R.id.text_view_recommend;
      TextView textViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecommend == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentMainSelectionsBinding((ConstraintLayout) rootView, imageViewBack,
          littleVideoPendant, textViewCollect, textViewRecommend, viewPage);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message does not show a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
