/*
 * Keeps the sent list screen's views and a MySendListActivity reference that a subclass assigns.
 * Four views arrive through the constructor, and three are stored again under alternate names.
 * recycleView, smartLayout and emptyView are the same objects as recyclerView, refreshLayout and
 * contentLayout. The constructor has no distinct empty-view argument.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotix.mylibrary.view.XAppTitleBar;
import com.garrotix.mylibrary.view.XSmartRefreshLayout;
import com.peldenor.message.ui.activity.my.MySendListActivity;

public abstract class ActivityMySendListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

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
   * Assigned by the subclass's setActivity and returned by getActivity; this class reads it
   * nowhere else.
   */
  @Bindable
  protected MySendListActivity activity;

  /**
   * The subclass passes the layout_no_data view as contentLayout, and emptyView points at that
   * same view.
   */
  protected ActivityMySendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, RecyclerView recyclerView, XSmartRefreshLayout refreshLayout,
      XAppTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.recycleView = recyclerView;
    this.smartLayout = refreshLayout;
    this.emptyView = contentLayout;
  }

  public abstract void setActivity(@Nullable MySendListActivity activity);

  @Nullable
  public MySendListActivity getActivity() {
    return activity;
  }
}
