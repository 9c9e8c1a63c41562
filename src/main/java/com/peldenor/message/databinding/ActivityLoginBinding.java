/*
 * Holds final references to the login screen's views plus a LoginActivity that a subclass routes
 * clicks to. A subclass supplies every view once through the constructor. Only the activity can
 * change later, through the abstract setActivity. The short-named getters and attach are second
 * names for the same views and the same setter, so reading either name gives the same object.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.shapeview.ShapeEditText;
import com.garrotix.mylibrary.shapeview.ShapeLinearLayout;
import com.garrotix.mylibrary.shapeview.ShapeTextView;
import com.garrotix.mylibrary.view.XAppTitleBar;
import com.peldenor.message.ui.activity.login.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView loginButton;

  @NonNull
  public final ShapeEditText phoneEdit;

  @NonNull
  public final ShapeEditText passwordEdit;

  @NonNull
  public final ImageView agreementIcon;

  @NonNull
  public final ShapeLinearLayout rootLayout;

  /**
   * Read when a click happens rather than when it is bound, so a null value makes the login and
   * register clicks do nothing; subclasses assign it only inside setActivity.
   */
  @Bindable
  protected LoginActivity activity;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final XAppTitleBar titleBar;

  @NonNull
  public final AppCompatTextView agreementText;

  /**
   * Each view is stored exactly as passed, with no lookup or checks. The subclass decides which
   * view goes into which parameter, so two swapped arguments of the same type would quietly swap
   * the fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView loginButton, ShapeEditText phoneEdit, ShapeEditText passwordEdit,
      ImageView agreementIcon, ShapeLinearLayout rootLayout, LinearLayout agreementLayout,
      XAppTitleBar titleBar, AppCompatTextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.agreementIcon = agreementIcon;
    this.rootLayout = rootLayout;
    this.agreementLayout = agreementLayout;
    this.titleBar = titleBar;
    this.agreementText = agreementText;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return activity;
  }

  // The names the activity reads these views and the activity variable under.
  public ShapeEditText getEtPhone() { return phoneEdit; }
  public ShapeEditText getEtPassword() { return passwordEdit; }
  public LinearLayout getLlAgree() { return agreementLayout; }
  public ImageView getIvAgree() { return agreementIcon; }
  public AppCompatTextView getTvXy() { return agreementText; }
  /**
   * Only delegates to setActivity. In ActivityLoginBindingImpl that stores the activity, sets
   * dirty bit 0x1, notifies property 1 and requests a rebind.
   */
  public void attach(@Nullable LoginActivity activity) { setActivity(activity); }
}
