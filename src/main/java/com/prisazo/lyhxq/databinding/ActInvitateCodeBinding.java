/*
 * Binds the act_invitate_code layout, whose ConstraintLayout root holds six required children: an
 * invite-code EditText, a header view, three ImageViews and a plain View. Both inflate overloads
 * end in bind, which looks the children up in a fixed order and throws at the first one absent.
 * Otherwise bind returns a binding whose public final fields point straight at those views.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.HeaderView;
import com.prisazo.lyhxq.R;

public final class ActInvitateCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commitSuccessFail;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View commitSuccessFailBg;

  @NonNull
  public final EditText editInviteCode;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ImageView inviteBg;

  @NonNull
  public final ImageView inviteCommit;

  /**
   * Called only from bind, which has already confirmed that all six views exist.
   */
  private ActInvitateCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commitSuccessFail, @NonNull View commitSuccessFailBg,
      @NonNull EditText editInviteCode, @NonNull HeaderView headerView, @NonNull ImageView inviteBg,
      @NonNull ImageView inviteCommit) {
    this.rootView = rootView;
    this.commitSuccessFail = commitSuccessFail;
    this.commitSuccessFailBg = commitSuccessFailBg;
    this.editInviteCode = editInviteCode;
    this.headerView = headerView;
    this.inviteBg = inviteBg;
    this.inviteCommit = inviteCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInvitateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInvitateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root and not parent; attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.act_invitate_code, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInvitateCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which ID an error reports: if both edit_invite_code and
    // invite_commit are missing, id stops at R.id.edit_invite_code, because the block is left at
    // the first failure.
    missingId: {
      id = R.id.commit_success_fail;
      ImageView commitSuccessFail = ViewBindings.findChildViewById(rootView, id);
      if (commitSuccessFail == null) {
        break missingId;
      }

      id = R.id.commit_success_fail_bg;
      View commitSuccessFailBg = ViewBindings.findChildViewById(rootView, id);
      if (commitSuccessFailBg == null) {
        break missingId;
      }

      id = R.id.edit_invite_code;
      EditText editInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (editInviteCode == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.invite_bg;
      ImageView inviteBg = ViewBindings.findChildViewById(rootView, id);
      if (inviteBg == null) {
        break missingId;
      }

      id = R.id.invite_commit;
      ImageView inviteCommit = ViewBindings.findChildViewById(rootView, id);
      if (inviteCommit == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type throws ClassCastException.
      return new ActInvitateCodeBinding((ConstraintLayout) rootView, commitSuccessFail,
          commitSuccessFailBg, editInviteCode, headerView, inviteBg, inviteCommit);
    }
    // The numeric ID is converted to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
