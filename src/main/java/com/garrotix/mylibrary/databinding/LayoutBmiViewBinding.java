/*
 * Abstract binding base for a layout with two indicator images, four text labels and four plain
 * views. A subclass finds these views and passes them in, and the constructor stores each one in
 * the final field of the same name.
 */
package com.garrotix.mylibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBmiViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivIndicatorMirror;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvObese;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvUnder;

  @NonNull
  public final View viewNormal;

  @NonNull
  public final View viewObese;

  @NonNull
  public final View viewOver;

  @NonNull
  public final View viewUnder;

  /**
   * Parameters follow the field order. Several parameters share a type, so swapping two of them
   * still compiles but binds the wrong view.
   */
  protected LayoutBmiViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIndicator, ImageView ivIndicatorMirror, TextView tvNormal, TextView tvObese, TextView tvOver, TextView tvUnder, View viewNormal, View viewObese, View viewOver, View viewUnder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator = ivIndicator;
    this.ivIndicatorMirror = ivIndicatorMirror;
    this.tvNormal = tvNormal;
    this.tvObese = tvObese;
    this.tvOver = tvOver;
    this.tvUnder = tvUnder;
    this.viewNormal = viewNormal;
    this.viewObese = viewObese;
    this.viewOver = viewOver;
    this.viewUnder = viewUnder;
  }
}
