/*
 * Connects the feedback layout to its binding and sends its two button taps to the activity. The
 * constructor maps five view slots. Slots 3 and 4 go to the parent, while the root layout and the
 * two buttons in slots 0 to 2 are kept here with their tags cleared. It creates listeners numbered
 * 1 and 2 and schedules a first pass. In that pass executeBindings attaches listener 1 to the
 * button in slot 1 and listener 2 to the button in slot 2. A tap arrives at
 * _internalCallbackOnClick with that number and calls submit or openFeedbackList on the activity.
 * mDirtyFlags, accessed only under a lock on this, records pending work.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldenor.message.R;

import w5.ClickDispatcher;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar and the text field are found by id. Slots 0 to 2 are read by the
        // constructor directly.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.content_edit, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.garrotix.mylibrary.shapeview.ShapeTextView mboundView1;
    @NonNull
    private final com.garrotix.mylibrary.shapeview.ShapeTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[4]
            , (com.garrotix.mylibrary.view.XAppTitleBar) bindings[3]
            );
        // The mboundView fields are named by slot number, so mboundView1 is the view at slot 1,
        // the one wired to submit.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new w5.ClickDispatcher(this, 2);
        // 1 and 2 match the cases in _internalCallbackOnClick. executeBindings decides which
        // button gets which listener.
        mCallback1 = new w5.ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags and leaves only 0x2 pending.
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
        // Id 1 selects the activity. Other ids return false and change nothing.
        if (1 == variableId) {
            setActivity((com.peldenor.message.ui.activity.my.FeedbackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.peldenor.message.ui.activity.my.FeedbackActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Flag 0x1 on its own does not reattach listeners in executeBindings. The new activity
            // is still used, because the callback reads the field on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setter that runs during the pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is set by the first pass and by invalidateAll. Without it the buttons keep the
        // listeners they already have.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a tap on mboundView1 carries 1 and calls submit, and a tap on mboundView2
        // carries 2 and calls openFeedbackList. Other numbers match no case and are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.peldenor.message.ui.activity.my.FeedbackActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Reading the field once keeps the null check and the call on one object. A null
                // activity makes the tap do nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.submit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.peldenor.message.ui.activity.my.FeedbackActivity activity = this.activity;



                // Same guard as case 1: one read of the field, then a null check before the call.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openFeedbackList();
                }
            }
            break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
