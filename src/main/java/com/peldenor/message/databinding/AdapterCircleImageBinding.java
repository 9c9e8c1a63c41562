/*
 * Holds the one ImageView of a circle-image item layout, passed in by a subclass. There are no
 * bindable variables.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterCircleImageBinding extends ViewDataBinding {

	// views
	@NonNull
	public final ImageView circleImage;

	protected AdapterCircleImageBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView circleImage) {
		// circleImage is fixed at construction and never replaced.
		super(_bindingComponent, _root, _localFieldCount);
		// views
		this.circleImage = circleImage;
	}

}
