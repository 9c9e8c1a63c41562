/*
 * Concrete binding for the start layout. At construction it walks the inflated tree once with
 * mapBindings to fill sixteen slots, then casts each slot to the matching parent field. The static
 * viewsWithIds table gives each resource id its slot, and the private constructor reads slots by
 * the same numbers, so the two must change together. The layout has no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a dirty value and
 * never touch a view.
 */
package com.garrotix.mylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.R;

public class LayoutStartViewBindingImpl extends LayoutStartViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    includes = null;
    // Slot 0 is not listed; the constructor reads the root LinearLayout from it. Ids map to slots
    // 1 to 15, and each slot must stay unique and below the count given to mapBindings.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.layout_1, 1);
    viewsWithIds.put(R.id.start_bg_1, 2);
    viewsWithIds.put(R.id.start_1, 3);
    viewsWithIds.put(R.id.layout_2, 4);
    viewsWithIds.put(R.id.start_bg_2, 5);
    viewsWithIds.put(R.id.start_2, 6);
    viewsWithIds.put(R.id.layout_3, 7);
    viewsWithIds.put(R.id.start_bg_3, 8);
    viewsWithIds.put(R.id.start_3, 9);
    viewsWithIds.put(R.id.layout_4, 10);
    viewsWithIds.put(R.id.start_bg_4, 11);
    viewsWithIds.put(R.id.start_4, 12);
    viewsWithIds.put(R.id.layout_5, 13);
    viewsWithIds.put(R.id.start_bg_5, 14);
    viewsWithIds.put(R.id.start_5, 15);
  }

  public LayoutStartViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 16 is the size of the array mapBindings fills: the root in slot 0 plus the fifteen slots
    // of the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
  }
  private LayoutStartViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        );
    // After lookup the root's plain tag is cleared, and setRootTag then attaches this binding to
    // the root so the binding can be found from the view.
    this.rootView.setTag(null);
    setRootTag(root);
    // Field initialisers have already run by this point and set every bit of dirtyFlags, so this
    // call narrows it to bit 0 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding uses.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the all-ones initial value.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is reported as accepted and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is ever registered that could change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking the same lock as invalidateAll keeps hasPendingBindings consistent; nothing else
    // happens because no view is bound to data.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
