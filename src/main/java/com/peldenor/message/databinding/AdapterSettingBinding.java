/*
 * Exposes a settings row's icon and two text views as public fields; the subclass looks them up
 * and passes them in through the constructor.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Settings row binding: icon, title and subtitle, with no variables.
 */
public abstract class AdapterSettingBinding extends ViewDataBinding {

	// views
	@NonNull
	public final ImageView ivImage;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView titleText;

	/**
	 * The subclass passes views already cast from its mapped array, in the order icon, subtitle,
	 * title.
	 */
	protected AdapterSettingBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView ivImage, TextView subtitleText, TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		// views
		this.ivImage = ivImage;
		this.subtitleText = subtitleText;
		this.titleText = titleText;
	}

}
