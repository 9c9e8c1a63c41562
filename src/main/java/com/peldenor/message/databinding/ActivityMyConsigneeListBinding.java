/*
 * Keeps the consignee list screen's views and the MyConsigneeListActivity that receives its add
 * click. Three views are stored under two names each. The constructor assigns recycleView,
 * smartLayout and emptyView from the same arguments as recyclerView, refreshLayout and
 * emptyLayout, and all are final, so each pair always refers to one object.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotix.mylibrary.shapeview.ShapeTextView;
import com.garrotix.mylibrary.view.XAppTitleBar;
import com.garrotix.mylibrary.view.XSmartRefreshLayout;
import com.peldenor.message.ui.activity.my.consignee.MyConsigneeListActivity;

public abstract class ActivityMyConsigneeListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView addButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XSmartRefreshLayout refreshLayout;

  @NonNull
  public final XAppTitleBar titleBar;

  // the names the activity reads for these views
  @NonNull
  public final RecyclerView recycleView;
  @NonNull
  public final XSmartRefreshLayout smartLayout;
  @NonNull
  public final LinearLayout emptyView;

  /**
   * Looked up by the subclass's click handler when the add button is pressed; while null, the
   * click does nothing.
   */
  @Bindable
  protected MyConsigneeListActivity activity;

  /**
   * The parameter order must match the casts in the subclass: add button, empty layout, list,
   * refresh layout, then title bar.
   */
  protected ActivityMyConsigneeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView addButton, LinearLayout emptyLayout,
      RecyclerView recyclerView, XSmartRefreshLayout refreshLayout, XAppTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.recycleView = recyclerView;
    this.smartLayout = refreshLayout;
    this.emptyView = emptyLayout;
  }

  public abstract void setActivity(@Nullable MyConsigneeListActivity activity);

  @Nullable
  public MyConsigneeListActivity getActivity() {
    return activity;
  }
}
