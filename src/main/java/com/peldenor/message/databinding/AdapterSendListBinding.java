package com.peldenor.message.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenor.message.ui.dto.send.SendListDto;

/**
 * Relay record row binding: the layout's text views show the bound record's contact, content, time
 * and status; the media grid, the result block and its title are set by the adapter.
 */
public abstract class AdapterSendListBinding extends ViewDataBinding {
  /**
   * This is the layout_result block (slot 6), not the whole row; the row root is slot 0.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * The media grid (slot 5). The binding never fills it, so the adapter supplies its content.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The result list inside the result block (slot 7).
   */
  @NonNull
  public final RecyclerView recyclerViewResult;

  /**
   * This is the tv_reason view (slot 8).
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the last record set and is null before any set. It drives the four row texts only.
   */
  @Bindable
  protected SendListDto mSendList;

  protected AdapterSendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, RecyclerView recyclerView, RecyclerView recyclerViewResult,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewResult = recyclerViewResult;
    this.titleText = titleText;
  }

  public abstract void setSendList(@Nullable SendListDto sendList);

  @Nullable
  public SendListDto getSendList() {
    return mSendList;
  }
}
