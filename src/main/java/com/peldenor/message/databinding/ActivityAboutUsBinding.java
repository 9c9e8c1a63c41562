/*
 * Holds the views of the about-us screen and the activity that click handling reads. A subclass
 * passes five views to the constructor, which stores them. The version text and the image-text
 * view are also stored under a second name each, so both names lead to the same object.
 */
package com.peldenor.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.view.ImageTextView;
import com.garrotix.mylibrary.view.XAppTitleBar;
import com.peldenor.message.ui.activity.my.AboutUsActivity;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextView imageTextView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final XAppTitleBar titleBar;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView copyrightText;

  // the names the activity reads for these views
  @NonNull
  public final TextView tvVersion;
  @NonNull
  public final ImageTextView tvContact;

  /**
   * Bindable, so the subclass's setActivity can raise a property change for it. It stays null
   * until setActivity runs.
   */
  @Bindable
  protected AboutUsActivity activity;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextView imageTextView, ImageView logoImage, XAppTitleBar titleBar, TextView versionText,
      TextView copyrightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTextView = imageTextView;
    this.logoImage = logoImage;
    this.titleBar = titleBar;
    this.versionText = versionText;
    this.copyrightText = copyrightText;
    // Aliases: tvVersion and versionText are one view, and tvContact and imageTextView are one
    // view, so a change made through either name shows through the other.
    this.tvVersion = versionText;
    this.tvContact = imageTextView;
  }

  /**
   * The subclass stores the value, sets its dirty flag and requests a rebind.
   */
  public abstract void setActivity(@Nullable AboutUsActivity activity);

  @Nullable
  public AboutUsActivity getActivity() {
    return activity;
  }
}
