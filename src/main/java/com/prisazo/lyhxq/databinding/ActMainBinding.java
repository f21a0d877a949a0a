/*
 * Binds the act_main layout, a ConstraintLayout root with twenty-three required descendants, into
 * final public fields. inflate produces the tree and passes its root to bind. bind resolves each
 * child by id in alphabetical id order and builds the binding only if every lookup succeeds,
 * otherwise it throws naming the first id not found. Unlike the other bindings, most field names
 * here differ from the ids. The constructor keeps id-derived parameter names and assigns each one
 * to its renamed field, so a reader must follow that pairing to see which layout view a field
 * holds.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.widget.PendantView;

/**
 * Every field is written once in the private constructor, which only bind calls after all lookups
 * succeed.
 */
public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under cl_audio; the next four fields hold cl_member, cl_mine,
   * cl_selections and cl_video respectively.
   */
  @NonNull
  public final ConstraintLayout audioLayout;

  @NonNull
  public final ConstraintLayout memberLayout;

  @NonNull
  public final ConstraintLayout mineLayout;

  @NonNull
  public final ConstraintLayout selectionsLayout;

  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * Holds the view under fragment_audio_main.
   */
  @NonNull
  public final FrameLayout audioMainFragment;

  /**
   * Holds the view under fragment_concise.
   */
  @NonNull
  public final FrameLayout conciseFragment;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A project view class, so home_pendant in the layout must be a PendantView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final PendantView homePendant;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared as TextView although its id is image_view_free, so the layout must declare that view
   * as a TextView or a subclass of it.
   */
  @NonNull
  public final TextView imageViewFree;

  /**
   * This and the next two fields hold image_view_member, image_view_mine and
   * image_view_selections.
   */
  @NonNull
  public final ImageView memberImage;

  @NonNull
  public final ImageView mineImage;

  @NonNull
  public final ImageView selectionsImage;

  /**
   * Holds iv_bottom_tab_home.
   */
  @NonNull
  public final ImageView homeTabIcon;

  /**
   * Holds ll_bottom.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView textViewSelections;

  /**
   * This and the following four TextView fields hold tv_bottom_tab_audio, home, member, mine and
   * selections, in that order.
   */
  @NonNull
  public final TextView audioTabText;

  @NonNull
  public final TextView homeTabText;

  @NonNull
  public final TextView memberTabText;

  @NonNull
  public final TextView mineTabText;

  @NonNull
  public final TextView selectionsText;

  /**
   * Holds view_point_mine and is typed as plain View, so any view class satisfies the lookup.
   */
  @NonNull
  public final View mineDot;

  /**
   * Positional and long: five ConstraintLayouts, three FrameLayouts, five ImageViews and seven
   * TextViews share types, so reordering either this list or the call in bind compiles cleanly but
   * wires views to the wrong fields.
   */
  private ActMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAudio,
      @NonNull ConstraintLayout clMember, @NonNull ConstraintLayout clMine,
      @NonNull ConstraintLayout clSelections, @NonNull ConstraintLayout clVideo,
      @NonNull FrameLayout fragmentAudioMain, @NonNull FrameLayout fragmentConcise,
      @NonNull FrameLayout frameLayout, @NonNull PendantView homePendant,
      @NonNull ImageView imageView, @NonNull TextView imageViewFree,
      @NonNull ImageView imageViewMember, @NonNull ImageView imageViewMine,
      @NonNull ImageView imageViewSelections, @NonNull ImageView ivBottomTabHome,
      @NonNull LinearLayout llBottom, @NonNull TextView textViewSelections,
      @NonNull TextView tvBottomTabAudio, @NonNull TextView tvBottomTabHome,
      @NonNull TextView tvBottomTabMember, @NonNull TextView tvBottomTabMine,
      @NonNull TextView tvBottomTabSelections, @NonNull View viewPointMine) {
    this.rootView = rootView;
    // Each assignment pairs an id-named parameter with a renamed field. Renaming one side must
    // keep the pair, or the field will hold a different view than its name suggests.
    this.audioLayout = clAudio;
    this.memberLayout = clMember;
    this.mineLayout = clMine;
    this.selectionsLayout = clSelections;
    this.videoLayout = clVideo;
    this.audioMainFragment = fragmentAudioMain;
    this.conciseFragment = fragmentConcise;
    this.frameLayout = frameLayout;
    this.homePendant = homePendant;
    this.imageView = imageView;
    this.imageViewFree = imageViewFree;
    this.memberImage = imageViewMember;
    this.mineImage = imageViewMine;
    this.selectionsImage = imageViewSelections;
    this.homeTabIcon = ivBottomTabHome;
    this.bottomLayout = llBottom;
    this.textViewSelections = textViewSelections;
    this.audioTabText = tvBottomTabAudio;
    this.homeTabText = tvBottomTabHome;
    this.memberTabText = tvBottomTabMember;
    this.mineTabText = tvBottomTabMine;
    this.selectionsText = tvBottomTabSelections;
    this.mineDot = viewPointMine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root even when
    // parent is given, which bind needs. parent is used only to derive layout params.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // id is kept outside the block so that, after any break, it names the lookup that failed.
    missingId: {
      id = R.id.cl_audio;
      ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.cl_member;
      ConstraintLayout clMember = ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.cl_mine;
      ConstraintLayout clMine = ViewBindings.findChildViewById(rootView, id);
      if (clMine == null) {
        break missingId;
      }

      id = R.id.cl_selections;
      ConstraintLayout clSelections = ViewBindings.findChildViewById(rootView, id);
      if (clSelections == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.fragment_audio_main;
      FrameLayout fragmentAudioMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioMain == null) {
        break missingId;
      }

      id = R.id.fragment_concise;
      FrameLayout fragmentConcise = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConcise == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.home_pendant;
      PendantView homePendant = ViewBindings.findChildViewById(rootView, id);
      if (homePendant == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_free;
      // The lookup result is cast to TextView at this assignment, matching the field type rather
      // than the image_view prefix of the id.
      TextView imageViewFree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFree == null) {
        break missingId;
      }

      id = R.id.image_view_member;
      ImageView imageViewMember = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMember == null) {
        break missingId;
      }

      id = R.id.image_view_mine;
      ImageView imageViewMine = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMine == null) {
        break missingId;
      }

      id = R.id.image_view_selections;
      ImageView imageViewSelections = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelections == null) {
        break missingId;
      }

      id = R.id.iv_bottom_tab_home;
      ImageView ivBottomTabHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTabHome == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.text_view_selections;
      TextView textViewSelections = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelections == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tab_audio;
      TextView tvBottomTabAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTabAudio == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tab_home;
      TextView tvBottomTabHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTabHome == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tab_member;
      TextView tvBottomTabMember = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTabMember == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tab_mine;
      TextView tvBottomTabMine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTabMine == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tab_selections;
      TextView tvBottomTabSelections = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTabSelections == null) {
        break missingId;
      }

      id = R.id.view_point_mine;
      View viewPointMine = ViewBindings.findChildViewById(rootView, id);
      if (viewPointMine == null) {
        break missingId;
      }

      // Reached only when all twenty-three views resolve. The root cast requires a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActMainBinding((ConstraintLayout) rootView, clAudio, clMember, clMine,
          clSelections, clVideo, fragmentAudioMain, fragmentConcise, frameLayout, homePendant,
          imageView, imageViewFree, imageViewMember, imageViewMine, imageViewSelections,
          ivBottomTabHome, llBottom, textViewSelections, tvBottomTabAudio, tvBottomTabHome,
          tvBottomTabMember, tvBottomTabMine, tvBottomTabSelections, viewPointMine);
    }
    // For example, if only view_point_mine is absent, id still holds R.id.view_point_mine and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
