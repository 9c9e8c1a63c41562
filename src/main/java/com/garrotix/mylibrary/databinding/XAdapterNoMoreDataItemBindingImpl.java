/*
 * Concrete binding for a layout whose only mapped view is the root LinearLayout. mapBindings fills
 * a one-slot array, and the root is taken from slot 0 and kept privately. With no id table and no
 * variables, the dirty-flag methods only set and clear bit 0, so one rebind is pending after
 * construction and clears without changing any view.
 */
package com.garrotix.mylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class XAdapterNoMoreDataItemBindingImpl extends XAdapterNoMoreDataItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    includes = null;
    // No child view has an id to look up, so the table is null and mapBindings is sized 1 for the
    // root alone.
    viewsWithIds = null;
  }
  @NonNull
  private final LinearLayout rootView;

  public XAdapterNoMoreDataItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
  }
  private XAdapterNoMoreDataItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootView = (LinearLayout) bindings[0];
    // Unlike the start-view binding, which clears the root's tag, this one sets a layout marker
    // string on the root.
    this.rootView.setTag("layout/x_adapter_no_more_data_item_0");
    setRootTag(root);
    // Runs after field initialisation, so it narrows the all-ones dirtyFlags to bit 0 and requests
    // the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
