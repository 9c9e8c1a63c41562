/*
 * Resolves a layout resource in two steps. INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into a
 * small local number. A switch on that number then checks the root view's tag before building the
 * matching binding. getLayoutId works the other way, from a tag string back to a resource id,
 * through InnerLayoutIdLookup. convertBrIdToString names variable ids through InnerBrLookup, and
 * collectDependencies names the base-adapters mapper as the one other mapper this one relies on.
 */
package com.garrotix.mylibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.databinding.ActivityMuYuBindingImpl;
import com.garrotix.mylibrary.databinding.ActivityTranslateBindingImpl;
import com.garrotix.mylibrary.databinding.BannerAdapterBindingImpl;
import com.garrotix.mylibrary.databinding.LayoutBmiViewBindingImpl;
import com.garrotix.mylibrary.databinding.LayoutDirectionViewBindingImpl;
import com.garrotix.mylibrary.databinding.LayoutStartViewBindingImpl;
import com.garrotix.mylibrary.databinding.XAdapterNoMoreDataItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the library's layout ids and root-view tags to its binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYMUYU = 1;

  private static final int LAYOUT_ACTIVITYTRANSLATE = 2;

  private static final int LAYOUT_BANNERADAPTER = 3;

  private static final int LAYOUT_LAYOUTBMIVIEW = 4;

  private static final int LAYOUT_LAYOUTDIRECTIONVIEW = 5;

  private static final int LAYOUT_LAYOUTSTARTVIEW = 6;

  private static final int LAYOUT_XADAPTERNOMOREDATAITEM = 7;

  /**
   * Capacity 7, one slot per layout, filled once in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each entry pairs an R.layout id with its constant above. A layout left out of this table
    // makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mu_yu, LAYOUT_ACTIVITYMUYU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translate, LAYOUT_ACTIVITYTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_adapter, LAYOUT_BANNERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bmi_view, LAYOUT_LAYOUTBMIVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_direction_view, LAYOUT_LAYOUTDIRECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_start_view, LAYOUT_LAYOUTSTARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x_adapter_no_more_data_item, LAYOUT_XADAPTERNOMOREDATAITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not in the table, so the method skips the tag check and falls through
    // to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout handled here must have a tagged root. A root without a tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name prefixed with layout/ and suffixed with
      // _0. Any other tag throws IllegalArgumentException naming the layout and the tag received.
      // For example, R.layout.banner_adapter maps to 3, and a root tagged layout/banner_adapter_0
      // yields a BannerAdapterBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMUYU: {
          if ("layout/activity_mu_yu_0".equals(tag)) {
            return new ActivityMuYuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mu_yu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLATE: {
          if ("layout/activity_translate_0".equals(tag)) {
            return new ActivityTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERADAPTER: {
          if ("layout/banner_adapter_0".equals(tag)) {
            return new BannerAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBMIVIEW: {
          if ("layout/layout_bmi_view_0".equals(tag)) {
            return new LayoutBmiViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bmi_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIRECTIONVIEW: {
          if ("layout/layout_direction_view_0".equals(tag)) {
            return new LayoutDirectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_direction_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTARTVIEW: {
          if ("layout/layout_start_view_0".equals(tag)) {
            return new LayoutStartViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_start_view is invalid. Received: " + tag);
        }
        case  LAYOUT_XADAPTERNOMOREDATAITEM: {
          if ("layout/x_adapter_no_more_data_item_0".equals(tag)) {
            return new XAdapterNoMoreDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x_adapter_no_more_data_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id that is not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper builds no binding from an array of root views; every call returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Looks up the exact tag string, e.g. layout/layout_bmi_view_0 yields
    // R.layout.layout_bmi_view; an unboxed miss becomes 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 return null, since SparseArray.get returns null for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base-adapters mapper is the only dependency listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These pairs match the BR class's fields and values: _all is 0 and activity is 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Holds the same seven tags as the switch in getDataBinder. A tag added in one place must
      // also be added in the other for the layout to resolve both ways.
      sKeys.put("layout/activity_mu_yu_0", R.layout.activity_mu_yu);
      sKeys.put("layout/activity_translate_0", R.layout.activity_translate);
      sKeys.put("layout/banner_adapter_0", R.layout.banner_adapter);
      sKeys.put("layout/layout_bmi_view_0", R.layout.layout_bmi_view);
      sKeys.put("layout/layout_direction_view_0", R.layout.layout_direction_view);
      sKeys.put("layout/layout_start_view_0", R.layout.layout_start_view);
      sKeys.put("layout/x_adapter_no_more_data_item_0", R.layout.x_adapter_no_more_data_item);
    }
  }
}
