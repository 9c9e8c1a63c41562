/*
 * Binds the login layout to a LoginActivity. It looks up nine views, keeps two click listeners,
 * and sends each click to whichever activity is set when the click arrives. The constructor maps
 * the views, builds the listeners and ends with invalidateAll. That leaves dirty bit 0x2 set,
 * which is the only bit executeBindings acts on, so the listeners are attached on the first bind.
 * The login button calls login() and the text view in slot 2 calls openRegister(); with no
 * activity set, both do nothing.
 */
package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldenor.message.R;

import w5.ClickDispatcher;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 3 to 8. Slots 0 to 2 hold the root layout, the login button
        // and a text view, which have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_pwd, 5);
        sViewsWithIds.put(R.id.layout_xy, 6);
        sViewsWithIds.put(R.id.iv_xy, 7);
        sViewsWithIds.put(R.id.tv_xy, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 9 gives indices 0 through 8, the highest being slot 8 for tv_xy; the
        // constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[1]
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[4]
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.garrotix.mylibrary.shapeview.ShapeLinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.garrotix.mylibrary.view.XAppTitleBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.loginButton.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickDispatcher(this, 1);
        mCallback6 = new ClickDispatcher(this, 2);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.peldenor.message.ui.activity.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.peldenor.message.ui.activity.login.LoginActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next executeBindings, although that
            // method acts only on 0x2. Because clicks read the field directly, a new activity
            // takes effect without reattaching listeners.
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
        // The flags are copied and zeroed in one locked step, so a setActivity running meanwhile
        // leaves its bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so both listeners are set. After only a
        // setActivity they are 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.loginButton.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickDispatcher in the constructor, 1 for the login
        // button and 2 for the slot 2 text view. Any other value matches no case and returns
        // without effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Activity != null
                boolean ActivityJavaLangObjectNull = false;
                // Activity
                com.peldenor.message.ui.activity.login.LoginActivity Activity = activity;



                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {




                    Activity.login();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Activity != null
                boolean ActivityJavaLangObjectNull = false;
                // Activity
                com.peldenor.message.ui.activity.login.LoginActivity Activity = activity;



                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {




                    Activity.openRegister();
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
