package com.peldenor.message.ui.activity.tool

import android.content.Context
import android.util.AttributeSet
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard

/**
 * The player view of activity_video_play: JCVideoPlayerStandard as it is, under the name the
 * layout inflates.
 */
class MyJCVideoPlayerStandard : JCVideoPlayerStandard {
    constructor(context: Context) : super(context)
    /**
     * Layout inflation uses the (Context, AttributeSet) constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
