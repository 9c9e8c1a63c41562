/*
 * When the rotation started by FloatingTextHelper.rotateAndFloat ends, plays an inflated animator
 * on the reference view and floats a random word up from it inside the layout.
 */
package com.garrotix.mylibrary.util.general

import android.animation.AnimatorInflater
import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout
import com.garrotix.mylibrary.R

/**
 * 旋转结束后播放动画并显示飘字
 */
class RotateListener(
    private val view: View, private val layout: RelativeLayout
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {

        // 播放动画
        val animator = AnimatorInflater.loadAnimator(view.context, R.animator.stick_animation_2)
        // Sets the target before start so the inflated animator drives this view.
        animator.setTarget(view)
        animator.start()

        // 显示飘字
        FloatingTextHelper.showRandomFloat(view, layout)
    }

    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationStart(animation: Animation?) {}
}
