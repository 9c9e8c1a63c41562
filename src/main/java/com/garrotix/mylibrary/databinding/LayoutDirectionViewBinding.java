/*
 * Abstract binding base that stores two ShapeLinearLayout views, finishView and unFinishView,
 * which a subclass finds in the inflated layout and passes in.
 */
package com.garrotix.mylibrary.databinding;

import android.view.View;
import com.garrotix.mylibrary.shapeview.ShapeLinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDirectionViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout finishView;

  @NonNull
  public final ShapeLinearLayout unFinishView;

  /**
   * Both parameters share a type, so only their position tells them apart.
   */
  protected LayoutDirectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout finishView, ShapeLinearLayout unFinishView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishView = finishView;
    this.unFinishView = unFinishView;
  }
}
