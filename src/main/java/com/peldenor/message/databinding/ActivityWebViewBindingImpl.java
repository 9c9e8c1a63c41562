/*
 * Maps the web layout into three slots and passes the title bar and web view to the base class. It
 * accepts a WebActivity through setVariable with id 1, but executeBindings only clears the flags,
 * so the activity is stored and never applied to a view. Construction clears the root's tag,
 * attaches the binding and schedules one rebind.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.peldenor.message.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title_bar, 1);
		sViewsWithIds.put(R.id.web_view, 2);
	}

	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	// dirty flag
	private long dirtyFlags = 0xffffffffffffffffL;
	public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: 0 is the root, 1 is the title bar and 2 is the web view, following
		// sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.garrotix.mylibrary.view.XAppTitleBar) bindings[1]
			, (com.peldenor.message.view.ProgressWebView) bindings[2]
			);
		// The root is kept here. Its tag is cleared after the lookup, just as in the other
		// bindings of this package.
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only a non-zero value matters here; executeBindings does not test this bit.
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
		// Uses the literal id 1 for the activity; any other id is refused, and false is returned.
		if (1 == variableId) {
			setActivity((com.peldenor.message.ui.activity.main.WebActivity) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * A plain setter declared in this class: it stores the value and leaves the dirty flags and
	 * the rebind alone.
	 */
	public void setActivity(@Nullable com.peldenor.message.ui.activity.main.WebActivity Activity) {
		this.mActivity = Activity;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	@Override
	protected void executeBindings() {
		synchronized(this) {
			// The bind pass only resets the flags, so hasPendingBindings becomes false.
			this.dirtyFlags = 0;
		}

	}
}
