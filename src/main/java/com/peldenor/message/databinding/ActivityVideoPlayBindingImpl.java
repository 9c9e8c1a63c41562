/*
 * Maps the video layout into three slots: the root, the title bar and the player. It passes the
 * last two to the base class. No variables are bound: setVariable stores nothing and
 * executeBindings only clears the dirty flag. The root's tag is cleared and the binding is
 * attached to it. invalidateAll then schedules one rebind, which changes no view.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.peldenor.message.R;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is taken by the root, so the views with ids start at slot 1.
		sViewsWithIds.put(R.id.title_bar, 1);
		sViewsWithIds.put(R.id.videoPlayer, 2);
	}

	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	// dirty flag
	private long dirtyFlags = 0xffffffffffffffffL;
	public ActivityVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: the root plus the two mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.garrotix.mylibrary.view.XAppTitleBar) bindings[1]
			, (com.peldenor.message.ui.activity.tool.MyJCVideoPlayerStandard) bindings[2]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// The root is kept in rootLayout, and its tag is cleared once mapBindings has used it.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This binding uses bit 0x1 as its only flag. Its value matters only in that it is
				// non-zero, which keeps hasPendingBindings true until the next bind.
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
		// Whatever id or value is passed, nothing is stored and true is returned.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	@Override
	protected void executeBindings() {
		// Clearing the flags is the whole bind pass, since no view depends on a variable.
		synchronized(this) {
			this.dirtyFlags = 0;
		}

	}
}
