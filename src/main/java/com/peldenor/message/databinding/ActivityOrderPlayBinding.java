/*
 * Abstract binding base for the order payment screen. The constructor stores thirteen view
 * references in final fields. The hosting OrderPlayActivity sits in a @Bindable field with an
 * abstract setter, so a subclass supplies the storing and any rebind, and getActivity returns what
 * was last stored. No view here reads the activity.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.shapeview.ShapeLinearLayout;
import com.garrotix.mylibrary.view.XAppTitleBar;
import com.peldenor.message.ui.activity.order.OrderPlayActivity;

/**
 * Base binding for the order payment screen: the price, the two payment method rows with their
 * radio images (ivPayOne for method 1, ivPayTwo for method 2) and the pay button.
 */
public abstract class ActivityOrderPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout firstButton;

  @NonNull
  public final ConstraintLayout secondButton;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivPayTwo;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final ImageView ivPayOne;

  @NonNull
  public final ShapeLinearLayout layoutPlay;

  @NonNull
  public final XAppTitleBar titleBar;

  @NonNull
  public final TextView tvPlayTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvWechatTitle;

  @NonNull
  public final TextView tvZfbTitle;

  /**
   * The base never assigns this field. It stays null until a subclass's setActivity stores a
   * value.
   */
  @Bindable
  protected OrderPlayActivity activity;

  /**
   * The views arrive by position: two ConstraintLayouts, four ImageViews, a ShapeLinearLayout, the
   * title bar and five TextViews. Neighbours of the same type, such as ivPayTwo and ivZfb, are
   * told apart only by their order.
   */
  protected ActivityOrderPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout firstButton, ConstraintLayout secondButton, ImageView ivWechat,
      ImageView ivPayTwo, ImageView ivZfb, ImageView ivPayOne, ShapeLinearLayout layoutPlay,
      XAppTitleBar titleBar, TextView tvPlayTitle, TextView tvPrice, TextView tvPriceTitle,
      TextView tvWechatTitle, TextView tvZfbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.ivWechat = ivWechat;
    this.ivPayTwo = ivPayTwo;
    this.ivZfb = ivZfb;
    this.ivPayOne = ivPayOne;
    this.layoutPlay = layoutPlay;
    this.titleBar = titleBar;
    this.tvPlayTitle = tvPlayTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvWechatTitle = tvWechatTitle;
    this.tvZfbTitle = tvZfbTitle;
  }

  /**
   * Abstract, so the subclass decides whether storing the activity marks the binding dirty.
   */
  public abstract void setActivity(@Nullable OrderPlayActivity activity);

  @Nullable
  public OrderPlayActivity getActivity() {
    return activity;
  }
}
