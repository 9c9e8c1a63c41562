/*
 * Maps the circle-image item layout into two slots, the root and one image view, and passes the
 * image to the base class. Nothing is bound: setVariable returns true without storing, and
 * executeBindings only clears the flag. Construction clears the root's tag, attaches the binding
 * to the root and requests one rebind.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.peldenor.message.R;

public class AdapterCircleImageBindingImpl extends AdapterCircleImageBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is the root, so the single id-mapped view takes slot 1.
		sViewsWithIds.put(R.id.iv_image, 1);
	}

	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	// dirty flag
	private long dirtyFlags = 0xffffffffffffffffL;
	public AdapterCircleImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots cover the root and R.id.iv_image.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private AdapterCircleImageBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			);
		// The root is kept in rootLayout, and its tag is cleared after the slot lookup.
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings
				// runs.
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
		// Nothing is stored for any id, and true is returned.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	@Override
	protected void executeBindings() {
		// The bind pass only clears the flags.
		synchronized(this) {
			this.dirtyFlags = 0;
		}

	}
}
