/*
 * Holds the views of one consignee list row: a ShapeConstraintLayout root and a LinearLayout
 * container, plus text views for name, phone, address, tag and status. It also holds a bindable
 * SMSDto in mSms. A subclass passes the seven looked-up views to the constructor, which stores
 * each one as a final field. This class declares no accessors for mSms, so it is read and written
 * only by subclasses.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.shapeview.ShapeConstraintLayout;
import com.peldenor.message.ui.dto.home.SMSDto;

public abstract class AdapterConsigneeListBinding extends ViewDataBinding {

	// variables
	@Bindable
	protected SMSDto mSms;

	// views
	@NonNull
	public final ShapeConstraintLayout rootLayout;
	@NonNull
	public final LinearLayout container;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final AppCompatTextView phoneText;
	@NonNull
	public final TextView addressText;
	@NonNull
	public final TextView tagText;
	@NonNull
	public final TextView statusText;

	/**
	 * The order of the view arguments must match the order the subclass passes its slots in,
	 * because each argument is assigned to its field by position.
	 */
	protected AdapterConsigneeListBinding(Object _bindingComponent,
			View _root, int _localFieldCount,
			ShapeConstraintLayout rootLayout, LinearLayout container,
			TextView nameText, AppCompatTextView phoneText,
			TextView addressText, TextView tagText, TextView statusText) {
		super(_bindingComponent, _root, _localFieldCount);
		// views
		this.rootLayout = rootLayout;
		this.container = container;
		this.nameText = nameText;
		// phoneText is an AppCompatTextView, while the other text fields are plain TextViews, so
		// callers must use that type for it.
		this.phoneText = phoneText;
		this.addressText = addressText;
		this.tagText = tagText;
		this.statusText = statusText;
	}

}
