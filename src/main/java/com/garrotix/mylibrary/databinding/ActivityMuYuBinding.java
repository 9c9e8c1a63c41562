/*
 * Holds the activity_mu_yu views that ActivityMuYuBindingImpl extracts, as non-null final fields
 * set once in the constructor.
 */
package com.garrotix.mylibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMuYuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMuGun;

  @NonNull
  public final ImageView ivMuYu;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final TextView tvNowNum;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ActivityMuYuBindingImpl passes 0.
   */
  protected ActivityMuYuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMuGun, ImageView ivMuYu, RelativeLayout layoutText, TextView tvNowNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMuGun = ivMuGun;
    this.ivMuYu = ivMuYu;
    this.layoutText = layoutText;
    this.tvNowNum = tvNowNum;
  }
}
