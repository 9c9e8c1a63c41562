/*
 * Finds the settings row's icon and two texts by id, hands them to the base class, and keeps only
 * the root layout itself. With no variables, its single flag 0x1 serves only to let invalidateAll
 * schedule a pass. executeBindings does nothing but clear that flag.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.peldenor.message.R;

public class AdapterSettingBindingImpl extends AdapterSettingBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// The id-mapped views take slots 1 to 3; the root at slot 0 is found by its binding tag.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_image, 1);
		sViewsWithIds.put(R.id.tv_title, 2);
		sViewsWithIds.put(R.id.tv_subtitle, 3);
	}

	// views
	@NonNull
	private final android.widget.LinearLayout rootLayout;

	// dirty flag
	private long dirtyFlags = 0xffffffffffffffffL;
	public AdapterSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private AdapterSettingBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slot 1 is the icon, slot 3 (tv_subtitle) the subtitle and slot 2 (tv_title) the title,
		// matching the base constructor's parameter order.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only one flag exists here, unlike the bindings that hold a variable and use 0x2
				// for invalidation.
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
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	@Override
	protected void executeBindings() {
		synchronized(this) {
			// No view reads data here, so a pass only resets the flag, after which
			// hasPendingBindings reports false.
			this.dirtyFlags = 0;
		}

	}
}
