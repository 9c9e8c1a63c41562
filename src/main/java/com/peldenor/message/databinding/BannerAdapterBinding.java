package com.peldenor.message.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Banner page binding: the page container and its image, with no variables.
 */
public abstract class BannerAdapterBinding extends ViewDataBinding {

	// views
	@NonNull
	public final FrameLayout container;
	@NonNull
	public final ImageView imageView;

	/**
	 * Both views are final and set once here; neither may be null.
	 */
	protected BannerAdapterBinding(Object _bindingComponent, View _root,
			int _localFieldCount, FrameLayout container, ImageView imageView) {
		super(_bindingComponent, _root, _localFieldCount);
		// views
		this.container = container;
		this.imageView = imageView;
	}

}
