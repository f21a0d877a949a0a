/*
 * Maps this module's two data-binding layouts to their binding classes. getDataBinder turns a
 * layout resource ID into a local constant, checks the root view's tag, and constructs the
 * matching binding. getLayoutId maps tags back to layout IDs, and convertBrIdToString maps BR ids
 * to property names. collectDependencies returns three library mappers for the binding runtime to
 * consult as well.
 */
package com.prisazo.lyhxq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prisazo.lyhxq.databinding.FragmentMainWebBindingImpl;
import com.prisazo.lyhxq.databinding.LayoutWebToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTMAINWEB = 1;

  private static final int LAYOUT_LAYOUTWEBTOOLBAR = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_web, LAYOUT_FRAGMENTMAINWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_web_toolbar, LAYOUT_LAYOUTWEBTOOLBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for unknown keys, so a layout that is not one of the two here
    // skips to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMAINWEB: {
          // The tag must match exactly; a known layout with any other tag throws instead of
          // returning null.
          if ("layout/fragment_main_web_0".equals(tag)) {
            return new FragmentMainWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_web is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBTOOLBAR: {
          if ("layout/layout_web_toolbar_0".equals(tag)) {
            return new LayoutWebToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_web_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout this throws only when the first view has no
      // tag, and otherwise returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "context");
      sKeys.put(2, "toolbarViewModel");
      sKeys.put(3, "webAndToolbarViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Each layout's tag is its path with the "_0" suffix, matching the tags checked in
      // getDataBinder.
      sKeys.put("layout/fragment_main_web_0", R.layout.fragment_main_web);
      sKeys.put("layout/layout_web_toolbar_0", R.layout.layout_web_toolbar);
    }
  }
}
