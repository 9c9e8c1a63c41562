/*
 * Helpers for the Robolectric tests. They give a set-up AppCompatActivity to host views and an
 * exact-size measure and layout pass. They also idle the main looper while moving its clock, build
 * attribute sets from id-value pairs, read a TextView's text by id, and collect every view of a
 * type in a tree.
 */
package com.garrotix.mylibrary

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** An activity to host views, a layout pass at a given size, the main looper run as frames would. */
fun hostActivity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

fun layOut(view: View, width: Int, height: Int) {
    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, width, height)
}

fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun attrs(vararg pairs: Pair<Int, String>) =
    Robolectric.buildAttributeSet().apply { pairs.forEach { addAttribute(it.first, it.second) } }.build()

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

/**
 * Walks the tree depth-first, checking the view itself before its children, so the first match in
 * the list is the topmost one.
 */
fun <T : View> View.find(type: Class<T>): List<T> =
    (if (type.isInstance(this)) listOf(type.cast(this)!!) else emptyList()) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).find(type) } } ?: emptyList())
