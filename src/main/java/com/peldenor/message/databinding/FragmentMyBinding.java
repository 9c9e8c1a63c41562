/*
 * Declares final references to the profile tab's header image, two texts and list. It also
 * declares a bindable fragment slot that the subclass stores and uses as the click target. The
 * views are fixed at construction; only the fragment can change afterwards.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenor.message.ui.fragment.home.MyFragment;

/**
 * Binding base for the "My" tab: the header (logo, name, balance) and the settings list. The header
 * click calls navigateToLoginIfNeeded on the fragment.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView textView;

  /**
   * This field is read when a click arrives, not at bind time, so a null value makes the click do
   * nothing.
   */
  @Bindable
  protected MyFragment fragment;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recycleView, TextView secondTextView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recycleView = recycleView;
    this.secondTextView = secondTextView;
    this.textView = textView;
  }

  /**
   * Implementations store the fragment and schedule a rebind. The getter below returns whatever
   * was last set, which may be null.
   */
  public abstract void setFragment(@Nullable MyFragment fragment);

  @Nullable
  public MyFragment getFragment() {
    return fragment;
  }
}
