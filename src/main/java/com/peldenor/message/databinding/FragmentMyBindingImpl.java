/*
 * Finds the profile tab's views and creates one click dispatcher with id 1, which the first rebind
 * attaches to the inner header layout. There are two dirty bits: 0x2 for the one-time listener
 * setup and 0x1 for a fragment change. executeBindings clears both but acts only on 0x2. A click
 * reads the current fragment at that moment and calls navigateToLoginIfNeeded when one is present,
 * so setting the fragment later takes effect without reattaching the listener.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldenor.message.R;

import w5.ClickDispatcher;

public class FragmentMyBindingImpl extends FragmentMyBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are the two layouts kept as private fields below. Together with the four
        // id slots, that makes the 6 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The listener is attached to this inner layout, not to the root in mboundView0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new w5.ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, not 0x1. The fragment has no view-side binding, and 0x2 is
                // the bit that makes executeBindings attach the listener.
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
        // Only BR.fragment is accepted. Any other id returns false and leaves the state unchanged.
        if (com.peldenor.message.BR.fragment == variableId) {
            setFragment((com.peldenor.message.ui.fragment.home.MyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.peldenor.message.ui.fragment.home.MyFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Marks the fragment bit under the same lock that executeBindings uses to read and
            // clear the flags.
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
        // Only bit 0x2 leads to work, so a rebind caused by setFragment alone changes no view. The
        // listener attached once keeps reading this.fragment on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.peldenor.message.ui.fragment.home.MyFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // The fragment was copied to a local, so the null test and the call use the same object
        // even if setFragment runs meanwhile. A click with no fragment bound is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.navigateToLoginIfNeeded();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
