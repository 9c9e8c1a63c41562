/*
 * Keeps final references to the eight views of the empty and error state, all supplied once
 * through the constructor, so callers reach them directly. No bindable variable is declared, so no
 * data flows into these views through the binding.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the empty / error state (a merge layout): picture, tips, go and reload actions.
 */
public abstract class StatusLayoutStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView stateBigTip;

  @NonNull
  public final LinearLayout stateGoLayout;

  @NonNull
  public final TextView stateGoTxt;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView stateMinTip;

  @NonNull
  public final TextView stateReLoad;

  @NonNull
  public final Space stateSpace;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must cast each
   * array slot into the matching position. _root is the single view this base keeps as its root.
   */
  protected StatusLayoutStateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView stateBigTip, LinearLayout stateGoLayout, TextView stateGoTxt, ImageView stateImg, LinearLayout stateLayout, TextView stateMinTip, TextView stateReLoad, Space stateSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateBigTip = stateBigTip;
    this.stateGoLayout = stateGoLayout;
    this.stateGoTxt = stateGoTxt;
    this.stateImg = stateImg;
    this.stateLayout = stateLayout;
    this.stateMinTip = stateMinTip;
    this.stateReLoad = stateReLoad;
    this.stateSpace = stateSpace;
  }
}
