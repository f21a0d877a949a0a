/*
 * Binds the fragment_recommend layout: a ConstraintLayout root holding a ViewPager2 and two
 * included pendant layouts, each wrapped in its own RedEnvelopePendantBinding. inflate builds the
 * view tree and passes its root to bind. bind finds each required child by id in a fixed order,
 * then either returns a binding holding all of them or throws, naming the first id it could not
 * find.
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

import com.prisazo.lyhxq.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RedEnvelopePendantBinding smallPendant;

  @NonNull
  public final RedEnvelopePendantBinding smallPendantNoLogin;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RedEnvelopePendantBinding smallPendant,
      @NonNull RedEnvelopePendantBinding smallPendantNoLogin, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.smallPendant = smallPendant;
    this.smallPendantNoLogin = smallPendantNoLogin;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root. Attaching is
    // done by the next step instead, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Take a layout missing red_small_pendant_no_login. The first pendant is found and bound, the
    // second lookup returns null, and the break leaves id on that second id for the message.
    missingId: {
      id = R.id.red_small_pendant;
      View smallPendant = ViewBindings.findChildViewById(rootView, id);
      if (smallPendant == null) {
        break missingId;
      }
      // The included layout is located by the id set on the include, then bound by its own binding
      // class.
      RedEnvelopePendantBinding binding_smallPendant = RedEnvelopePendantBinding.bind(smallPendant);

      id = R.id.red_small_pendant_no_login;
      View smallPendantNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (smallPendantNoLogin == null) {
        break missingId;
      }
      RedEnvelopePendantBinding binding_smallPendantNoLogin = RedEnvelopePendantBinding.bind(smallPendantNoLogin);

      id = R.id.view_page;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed. The root cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentRecommendBinding((ConstraintLayout) rootView, binding_smallPendant,
          binding_smallPendantNoLogin, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
