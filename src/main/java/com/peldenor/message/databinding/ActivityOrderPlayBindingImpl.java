/*
 * Connects the order payment screen's inflated views to an OrderPlayActivity and routes three
 * button taps to it. The constructor locates 15 views through mapBindings, hands most of them to
 * the parent, clears binding tags and builds three ClickDispatcher listeners with ids 1 to 3.
 * invalidateAll sets the listener bit in dirtyFlags, so the next executeBindings attaches the
 * listeners. Later setActivity calls set only the activity bit, which executeBindings does not act
 * on. A tap lands in _internalCallbackOnClick, which reads the current activity at that moment and
 * calls selectPayType(1), selectPayType(2) or submitPay.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldenor.message.R;

import w5.ClickDispatcher;

public class ActivityOrderPlayBindingImpl extends ActivityOrderPlayBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    /**
     * Maps the layout ids of views with no binding expression to their slot in the bindings array;
     * slots 0 to 3 are absent because those views are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_price_title, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_play_title, 7);
        sViewsWithIds.put(R.id.layout_play, 8);
        sViewsWithIds.put(R.id.iv_zfb, 9);
        sViewsWithIds.put(R.id.tv_zfb_title, 10);
        sViewsWithIds.put(R.id.iv_zfb_select, 11);
        sViewsWithIds.put(R.id.iv_wechat, 12);
        sViewsWithIds.put(R.id.tv_wechat_title, 13);
        sViewsWithIds.put(R.id.iv_wechat_select, 14);
    }
    /**
     * Listener for dispatcher id 3; executeBindings attaches it to paymentButton, so its taps end
     * in submitPay.
     */
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.garrotix.mylibrary.shapeview.ShapeTextView paymentButton;
    /**
     * Bit 0x1 marks an activity change and bit 0x2 marks listeners still to be attached. Starting
     * at -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityOrderPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent
                                                bindingComponent, @NonNull View root) {
        // 15 is the slot count: slots 0 to 3 are the tagged views and slots 4 to 14 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds));
    }

    private ActivityOrderPlayBindingImpl(androidx.databinding.DataBindingComponent
                                                 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (com.garrotix.mylibrary.shapeview.ShapeLinearLayout) bindings[8]
                , (com.garrotix.mylibrary.view.XAppTitleBar) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the tags that mapBindings used to find these views, which frees the view tag for
        // other code.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paymentButton = (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[3];
        this.paymentButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        thirdClickListener = new ClickDispatcher(this, 3);
        firstClickListener = new ClickDispatcher(this, 1);
        secondClickListener = new ClickDispatcher(this, 2);
        // Sets the listener bit and schedules the first executeBindings, so listeners are attached
        // only after construction has finished.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so a pending 0x1 bit is dropped;
            // executeBindings never reads that bit in any case.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // setActivity until the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. Passing an object of another type for id
        // 1 fails the cast with ClassCastException.
        if (1 == variableId) {
            setActivity((com.peldenor.message.ui.activity.order.OrderPlayActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.peldenor.message.ui.activity.order.OrderPlayActivity Activity) {
        // The field is written outside the lock. The click callback reads it fresh on every tap,
        // so a new activity takes effect without waiting for a rebind.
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
        // No observable fields are bound, so a field change never triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags in one locked step, so a bit set by another
            // thread after this point is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the listener bit is acted on. After setActivity alone the snapshot is 0x1, and 0x1
        // & 0x2 is 0, so that pass changes no views.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
            this.paymentButton.setOnClickListener(thirdClickListener);
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        switch (callbackId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.peldenor.message.ui.activity.order.OrderPlayActivity Activity;
                // activity != null
                boolean ActivityJavaLangObjectNull;
                // Reads the field once into a local so that the null check and the call use the
                // same reference even if setActivity runs in between. With no activity bound, the
                // tap is ignored.
                Activity = this.activity;


                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {


                    Activity.selectPayType(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.peldenor.message.ui.activity.order.OrderPlayActivity Activity;
                // activity != null
                boolean ActivityJavaLangObjectNull;
                Activity = this.activity;


                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {


                    Activity.selectPayType(2);
                }
                break;
            }
            // Unlike ids 1 and 2, the third dispatcher submits the payment instead of choosing a
            // pay type.
            case 3: {
                // localize variables for thread safety
                // activity
                com.peldenor.message.ui.activity.order.OrderPlayActivity Activity;
                // activity != null
                boolean ActivityJavaLangObjectNull;
                Activity = this.activity;


                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {


                    Activity.submitPay();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): Activity
        flag 1 (0x2L): null
    flag mapping end*/
}
