/*
 * Base binding for the photo viewer layout. It holds a banner, an image view and an index text as
 * public final fields, set once by the constructor, and declares no bindable variables.
 */
package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityPhotoViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner bannerView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView indexText;

    protected ActivityPhotoViewBinding(Object bindingComponent, View root, int localFieldCount
            , com.youth.banner.Banner bannerView
            , android.widget.ImageView imageView
            , android.widget.TextView indexText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bannerView = bannerView;
        this.imageView = imageView;
        this.indexText = indexText;
    }
}
