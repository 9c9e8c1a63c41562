/*
 * Finds the relay tab's views, creates three click dispatchers and, on the first rebind, attaches
 * them to two texts and a layout that have no ids. The bound fragment is not pushed into any view;
 * it is read only when a click arrives, so a new fragment takes effect on the next click without
 * reattaching listeners. Dirty bit 0x2 drives the one-time listener setup and bit 0x1 records
 * fragment changes. Both bits are read and cleared under a lock on this binding.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldenor.message.R;

import w5.ClickDispatcher;

/**
 * Clicks on the recharge text, the type row and the send button go to the bound fragment through
 * callback ids 1, 2 and 3.
 */
public class FragmentPassMessageBindingImpl extends FragmentPassMessageBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five id slots follow the four slots without ids (0 to 3), giving the 9 passed to
        // mapBindings. For example, tv_social_software at slot 4 becomes hintText, and layout_img
        // at slot 7 becomes actionsLayout.
        sViewsWithIds.put(R.id.tv_social_software, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.layout_img, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPassMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPassMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[5]
            );
        // Slots 0 to 3 have no ids, so they are kept here as private fields. Their tags are
        // cleared once mapBindings has read them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new w5.ClickDispatcher(this, 3);
        mCallback2 = new w5.ClickDispatcher(this, 2);
        mCallback1 = new w5.ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, so a full invalidation reattaches all three
                // listeners and does nothing else.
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
        if (com.peldenor.message.BR.fragment == variableId) {
            // The cast fails if a non-null object of another type is passed for BR.fragment; null
            // passes through.
            setFragment((com.peldenor.message.ui.fragment.home.PassMessageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.peldenor.message.ui.fragment.home.PassMessageFragment Fragment) {
        // There is no null check: a null fragment is stored, and later clicks are then dropped.
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is recorded for bookkeeping only; executeBindings clears it without touching
            // any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.peldenor.message.BR.fragment);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A rebind triggered by setFragment alone carries only 0x1 and skips this block. The
        // listeners stay as attached before.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.peldenor.message.ui.fragment.home.PassMessageFragment fragment = this.fragment;
        // With no fragment bound, any click is dropped rather than failing.
        if (fragment == null) {
            return;
        }
        // For example, a tap on mboundView3 arrives with id 3 and calls confirmSend. An id outside
        // 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1:
                fragment.openRecharge();
                break;
            case 2:
                fragment.openSelectType();
                break;
            case 3:
                fragment.confirmSend();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
