/*
 * Base binding for the type selection screen, holding its RecyclerView and title bar as public
 * final fields set once in the constructor. A bindable SelectTypeActivity is stored for the
 * subclass and returned by getActivity; it is null until set.
 */
package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivitySelectTypeBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected com.peldenor.message.ui.activity.message.SelectTypeActivity activity;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.garrotix.mylibrary.view.XAppTitleBar titleBar;

    protected ActivitySelectTypeBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.garrotix.mylibrary.view.XAppTitleBar titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    /**
     * The implementation stores the reference and nothing more.
     */
    public abstract void setActivity(@Nullable com.peldenor.message.ui.activity.message.SelectTypeActivity Activity);


    @Nullable
    public com.peldenor.message.ui.activity.message.SelectTypeActivity getActivity() {
        return activity;
    }
}
