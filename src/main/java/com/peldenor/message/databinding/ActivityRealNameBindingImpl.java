/*
 * Binds the real-name form to a RealNameActivity and sends taps on the submit button to its submit
 * method. mapBindings finds five views, and the constructor clears their tags and creates one
 * ClickDispatcher with id 1. invalidateAll sets bit 0x2, so the first executeBindings attaches
 * that listener. setActivity sets only bit 0x1 and requests a rebind, while the click callback
 * reads the activity on every tap, so replacing the activity needs no rebinding.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldenor.message.R;

import w5.ClickDispatcher;

public class ActivityRealNameBindingImpl extends ActivityRealNameBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    /**
     * Slots 0 and 1, the container and the submit button, are found by binding tag, and these ids
     * fill slots 2 to 4, for five slots in total.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_id_card, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * 0x1 marks an activity change and 0x2 marks the pending listener setup. The initial -1 is
     * replaced by 0x2 in the constructor.
     */
    private long dirtyFlags = -1L;

    public ActivityRealNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent
                                               bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private ActivityRealNameBindingImpl(androidx.databinding.DataBindingComponent
                                                bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[1]
                , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[3]
                , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (com.garrotix.mylibrary.view.XAppTitleBar) bindings[2]
        );
        this.submitButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; for any other id nothing is stored and false is
        // returned.
        if (1 == variableId) {
            setActivity((com.peldenor.message.ui.activity.my.RealNameActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.peldenor.message.ui.activity.my.RealNameActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After setActivity the snapshot is 0x1 and nothing is rebound. Only the initial pass, or
        // a pass after invalidateAll, attaches the listener again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean ActivityJavaLangObjectNull;
        // activity
        com.peldenor.message.ui.activity.my.RealNameActivity Activity;
        // Reads the field once so a concurrent setActivity cannot change it between the check and
        // the call. With no activity bound, the tap does nothing.
        Activity = this.activity;


        ActivityJavaLangObjectNull = (Activity) != (null);
        if (ActivityJavaLangObjectNull) {


            Activity.submit();
        }
    }

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
