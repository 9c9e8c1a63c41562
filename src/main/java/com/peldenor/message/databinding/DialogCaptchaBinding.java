package com.peldenor.message.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the captcha dialog: the captcha image, the input and the confirm button. It
 * declares no variables.
 */
public abstract class DialogCaptchaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView captchaImage;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView confirmButton;

  /**
   * The views are final and set once. A subclass must pass the image, then the input, then the
   * button, matching this parameter order.
   */
  protected DialogCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView captchaImage, EditText codeInput, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaImage = captchaImage;
    this.codeInput = codeInput;
    this.confirmButton = confirmButton;
  }
}
