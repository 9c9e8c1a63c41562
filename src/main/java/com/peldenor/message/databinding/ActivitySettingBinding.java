/*
 * Holds the settings screen's RecyclerView and title bar, along with the bindable SettingActivity.
 * A subclass supplies setActivity and passes in the views it looked up. The list is exposed under
 * two field names that both point to the same RecyclerView.
 */
package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotix.mylibrary.view.XAppTitleBar;
import com.peldenor.message.ui.activity.my.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {

	// variables
	@Bindable
	protected SettingActivity mActivity;

	// views
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final XAppTitleBar titleBar;

	// the names the activity reads for these views
	@NonNull
	public final RecyclerView recycleView;

	// getters / setters
	@Nullable
	public SettingActivity getActivity() {
		return mActivity;
	}
	/**
	 * ActivitySettingBindingImpl stores the value, marks bit 0x1 dirty and requests a rebind.
	 */
	public abstract void setActivity(@Nullable SettingActivity activity);

	protected ActivitySettingBinding(Object _bindingComponent, View _root,
			int _localFieldCount, RecyclerView recyclerView, XAppTitleBar titleBar
			) {
		super(_bindingComponent, _root, _localFieldCount);
		// views
		this.recyclerView = recyclerView;
		this.titleBar = titleBar;
		// recycleView is given the same RecyclerView as recyclerView, so the two fields always
		// refer to one view.
		this.recycleView = recyclerView;
	}

}
