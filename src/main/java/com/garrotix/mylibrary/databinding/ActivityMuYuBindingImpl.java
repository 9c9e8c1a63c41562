/*
 * Binds activity_mu_yu. mapBindings collects four views into an array, and the constructor passes
 * them to ActivityMuYuBinding. With no variable to bind, executeBindings only clears the single
 * dirty flag.
 */
package com.garrotix.mylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.R;

public class ActivityMuYuBindingImpl extends ActivityMuYuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    includes = null;
    // Ids take slots 1 to 3. Slot 0 goes to layoutText, which has no entry here, matching the
    // casts in the constructor below.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_mu_gun, 1);
    viewsWithIds.put(R.id.iv_mu_yu, 2);
    viewsWithIds.put(R.id.tv_now_num, 3);
  }

  public ActivityMuYuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array size: slot 0 plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private ActivityMuYuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    this.layoutText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0x1 is used, so invalidating sets it and requestRebind schedules a pass of
        // executeBindings.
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
    // No view takes data, so a pass just clears the flag, and hasPendingBindings then reports
    // false.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
