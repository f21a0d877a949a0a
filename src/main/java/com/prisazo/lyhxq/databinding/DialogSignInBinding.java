/*
 * Binds the dialog_sign_in layout to typed fields: inflate builds the view tree and passes the
 * root to bind. bind looks up nine children by id (two plain views, two image views and five text
 * views) and returns a binding holding them with the ConstraintLayout root. If any lookup fails,
 * bind throws a NullPointerException naming the first missing id, so a returned binding has every
 * field set.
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

import com.prisazo.lyhxq.R;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods; the same holds for
   * lineAuxiliarySignIn.
   */
  @NonNull
  public final View allSignInBg;

  @NonNull
  public final TextView goldNoEnough;

  @NonNull
  public final View lineAuxiliarySignIn;

  @NonNull
  public final ImageView signInImageViewClose;

  @NonNull
  public final TextView signInMore;

  @NonNull
  public final ImageView signInTopIcon;

  @NonNull
  public final TextView signInTopScore;

  @NonNull
  public final TextView signInTopScoreText;

  @NonNull
  public final TextView signInTopTip;

  /**
   * Private, so the nine fields are only filled by bind after all lookups pass.
   */
  private DialogSignInBinding(@NonNull ConstraintLayout rootView, @NonNull View allSignInBg,
      @NonNull TextView goldNoEnough, @NonNull View lineAuxiliarySignIn,
      @NonNull ImageView signInImageViewClose, @NonNull TextView signInMore,
      @NonNull ImageView signInTopIcon, @NonNull TextView signInTopScore,
      @NonNull TextView signInTopScoreText, @NonNull TextView signInTopTip) {
    this.rootView = rootView;
    this.allSignInBg = allSignInBg;
    this.goldNoEnough = goldNoEnough;
    this.lineAuxiliarySignIn = lineAuxiliarySignIn;
    this.signInImageViewClose = signInImageViewClose;
    this.signInMore = signInMore;
    this.signInTopIcon = signInTopIcon;
    this.signInTopScore = signInTopScore;
    this.signInTopScoreText = signInTopScoreText;
    this.signInTopTip = signInTopTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no container supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result the layout's root; attaching is a
    // separate step taken only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run from all_sign_in_bg to sign_in_top_tip. If only sign_in_more is missing, four
    // lookups succeed, the fifth breaks out with id set to sign_in_more, and the last four are
    // never tried.
    missingId: {
      id = R.id.all_sign_in_bg;
      View allSignInBg = ViewBindings.findChildViewById(rootView, id);
      if (allSignInBg == null) {
        break missingId;
      }

      id = R.id.gold_no_enough;
      TextView goldNoEnough = ViewBindings.findChildViewById(rootView, id);
      if (goldNoEnough == null) {
        break missingId;
      }

      id = R.id.line_auxiliary_sign_in;
      View lineAuxiliarySignIn = ViewBindings.findChildViewById(rootView, id);
      if (lineAuxiliarySignIn == null) {
        break missingId;
      }

      id = R.id.sign_in_image_view_close;
      ImageView signInImageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (signInImageViewClose == null) {
        break missingId;
      }

      id = R.id.sign_in_more;
      TextView signInMore = ViewBindings.findChildViewById(rootView, id);
      if (signInMore == null) {
        break missingId;
      }

      id = R.id.sign_in_top_icon;
      ImageView signInTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (signInTopIcon == null) {
        break missingId;
      }

      id = R.id.sign_in_top_score;
      TextView signInTopScore = ViewBindings.findChildViewById(rootView, id);
      if (signInTopScore == null) {
        break missingId;
      }

      id = R.id.sign_in_top_score_text;
      TextView signInTopScoreText = ViewBindings.findChildViewById(rootView, id);
      if (signInTopScoreText == null) {
        break missingId;
      }

      id = R.id.sign_in_top_tip;
      TextView signInTopTip = ViewBindings.findChildViewById(rootView, id);
      if (signInTopTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogSignInBinding((ConstraintLayout) rootView, allSignInBg, goldNoEnough,
          lineAuxiliarySignIn, signInImageViewClose, signInMore, signInTopIcon, signInTopScore,
          signInTopScoreText, signInTopTip);
    }
    // getResourceName gives the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
