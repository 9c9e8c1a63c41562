/*
 * Binds one FeedbackListDto to a row of four text views. With no id map, mapBindings finds the
 * root and the four texts by their binding tags and puts them in slots 0 to 4. setFeedback stores
 * the record, sets bit 0x1, notifies observers and asks for a rebind. invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the lock, then copies type, content, create
 * time and response into the texts.
 */
package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterFeedbackListBindingImpl extends AdapterFeedbackListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, views are located only through their binding tags.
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
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterFeedbackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the LinearLayout root and four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterFeedbackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once mapBindings has used it to place the view.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // From construction, 0x2 & 0x3 is nonzero, so the first pass writes all four
                // texts. They stay empty until a feedback record is set.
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
        // Only BR.feedback is accepted; it goes through setFeedback so that the dirty bit and the
        // notification also happen.
        if (com.peldenor.message.BR.feedback == variableId) {
            setFeedback((com.peldenor.message.ui.dto.my.FeedbackListDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedback(@Nullable com.peldenor.message.ui.dto.my.FeedbackListDto Feedback) {
        this.mFeedback = Feedback;
        synchronized(this) {
            // The OR keeps bits that are already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that feedback changed.
        notifyPropertyChanged(com.peldenor.message.BR.feedback);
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
            // Copying and then clearing under one lock means that a setFeedback arriving mid-pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // feedback
        com.peldenor.message.ui.dto.my.FeedbackListDto feedback = mFeedback;
        java.lang.String feedbackType = null;
        java.lang.String feedbackContent = null;
        java.lang.String feedbackCreateTime = null;
        java.lang.String feedbackResponse = null;

        // Either bit triggers the read: 0x1 from setFeedback or 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null record, all four strings stay null and the texts are blanked.
            if (feedback != null) {
                feedbackType = feedback.getType();
                feedbackContent = feedback.getContent();
                feedbackCreateTime = feedback.getCreateTime();
                feedbackResponse = feedback.getResponse();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The slots hold type, content, create time and response, in that order, in views 1 to
            // 4.
            this.mboundView1.setText(feedbackType);
            this.mboundView2.setText(feedbackContent);
            this.mboundView3.setText(feedbackCreateTime);
            this.mboundView4.setText(feedbackResponse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedback
        flag 1 (0x2L): null
    flag mapping end*/
}
