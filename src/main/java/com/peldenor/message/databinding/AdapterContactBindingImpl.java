/*
 * Binds a contact row that declares no variables. The row has a LinearLayout root in slot 0 and
 * four children in slots 1 to 4. The constructor reorders the slots into the base's parameter
 * order, keeps the root, clears its tag, registers the binding and marks one pass pending. The
 * flag logic only tracks whether a pass is due.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.peldenor.message.R;

public class AdapterContactBindingImpl extends AdapterContactBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_surname, 1);
		sViewsWithIds.put(R.id.tv_name, 2);
		sViewsWithIds.put(R.id.tv_phone, 3);
		// The slot numbers follow this put order, not the order of the base's parameters.
		sViewsWithIds.put(R.id.iv_select, 4);
	}

	// views
	@NonNull
	private final LinearLayout rootLayout;

	// dirty flag
	private long dirtyFlags = 0xffffffffffffffffL;
	public AdapterContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private AdapterContactBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Example: iv_select is slot 4, yet bindings[4] is the second argument and becomes
		// iconView.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[1]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[3]
			);
		// The root is held here rather than passed to the base.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This replaces the all-ones initial value, leaving bit 0x1 pending.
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
		boolean variableSet = true;
		// Nothing is stored, and every variable id is reported as set.
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}

	}
}
