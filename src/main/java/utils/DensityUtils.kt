package utils

import android.content.Context

/**
 * For example, 10dp at density 2.625 gives (26.25 + 0.5).toInt() = 26 px.
 */
object DensityUtils {
    /** Rounds to the nearest pixel. */
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
