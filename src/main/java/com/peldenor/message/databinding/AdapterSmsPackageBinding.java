/*
 * Exposes an SMS package cell's two text views and its root layout as public fields for the caller
 * to fill.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one SMS package cell: amount, description and the tappable cell.
 */
public abstract class AdapterSmsPackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView secondaryText;

  /**
   * The parameter order is primary text, root layout, secondary text.
   */
  protected AdapterSmsPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, LinearLayout rootLayout, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.rootLayout = rootLayout;
    this.secondaryText = secondaryText;
  }
}
