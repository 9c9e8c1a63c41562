package utils

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrotix.mylibrary.divider.XBaseDivider
import decoration.DividerSpec

/*
 * Chained RecyclerView set-up: layout manager, adapter, then dividers or grid gaps, each returning
 * the list. The list and line helpers go through ViewUtils.
 */

fun RecyclerView.linear(): RecyclerView = ViewUtils.layoutManage(this)

/**
 * Each call builds a new GridLayoutManager, replacing any set before.
 */
fun RecyclerView.grid(spanCount: Int): RecyclerView =
    apply { layoutManager = GridLayoutManager(context, spanCount) }

fun RecyclerView.bindAdapter(adapter: RecyclerView.Adapter<*>): RecyclerView = ViewUtils.setAdapter(this, adapter)

/** A line of dp in the given colour between the rows. */
fun RecyclerView.lineDivider(dp: Float, @ColorRes colorRes: Int): RecyclerView =
    ViewUtils.addColorDivider(this, dp, colorRes)

/** A clear gap of dp between the cells of a grid of spanCount columns (none at its outer edges). */
fun RecyclerView.gridSpacing(dp: Float, spanCount: Int): RecyclerView =
    apply { addItemDecoration(GridSpacingDivider(context, dp, spanCount)) }

fun RecyclerView.setGridLayoutManager(spanCount: Int): RecyclerView = grid(spanCount)

fun RecyclerView.setRecyclerAdapter(adapter: RecyclerView.Adapter<*>): RecyclerView = bindAdapter(adapter)

fun RecyclerView.addGridSpaceDecoration(dp: Float, spanCount: Int): RecyclerView = gridSpacing(dp, spanCount)

/**
 * Splits the gap between the columns so every cell keeps the same width, and puts it above every
 * row but the first.
 */
private class GridSpacingDivider(context: Context, private val spacing: Float, private val spanCount: Int) :
    XBaseDivider(context) {

    // The top gap goes to every row but the first; positions below spanCount make up the first
    // row. Bottom is always zero.
    override fun resolveDivider(adapter: RecyclerView.Adapter<*>, position: Int): DividerSpec {
        // position % spanCount is the column only while every item spans one cell. With spanCount
        // 3 and 12dp, the columns get left/right 0/8, 4/4 and 8/0: each cell gives up 8dp, and
        // neighbouring sides add up to 12.
        val column = position % spanCount
        return DividerSpec(
            gap(column * spacing / spanCount),
            gap(if (position >= spanCount) spacing else 0f),
            gap(spacing - (column + 1) * spacing / spanCount),
            gap(0f)
        )
    }

    // Transparent, so the gaps show only as space.
    private fun gap(dp: Float) = DividerSpec.Side(dp > 0f, Color.TRANSPARENT, dp)
}
