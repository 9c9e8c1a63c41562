/*
 * Holds the payment dialog's two row layouts as final fields, passed in once by the subclass
 * constructor after it finds them by id.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the payment method dialog: the Alipay and WeChat rows.
 */
public abstract class DialogOrderPlayBinding extends ViewDataBinding {
  /**
   * From bindings[1], id item_ali_play.
   */
  @NonNull
  public final LinearLayout itemAliPlay;

  /**
   * From bindings[2], id item_wechat.
   */
  @NonNull
  public final LinearLayout itemWechat;

  protected DialogOrderPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemAliPlay, LinearLayout itemWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAliPlay = itemAliPlay;
    this.itemWechat = itemWechat;
  }
}
