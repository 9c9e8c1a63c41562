/*
 * Abstract data-binding holder for a layout with sixteen views: a LinearLayout root, five
 * RelativeLayouts, and five pairs of AppCompatImageViews, one pair for each index 1 to 5. The
 * constructor hands the binding component, root and local field count to ViewDataBinding and
 * stores every view in a public final field. A subclass must therefore find all the views before
 * it calls this constructor.
 */
package com.garrotix.mylibrary.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutStartViewBinding extends ViewDataBinding {
  /**
   * Top-level view of the layout; the shown subclass takes it from binding slot 0 and clears its
   * tag afterwards.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final RelativeLayout layout5;

  /**
   * The start views and startBg views share one type, so only their argument positions in the
   * constructor tell them apart.
   */
  @NonNull
  public final AppCompatImageView start1;

  @NonNull
  public final AppCompatImageView start2;

  @NonNull
  public final AppCompatImageView start3;

  @NonNull
  public final AppCompatImageView start4;

  @NonNull
  public final AppCompatImageView start5;

  @NonNull
  public final AppCompatImageView startBg1;

  @NonNull
  public final AppCompatImageView startBg2;

  @NonNull
  public final AppCompatImageView startBg3;

  @NonNull
  public final AppCompatImageView startBg4;

  @NonNull
  public final AppCompatImageView startBg5;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the shown subclass passes 0 because it
   * observes no variables. The views are assigned strictly by position, so swapping two arguments
   * of the same type still compiles but binds the wrong view.
   */
  protected LayoutStartViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, RelativeLayout layout1, RelativeLayout layout2,
      RelativeLayout layout3, RelativeLayout layout4, RelativeLayout layout5,
      AppCompatImageView start1, AppCompatImageView start2, AppCompatImageView start3,
      AppCompatImageView start4, AppCompatImageView start5, AppCompatImageView startBg1,
      AppCompatImageView startBg2, AppCompatImageView startBg3, AppCompatImageView startBg4,
      AppCompatImageView startBg5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.start5 = start5;
    this.startBg1 = startBg1;
    this.startBg2 = startBg2;
    this.startBg3 = startBg3;
    this.startBg4 = startBg4;
    this.startBg5 = startBg5;
  }
}
