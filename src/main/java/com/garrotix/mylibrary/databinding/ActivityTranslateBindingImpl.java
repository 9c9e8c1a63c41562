/*
 * Binds activity_translate. mapBindings collects seven views, four of which become the fields of
 * ActivityTranslateBinding. The two clickable containers get listener objects numbered 1 and 2,
 * and _internalCallbackOnClick maps those numbers to the activity's showLanguagePicker and
 * translate. Flag 0x1 tracks the activity variable and 0x2 tracks the listeners. executeBindings
 * attaches the listeners only when 0x2 is set.
 */
package com.garrotix.mylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.R;

public class ActivityTranslateBindingImpl extends ActivityTranslateBinding implements w5.ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 3 to 6. Slots 0 to 2 hold mboundView0 to mboundView2, which are reached
        // only through the bindings array.
        sViewsWithIds.put(R.id.et_text_1, 3);
        sViewsWithIds.put(R.id.et_text_2, 4);
        sViewsWithIds.put(R.id.tv_text_form, 5);
        sViewsWithIds.put(R.id.tv_text_to, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.garrotix.mylibrary.shapeview.ShapeTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, for slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new w5.ClickDispatcher(this, 1);
        // Ids 1 and 2 match the cases in _internalCallbackOnClick. executeBindings gives id 1 to
        // mboundView1 and id 2 to mboundView2.
        mCallback2 = new w5.ClickDispatcher(this, 2);
        // Sets the listener flag so the first pass of executeBindings attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here, because no view shows data. The activity is read when a
                // click arrives, not during binding.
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
        // Any other id returns false and leaves mActivity unchanged.
        if (com.garrotix.mylibrary.BR.activity == variableId) {
            setActivity((com.garrotix.mylibrary.activity.TranslateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.garrotix.mylibrary.activity.TranslateActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0x1 is set, but executeBindings tests only 0x2, so a new activity changes no
            // view. Clicks still reach it because they read mActivity when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrotix.mylibrary.BR.activity);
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
        // True on the first pass after construction or invalidateAll. The flags are copied and
        // cleared under the lock, so a flag set during this pass carries over to the next one.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrotix.mylibrary.activity.TranslateActivity activity = mActivity;
        // Before setActivity, or after it is set to null, clicks do nothing.
        if (activity == null) {
            return;
        }
        // For example, a tap on mboundView2 arrives with sourceId 2 and calls translate(). Any
        // other id is ignored.
        switch(sourceId) {
            case 1: {
                activity.showLanguagePicker();
                break;
            }
            case 2: {
                activity.translate();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
