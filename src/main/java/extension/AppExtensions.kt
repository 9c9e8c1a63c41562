package extension

import androidx.recyclerview.widget.RecyclerView
import utils.DefaultValueUtils
import utils.bindAdapter as bindRvAdapter
import utils.grid as setGrid
import utils.gridSpacing

/* The app's helpers from package utils, under the names some screens call them by. */

fun <T> T?.orDefault(defaultValue: T): T = DefaultValueUtils.orDefault(this, defaultValue)

/**
 * Calls utils.grid through the alias setGrid, since grid() here would resolve to this same
 * function and recurse.
 */
fun RecyclerView.grid(spanCount: Int): RecyclerView = setGrid(spanCount)

fun RecyclerView.bindAdapter(adapter: RecyclerView.Adapter<*>): RecyclerView = bindRvAdapter(adapter)

/**
 * dp is the gap between cells. spanCount must match the grid's column count.
 */
fun RecyclerView.addGridSpace(dp: Float, spanCount: Int): RecyclerView = gridSpacing(dp, spanCount)
