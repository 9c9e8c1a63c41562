package com.peldenor.message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.shapeview.ShapeTextView;

/**
 * Binding base for the hint dialog: the message, the cancel button (first) and the confirm button
 * (second). It declares no variables.
 */
public abstract class DialogHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ShapeTextView firstShapeTextView;

  @NonNull
  public final ShapeTextView secondShapeTextView;

  /**
   * The two ShapeTextViews share a type, so swapping them would still compile. The first must be
   * the cancel button and the second the confirm button.
   */
  protected DialogHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, ShapeTextView firstShapeTextView, ShapeTextView secondShapeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.firstShapeTextView = firstShapeTextView;
    this.secondShapeTextView = secondShapeTextView;
  }
}
