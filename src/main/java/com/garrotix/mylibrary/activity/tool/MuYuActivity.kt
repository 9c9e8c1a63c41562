/*
 * Screen that counts taps on two image views: a tap on either view plays a sound, runs a
 * FloatingTextHelper animation over both views and the text layout, and shows the running count.
 * initView wires both views to the same handler and loads the picture into ivMuYu.
 */
package com.garrotix.mylibrary.activity.tool

import com.gyf.immersionbar.ImmersionBar
import com.garrotix.mylibrary.R
import com.garrotix.mylibrary.base.XBaseBindingActivity
import com.garrotix.mylibrary.databinding.ActivityMuYuBinding
import com.garrotix.mylibrary.util.general.FloatingTextHelper
import com.garrotix.mylibrary.util.sound.SoundPlayer
import extension.loadImage

class MuYuActivity : XBaseBindingActivity<ActivityMuYuBinding>(R.layout.activity_mu_yu) {

    /**
     * Held only by this activity instance, so it starts again at 0 whenever the activity is
     * recreated.
     */
    private var clickCount = 0

    private val soundPlayer by lazy { SoundPlayer(this) }

    private fun playHitEffect() {
        clickCount++
        soundPlayer.play("https://assets.example/static/mp3/fish001.mp3", false)
        FloatingTextHelper.rotateAndFloat(binding.ivMuYu,binding.ivMuGun,binding.layoutText)
        binding.tvNowNum.text = clickCount.toString()
    }

    override fun initData() {
    }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        binding.ivMuYu.setOnClickListener { playHitEffect() }
        binding.ivMuGun.setOnClickListener { playHitEffect() }
        binding.ivMuYu.loadImage(
            "https://assets.example/static_files/28f9005501ccb0d72764b8564bd4ca36.png"
        )
    }

    override fun onActivityFinishing() {
    }
}
