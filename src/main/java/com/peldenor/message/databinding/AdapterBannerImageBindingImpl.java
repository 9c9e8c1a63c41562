/*
 * Maps the banner item layout into three slots and passes the two image views to the base class.
 * Slot 1 becomes bannerImage and slot 2 becomes imageView. No variables are bound: setVariable
 * returns true without storing anything, and executeBindings only clears the flag. Construction
 * clears the root's tag and schedules one rebind.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.peldenor.message.R;

public class AdapterBannerImageBindingImpl extends AdapterBannerImageBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Example: the view with id R.id.iv_image goes into slot 1, which the constructor passes
		// as bannerImage. R.id.imageView goes into slot 2, which becomes imageView.
		sViewsWithIds.put(R.id.iv_image, 1);
		sViewsWithIds.put(R.id.imageView, 2);
	}

	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	// dirty flag
	private long dirtyFlags = 0xffffffffffffffffL;
	public AdapterBannerImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private AdapterBannerImageBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The base constructor takes imageView before bannerImage, which is why slot 2 is passed
		// first here.
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (com.garrotix.mylibrary.view.RatioImageView) bindings[1]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The single flag bit 0x1 only keeps hasPendingBindings true until the first bind.
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// The id and the value are ignored, and true is always returned.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	@Override
	protected void executeBindings() {
		// Resetting the flags is the whole bind pass; no view is changed.
		synchronized(this) {
			this.dirtyFlags = 0;
		}

	}
}
