/*
 * Gives typed access to the relay tab's attachment row, content and receiver inputs, hint text and
 * media list. It also holds the bindable fragment that the subclass routes clicks to. Views are
 * wired once in the constructor; the fragment can be replaced at any time and may be null.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenor.message.ui.fragment.home.PassMessageFragment;

/**
 * Base binding for the relay tab: the chosen type, the receiver and content inputs and the
 * attachment area with its media grid.
 */
public abstract class FragmentPassMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText titleInput;

  /**
   * Only click handling reads this field, at the moment of each click; no view content is computed
   * from it.
   */
  @Bindable
  protected PassMessageFragment fragment;

  /**
   * The parameter order differs from the slot order, because the subclass passes slot 7 first. The
   * casts on both sides must stay aligned when either one changes.
   */
  protected FragmentPassMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionsLayout, EditText contentInput, TextView hintText,
      RecyclerView recyclerView, EditText titleInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.contentInput = contentInput;
    this.hintText = hintText;
    this.recyclerView = recyclerView;
    this.titleInput = titleInput;
  }

  /**
   * Setting the fragment changes the target of later clicks; no view content depends on it.
   */
  public abstract void setFragment(@Nullable PassMessageFragment fragment);

  @Nullable
  public PassMessageFragment getFragment() {
    return fragment;
  }
}
