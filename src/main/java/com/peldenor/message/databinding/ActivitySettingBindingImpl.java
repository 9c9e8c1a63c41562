/*
 * Binds the settings layout to a SettingActivity and turns taps on one button into calls to the
 * activity's logOut. The constructor maps four slots, passes the list and title bar up to the base
 * class, and keeps the root and the button itself. It then creates one click listener and marks
 * everything dirty. executeBindings installs that listener. Each tap reads the current mActivity,
 * and does nothing while it is null.
 */
package com.peldenor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenor.message.R;
import com.garrotix.mylibrary.shapeview.ShapeTextView;

import w5.ClickDispatcher;

/**
 * Implements ClickCallback so the ClickDispatcher created below can call _internalCallbackOnClick
 * on this binding.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements ClickDispatcher.ClickCallback {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is the root and slot 1 the tagged button, so the views with ids take slots 2 and
		// 3.
		sViewsWithIds.put(R.id.title_bar, 2);
		sViewsWithIds.put(R.id.recyclerView, 3);
	}

	// views
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final ShapeTextView button;

	// variables
	@Nullable
	private final View.OnClickListener button1AndroidViewViewOnClickListener;
	// dirty flag
	private long dirtyFlags = 0xffffffffffffffffL;
	public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: 0 root, 1 button, 2 title bar and 3 list, which matches the id map plus the
		// two tagged views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (RecyclerView) bindings[3]
			, (com.garrotix.mylibrary.view.XAppTitleBar) bindings[2]
			);
		// The root and the button are kept only in this class. Their tags are cleared after
		// mapBindings has found them.
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.button = (ShapeTextView) bindings[1];
		this.button.setTag(null);
		setRootTag(root);
		// listeners
		button1AndroidViewViewOnClickListener = new ClickDispatcher(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only bit 0x2 leads to work in executeBindings, so setting it alone is enough to
				// re-install the click listener.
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
			setActivity((com.peldenor.message.ui.activity.my.SettingActivity) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setActivity(@Nullable com.peldenor.message.ui.activity.my.SettingActivity Activity) {
		this.mActivity = Activity;
		synchronized(this) {
			// Bit 0x1 records the activity change, but executeBindings ignores it; the click
			// callback reads mActivity when each tap happens.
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
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are taken and cleared in one locked step, so any bit set during the bind
			// stays for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Example: after construction the flags are 0x2 and the listener is set; after a later
		// setActivity alone they are 0x1, and the button is left unchanged.
		if ((dirtyFlags & 0x2L) != 0) {

			this.button.setOnClickListener(button1AndroidViewViewOnClickListener);
		}
	}
	/**
	 * sourceId is ignored because only one listener exists here, and the clicked view is unused.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// activity
		com.peldenor.message.ui.activity.my.SettingActivity activity = mActivity;
		// activity != null
		boolean activityJavaLangObjectNull = false;



		// Reads mActivity once into a local, so a concurrent setActivity cannot swap it between
		// the check and the call.
		activityJavaLangObjectNull = (activity) != (null);
		if (activityJavaLangObjectNull) {




			activity.logOut();
		}
	}
}
