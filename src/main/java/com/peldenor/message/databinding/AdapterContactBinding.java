/*
 * Abstract binding base for a contact row. A subclass finds the four views and the constructor
 * stores them, with iconView passed second even though it is not second in the layout's id order.
 */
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
  public final TextView surnameView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView phoneView;

  /**
   * All three TextView parameters share a type, so only their order keeps the initial, name and
   * number apart.
   */
  protected AdapterContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView surnameView, ImageView iconView, TextView nameView, TextView phoneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surnameView = surnameView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.phoneView = phoneView;
  }
}
