/*
 * Holds the web screen's title bar and ProgressWebView, along with the bindable WebActivity that
 * getActivity returns. A subclass passes in the looked-up views and provides its own setter for
 * the activity. This class declares no abstract setter.
 */
package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.view.XAppTitleBar;
import com.peldenor.message.ui.activity.main.WebActivity;
import com.peldenor.message.view.ProgressWebView;

public abstract class ActivityWebViewBinding extends ViewDataBinding {

	// variables
	@Bindable
	protected WebActivity mActivity;

	// views
	@NonNull
	public final XAppTitleBar titleBar;
	@NonNull
	public final ProgressWebView webView;

	// getters / setters
	@Nullable
	public WebActivity getActivity() {
		// Returns the value last stored by the subclass's setActivity, or null before one is set.
		return mActivity;
	}

	protected ActivityWebViewBinding(Object _bindingComponent, View _root,
			int _localFieldCount, XAppTitleBar titleBar, ProgressWebView webView
			) {
		// Both views are stored as final fields straight from the arguments.
		super(_bindingComponent, _root, _localFieldCount);
		// views
		this.titleBar = titleBar;
		this.webView = webView;
	}

}
