package decoration

import androidx.annotation.ColorInt

/**
 * The divider of one list item, side by side; a side that is not visible takes no space.
 */
class DividerSpec(val left: Side, val top: Side, val right: Side, val bottom: Side) {

    /**
     * One side's bar: its thickness and the paddings at its two ends in dp, and its colour.
     */
    class Side(
        val isVisible: Boolean = false,
        @ColorInt val color: Int = 0,
        val size: Float = 0f,
        val startPadding: Float = 0f,
        val endPadding: Float = 0f
    )
}
