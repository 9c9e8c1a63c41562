package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peldenor.message.ui.dto.buy.RechargeDto;

/**
 * Recharge record row binding: the layout's text views show the
 * bound record's package name, amount and time.
 */
public abstract class AdapterRechargeListBinding extends ViewDataBinding {
  /**
   * Holds the last record passed to setRecharge and is null until then. The rebind pass reads it;
   * the setter does not touch the views.
   */
  @Bindable
  protected RechargeDto mRecharge;

  protected AdapterRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Stores the record and queues a rebind. A null record empties the row's texts.
   */
  public abstract void setRecharge(@Nullable RechargeDto recharge);

  @Nullable
  public RechargeDto getRecharge() {
    return mRecharge;
  }
}
