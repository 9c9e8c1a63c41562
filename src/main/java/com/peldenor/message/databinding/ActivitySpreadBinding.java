/*
 * Holds a frame, a container layout and two text views for the spread screen, along with the
 * bindable SpreadActivity. A subclass supplies setActivity and passes in the four views it looked
 * up. This class exposes no getter for the activity, so mActivity is reached only from subclasses.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peldenor.message.ui.activity.main.SpreadActivity;

public abstract class ActivitySpreadBinding extends ViewDataBinding {

	// variables
	@Bindable
	protected SpreadActivity mActivity;

	// views
	@NonNull
	public final FrameLayout frameLayout;
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final TextView startText;
	@NonNull
	public final TextView endText;

	// getters / setters
	public abstract void setActivity(@Nullable SpreadActivity activity);

	/**
	 * container is the layout that holds the two text views, startText and endText.
	 */
	protected ActivitySpreadBinding(Object _bindingComponent, View _root,
			int _localFieldCount, FrameLayout frameLayout,
			ConstraintLayout container, TextView startText, TextView endText
			) {
		// The argument order is frame, container, start text, end text. The subclass must pass its
		// slots in that same order.
		super(_bindingComponent, _root, _localFieldCount);
		// views
		this.frameLayout = frameLayout;
		this.container = container;
		this.startText = startText;
		this.endText = endText;
	}

}
