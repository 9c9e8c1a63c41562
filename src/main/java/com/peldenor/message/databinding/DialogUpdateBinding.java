/*
 * Holds final references to the update dialog's views. The implementing subclass fills them once
 * through the constructor, so callers reach each view without searching the view tree. No bindable
 * variable is declared, so nothing in this binding is tied to data.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the update dialog: header picture, version, notes, reward and the update / not now buttons.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView noUpdateTv;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateReward;

  @NonNull
  public final LinearLayout updateApp;

  /**
   * Each view arrives already found, and the subclass decides which array slot feeds which
   * parameter. _localFieldCount tells the base class how many observable fields to track; the
   * subclass shown passes zero.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTop, TextView noUpdateTv, TextView tvNewVersion, TextView tvUpdate, TextView tvUpdateContent, TextView tvUpdateReward, LinearLayout updateApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.noUpdateTv = noUpdateTv;
    this.tvNewVersion = tvNewVersion;
    this.tvUpdate = tvUpdate;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateReward = tvUpdateReward;
    this.updateApp = updateApp;
  }
}
