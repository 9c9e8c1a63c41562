/*
 * Holds the exit-confirmation dialog's four views as final fields, set once through the
 * constructor by the subclass, which locates them by id.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the exit confirmation: its picture, question and the cancel and exit buttons.
 */
public abstract class DialogCloseAppConfirmBinding extends ViewDataBinding {
  /**
   * Set from bindings[4], id close_app.
   */
  @NonNull
  public final TextView closeApp;

  /**
   * From bindings[1], id iv_ad.
   */
  @NonNull
  public final ImageView ivAd;

  /**
   * From bindings[3], id tv_cancel.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * From bindings[2], id tv_content.
   */
  @NonNull
  public final TextView tvContent;

  protected DialogCloseAppConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeApp, ImageView ivAd, TextView tvCancel, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeApp = closeApp;
    this.ivAd = ivAd;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
  }
}
