/*
 * Keeps the recharge list screen's views and a MyRechargeListActivity reference for a subclass to
 * fill. The constructor takes four views and also stores three of them under second names.
 * recycleView and smartLayout share objects with recyclerView and refreshLayout. emptyView is the
 * same view as contentLayout, since the constructor has no separate empty-view parameter.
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
import com.peldenor.message.ui.activity.my.MyRechargeListActivity;

public abstract class ActivityMyRechargeListBinding extends ViewDataBinding {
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
   * Stored by the subclass's setActivity; no code in this class or its subclass reads it back
   * except getActivity.
   */
  @Bindable
  protected MyRechargeListActivity activity;

  /**
   * In the subclass, contentLayout comes from the layout_no_data slot, which is why emptyView can
   * share it.
   */
  protected ActivityMyRechargeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, RecyclerView recyclerView,
      XSmartRefreshLayout refreshLayout, XAppTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.recycleView = recyclerView;
    this.smartLayout = refreshLayout;
    this.emptyView = contentLayout;
  }

  public abstract void setActivity(@Nullable MyRechargeListActivity activity);

  @Nullable
  public MyRechargeListActivity getActivity() {
    return activity;
  }
}
