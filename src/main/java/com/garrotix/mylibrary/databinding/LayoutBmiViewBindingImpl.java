/*
 * Binds a layout that declares no variables. Its ten named views fill slots 1 to 10 of the
 * bindings array, and its root LinearLayout fills slot 0. The constructor casts each slot to the
 * type the base expects, clears the root's tag, registers the binding on the root and marks one
 * pass pending. dirtyFlags, guarded by the object's lock, is the only state. invalidateAll sets
 * it, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.garrotix.mylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.R;

public class LayoutBmiViewBindingImpl extends LayoutBmiViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // Each number here is the index the constructor reads below. For example, iv_indicator lands
    // in bindings[1] and ends up in ivIndicator.
    viewsWithIds.put(R.id.iv_indicator, 1);
    viewsWithIds.put(R.id.iv_indicator_mirror, 2);
    viewsWithIds.put(R.id.tv_normal, 3);
    viewsWithIds.put(R.id.tv_obese, 4);
    viewsWithIds.put(R.id.tv_over, 5);
    viewsWithIds.put(R.id.tv_under, 6);
    viewsWithIds.put(R.id.view_normal, 7);
    viewsWithIds.put(R.id.view_obese, 8);
    viewsWithIds.put(R.id.view_over, 9);
    viewsWithIds.put(R.id.view_under, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutBmiViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root plus the ten views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }
  private LayoutBmiViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        );
    // The root is kept in a private field, since the base only holds the child views.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This replaces the all-ones value from the field initializer with 0x1, so exactly one rebind
    // is pending.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flags are reset, because this layout has no expressions to evaluate.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
