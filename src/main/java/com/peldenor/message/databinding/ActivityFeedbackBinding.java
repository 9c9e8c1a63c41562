/*
 * Holds the feedback screen's text field and title bar, plus the activity that clicks read. The
 * constructor stores the text field under two names, contentEdit and etContent, which refer to one
 * object.
 */
package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.shapeview.ShapeEditText;
import com.garrotix.mylibrary.view.XAppTitleBar;
import com.peldenor.message.ui.activity.my.FeedbackActivity;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ShapeEditText contentEdit;

  @NonNull
  public final XAppTitleBar titleBar;

  // the names the activity reads for these views
  @NonNull
  public final ShapeEditText etContent;

  /**
   * Null until setActivity runs, and the buttons ignore taps while it is null.
   */
  @Bindable
  protected FeedbackActivity activity;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeEditText contentEdit, XAppTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.titleBar = titleBar;
    this.etContent = contentEdit;
  }

  /**
   * The subclass stores the value, sets its dirty flag and requests a rebind.
   */
  public abstract void setActivity(@Nullable FeedbackActivity activity);

  @Nullable
  public FeedbackActivity getActivity() {
    return activity;
  }
}
