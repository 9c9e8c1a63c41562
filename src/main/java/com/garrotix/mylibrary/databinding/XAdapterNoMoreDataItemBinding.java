/*
 * Abstract binding for a layout with no named views; it only forwards the root and field count to
 * ViewDataBinding.
 */
package com.garrotix.mylibrary.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class XAdapterNoMoreDataItemBinding extends ViewDataBinding {
  protected XAdapterNoMoreDataItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
