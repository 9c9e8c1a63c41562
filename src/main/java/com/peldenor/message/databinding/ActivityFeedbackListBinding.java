/*
 * Holds the feedback list screen's views: the list layout, the recycler view, the refresh layout
 * and the title bar, plus the activity. The constructor also stores three of them under a second
 * name. recycleView, smartLayout and emptyView are therefore the same objects as recyclerView,
 * refreshLayout and listLayout.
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
import com.peldenor.message.ui.activity.my.FeedbackListActivity;

public abstract class ActivityFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listLayout;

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
   * The subclass only stores this value. No binding step in it reads the value, so it is reached
   * only through getActivity.
   */
  @Bindable
  protected FeedbackListActivity activity;

  protected ActivityFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listLayout, RecyclerView recyclerView, XSmartRefreshLayout refreshLayout,
      XAppTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.recycleView = recyclerView;
    this.smartLayout = refreshLayout;
    // emptyView and listLayout are one view, so showing or hiding it through either name affects
    // both.
    this.emptyView = listLayout;
  }

  /**
   * The subclass assigns the field without setting a flag or requesting a rebind.
   */
  public abstract void setActivity(@Nullable FeedbackListActivity activity);

  @Nullable
  public FeedbackListActivity getActivity() {
    return activity;
  }
}
