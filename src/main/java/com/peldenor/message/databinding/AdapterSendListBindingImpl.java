/*
 * Fills one relay record row from a SendListDto. setSendList or setVariable stores the record and
 * raises flag 0x1, and invalidateAll raises 0x2; each then asks for a rebind. executeBindings
 * swaps out the flags under the lock and writes the contact, content, time and status into the
 * text views tagged 1 to 4. The two RecyclerViews, the result block and its text view are found by
 * id and passed to the base class without being written here.
 */
package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterSendListBindingImpl extends AdapterSendListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag take slots 5 to 8, after the tagged views 0
        // to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.peldenor.message.R.id.recycler_view, 5);
        sViewsWithIds.put(com.peldenor.message.R.id.layout_result, 6);
        sViewsWithIds.put(com.peldenor.message.R.id.recycler_view_result, 7);
        sViewsWithIds.put(com.peldenor.message.R.id.tv_reason, 8);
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
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterSendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: five tagged views plus four id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterSendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the base constructor's order, slot 6 (layout_result) becomes itemLayout, slot 5
        // recyclerView, slot 7 recyclerViewResult and slot 8 (tv_reason) titleText. Changing the
        // id map means rechecking these indices.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The 0x2 flag makes the first pass write all four texts before any record arrives.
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
        // Only the sendList id is accepted; any other id returns false.
        if (com.peldenor.message.BR.sendList == variableId) {
            setSendList((com.peldenor.message.ui.dto.send.SendListDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendList(@Nullable com.peldenor.message.ui.dto.send.SendListDto SendList) {
        this.mSendList = SendList;
        synchronized(this) {
            // OR keeps a 0x2 flag already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.peldenor.message.BR.sendList);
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
            // Swapping under the lock means a setter racing with this pass raises a new flag
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // sendList
        com.peldenor.message.ui.dto.send.SendListDto sendList = mSendList;
        java.lang.String sendListContact = null;
        java.lang.String sendListContent = null;
        java.lang.String sendListTime = null;
        java.lang.String sendListSendStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null record all four strings stay null, and setText(null) blanks the texts.
            if (sendList != null) {
                sendListContact = sendList.getContact();
                sendListContent = sendList.getContent();
                sendListTime = sendList.getTime();
                sendListSendStatus = sendList.getSendStatus();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(sendListContact);
            this.mboundView2.setText(sendListContent);
            this.mboundView3.setText(sendListTime);
            this.mboundView4.setText(sendListSendStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendList
        flag 1 (0x2L): null
    flag mapping end*/
}
