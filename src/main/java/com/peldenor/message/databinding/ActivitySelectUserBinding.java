/*
 * Holds direct references to a screen's RecyclerView, title bar and confirm button, along with the
 * bindable SelectUserActivity. A subclass looks up the three views and passes them to the
 * constructor, which stores them once as final fields. The subclass also supplies setActivity, and
 * getActivity returns whatever was last stored.
 */
package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotix.mylibrary.shapeview.ShapeTextView;
import com.garrotix.mylibrary.view.XAppTitleBar;
import com.peldenor.message.ui.activity.message.SelectUserActivity;

public abstract class ActivitySelectUserBinding extends ViewDataBinding {

	// variables
	@Bindable
	protected SelectUserActivity mActivity;

	// views
	@NonNull
	public final RecyclerView userList;
	@NonNull
	public final XAppTitleBar titleBar;
	@NonNull
	public final ShapeTextView confirmButton;

	// getters / setters
	@Nullable
	public SelectUserActivity getActivity() {
		return mActivity;
	}
	/**
	 * ActivitySelectUserBindingImpl implements this by storing the value in mActivity, setting a
	 * dirty bit and requesting a rebind.
	 */
	public abstract void setActivity(@Nullable SelectUserActivity activity);

	/**
	 * The view arguments must already be the views looked up from _root, because they are kept
	 * as-is and never looked up again.
	 */
	protected ActivitySelectUserBinding(Object _bindingComponent, View _root,
			int _localFieldCount, RecyclerView userList, XAppTitleBar titleBar,
			ShapeTextView confirmButton) {
		super(_bindingComponent, _root, _localFieldCount);
		// views
		this.userList = userList;
		this.titleBar = titleBar;
		this.confirmButton = confirmButton;
	}

}
