/*
 * Base binding for the recharge screen. It exposes the RecyclerView, refresh layout and title bar
 * as public final fields fixed by the constructor, and holds a bindable RechargeActivity for the
 * subclass. The activity is read back through getActivity and is null until setActivity stores it.
 */
package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityRechargeBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected com.peldenor.message.ui.activity.order.RechargeActivity activity;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.garrotix.mylibrary.view.XSmartRefreshLayout refreshLayout;
    @NonNull
    public final com.garrotix.mylibrary.view.XAppTitleBar titleBar;

    protected ActivityRechargeBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.garrotix.mylibrary.view.XSmartRefreshLayout refreshLayout
            , com.garrotix.mylibrary.view.XAppTitleBar titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    /**
     * The implementation only stores the reference and triggers no rebind.
     */
    public abstract void setActivity(@Nullable com.peldenor.message.ui.activity.order.RechargeActivity Activity);


    @Nullable
    public com.peldenor.message.ui.activity.order.RechargeActivity getActivity() {
        return activity;
    }
}
