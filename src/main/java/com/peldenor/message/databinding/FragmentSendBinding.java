/*
 * Holds final references to the send page's two inputs and its submit text, plus a bindable
 * fragment that the subclass calls on clicks. The views are set once in the constructor and never
 * replaced.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peldenor.message.ui.fragment.home.SendFragment;

/**
 * Binding base for the send-SMS page: number and content inputs and the test-SMS button whose
 * visibility follows the try-send flag.
 */
public abstract class FragmentSendBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentInput;

  /**
   * The subclass also attaches a click listener to this view, which calls sendTestSms on the bound
   * fragment.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final EditText titleInput;

  /**
   * This field is read at click time, so a fragment set after the listeners are attached still
   * receives the clicks.
   */
  @Bindable
  protected SendFragment fragment;

  protected FragmentSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentInput, TextView submitButton, EditText titleInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInput = contentInput;
    this.submitButton = submitButton;
    this.titleInput = titleInput;
  }

  /**
   * Passing null is allowed; clicks then reach no fragment.
   */
  public abstract void setFragment(@Nullable SendFragment fragment);

  @Nullable
  public SendFragment getFragment() {
    return fragment;
  }
}
