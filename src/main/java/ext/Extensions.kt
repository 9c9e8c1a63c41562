/*
 * Thin wrappers over package utils: each function calls its utils counterpart and returns its
 * result, and an import alias is used where the names are the same.
 */
package ext

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import utils.DefaultValueUtils
import utils.ImageLoadUtils
import utils.bindAdapter as bindRvAdapter
import utils.lineDivider
import utils.linear as setLinear
import utils.setSafeOnClickListener

/* The same helpers as in package utils, under the names some screens call them by. */

fun <T> T?.orDefault(defaultValue: T): T = DefaultValueUtils.orDefault(this, defaultValue)

/**
 * Same as orDefault; both names exist so that callers using either one compile.
 */
fun <T> T?.toDefault(defaultValue: T): T = DefaultValueUtils.orDefault(this, defaultValue)

fun RecyclerView.linear(): RecyclerView = setLinear()

fun RecyclerView.bindAdapter(adapter: RecyclerView.Adapter<*>): RecyclerView = bindRvAdapter(adapter)

fun RecyclerView.addDivider(dp: Float, @ColorRes colorRes: Int): RecyclerView = lineDivider(dp, colorRes)

fun ImageView.loadRound(@DrawableRes resId: Int, radiusDp: Float) = ImageLoadUtils.loadRoundedImage(this, resId, radiusDp)

/**
 * The filtering of repeated clicks happens in setSafeOnClickListener; this only forwards the
 * listener.
 */
fun View.setOnSingleClickListener(listener: (View) -> Unit) = setSafeOnClickListener(listener)
