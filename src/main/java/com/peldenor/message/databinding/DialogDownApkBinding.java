/*
 * Holds the download dialog's progress bar and title as final fields, passed in once by the
 * subclass constructor.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the download dialog: its title and the download progress.
 */
public abstract class DialogDownApkBinding extends ViewDataBinding {
  /**
   * Set from bindings[2], id pb_progressbar.
   */
  @NonNull
  public final ProgressBar pbProgressbar;

  /**
   * Set from bindings[1], id tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The progress bar argument comes first, although its slot index is higher.
   */
  protected DialogDownApkBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbProgressbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProgressbar = pbProgressbar;
    this.tvTitle = tvTitle;
  }
}
