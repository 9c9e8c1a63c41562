/*
 * Keeps the smsDetail variable and the root LinearLayout of an SMS detail row. setSmsDetail or
 * setVariable stores the record, raises flag 0x1, notifies listeners and asks for a rebind, and
 * invalidateAll raises 0x2. executeBindings only clears the flags, so on this path no view text is
 * written from the record.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldenor.message.R;

public class AdapterSmsDetailListBindingImpl extends AdapterSmsDetailListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterSmsDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root found by its tag 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterSmsDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raising 0x2 keeps hasPendingBindings true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the smsDetail id is accepted; any other id returns false.
        if (com.peldenor.message.BR.smsDetail == variableId) {
            setSmsDetail((com.peldenor.message.ui.dto.home.SMSDetailDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmsDetail(@Nullable com.peldenor.message.ui.dto.home.SMSDetailDto SmsDetail) {
        this.mSmsDetail = SmsDetail;
        synchronized(this) {
            // OR keeps a 0x2 flag already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding hear of the change even though no view here reads the
        // record.
        notifyPropertyChanged(com.peldenor.message.BR.smsDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smsDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
