/*
 * Wires the registration layout to a RegisterActivity. The constructor fills ten slots with
 * mapBindings, passes them to the parent, clears the tags on the three tagged views and creates
 * two ClickDispatcher listeners with ids 1 and 2. invalidateAll sets bit 0x2, so the first
 * executeBindings attaches them, id 2 to the submit button and id 1 to the send-code button. Each
 * tap enters _internalCallbackOnClick, which reads the activity at that moment and does nothing if
 * none is bound.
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
 * Binds the register form. The send-code button triggers sendCode and the submit button triggers
 * submitRegister on the bound activity.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 2 are the container, send-code button and submit button, found by tag. Slots
        // 3 to 9 are found by id, so the array size is 10.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.et_pwd, 6);
        sViewsWithIds.put(R.id.layout_xy, 7);
        sViewsWithIds.put(R.id.iv_xy, 8);
        sViewsWithIds.put(R.id.tv_xy, 9);
    }
    /**
     * Dispatcher id 2; it is attached to submitButton, so its taps end in submitRegister.
     */
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    /**
     * Dispatcher id 1; it is attached to sendCodeButton, so its taps end in sendCode.
     */
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Bit 0x1 records an activity change and bit 0x2 the pending listener setup. The initial -1
     * sets every bit until invalidateAll in the constructor replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent
                                               bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent
                                                bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[2]
                , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[4]
                , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[5]
                , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (com.garrotix.mylibrary.shapeview.ShapeLinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
                , (com.garrotix.mylibrary.view.XAppTitleBar) bindings[3]
                , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        // These three views were located through their binding tags, and clearing the tags frees
        // them for other use.
        this.submitButton.setTag(null);
        this.containerLayout.setTag(null);
        this.sendCodeButton.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new ClickDispatcher(this, 2);
        firstClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment drops a pending 0x1 bit, which executeBindings does not read
            // anyway.
            dirtyFlags = 0x2L;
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
        // Id 1 is the only variable accepted, and a value of another type fails the cast. Any
        // other id returns false without storing anything.
        if (1 == variableId) {
            setActivity((com.peldenor.message.ui.activity.login.RegisterActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.peldenor.message.ui.activity.login.RegisterActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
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
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and then clears under the lock, so a flag set concurrently after
            // this point waits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, the first pass sees 0x2 and attaches both listeners. A pass after
        // setActivity sees only 0x1 and leaves the listeners as they are, because the callback
        // reads the activity itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(secondClickListener);
            this.sendCodeButton.setOnClickListener(firstClickListener);
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        switch (callbackId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean ActivityJavaLangObjectNull;
                // activity
                com.peldenor.message.ui.activity.login.RegisterActivity Activity;
                // Reads the field once into a local so a concurrent setActivity cannot change it
                // between the null check and the call.
                Activity = this.activity;


                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {


                    Activity.sendCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean ActivityJavaLangObjectNull;
                // activity
                com.peldenor.message.ui.activity.login.RegisterActivity Activity;
                // Uses the same single read as case 1; without a bound activity, the submit tap is
                // dropped.
                Activity = this.activity;


                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {


                    Activity.submitRegister();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
