package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a list item with no views of its own.
 */
public abstract class AppMultiItemBinding extends ViewDataBinding {
  /**
   * Passes only the root up, since this layout has no other views to expose.
   */
  protected AppMultiItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
