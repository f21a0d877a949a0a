/*
 * Binds the act_feedback layout, whose root is a ScrollView, to seven required children: two
 * EditTexts, a RecyclerView, a ConstraintLayout and three TextViews. bind looks up btn_commit,
 * cl_des, edit_feedback, edit_relation, recycler_view_feedback, text_view_multiplicand and
 * text_view_number in that order. It throws a NullPointerException naming the first absent id and
 * constructs the binding only when all seven resolve. Either inflate overload inflates detached
 * and then defers to bind.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class ActFeedbackBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot returns the concrete type without a cast at call sites.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under R.id.btn_commit; the field name and the id differ.
   */
  @NonNull
  public final TextView buttonCommit;

  @NonNull
  public final ConstraintLayout clDes;

  @NonNull
  public final EditText editFeedback;

  @NonNull
  public final EditText editRelation;

  @NonNull
  public final RecyclerView recyclerViewFeedback;

  @NonNull
  public final TextView textViewMultiplicand;

  @NonNull
  public final TextView textViewNumber;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is ever null.
   */
  private ActFeedbackBinding(@NonNull ScrollView rootView, @NonNull TextView buttonCommit,
      @NonNull ConstraintLayout clDes, @NonNull EditText editFeedback,
      @NonNull EditText editRelation, @NonNull RecyclerView recyclerViewFeedback,
      @NonNull TextView textViewMultiplicand, @NonNull TextView textViewNumber) {
    this.rootView = rootView;
    this.buttonCommit = buttonCommit;
    this.clDes = clDes;
    this.editFeedback = editFeedback;
    this.editRelation = editRelation;
    this.recyclerViewFeedback = recyclerViewFeedback;
    this.textViewMultiplicand = textViewMultiplicand;
    this.textViewNumber = textViewNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. attachToParent true adds the root
    // afterwards and needs parent non-null.
    View root = inflater.inflate(R.layout.act_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks are sequential, so with both btn_commit and cl_des missing, only btn_commit is
      // reported.
      TextView buttonCommit = ViewBindings.findChildViewById(rootView, R.id.btn_commit);
      if (buttonCommit == null) {
        id = R.id.btn_commit;
        break missingId;
      }
      ConstraintLayout clDes = ViewBindings.findChildViewById(rootView, R.id.cl_des);
      if (clDes == null) {
        id = R.id.cl_des;
        break missingId;
      }
      EditText editFeedback = ViewBindings.findChildViewById(rootView, R.id.edit_feedback);
      if (editFeedback == null) {
        id = R.id.edit_feedback;
        break missingId;
      }
      EditText editRelation = ViewBindings.findChildViewById(rootView, R.id.edit_relation);
      if (editRelation == null) {
        id = R.id.edit_relation;
        break missingId;
      }
      RecyclerView recyclerViewFeedback = ViewBindings.findChildViewById(rootView,
          R.id.recycler_view_feedback);
      if (recyclerViewFeedback == null) {
        id = R.id.recycler_view_feedback;
        break missingId;
      }
      TextView textViewMultiplicand = ViewBindings.findChildViewById(rootView,
          R.id.text_view_multiplicand);
      if (textViewMultiplicand == null) {
        id = R.id.text_view_multiplicand;
        break missingId;
      }
      TextView textViewNumber = ViewBindings.findChildViewById(rootView, R.id.text_view_number);
      if (textViewNumber == null) {
        id = R.id.text_view_number;
        break missingId;
      }
      // The cast throws ClassCastException if the passed view is not a ScrollView.
      return new ActFeedbackBinding((ScrollView) rootView, buttonCommit, clDes, editFeedback,
          editRelation, recyclerViewFeedback, textViewMultiplicand, textViewNumber);
    }
    // Reached only through a break, and every break sets id first, so the message always names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
