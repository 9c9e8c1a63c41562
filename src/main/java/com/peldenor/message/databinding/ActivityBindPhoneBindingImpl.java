/*
 * Connects the phone-binding layout to its binding and routes its two button taps to the activity.
 * The constructor maps seven view slots, passes them all to the parent, and clears the tags on the
 * three views not found by id. It then creates listeners numbered 1 and 2 and schedules a first
 * pass. In that pass executeBindings attaches listener 1 to the send-code button and listener 2 to
 * the submit button. _internalCallbackOnClick picks the activity method by that number.
 * mDirtyFlags is touched only inside blocks synchronized on this.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldenor.message.R;

import w5.ClickDispatcher;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by id. Slots 0 to 2, the form layout, the send-code button and
        // the submit button, are not listed here.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.phone_edit, 4);
        sViewsWithIds.put(R.id.code_edit, 5);
        sViewsWithIds.put(R.id.password_edit, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: slot 2 is the submit button, slot 1 is the
        // send-code button and slot 0 is the form layout.
        super(bindingComponent, root, 0
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[2]
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[4]
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[5]
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.garrotix.mylibrary.view.XAppTitleBar) bindings[3]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[1]
            );
        this.submitButton.setTag(null);
        this.formLayout.setTag(null);
        this.sendCodeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new w5.ClickDispatcher(this, 2);
        mCallback1 = new w5.ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so after the call only 0x2 is pending.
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
        // Only id 1, the activity, is accepted. Other ids return false.
        if (1 == variableId) {
            setActivity((com.peldenor.message.ui.activity.login.BindPhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.peldenor.message.ui.activity.login.BindPhoneActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // executeBindings does not test flag 0x1, so the listeners are not reattached. They
            // pick up the new activity because they read this.activity on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never start a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during the pass
            // stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the first pass or after invalidateAll, since only those
        // set 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.submitButton.setOnClickListener(mCallback2);
            this.sendCodeButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a tap on the send-code button carries 1 and calls requestCaptcha. A tap on
        // submit carries 2 and calls bindPhone. Any other number matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.peldenor.message.ui.activity.login.BindPhoneActivity activity = this.activity;



                // The local copy keeps the null check and the call on one object even if
                // setActivity runs meanwhile. With no activity the tap is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.requestCaptcha();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.peldenor.message.ui.activity.login.BindPhoneActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Same null guard as case 1, with the field read once into a local.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.bindPhone();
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
