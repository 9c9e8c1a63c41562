/*
 * Declares the smsDetail value that the subclass setter stores and that getSmsDetail returns, with
 * no child views exposed.
 */
package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peldenor.message.ui.dto.home.SMSDetailDto;

/**
 * Base binding for one SMS detail row, bound from its smsDetail variable.
 */
public abstract class AdapterSmsDetailListBinding extends ViewDataBinding {
  @Bindable
  protected SMSDetailDto mSmsDetail;

  /**
   * The subclass passes only the root; it keeps the root view itself.
   */
  protected AdapterSmsDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSmsDetail(@Nullable SMSDetailDto smsDetail);

  @Nullable
  public SMSDetailDto getSmsDetail() {
    return mSmsDetail;
  }
}
