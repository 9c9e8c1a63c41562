/*
 * Binds one message-type row to an AppMsgConfigDto. setConfig or setVariable stores the config and
 * raises flag 0x1, and invalidateAll raises 0x2; each then asks for a rebind. executeBindings
 * takes and clears the flags under the lock and writes the name and price into the views tagged 1
 * and 2. The container at tag 0 is reached through the base class field.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows config.name in the first text and "￥" + config.price in the second.
 */
public class AdapterSelectTypeBindingImpl extends AdapterSelectTypeBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterSelectTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container at 0 and the two text views at 1 and 2, all found by binding
        // tag since no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterSelectTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container goes to the base constructor, so containerLayout is already assigned when
        // its tag is cleared just below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.containerLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass write both texts even when no config has been set yet.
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
        // Only the config id is accepted; any other id returns false.
        if (com.peldenor.message.BR.config == variableId) {
            setConfig((com.peldenor.message.ui.dto.tool.AppMsgConfigDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.peldenor.message.ui.dto.tool.AppMsgConfigDto Config) {
        this.config = Config;
        synchronized(this) {
            // OR keeps a pending 0x2 flag from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.peldenor.message.BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock lets a concurrent setConfig raise a new
            // flag for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldenor.message.ui.dto.tool.AppMsgConfigDto config = this.config;
        java.lang.String configName = null;
        java.lang.String configPrice = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null config leaves both strings null, so both texts are cleared.
            if (config != null) {
                configName = config.getName();
                // Example: a price of 5 yields "￥5".
                configPrice = "￥" + config.getPrice();
            }
            this.mboundView1.setText(configName);
            this.mboundView2.setText(configPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): null
    flag mapping end*/
}
