/*
 * Exposes the package grid fragment's list and its refresh container as final fields, and declares
 * a bindable fragment slot. In the subclass shown, the fragment is only stored: the getter returns
 * it, but no view reacts to it.
 */
package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotix.mylibrary.view.XSmartRefreshLayout;
import com.peldenor.message.ui.fragment.home.RechargeFragment;

/**
 * Base binding for the package grid fragment: the list and its refresh layout.
 */
public abstract class FragmentRechargeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final XSmartRefreshLayout smartLayout;

  @Bindable
  protected RechargeFragment fragment;

  /**
   * Only the two views with ids are passed up; the root layout stays private to the subclass.
   */
  protected FragmentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, XSmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.smartLayout = smartLayout;
  }

  public abstract void setFragment(@Nullable RechargeFragment fragment);

  @Nullable
  public RechargeFragment getFragment() {
    return fragment;
  }
}
