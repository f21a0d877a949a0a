/*
 * Binds the dialog_area layout, a ConstraintLayout holding three LinearLayout groups and six
 * TextViews, to typed fields. The inflate overloads build the tree and route its root to bind.
 * bind looks up all nine ids in a fixed order and constructs the binding only once every one is
 * found. The binding keeps final references only, so the views are located once at bind time and
 * callers read them directly afterwards.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class DialogAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from the ids: ll_area, ll_area_guang_dong and ll_standard map to these
   * three layout fields in order.
   */
  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final LinearLayout areaGuangDongLayout;

  @NonNull
  public final LinearLayout standardLayout;

  /**
   * The six TextViews map, in declaration order, to text_view_area, text_view_area_des,
   * text_view_area_des_gd, text_view_area_gd, text_view_standard and text_view_standard_des. The
   * constructor takes them in that same order.
   */
  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView areaDesText;

  @NonNull
  public final TextView areaDesGdText;

  @NonNull
  public final TextView areaGdText;

  @NonNull
  public final TextView standardText;

  @NonNull
  public final TextView standardDesText;

  /**
   * Argument order matters because several parameters share a type. Swapping two TextViews here or
   * at the call in bind would compile but bind the wrong views.
   */
  private DialogAreaBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout areaLayout,
      @NonNull LinearLayout areaGuangDongLayout, @NonNull LinearLayout standardLayout,
      @NonNull TextView areaText, @NonNull TextView areaDesText, @NonNull TextView areaDesGdText,
      @NonNull TextView areaGdText, @NonNull TextView standardText,
      @NonNull TextView standardDesText) {
    this.rootView = rootView;
    this.areaLayout = areaLayout;
    this.areaGuangDongLayout = areaGuangDongLayout;
    this.standardLayout = standardLayout;
    this.areaText = areaText;
    this.areaDesText = areaDesText;
    this.areaDesGdText = areaDesGdText;
    this.areaGdText = areaGdText;
    this.standardText = standardText;
    this.standardDesText = standardDesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the dialog's own root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run containers first, then texts. A tree missing both ll_standard and text_view_area
    // reports only ll_standard, since the first break ends the search.
    missingId: {
      id = R.id.ll_area;
      LinearLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.ll_area_guang_dong;
      LinearLayout areaGuangDongLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaGuangDongLayout == null) {
        break missingId;
      }

      id = R.id.ll_standard;
      LinearLayout standardLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardLayout == null) {
        break missingId;
      }

      id = R.id.text_view_area;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.text_view_area_des;
      TextView areaDesText = ViewBindings.findChildViewById(rootView, id);
      if (areaDesText == null) {
        break missingId;
      }

      id = R.id.text_view_area_des_gd;
      TextView areaDesGdText = ViewBindings.findChildViewById(rootView, id);
      if (areaDesGdText == null) {
        break missingId;
      }

      id = R.id.text_view_area_gd;
      TextView areaGdText = ViewBindings.findChildViewById(rootView, id);
      if (areaGdText == null) {
        break missingId;
      }

      id = R.id.text_view_standard;
      TextView standardText = ViewBindings.findChildViewById(rootView, id);
      if (standardText == null) {
        break missingId;
      }

      id = R.id.text_view_standard_des;
      TextView standardDesText = ViewBindings.findChildViewById(rootView, id);
      if (standardDesText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so no field of the binding is ever null.
      return new DialogAreaBinding((ConstraintLayout) rootView, areaLayout, areaGuangDongLayout,
          standardLayout, areaText, areaDesText, areaDesGdText, areaGdText, standardText,
          standardDesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
