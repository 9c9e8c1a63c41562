package com.peldenor.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Settings row binding: icon, title (valueText) and subtitle (titleText), with no variables.
 */
public abstract class AdapterSettingBinding extends ViewDataBinding {

	// views
	@NonNull
	public final ImageView ivImage;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView valueText;

	protected AdapterSettingBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView ivImage, TextView titleText, TextView valueText) {
		super(_bindingComponent, _root, _localFieldCount);
		// views
		this.ivImage = ivImage;
		this.titleText = titleText;
		this.valueText = valueText;
	}

}
