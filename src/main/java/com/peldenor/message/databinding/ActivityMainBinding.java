/*
 * Abstract binding base for the main screen. The constructor stores the view references once in
 * final fields, in parameter order. The activity property is marked @Bindable. Its setter is
 * abstract, so a subclass decides how storing it reaches the views, and getActivity returns
 * whatever was last assigned.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.peldenor.message.ui.activity.main.MainActivity;

/**
 * Binding base for the main screen: the pager and the two bottom tabs (icon and title each).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The base never assigns this field. It stays null until a subclass's setActivity stores a
   * value.
   */
  @Bindable
  protected MainActivity activity;

  /**
   * The two ImageViews, two LinearLayouts and two TextViews each share a type, so swapping a pair
   * of arguments still compiles but binds the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMessage, ImageView ivMy, LinearLayout rootLayout, LinearLayout tabLayout,
      TextView tvMessage, TextView tvMy, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessage = ivMessage;
    this.ivMy = ivMy;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.tvMessage = tvMessage;
    this.tvMy = tvMy;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return activity;
  }
}
