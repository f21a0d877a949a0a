/*
 * Binds a linear layout holding an included header, a container, two RecyclerViews and a text
 * view, each kept as a final non-null field. inflate inflates the layout and hands the root to
 * bind. bind resolves each id in order, wraps the included header in its own binding before
 * checking the rest, and throws naming the first id it cannot find.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;

public final class FragmentUserSectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included header; that layout's own views are reached through head, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutUserSectHeadBinding head;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final RecyclerView recyclerViewLove;

  @NonNull
  public final TextView textView;

  private FragmentUserSectBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutUserSectHeadBinding head, @NonNull LinearLayout llAll,
      @NonNull RecyclerView recyclerViewAll, @NonNull RecyclerView recyclerViewLove,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.head = head;
    this.llAll = llAll;
    this.recyclerViewAll = recyclerViewAll;
    this.recyclerViewLove = recyclerViewLove;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching is done below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_sect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include;
      // The view found under the include id is handed whole to LayoutUserSectHeadBinding.bind,
      // which does its own lookups inside it.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before ll_all and the later ids are checked, so anything this nested bind throws
      // stops binding at this point.
      LayoutUserSectHeadBinding head = LayoutUserSectHeadBinding.bind(include);

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.recycler_view_all;
      RecyclerView recyclerViewAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAll == null) {
        break missingId;
      }

      id = R.id.recycler_view_love;
      RecyclerView recyclerViewLove = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLove == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // By now the header binding and all four lookups have succeeded; the cast requires the root
      // to be a LinearLayout.
      return new FragmentUserSectBinding((LinearLayout) rootView, head, llAll, recyclerViewAll,
          recyclerViewLove, textView);
    }
    // Holds the id of the lookup that broke out; for example, with include and ll_all present but
    // recycler_view_all absent, the message names recycler_view_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
