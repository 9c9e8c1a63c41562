package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peldenor.message.ui.dto.my.FeedbackListDto;

/**
 * Feedback row binding: the layout's text views show the
 * bound record's type, content, time and reply.
 */
public abstract class AdapterFeedbackListBinding extends ViewDataBinding {
  /**
   * Null until setFeedback is called; the row's text views read the type, content, time and reply
   * from it.
   */
  @Bindable
  protected FeedbackListDto mFeedback;

  protected AdapterFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFeedback(@Nullable FeedbackListDto feedback);

  @Nullable
  public FeedbackListDto getFeedback() {
    return mFeedback;
  }
}
