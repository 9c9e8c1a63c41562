/*
 * Builds the photo viewer binding by locating four views with mapBindings and passing the banner,
 * image view and text to the parent. The layout has no variables or listeners, so dirtyFlags only
 * records that the single initial pass is pending, and executeBindings just clears it.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldenor.message.R;

public class ActivityPhotoViewBindingImpl extends ActivityPhotoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    /**
     * Slot 0 is the root layout, found by its binding tag, and these ids fill slots 1 to 3. That
     * gives the array size of 4 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.iv_save_image_photo, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with every bit set, and invalidateAll narrows it to 0x1. After the first
     * executeBindings it stays 0 unless invalidateAll runs again.
     */
    private long dirtyFlags = -1L;

    public ActivityPhotoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent
                                                bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ActivityPhotoViewBindingImpl(androidx.databinding.DataBindingComponent
                                                 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // The root RelativeLayout is kept privately here rather than exposed through the parent's
        // public fields.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        return variableSet;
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
        synchronized (this) {
            // There are no bindings to apply, so clearing the flags is the whole pass and makes
            // hasPendingBindings report false.
            this.dirtyFlags = 0;
        }
    }
}
