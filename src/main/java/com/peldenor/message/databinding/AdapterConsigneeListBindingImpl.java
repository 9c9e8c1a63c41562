/*
 * Binds a consignee row. The row's root ShapeConstraintLayout is slot 0, and six child views fill
 * slots 1 to 6. The constructor passes all seven to the base, clears the root's tag, registers the
 * binding and marks one pass pending. setVariable accepts only BR.sms. dirtyFlags is read and
 * written under the object's lock, and executeBindings clears it without setting any view.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.peldenor.message.R;

public class AdapterConsigneeListBindingImpl extends AdapterConsigneeListBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.layout_status, 1);
		sViewsWithIds.put(R.id.tv_content, 2);
		sViewsWithIds.put(R.id.tv_reply, 3);
		sViewsWithIds.put(R.id.tv_status, 4);
		sViewsWithIds.put(R.id.tv_time, 5);
		// tv_title is slot 6, so it is the last argument the base constructor receives.
		sViewsWithIds.put(R.id.tv_title, 6);
	}

	// dirty flag
	private long dirtyFlags = 0xffffffffffffffffL;
	public AdapterConsigneeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Seven slots: the root plus the six mapped children.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private AdapterConsigneeListBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.garrotix.mylibrary.shapeview.ShapeConstraintLayout) bindings[0]
			, (android.widget.LinearLayout) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[6]
			);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets bit 0x2. setVariable adds no bit, so once a pass has run nothing becomes
				// pending until invalidateAll runs again.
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
		// The sms variable is only stored: no view of this layout reads it.
		if (com.peldenor.message.BR.sms == variableId) {
			this.mSms = (com.peldenor.message.ui.dto.home.SMSDto) variable;
		}
		else {
			// Any other id, including BR.feedback, is rejected and reported as not set.
			variableSet = false;
		}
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
