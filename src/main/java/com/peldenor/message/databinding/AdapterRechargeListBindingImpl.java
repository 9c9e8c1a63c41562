/*
 * Keeps one recharge row's three text views in step with a RechargeDto. setRecharge or setVariable
 * stores the record and raises flag 0x1, and invalidateAll raises 0x2; each then asks for a
 * rebind. On that pass, executeBindings takes and clears the flags under the object lock. It then
 * writes the package name, the yuan-prefixed amount and the time into the views tagged 1 to 3. The
 * root LinearLayout at tag 0 only has its tag cleared.
 */
package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterRechargeListBindingImpl extends AdapterRechargeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-mapped views, each view here is found by its binding
        // tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterRechargeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the array that mapBindings fills from the view tree: one slot per tagged
        // view, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterRechargeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Raising 0x2 here makes the first pass write all three views even before a record is set,
        // so a fresh row shows empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, so a caller setting an unknown variable can tell it was not
        // taken.
        if (com.peldenor.message.BR.recharge == variableId) {
            setRecharge((com.peldenor.message.ui.dto.buy.RechargeDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecharge(@Nullable com.peldenor.message.ui.dto.buy.RechargeDto Recharge) {
        this.mRecharge = Recharge;
        synchronized(this) {
            // OR rather than assignment keeps a 0x2 flag already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.peldenor.message.BR.recharge);
        // The rebind is queued rather than run now, so several setter calls before the next pass
        // are written together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a setter racing with this pass raises a
        // fresh flag for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // recharge
        com.peldenor.message.ui.dto.buy.RechargeDto recharge = mRecharge;
        java.lang.String rechargePriceName = null;
        java.lang.String javaLangStringRechargeAmount = null;
        java.lang.String rechargeTime = null;

        // 0x3 matches either flag, and both lead to all three views being written.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null record the three strings stay null, and setText(null) blanks the views.
            if (recharge != null) {
                rechargePriceName = recharge.getPrice_name();
                // Example: an amount of 30 gives "￥30", since string concatenation turns the
                // getter's value into text.
                javaLangStringRechargeAmount = ("￥") + (recharge.getAmount());
                rechargeTime = recharge.getTime();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(rechargePriceName);
            this.mboundView2.setText(javaLangStringRechargeAmount);
            this.mboundView3.setText(rechargeTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recharge
        flag 1 (0x2L): null
    flag mapping end*/
}
