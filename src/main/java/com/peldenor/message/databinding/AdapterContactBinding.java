package com.peldenor.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a contact row: styled initial, name, number and the mode's action icon.
 */
public abstract class AdapterContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  protected AdapterContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionView, ImageView iconView, TextView nameView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.timeView = timeView;
  }
}
