/*
 * Binds the select-user layout to a SelectUserActivity and sends taps on one button to that
 * activity's submitSelection. The constructor maps the layout's views into five slots and hands
 * three of them to the base class. It keeps the root and the select button itself, creates one
 * click listener and marks everything dirty. executeBindings later installs the listener. The
 * click callback reads mActivity at tap time, so a changed activity takes effect without another
 * rebind; a null activity makes the tap do nothing.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenor.message.R;
import com.garrotix.mylibrary.shapeview.ShapeTextView;

import w5.ClickDispatcher;

/**
 * Implements ClickCallback so the single ClickDispatcher built in the constructor can call
 * _internalCallbackOnClick back on this binding.
 */
public class ActivitySelectUserBindingImpl extends ActivitySelectUserBinding implements ClickDispatcher.ClickCallback {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps each id to its slot in the bindings array; slot 0 is the root and slot 1 the
		// tagged select button, so ids start at 2.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title_bar, 2);
		sViewsWithIds.put(R.id.recyclerView, 3);
		sViewsWithIds.put(R.id.confirm_button, 4);
	}

	// views
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final ShapeTextView selectButton;

	// variables
	@Nullable
	private final View.OnClickListener selectButtonAndroidViewViewOnClickListener;
	// dirty flag
	private long dirtyFlags = 0xffffffffffffffffL;
	/**
	 * mapBindings fills an array of 5 slots: 0 root, 1 select button, then 2 to 4 from the id map.
	 * Its size must match the highest slot plus one.
	 */
	public ActivitySelectUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ActivitySelectUserBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (RecyclerView) bindings[3]
			, (com.garrotix.mylibrary.view.XAppTitleBar) bindings[2]
			, (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[4]
			);
		// The root and the select button are kept here rather than in the base class. Their tags
		// are cleared once the slot lookup has used them.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.selectButton = (ShapeTextView) bindings[1];
		this.selectButton.setTag(null);
		setRootTag(root);
		// listeners
		selectButtonAndroidViewViewOnClickListener = new ClickDispatcher(this, 1);
		// Runs after the listener exists, so the first executeBindings can install it.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces the all-ones initial value with just bit 0x2, which is the only bit
				// executeBindings tests; the listener is then set again on the next pass.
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
		if (1 == variableId) {
			setActivity((com.peldenor.message.ui.activity.message.SelectUserActivity) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setActivity(@Nullable com.peldenor.message.ui.activity.message.SelectUserActivity Activity) {
		this.mActivity = Activity;
		synchronized(this) {
			// Bit 0x1 only marks the activity as changed, and executeBindings does nothing for it;
			// the click handler reads mActivity fresh on each tap instead.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	@Override
	protected void executeBindings() {
		// Copies the flags and clears them inside the lock, so a change made while binding is kept
		// for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Example: right after construction the flags are 0x2, so the listener is set; after only
		// setActivity the flags are 0x1, and nothing is rebound.
		if ((dirtyFlags & 0x2L) != 0) {

			this.selectButton.setOnClickListener(selectButtonAndroidViewViewOnClickListener);
		}
	}
	/**
	 * sourceId is not checked because this class creates only one listener, with id 1;
	 * callbackArg_0, the clicked view, is unused.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// activity
		com.peldenor.message.ui.activity.message.SelectUserActivity activity = mActivity;
		// activity != null
		boolean activityJavaLangObjectNull = false;



		// mActivity is copied to a local first, so the null check and the call use the same
		// reference.
		activityJavaLangObjectNull = (activity) != (null);
		if (activityJavaLangObjectNull) {




			activity.submitSelection();
		}
	}
}
