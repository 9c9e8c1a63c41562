package com.garrotix.mylibrary.util.general

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.RelativeLayout
import android.widget.TextView
import utils.DensityUtils
import java.util.Random

/**
 * 点击后飘字动画的帮助类
 */
object FloatingTextHelper {

    /**
     * 上浮效果
     * @param endX 文字水平移动的终点
     * @param view 参照控件（用来获取它的 x、y 坐标）
     * @param layout 用来添加文字的父布局
     */
    private fun floatTextUp(endX: Float, view: View, layout: RelativeLayout) {
        // Each call adds a new TextView to the layout; it is removed once it has faded out.
        val textView = TextView(layout.context)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        layout.addView(textView)
        setRandomText(textView)
        textView.textSize = 34F
        if (java.util.Random().nextInt(2) == 1) {
            textView.setTextColor(Color.parseColor("#EC8812"))
        } else {
            textView.setTextColor(Color.parseColor("#EC8812"))
        }
        TextStyleHelper.applyStyle(textView, "sjxz")
        // The word moves from the reference view toward endX horizontally and up to the top, fading
        // out over 1200 ms.
        val animatorSet = AnimatorSet()
        // The start X is the reference view's horizontal middle, shifted left by dp2px(length *
        // 8); a two-character word shifts left by 16dp.
        val animatorX = ObjectAnimator.ofFloat(
            textView, "translationX",
            view.x + view.width / 2 - DensityUtils.dp2px(
                view.context, (textView.text.length * 8).toFloat()
            ).toFloat(), endX
        )
        // Y runs from the reference view's y to 0, the top of the layout.
        val animatorY = ObjectAnimator.ofFloat(textView, "translationY", view.y, 0f)
        val animatorAlpha = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f)
        animatorSet.play(animatorY).with(animatorX).with(animatorY).with(animatorAlpha)
        animatorSet.duration = 1200
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                layout.removeView(textView)
            }
        })
        animatorSet.start()
    }

    /**
     * 随机水平位置
     */
    private fun floatAtRandomX(view: View, layout: RelativeLayout) {
        // nextInt(10) yields 0 to 9; each branch passes a horizontal end point in pixels as endX.
        when (Random().nextInt(10)) {
            0 -> floatTextUp(0f, view, layout)
            1 -> floatTextUp(50F, view, layout)
            2 -> floatTextUp(100F, view, layout)
            3 -> floatTextUp(200F, view, layout)
            4 -> floatTextUp(600F, view, layout)
            5 -> floatTextUp(650F, view, layout)
            6 -> floatTextUp(400F, view, layout)
            7 -> floatTextUp(450F, view, layout)
            8 -> floatTextUp(550F, view, layout)
            9 -> floatTextUp(700F, view, layout)
            10 -> floatTextUp(880F, view, layout)
        }
    }

    /**
     * 随机设置文本
     */
    private fun setRandomText(view: TextView) {
        val words = ArrayList<String>()
        words.add("家和")
        words.add("富贵")
        words.add("健康")
        words.add("幸福")
        words.add("平安")
        words.add("如意")
        words.add("吉祥")
        words.add("安康")
        words.add("发财")
        // Each word is equally likely; the list must not be empty, since nextInt throws on 0.
        view.text = words[Random().nextInt(words.size)]
    }


    /**
     * 旋转并且上浮
     * @param view 控件
     * @param rotatedView 旋转的控件
     * @param layout 控件的父控件
     */
    fun rotateAndFloat(view: View, rotatedView: View, layout: RelativeLayout) {
        // The pivot is rotatedView's width and height, its bottom-right corner in its own coordinates;
        // it turns to -40 degrees in 100 ms.
        val rotation = RotateAnimation(
            0f, -40f, rotatedView.width.toFloat(), rotatedView.height.toFloat()
        )
        rotation.duration = 100
        rotatedView.startAnimation(rotation)
        rotation.setAnimationListener(RotateListener(view, layout))
    }

    /**
     * 随机散落文字
     * @param view 控件
     * @param layout 控件的父控件
     */
    fun showRandomFloat(view: View, layout: RelativeLayout) {
        floatAtRandomX(view, layout)
    }

}
