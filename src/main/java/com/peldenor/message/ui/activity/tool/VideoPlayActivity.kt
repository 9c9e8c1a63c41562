/*
 * Plays one video whose url comes in through the "url" intent extra, with the JC video player view
 * from the layout binding. initView points the player at the url, has Glide load an image from
 * that same url into the player's thumbnail view, and installs a logging listener. It then starts
 * playback by clicking the player's own start button. onPause releases every video through
 * JCVideoPlayer, so playback stops when the screen is left. The nested listener only writes log
 * lines and does not affect playback.
 */
package com.peldenor.message.ui.activity.tool

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import com.bumptech.glide.Glide

import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivityVideoPlayBinding

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer

import com.peldenor.message.utils.general.LogUtils
import utils.or

import fm.jiecao.jcvideoplayer_lib.JCUserAction
import fm.jiecao.jcvideoplayer_lib.JCUserActionStandard

@SuppressLint("SetTextI18n")
class VideoPlayActivity : AppBaseActivity<ActivityVideoPlayBinding>(R.layout.activity_video_play) {
    /**
     * Lazy, so the intent is first read when initView touches it. A missing extra goes through
     * `or` with an empty default instead of reaching setUp as null.
     */
    val url by lazy {
        intent.getStringExtra("url").or("")
    }

    companion object {
        /**
         * The extra key "url" must match the key read in the url property, or the player receives
         * the fallback value instead of the address.
         */
        fun start(context: Context, url: String) {
            val starter = Intent(context, VideoPlayActivity::class.java)
            starter.putExtra("url", url)
            context.startActivity(starter)
        }
    }

    override fun initData() {
    }

    /**
     * setUp must run before the thumbnail load and the start click, because the click starts
     * whatever source the player was set up with.
     */
    override fun initView() {
        binding.videoPlayer.setUp(url, 0, "")
        // The video url itself is handed to Glide as the image source for the thumbnail. No
        // separate cover image is passed to this screen.
        Glide.with(this).load(url).into(binding.videoPlayer.thumbImageView)
        // The listener is installed through a static call on JCVideoPlayer, not on this player
        // view, so it is not tied to this binding.
        JCVideoPlayer.setJcUserAction(UserActionListener())
        // Clicking the start button programmatically makes playback begin without a tap from the
        // user, going through the same path a real tap would.
        binding.videoPlayer.startButton.performClick()
    }

    override fun onPause() {
        super.onPause()
        // releaseAllVideos is a static call, so it releases every player JCVideoPlayer tracks, not
        // only this screen's view.
        JCVideoPlayer.releaseAllVideos()
    }

    // Logs every player user action together with the title, url and screen mode
    class UserActionListener : JCUserAction {
        /**
         * The first extra argument, when one is present, is logged as the title; with no extras
         * the placeholder is logged instead.
         */
        override fun onEvent(type: Int, url: String, screen: Int, vararg objects: Any) {
            // Typed as Any so that both branches of each title expression below, objects[0] or
            // this placeholder, share one type.
            val empty: Any = ""
            // Only the codes JCUserAction and JCUserActionStandard name get a named log line; any
            // other code is logged as "unknow".
            when (type) {
                JCUserAction.ON_CLICK_START_ICON -> LogUtils.d("USER_EVENT", "ON_CLICK_START_ICON title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                JCUserAction.ON_CLICK_START_ERROR -> LogUtils.d("USER_EVENT", "ON_CLICK_START_ERROR title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                JCUserAction.ON_CLICK_START_AUTO_COMPLETE -> LogUtils.d("USER_EVENT", "ON_CLICK_START_AUTO_COMPLETE title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                JCUserAction.ON_CLICK_PAUSE -> LogUtils.d("USER_EVENT", "ON_CLICK_PAUSE title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                JCUserAction.ON_CLICK_RESUME -> LogUtils.d("USER_EVENT", "ON_CLICK_RESUME title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                JCUserAction.ON_SEEK_POSITION -> LogUtils.d("USER_EVENT", "ON_SEEK_POSITION title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                JCUserAction.ON_AUTO_COMPLETE -> LogUtils.d("USER_EVENT", "ON_AUTO_COMPLETE title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                JCUserAction.ON_ENTER_FULLSCREEN -> LogUtils.d("USER_EVENT", "ON_ENTER_FULLSCREEN title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                JCUserAction.ON_QUIT_FULLSCREEN -> LogUtils.d("USER_EVENT", "ON_QUIT_FULLSCREEN title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                JCUserAction.ON_ENTER_TINYSCREEN -> LogUtils.d("USER_EVENT", "ON_ENTER_TINYSCREEN title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                JCUserAction.ON_QUIT_TINYSCREEN -> LogUtils.d("USER_EVENT", "ON_QUIT_TINYSCREEN title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                JCUserAction.ON_TOUCH_SCREEN_SEEK_VOLUME -> LogUtils.d("USER_EVENT", "ON_TOUCH_SCREEN_SEEK_VOLUME title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                JCUserAction.ON_TOUCH_SCREEN_SEEK_POSITION -> LogUtils.d("USER_EVENT", "ON_TOUCH_SCREEN_SEEK_POSITION title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                JCUserActionStandard.ON_CLICK_START_THUMB -> LogUtils.d("USER_EVENT", "ON_CLICK_START_THUMB title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                JCUserActionStandard.ON_CLICK_BLANK -> LogUtils.d("USER_EVENT", "ON_CLICK_BLANK title is : ${if (objects.isNotEmpty()) objects[0] else empty} url is : $url screen is : $screen")
                else -> LogUtils.d("USER_EVENT", "unknow")
            }
        }

    }
}
