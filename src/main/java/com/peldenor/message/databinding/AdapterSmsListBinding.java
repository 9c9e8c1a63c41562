/*
 * Exposes the views of one SMS row as public fields for the caller to fill, with no variable; the
 * subclass passes every view in through the constructor.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one SMS row: title, status, content, time and the failure note.
 */
public abstract class AdapterSmsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView createdText;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is container, content, created, note layout, note text, status, title, and
   * the subclass must pass its mapped views in that same order.
   */
  protected AdapterSmsListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerLayout, TextView contentText, TextView createdText, LinearLayout noteLayout, TextView noteText, TextView statusText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.contentText = contentText;
    this.createdText = createdText;
    this.noteLayout = noteLayout;
    this.noteText = noteText;
    this.statusText = statusText;
    this.titleText = titleText;
  }
}
