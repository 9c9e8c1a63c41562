/*
 * Attaches the spread layout's four views to the base class and keeps a SpreadActivity reference,
 * with nothing bound to it. Construction maps five slots, clears the root's tag, and marks the
 * binding dirty. executeBindings only clears the flags, so a bind pass leaves the views untouched.
 * setVariable accepts the activity under BR.activity; setActivity stores it without scheduling any
 * work.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.peldenor.message.R;

public class ActivitySpreadBindingImpl extends ActivitySpreadBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is the root itself, so the ids start at 1.
		sViewsWithIds.put(R.id.container, 1);
		sViewsWithIds.put(R.id.tv_start, 2);
		sViewsWithIds.put(R.id.frameLayout, 3);
		sViewsWithIds.put(R.id.tv_end, 4);
	}

	// dirty flag
	private long dirtyFlags = 0xffffffffffffffffL;
	/**
	 * Slot numbers come from sViewsWithIds, so mapBindings needs an array large enough for slot 4.
	 */
	public ActivitySpreadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: the root, the container, two text views and the frame.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ActivitySpreadBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Each view reads the slot that the id map gives it.
		super(bindingComponent, root, 0
			, (android.widget.FrameLayout) bindings[3]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[4]
			);
		// The root occupies slot 0 but has no field of its own, so its tag is cleared directly on
		// the view passed in.
		root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Any non-zero value is enough here: hasPendingBindings reports true until
				// executeBindings resets the flags to 0.
				dirtyFlags = 0x2L;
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
		boolean variableSet = true;
		// The id is compared against BR.activity; any other id is refused, and false is returned.
		if (com.peldenor.message.BR.activity == variableId) {
			setActivity((com.peldenor.message.ui.activity.main.SpreadActivity) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setActivity(@Nullable com.peldenor.message.ui.activity.main.SpreadActivity Activity) {
		// Only stores the value. No dirty bit is set and no rebind is requested, and
		// executeBindings reads nothing either way.
		this.mActivity = Activity;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	@Override
	protected void executeBindings() {
		// The only work is resetting the flags, which makes hasPendingBindings return false
		// afterwards.
		synchronized(this) {
			this.dirtyFlags = 0;
		}

	}
}
