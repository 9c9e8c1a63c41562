/*
 * Holds two image views from a banner item layout: an AppCompatImageView and a RatioImageView. A
 * subclass looks them up and passes them in. There are no bindable variables.
 */
package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.view.RatioImageView;

public abstract class AdapterBannerImageBinding extends ViewDataBinding {

	// views
	@NonNull
	public final AppCompatImageView imageView;
	@NonNull
	public final RatioImageView bannerImage;

	protected AdapterBannerImageBinding(Object _bindingComponent, View _root,
			int _localFieldCount, AppCompatImageView imageView, RatioImageView bannerImage) {
		// The view arguments are stored unchanged as final fields.
		super(_bindingComponent, _root, _localFieldCount);
		// views
		this.imageView = imageView;
		this.bannerImage = bannerImage;
	}

}
