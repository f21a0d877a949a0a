/*
 * Wraps layout_sectvo_list, a ConstraintLayout root with one required TextView; inflate creates
 * the tree and bind locates the text view by id, returning both in a final holder or throwing if
 * it is absent.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class LayoutSectvoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sectNameView;

  private LayoutSectvoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sectNameView) {
    this.rootView = rootView;
    this.sectNameView = sectNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectvoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectvoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters during inflation; if attachToParent is true
    // the root is added afterwards, so a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.layout_sectvo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectvoListBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.item_sect_name;
      TextView sectNameView = ViewBindings.findChildViewById(rootView, id);
      if (sectNameView == null) {
        break missingId;
      }

      // Casting the root means bind also throws ClassCastException when handed a view that is not
      // a ConstraintLayout.
      return new LayoutSectvoListBinding((ConstraintLayout) rootView, sectNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
