package com.peldenor.message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

/**
 * Base binding for the date range dialog: cancel, confirm and the calendar with the range views.
 */
public abstract class DialogTimeSelectBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Views arrive already looked up by the subclass and are stored as they are. The fields are
   * final, so each one refers to the same view for the life of the binding.
   */
  protected DialogTimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, TextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }
}
