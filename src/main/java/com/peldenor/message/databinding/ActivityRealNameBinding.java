/*
 * Base binding for the real-name form. It exposes the submit button, two edit texts, the container
 * and the title bar as public final fields, plus a bindable RealNameActivity that the subclass
 * sets through setActivity. nameEdit and idCardEdit are second references to the same two edit
 * text objects, so either name reaches the same view.
 */
package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityRealNameBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected com.peldenor.message.ui.activity.my.RealNameActivity activity;

    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeTextView submitButton;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeEditText nameEditText;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeEditText idCardEditText;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.garrotix.mylibrary.view.XAppTitleBar titleBar;

    // the names the activity reads for these views
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeEditText nameEdit;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeEditText idCardEdit;

    protected ActivityRealNameBinding(Object bindingComponent, View root, int localFieldCount
            , com.garrotix.mylibrary.shapeview.ShapeTextView submitButton
            , com.garrotix.mylibrary.shapeview.ShapeEditText nameEditText
            , com.garrotix.mylibrary.shapeview.ShapeEditText idCardEditText
            , android.widget.LinearLayout container
            , com.garrotix.mylibrary.view.XAppTitleBar titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.nameEditText = nameEditText;
        this.idCardEditText = idCardEditText;
        this.container = container;
        this.titleBar = titleBar;
        this.nameEdit = nameEditText;
        this.idCardEdit = idCardEditText;
    }

    /**
     * ActivityRealNameBindingImpl implements this by storing the activity, setting flag 0x1 and
     * requesting a rebind. Taps reach the activity only while it is non-null.
     */
    public abstract void setActivity(@Nullable com.peldenor.message.ui.activity.my.RealNameActivity Activity);


    @Nullable
    public com.peldenor.message.ui.activity.my.RealNameActivity getActivity() {
        return activity;
    }
}
