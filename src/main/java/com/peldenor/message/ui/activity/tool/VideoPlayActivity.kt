package com.peldenor.message.ui.activity.tool

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import com.bumptech.glide.Glide

import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivityVideoPlayBinding

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer

import com.peldenor.message.utils.general.LogUtils as Log
import utils.or

import fm.jiecao.jcvideoplayer_lib.JCUserAction as UserAction

@SuppressLint("SetTextI18n")
class VideoPlayActivity : AppBaseActivity<ActivityVideoPlayBinding>(R.layout.activity_video_play) {
    val url by lazy {
        // A missing extra becomes an empty string, so setUp and Glide always get a non-null url.
        intent.getStringExtra("url").or("")
    }

    companion object {
        /**
         * Starts the activity without extra intent flags, so the context should be an Activity; a
         * plain application context needs FLAG_ACTIVITY_NEW_TASK.
         */
        fun start(context: Context, url: String) {
            val starter = Intent(context, VideoPlayActivity::class.java)
            starter.putExtra("url", url)
            context.startActivity(starter)
        }
    }

    override fun initData() {
    }

    override fun initView() {
        binding.videoPlayer.setUp(url, 0, "")
        Glide.with(this).load(url).into(binding.videoPlayer.thumbImageView)
        // The listener is registered on JCVideoPlayer itself rather than on this view, and is set
        // again each time initView runs.
        JCVideoPlayer.setJcUserAction(UserActionListener())
        // Runs after setUp and after the listener is registered, so the click acts on the url set
        // above and any user event it raises is logged by UserActionListener.
        binding.videoPlayer.startButton.performClick()
    }

    override fun onPause() {
        super.onPause()
        // Called on every pause, after the base class has handled onPause.
        JCVideoPlayer.releaseAllVideos()
    }

    // Logs every player user action together with the title, url and screen mode
    class UserActionListener : UserAction {
        override fun onEvent(type: Int, url: String, screen: Int, vararg objects: Any) {
            // Used in place of a title when no extra objects are passed, because objects[0] would
            // throw on an empty vararg.
            val empty: Any = ""
            // Only codes 0 to 12, 101 and 102 get a named log line; any other code, such as 13 or
            // 100, is logged as "unknow".
            when (type) {
                0 -> Log.d("USER_EVENT", "ON_CLICK_START_ICON title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                1 -> Log.d("USER_EVENT", "ON_CLICK_START_ERROR title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                2 -> Log.d("USER_EVENT", "ON_CLICK_START_AUTO_COMPLETE title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                3 -> Log.d("USER_EVENT", "ON_CLICK_PAUSE title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                4 -> Log.d("USER_EVENT", "ON_CLICK_RESUME title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                5 -> Log.d("USER_EVENT", "ON_SEEK_POSITION title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                6 -> Log.d("USER_EVENT", "ON_AUTO_COMPLETE title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                7 -> Log.d("USER_EVENT", "ON_ENTER_FULLSCREEN title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                8 -> Log.d("USER_EVENT", "ON_QUIT_FULLSCREEN title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                9 -> Log.d("USER_EVENT", "ON_ENTER_TINYSCREEN title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                10 -> Log.d("USER_EVENT", "ON_QUIT_TINYSCREEN title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                11 -> Log.d("USER_EVENT", "ON_TOUCH_SCREEN_SEEK_VOLUME title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                12 -> Log.d("USER_EVENT", "ON_TOUCH_SCREEN_SEEK_POSITION title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                101 -> Log.d("USER_EVENT", "ON_CLICK_START_THUMB title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                102 -> Log.d("USER_EVENT", "ON_CLICK_BLANK title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                else -> Log.d("USER_EVENT", "unknow")
            }
        }

    }
}
