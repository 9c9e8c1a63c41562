/*
 * Binds the banner page layout. The FrameLayout root becomes the container field and the view with
 * id image becomes imageView. Construction fills a two-slot array with mapBindings, hands both
 * views to the base constructor, tags the root and requests a first rebind. After that the methods
 * only set, test and clear one dirty flag, since no variable or expression is bound.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.peldenor.message.R;

public class BannerAdapterBindingImpl extends BannerAdapterBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The image view lands at slot 1; slot 0 is the root container.
		sViewsWithIds.put(R.id.image, 1);
	}

	// dirty flag
	private long dirtyFlags = 0xffffffffffffffffL;
	public BannerAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private BannerAdapterBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The root is passed as container, so the container field and the root view are the same
		// FrameLayout.
		super(bindingComponent, root, 0
			, (android.widget.FrameLayout) bindings[0]
			, (android.widget.ImageView) bindings[1]
			);
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
			this.dirtyFlags = 0;
		}

	}
}
