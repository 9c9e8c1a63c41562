/*
 * Keeps the agreement dialog's three text views as final fields, which the subclass constructor
 * supplies after locating them in the inflated layout.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the agreement dialog: the agreement text and the agree / disagree buttons.
 */
public abstract class DialogAgreementBinding extends ViewDataBinding {
  /**
   * Filled from bindings[1], the view with id content_tv.
   */
  @NonNull
  public final TextView contentView;

  /**
   * From bindings[2], id tv_cancel.
   */
  @NonNull
  public final TextView negativeButton;

  /**
   * From bindings[3], id tv_agree.
   */
  @NonNull
  public final TextView positiveButton;

  protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView, TextView negativeButton, TextView positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }
}
