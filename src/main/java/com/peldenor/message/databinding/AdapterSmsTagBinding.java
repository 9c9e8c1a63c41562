package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one tag of a tag flow: the tag text is the root.
 */
public abstract class AdapterSmsTagBinding extends ViewDataBinding {
  /**
   * Passes only the root up, since this layout has no other views to expose.
   */
  protected AdapterSmsTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
