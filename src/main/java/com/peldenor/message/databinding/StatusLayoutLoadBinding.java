/*
 * Holds the loading-state views, an image, a text and their enclosing layout, as final fields set
 * once in the constructor. No data variable exists, so the binding only exposes these views.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the loading state (a merge layout): spinner image and tip.
 */
public abstract class StatusLayoutLoadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadImg;

  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final TextView loadTip;

  /**
   * _root is a single view even though the subclass is built from a view array; the subclass
   * passes the first element.
   */
  protected StatusLayoutLoadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView loadImg, LinearLayout loadLayout, TextView loadTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadImg = loadImg;
    this.loadLayout = loadLayout;
    this.loadTip = loadTip;
  }
}
