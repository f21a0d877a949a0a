/*
 * Binds the fragment_main_audio_new layout, whose ConstraintLayout root holds an
 * IndicatorLineView, a TabLayoutNoScroll, a ViewPager2 and a status view. bind finds the four
 * children in a fixed order and throws on the first one missing. Both inflate overloads create the
 * root and delegate to bind. The binding only stores the views; any wiring between the tab layout,
 * indicator and pager happens outside it.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cy.tablayoutniubility.IndicatorLineView;
import com.cy.tablayoutniubility.TabLayoutNoScroll;
import com.prisazo.lyhxq.R;

public final class FragmentMainAudioNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with ID audio_indicatore.
   */
  @NonNull
  public final IndicatorLineView audioIndicator;

  @NonNull
  public final TabLayoutNoScroll audioTabLayout;

  @NonNull
  public final ViewPager2 audioViewPager;

  /**
   * Typed as a plain View, so any widget with ID status_view_audio passes bind.
   */
  @NonNull
  public final View statusViewAudio;

  private FragmentMainAudioNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorLineView audioIndicator, @NonNull TabLayoutNoScroll audioTabLayout,
      @NonNull ViewPager2 audioViewPager, @NonNull View statusViewAudio) {
    this.rootView = rootView;
    this.audioIndicator = audioIndicator;
    this.audioTabLayout = audioTabLayout;
    this.audioViewPager = audioViewPager;
    this.statusViewAudio = statusViewAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainAudioNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainAudioNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params and addView below attaches, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_audio_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainAudioNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing both audio_indicatore and audio_view_pager
      // reports audio_indicatore.
      IndicatorLineView audioIndicator = ViewBindings.findChildViewById(rootView, R.id.audio_indicatore);
      if (audioIndicator == null) {
        id = R.id.audio_indicatore;
        break missingId;
      }

      TabLayoutNoScroll audioTabLayout = ViewBindings.findChildViewById(rootView, R.id.audio_tab_layout);
      if (audioTabLayout == null) {
        id = R.id.audio_tab_layout;
        break missingId;
      }

      ViewPager2 audioViewPager = ViewBindings.findChildViewById(rootView, R.id.audio_view_pager);
      if (audioViewPager == null) {
        id = R.id.audio_view_pager;
        break missingId;
      }

      View statusViewAudio = ViewBindings.findChildViewById(rootView, R.id.status_view_audio);
      if (statusViewAudio == null) {
        id = R.id.status_view_audio;
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only once all four children were found.
      return new FragmentMainAudioNewBinding((ConstraintLayout) rootView, audioIndicator,
          audioTabLayout, audioViewPager, statusViewAudio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
