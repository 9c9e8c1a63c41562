/*
 * Connects the password-reset layout to its binding and routes its two button taps to the
 * activity. The constructor maps seven view slots and passes them all to the parent. It clears the
 * tags on the form layout and both buttons, creates listeners numbered 1 and 2, and schedules a
 * first pass. In that pass executeBindings gives listener 1 to the send-code button and listener 2
 * to the submit button. _internalCallbackOnClick then calls requestCaptcha or submitReset by that
 * number. Pending work is kept in mDirtyFlags, accessed only while synchronized on this.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldenor.message.R;

import w5.ClickDispatcher;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 6 are found by id. Slots 0 to 2, the form layout, the send-code button
        // and the submit button, are read by the constructor without ids.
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

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor: slot 2 is submit, slot 4 is the phone
        // field, slot 0 is the form layout and slot 1 is send-code.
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
        // 1 and 2 are the case labels in _internalCallbackOnClick. Attaching them to the other
        // buttons in executeBindings would make submit request a captcha.
        mCallback1 = new w5.ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only 0x2 remains pending.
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
        // Id 1 is the activity. Any other id returns false with no change.
        if (1 == variableId) {
            setActivity((com.peldenor.message.ui.activity.login.ForgotPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.peldenor.message.ui.activity.login.ForgotPasswordActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // executeBindings never tests 0x1, so the listeners stay as they are. They reach the
            // new activity by reading the field on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives mid-pass
            // stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the first pass and invalidateAll set 0x2, so listeners are attached then and not on
        // every activity change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.submitButton.setOnClickListener(mCallback2);
            this.sendCodeButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a tap on send-code carries 1 and calls requestCaptcha. A tap on submit
        // carries 2 and calls submitReset. Any other number matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.peldenor.message.ui.activity.login.ForgotPasswordActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // One read of the field keeps the check and the call on the same object. A null
                // activity means the tap is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.requestCaptcha();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.peldenor.message.ui.activity.login.ForgotPasswordActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Same guard as case 1, applied before submitReset.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.submitReset();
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
