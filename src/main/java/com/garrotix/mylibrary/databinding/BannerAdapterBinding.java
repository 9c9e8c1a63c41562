/*
 * Abstract binding base for a layout with one image view: a subclass finds that view and passes it
 * in, and the constructor stores it once in a final field.
 */
package com.garrotix.mylibrary.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BannerAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected BannerAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
