/*
 * Looks up the refresh layout and the list by id, passes them to the base binding and keeps the
 * root layout privately. Rebinding does nothing except clear the dirty flags, because no
 * expression is bound and no listener is attached.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldenor.message.R;

/**
 * View-only binding: the fragment is stored but applied to no view or listener.
 */
public class FragmentRechargeBindingImpl extends FragmentRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout, so two ids need the 3 slots passed to mapBindings.
        // smart_layout at slot 1 and recycle_view at slot 2 are handed to the base in reverse
        // order.
        sViewsWithIds.put(R.id.smart_layout, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.garrotix.mylibrary.view.XSmartRefreshLayout) bindings[1]
            );
        // The root's tag is cleared after mapBindings has read it, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit ever set here. It just keeps hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.fragment still returns true, so callers see the variable as accepted even though it
        // only lands in the field.
        if (com.peldenor.message.BR.fragment == variableId) {
            setFragment((com.peldenor.message.ui.fragment.home.RechargeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.peldenor.message.ui.fragment.home.RechargeFragment Fragment) {
        // Unlike the other fragment bindings, this setter sets no dirty bit, notifies no listener
        // and schedules no rebind. Setting the fragment therefore leaves hasPendingBindings
        // unchanged.
        this.fragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the same lock that invalidateAll takes, so a concurrent
        // invalidation is not lost halfway.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
