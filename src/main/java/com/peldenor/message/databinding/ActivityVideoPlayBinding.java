/*
 * Holds the video screen's title bar and MyJCVideoPlayerStandard player, which a subclass passes
 * in after looking them up. It has no bindable variables and no abstract methods, so a subclass
 * only has to call this constructor.
 */
package com.peldenor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.view.XAppTitleBar;
import com.peldenor.message.ui.activity.tool.MyJCVideoPlayerStandard;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {

	// views
	@NonNull
	public final XAppTitleBar titleBar;
	@NonNull
	public final MyJCVideoPlayerStandard videoPlayer;

	protected ActivityVideoPlayBinding(Object _bindingComponent, View _root,
			int _localFieldCount, XAppTitleBar titleBar,
			MyJCVideoPlayerStandard videoPlayer) {
		// Both views are stored once as final fields; later callers get the same instances.
		super(_bindingComponent, _root, _localFieldCount);
		// views
		this.titleBar = titleBar;
		this.videoPlayer = videoPlayer;
	}

}
