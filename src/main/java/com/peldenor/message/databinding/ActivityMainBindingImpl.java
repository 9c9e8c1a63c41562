/*
 * Binds the main screen's layout to a MainActivity. Its two tab containers send clicks to
 * selectTab with the matching tab index. The constructor maps nine views by tag and id, builds two
 * listeners and calls invalidateAll. invalidateAll sets bit 0x2, the only bit executeBindings acts
 * on, so the listeners are attached once at the first bind. Later activity changes only set bit
 * 0x1. Clicks look up the activity when they fire, so a null activity turns them into no-ops.
 */
package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldenor.message.R;

import w5.ClickDispatcher;

public class ActivityMainBindingImpl extends ActivityMainBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id entries fill slots 3 to 8. Slot 0 is the root layout and slots 1 and 2 are the two
        // clickable tab containers, which have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_page, 3);
        sViewsWithIds.put(R.id.layout_tab, 4);
        sViewsWithIds.put(R.id.iv_main, 5);
        sViewsWithIds.put(R.id.tv_main, 6);
        sViewsWithIds.put(R.id.iv_my, 7);
        sViewsWithIds.put(R.id.tv_my, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8; slot 8, tv_my, is the highest index this table
        // assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Tags are cleared only on slots 0 to 2, the views that have no id entry in sViewsWithIds.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 rather than OR-ing it in. From the initial all-ones value, or from 0x1
            // after setActivity, the result is exactly 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.peldenor.message.ui.activity.main.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.peldenor.message.ui.activity.main.MainActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Marks bit 0x1 so a rebind is pending, but executeBindings ignores that bit; the tab
            // clicks see the new activity anyway because they read the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setActivity on another thread either lands
        // before the copy or stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass sees 0x2 and attaches both listeners. A pass after setActivity
        // alone sees 0x1, and 0x1 & 0x2 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 selects tab 0 and case 2 selects tab 1. An unknown sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Activity != null
                boolean ActivityJavaLangObjectNull = false;
                // Activity
                com.peldenor.message.ui.activity.main.MainActivity Activity = activity;



                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {




                    Activity.selectTab(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Activity != null
                boolean ActivityJavaLangObjectNull = false;
                // Activity
                com.peldenor.message.ui.activity.main.MainActivity Activity = activity;



                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {



                    Activity.selectTab(1);
                }
                break;
            }
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Activity
        flag 1 (0x2L): null
    flag mapping end*/
}
