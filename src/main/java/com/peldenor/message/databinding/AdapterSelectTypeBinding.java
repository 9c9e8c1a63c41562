/*
 * Declares the data side of a type row: the container view the subclass passes in and the config
 * it stores and reads back.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peldenor.message.ui.dto.tool.AppMsgConfigDto;

/**
 * Base binding for one message type row: its name and price come from the config variable.
 */
public abstract class AdapterSelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * The subclass's setConfig stores into this field and schedules a rebind; getConfig only reads
   * it back.
   */
  @Bindable
  protected AppMsgConfigDto config;

  protected AdapterSelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }

  public abstract void setConfig(@Nullable AppMsgConfigDto config);

  @Nullable
  public AppMsgConfigDto getConfig() {
    return config;
  }
}
