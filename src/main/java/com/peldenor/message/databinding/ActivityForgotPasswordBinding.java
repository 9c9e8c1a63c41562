/*
 * Holds the views of the password-reset form, plus the activity that clicks read. The views are
 * the submit and send-code buttons, the phone, code and password fields, the form layout and the
 * title bar. The constructor stores each view once. The getters at the end return those same
 * fields under the names the activity reads. attach passes straight to setActivity, so it has the
 * same effect.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.shapeview.ShapeEditText;
import com.garrotix.mylibrary.shapeview.ShapeTextView;
import com.garrotix.mylibrary.view.XAppTitleBar;
import com.peldenor.message.ui.activity.login.ForgotPasswordActivity;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final ShapeEditText phoneEdit;

  @NonNull
  public final ShapeEditText codeEdit;

  @NonNull
  public final ShapeEditText passwordEdit;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final XAppTitleBar titleBar;

  @NonNull
  public final ShapeTextView sendCodeButton;

  /**
   * Null until set, and both buttons ignore taps while it is null.
   */
  @Bindable
  protected ForgotPasswordActivity activity;

  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView submitButton, ShapeEditText phoneEdit,
      ShapeEditText codeEdit, ShapeEditText passwordEdit, LinearLayout formLayout,
      XAppTitleBar titleBar, ShapeTextView sendCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.passwordEdit = passwordEdit;
    this.formLayout = formLayout;
    this.titleBar = titleBar;
    this.sendCodeButton = sendCodeButton;
  }

  /**
   * The subclass stores the value, sets its dirty flag and requests a rebind.
   */
  public abstract void setActivity(@Nullable ForgotPasswordActivity activity);

  @Nullable
  public ForgotPasswordActivity getActivity() {
    return activity;
  }

  // The names the activity reads these views and the activity variable under.
  public ShapeEditText getEtPhone() { return phoneEdit; }
  /**
   * Each getter returns the field itself, not a copy or a fresh lookup.
   */
  public ShapeEditText getEtCode() { return codeEdit; }
  public ShapeEditText getEtPassword() { return passwordEdit; }
  public ShapeTextView getTvGetCode() { return sendCodeButton; }
  /**
   * Same effect as calling setActivity directly.
   */
  public void attach(@Nullable ForgotPasswordActivity activity) { setActivity(activity); }
}
