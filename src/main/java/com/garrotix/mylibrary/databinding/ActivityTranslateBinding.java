/*
 * Exposes the activity_translate views that have ids as final fields, and declares the bindable
 * activity variable, which implementations store through setActivity.
 */
package com.garrotix.mylibrary.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.activity.TranslateActivity;

public abstract class ActivityTranslateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText1;

  @NonNull
  public final EditText etText2;

  @NonNull
  public final TextView tvTextForm;

  @NonNull
  public final TextView tvTextTo;

  /**
   * Read back by getActivity. It stays null until setActivity is called.
   */
  @Bindable
  protected TranslateActivity mActivity;

  protected ActivityTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText1, EditText etText2, TextView tvTextForm, TextView tvTextTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText1 = etText1;
    this.etText2 = etText2;
    this.tvTextForm = tvTextForm;
    this.tvTextTo = tvTextTo;
  }

  public abstract void setActivity(@Nullable TranslateActivity activity);

  @Nullable
  public TranslateActivity getActivity() {
    return mActivity;
  }
}
